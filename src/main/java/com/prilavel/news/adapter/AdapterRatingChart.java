/*
 * Shows one row per rating item, with its title, a formatted percent-and-count line and a progress
 * bar. The bar's fill color is taken by position from the chartColors resource array. Each bind
 * sets the bar to its percent and then animates it from 0 up to that value.
 */
package com.prilavel.news.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.city2.RatingChartItem;

import com.prilavel.badesaba.play.R;

import java.util.List;

public class AdapterRatingChart extends RecyclerView.Adapter<AdapterRatingChart.RatingViewHolder> {

    private Context mContext;
    private List<RatingChartItem> dataList;
    /**
     * One color per position; the array needs at least as many entries as dataList, because
     * binding indexes it by position.
     */
    private int ratingColors[];

    public class RatingViewHolder extends RecyclerView.ViewHolder {
        public TextView title, count;
        public ProgressBar progressBar;

        public RatingViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.rating_chart_item_list_title_tv);
            count = (TextView) view.findViewById(R.id.rating_chart_item_list_count_tv);
            progressBar = view.findViewById(R.id.rating_chart_item_list_rate_pb);

        }
    }

    public AdapterRatingChart(Context mContext, List<RatingChartItem> courseList) {
        this.mContext = mContext;
        this.dataList = courseList;
        ratingColors = mContext.getResources().getIntArray(R.array.chartColors);
    }

    @Override
    public RatingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.rating_chart_item_list, parent, false);
        return new RatingViewHolder(itemView);
    }

    private void setColorOfProgressBar(RatingViewHolder holder, int position) {
        // Expects the progress drawable to be a layer list whose progress layer is a ScaleDrawable
        // wrapping a GradientDrawable; the casts throw for any other structure.
        LayerDrawable d = (LayerDrawable) holder.progressBar.getProgressDrawable();
        ScaleDrawable s = (ScaleDrawable) d.findDrawableByLayerId(R.id.progress);
        GradientDrawable g = (GradientDrawable) s.getDrawable();
        g.setColor(ratingColors[position]);
    }

    @Override
    public void onBindViewHolder(RatingViewHolder holder, final int position) {
        setColorOfProgressBar(holder, position);

        holder.title.setText(dataList.get(position).title);
        // The format string receives the percent value and the count converted to text.
        String count = String.format(mContext.getString(R.string.rateTitleDarsad), dataList.get(position).percent, dataList.get(position).count + "");
        holder.count.setText(count);

        // The percent is truncated to an int, so 72.9 fills the bar to 72.
        holder.progressBar.setProgress((int) dataList.get(position).percent);
        ObjectAnimator animation = ObjectAnimator.ofInt(holder.progressBar, "progress", 0, (int) dataList.get(position).percent); // animate from 0 towards the rating value
        animation.setDuration(1000); //in milliseconds
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

}
