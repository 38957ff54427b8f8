/*
 * Shows a list of strings, one per row, each placed in the title TextView of item_history. The
 * adapter keeps the caller's list reference, so the caller changes that list and notifies the
 * adapter to update the rows; no click handling is set up here.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatevel.projphoto.R;

import java.util.ArrayList;

public class InputHistoryAdapter extends RecyclerView.Adapter<InputHistoryAdapter.InputHistoryViewHolder> {

    private ArrayList<String> historyArr = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;

    public InputHistoryAdapter(Context context, ArrayList<String> historyArr) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.historyArr = historyArr;
    }

    @Override
    public InputHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_history, viewGroup, false);
        InputHistoryViewHolder holder = new InputHistoryViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final InputHistoryViewHolder holder, int position) {
        // Position indexes straight into the list, so the list must not shrink without notifying
        // the adapter.
        final String title = historyArr.get(position);
        holder.tvTitle.setText(title);
    }

    @Override
    public int getItemCount() {
        return historyArr.size();
    }

    /**
     * Holds the row's title view, found once when the row is inflated.
     */
    public static class InputHistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;

        public InputHistoryViewHolder(View itemView) {
            super(itemView);

            tvTitle = (TextView)itemView.findViewById(R.id.title);
        }
    }
}
