/*
 * Shows a list of icon-and-label rows in a RecyclerView popup, and turns a tap on a row into a
 * video download. The click handler casts the listener to CustomSurfaceView and uses it for the
 * popup to close, the video list, the current position and mode, and the activity. From these it
 * builds a DownloadManager request for the current video and enqueues it. It then keeps the
 * returned download id on the video and writes a row about it to a downloadVideo table through the
 * shared AppAlarmLogDao instance. Last, it shows a toast.
 */
package com.prilavel.general.customwidget.popupmenu.adapter;

import android.app.DownloadManager;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;
import com.prilavel.media.ui.video.util.videoplayer.CustomSurfaceView;

import app.alarm.AppAlarmLogDao;
import u9.PopupMenuHelper;
import app.text.selection.TextWithIndex;
import app.model.core.DataSet;
import app.model.core.TextPair;

import java.util.List;

public class AdapterPopupMenu extends RecyclerView.Adapter<AdapterPopupMenu.ViewHolder> {
    private Context mContext;

    /**
     * Each entry gives the row label and, in selectedIndex, a drawable resource id; -1 means the
     * row has no icon.
     */
    private List<TextWithIndex> dataList;
    private PopupMenuListener mListener;

    public interface PopupMenuListener {
    }

    /**
     * Keeps the given list itself, so getItemCount reflects later changes to it once the adapter
     * is notified.
     */
    public AdapterPopupMenu(List<TextWithIndex> dataList, PopupMenuListener mListener) {
        this.dataList = dataList;
        this.mListener = mListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The -1 branch clears the image so that a recycled row does not keep the icon of the item
        // it showed before.
        if (dataList.get(position).selectedIndex != -1) {
            holder.ivIcon.setImageResource(dataList.get(position).selectedIndex);
        } else {
            holder.ivIcon.setImageDrawable(null);
        }

        holder.tvTitle.setText(dataList.get(position).label);
        holder.itemView.setOnClickListener(new View.OnClickListener() { //item click listener
            @Override
            public void onClick(View v) {
                // The listener passed to the constructor must be a CustomSurfaceView, because
                // every tap goes through this cast.
                CustomSurfaceView customSurfaceView = (CustomSurfaceView) mListener;

                //dismiss popup
                PopupMenuHelper popupMenuHelper = customSurfaceView.popupMenuHelper;
                // Dismisses only a popup that exists and is still showing, so a tap arriving after
                // the popup closed does no harm.
                if (popupMenuHelper.popupWindow != null && popupMenuHelper.popupWindow.isShowing()) {
                    popupMenuHelper.popupWindow.dismiss();
                }

                String title = customSurfaceView.videoList.get(CustomSurfaceView.currentPosition).title;
                // The tapped row's position indexes the current video's items, so the rows are
                // expected to line up one for one with those items.
                int selectIndex = holder.getLayoutPosition();
                String url = "";
                String quality = "";
                // In mode 1 each item is a TextPair whose value is the URL and whose key is the
                // quality label. In mode 0 the video's own label is the URL and quality stays
                // empty.
                switch (customSurfaceView.currentIndex) {
                    case 1:
                        url = ((TextPair) customSurfaceView.videoList.get(CustomSurfaceView.currentPosition).items.get(selectIndex)).value;
                        quality = ((TextPair) customSurfaceView.videoList.get(CustomSurfaceView.currentPosition).items.get(selectIndex)).key;
                        break;
                    case 0:
                        url = customSurfaceView.videoList.get(CustomSurfaceView.currentPosition).label;
                        break;
                }
                Uri uri = Uri.parse(url);

                DownloadManager manager = (DownloadManager) customSurfaceView.activity.getSystemService(Context.DOWNLOAD_SERVICE);

                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                        .setAllowedOverRoaming(false)
                        .setTitle(customSurfaceView.activity.getString(R.string.download) + title + " - " + quality)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title + ".mp4");
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                // enqueue returns the DownloadManager id, which is stored in the video's timestamp
                // field and written below as idDownloadQueue.
                customSurfaceView.videoList.get(CustomSurfaceView.currentPosition).timestamp = manager.enqueue(request);

                // make sure the download table exists; drop the shared instance if it can't be prepared
                if (AppAlarmLogDao.instance == null) {
                    AppAlarmLogDao.instance = new AppAlarmLogDao(7);
                }
                AppAlarmLogDao instance = AppAlarmLogDao.instance;
                // If there is no database, or the create statement throws, tableReady becomes
                // false; the shared instance is then cleared so that the next tap builds a new
                // one.
                boolean tableReady = true;
                if (instance.getDatabase() != null) {
                    try {
                        instance.getDatabase().execSQL("create table if not exists downloadVideo (id integer PRIMARY KEY AUTOINCREMENT,idDownloadQueue long,videoId text,videoName text,seen text,date text,urlVideo text,urlPerViewImage text,duration integer,uid  text );");
                    } catch (Exception e) {
                        e.printStackTrace();
                        tableReady = false;
                    }
                } else {
                    tableReady = false;
                }
                if (!tableReady) {
                    AppAlarmLogDao.instance = null;
                }

                AppAlarmLogDao downloadDao = AppAlarmLogDao.instance;
                DataSet video = customSurfaceView.videoList.get(CustomSurfaceView.currentPosition);
                // Only idDownloadQueue and videoName carry data; the other text columns are
                // written as explicit nulls and duration as 0.
                ContentValues values = new ContentValues();
                values.put("videoId", (String) null);
                values.put("idDownloadQueue", video.timestamp);
                values.put("uid", (String) null);
                values.put("videoName", video.title);
                values.put("seen", (String) null);
                values.put("date", (String) null);
                values.put("urlVideo", (String) null);
                values.put("urlPerViewImage", (String) null);
                values.put("duration", 0);
                // downloadDao is null when the table could not be prepared; in that case the
                // download still runs but no row is recorded.
                if (downloadDao != null) {
                    downloadDao.getDatabase().insert("downloadVideo", null, values);
                }

                Toast.makeText(customSurfaceView.activity, customSurfaceView.activity.getString(R.string.downloading) + title, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public AdapterPopupMenu.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_popup_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * View holder class
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tvTitle;

        /**
         * Looks up the icon and title views once, so binding reuses them without searching again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.item_popup_menu_iv_icon);
            tvTitle = itemView.findViewById(R.id.item_popup_menu_tv_title);
        }
    }
}
