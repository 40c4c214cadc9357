/*
 * Shows related news items in a RecyclerView, one row per item with a title and a preview image
 * loaded by Glide. The adapter itself is the click listener of every row, and each row's view
 * carries its own holder as its tag, which onClick reads to find the clicked position. A click is
 * passed on only when a listener has been set, and that listener must be a RelatedNewsSelector:
 * onClick casts it to reach its inner listener and hands it the item's hid.
 */
package com.prilavel.news.relatednews.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.play.R;
import com.prilavel.news.relatednews.model.RelatedNewsModel;

import java.util.List;

import app.news.related.RelatedNewsSelector;

public class AdapterRelatedNews extends RecyclerView.Adapter<AdapterRelatedNews.RelatedNewsViewHolder>
        implements View.OnClickListener {

    /**
     * Held by reference, not copied, so the caller's later changes to this list show up once the
     * caller notifies the adapter.
     */
    private List<RelatedNewsModel> dataList;
    private Context mContext;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
    }

    public AdapterRelatedNews(Context mContext, List<RelatedNewsModel> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public AdapterRelatedNews.RelatedNewsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.news_related_item, viewGroup, false);
        return new RelatedNewsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterRelatedNews.RelatedNewsViewHolder holder, int pos) {

        RelatedNewsModel relatedNewsModel = dataList.get(pos);

        holder.titleTv.setText(relatedNewsModel.getTitle());

        String urlImage = relatedNewsModel.getUrlImage();

        String finalUrlWithProtoKol;

        if (urlImage != null && !urlImage.startsWith("https://") && !urlImage.startsWith("http://"))
            finalUrlWithProtoKol = "https://" + urlImage;
        else
            finalUrlWithProtoKol = urlImage;

        Glide.with(mContext)
                .load(finalUrlWithProtoKol)
                .listener(new ImageLoadListener())
                .into(holder.previewImg);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        RelatedNewsViewHolder holder = (RelatedNewsViewHolder) v.getTag();
        // The layout position is the row as currently drawn, which is the row the user tapped.
        int position = holder.getLayoutPosition();
        if (this.mListener != null) {

            String structNewsLink = dataList.get(position).getHid();

            // The cast throws ClassCastException if setListener was given any OnItemClickListener
            // other than a RelatedNewsSelector.
            RelatedNewsSelector.RelatedNewsListener clickListener =
                    ((RelatedNewsSelector) this.mListener).listener;
            if (clickListener != null) {
                clickListener.onClickRelatedNewsItem(structNewsLink);
            }

        }
    }

    public final class RelatedNewsViewHolder extends RecyclerView.ViewHolder {

        public TextView titleTv;
        public ImageView previewImg;

        public RelatedNewsViewHolder(View itemView) {
            super(itemView);

            titleTv = (TextView) itemView.findViewById(R.id.news_related_item_title_tv);
            previewImg = (ImageView) itemView.findViewById(R.id.news_related_item_preview_img);

            itemView.setOnClickListener(AdapterRelatedNews.this);
            // The tag links the row view back to this holder, so onClick can get from the clicked
            // view to its position.
            itemView.setTag(this);

        }
    }

}
