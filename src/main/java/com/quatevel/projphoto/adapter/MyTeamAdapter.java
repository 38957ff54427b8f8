/*
 * Lists teams in a swipe-menu list and builds each row's title from the team's JSON: a default
 * team name is replaced by its creator's names, and a team code, when present, is appended.
 * Tapping a row's option area opens that row's right swipe menu on the SwipeMenuRecyclerView
 * passed in, so that view must be the one this adapter is attached to.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class MyTeamAdapter extends RecyclerView.Adapter<MyTeamAdapter.MyTeamViewHolder> {
    private List<JSONObject> mList;
    private LayoutInflater inflater;
    private Context mContext;

    /**
     * The list whose swipe menus the row's option area opens by adapter position.
     */
    private SwipeMenuRecyclerView recyclerView;

    public MyTeamAdapter(Context context, List<JSONObject> mList, SwipeMenuRecyclerView recyclerView) {
        this.mContext = context;
        this.mList = mList;
        inflater = LayoutInflater.from(context);
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public MyTeamViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = inflater.inflate(R.layout.item_my_team, viewGroup, false);
        return new MyTeamViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyTeamViewHolder myTeamViewHolder, final int position) {

        // The list is read by position, so the caller's list must match what was last notified.
        JSONObject jo = mList.get(position);
        String name = jo.getString("name");
        // Only the default name "我的公司/施工队" is rewritten; e.g. realName "A" and nickname "B" give
        // "A（B）的团队", and with no createUser the label is just "的团队".
        if (name.equals("我的公司/施工队")) {
            String user = "";
            JSONObject createUser = jo.getJSONObject("createUser");
            if (createUser != null) {
                JSONObject userInfo = createUser.getJSONObject("userInfo");
                JSONObject wxUser = createUser.getJSONObject("wxUser");
                if (userInfo != null) {
                    String realName = userInfo.getString("realName");
                    // A missing real name is treated as empty so the checks below can use equals
                    // safely.
                    if (realName == null || realName.equals("")) {
                        realName = "";
                    }
                    user = realName;
                }
                if (wxUser != null) {
                    // The opening full-width bracket is added only when a real name precedes the
                    // nickname.
                    if (!user.equals("")) {
                        user = user + "（";
                    }
                    user = user + wxUser.getString("nickname");
                    if (!user.equals(""))
                        user = user + "）";
                }
            }

            name = user + "的团队";
        }

        String teamCode = jo.getString("teamCode");
        // A code "X1" turns the title "T" into "T（X1）"; null or empty codes leave the title
        // unchanged.
        if (teamCode != null && !teamCode.equals("")) {
            name = name + "（" + teamCode + "）";
        }
        myTeamViewHolder.tvName.setText(name);

        // The position is captured at bind time and passed to smoothOpenRightMenu to open that
        // row's right menu.
        myTeamViewHolder.llOpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.smoothOpenRightMenu(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the title view and the tappable option area of one row.
     */
    public static class MyTeamViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public LinearLayout llOpt;

        public MyTeamViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.title);
            llOpt = itemView.findViewById(R.id.opt);
        }
    }
}
