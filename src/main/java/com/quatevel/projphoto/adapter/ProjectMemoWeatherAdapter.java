/*
 * Shows weather options as a single-choice list backed by JSON objects, each with weatherName,
 * weatherIndex and an isChecked flag. Binding shows the check mark only where isChecked is 1.
 * Tapping a row rewrites the flags on the shared list so that only that row is 1, redraws every
 * row, then passes the name and index to the hosting ProjectMemoWeatherActivity. The constructor
 * keeps the caller's list reference, so the caller sees the flag changes.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.ProjectMemoWeatherActivity;
import com.quatevel.projphoto.R;

import java.util.ArrayList;

public class ProjectMemoWeatherAdapter extends RecyclerView.Adapter<ProjectMemoWeatherAdapter.PoiViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;

    /**
     * The constructor replaces this empty initial list with the caller's list.
     */
    private ArrayList<JSONObject> weatherArr = new ArrayList<JSONObject>();

    public ProjectMemoWeatherAdapter(Context context, ArrayList<JSONObject> weatherArr) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.weatherArr = weatherArr;
    }

  @Override
  public PoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = inflater.inflate(R.layout.item_weather, parent, false);
      PoiViewHolder holder = new PoiViewHolder(view);
      return holder;
  }

  @Override
  public void onBindViewHolder(PoiViewHolder holder, final int position) {
    JSONObject obj = weatherArr.get(position);
    final String name = obj.getString("weatherName");
    // fastjson's getIntValue returns 0 for a missing key, so a row without isChecked shows as
    // unchecked.
    int isChecked = obj.getIntValue("isChecked");
    final int weatherIndex = obj.getIntValue("weatherIndex");

    holder.weatherName.setText(name);
    if (isChecked == 1) {
        holder.checked.setVisibility(View.VISIBLE);
    } else {
        // INVISIBLE, unlike GONE, keeps the mark's space reserved in the row layout.
        holder.checked.setVisibility(View.INVISIBLE);
    }
    holder.llWeather.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            synchronized (this) {
                // Every flag is cleared before the tapped one is set. For example, tapping
                // position 2 of 4 rows leaves the flags 0,0,1,0.
                for (int i = 0; i < weatherArr.size();i++) {
                    int isC = 0;
                    weatherArr.get(i).put("isChecked", isC);
                }
                weatherArr.get(position).put("isChecked", 1);
                // A full refresh is needed because the previously checked row's position isn't
                // tracked, and that row must also be redrawn.
                notifyDataSetChanged();
                // The cast requires the adapter's context to be that activity. Any exception from
                // the cast or the callback is caught and ignored, so the flags stay updated either
                // way.
                try {
                    ((ProjectMemoWeatherActivity) mContext).choseWeather(name, weatherIndex);
                } catch (Exception e) {

                }
            }
        }
    });
  }

  @Override
  public int getItemCount() {
      return weatherArr.size();
  }


  /**
   * Finds the row's tap area, label and check mark once for each inflated view.
   */
  public static class PoiViewHolder extends RecyclerView.ViewHolder {

      private LinearLayout llWeather;
      private TextView weatherName;
      private ImageView checked;
      private CheckBox chooseCheckBox;

      public PoiViewHolder(View itemView) {
          super(itemView);
          llWeather = (LinearLayout) itemView.findViewById(R.id.ll_weather);
          weatherName = (TextView) itemView.findViewById(R.id.weather_name);
          checked = (ImageView)itemView.findViewById(R.id.checked);
      }
  }
}
