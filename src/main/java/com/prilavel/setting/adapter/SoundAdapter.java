/*
 * Binds a list of DownloadedAzanItem rows into the sound_item layout and reports taps to a
 * SoundActionListener. onBindViewHolder fills each row from its item: a title picked by
 * AppSettings.languageIndex, the radio state, and an action label chosen from the item id,
 * download status and playing flag. It also sets a size text, a time text and a highlight. The
 * highlight is driven by two id lists that the caller pushes in through setSelectedDeleteIds and
 * setSelectedDownloadIds. Each SoundViewHolder registers the adapter itself as click and
 * long-click listener, and binding tags the views with their holder so taps can recover the row
 * position. The listener is called without a null check, so setSoundListener has to run before
 * rows can be tapped.
 */
package com.prilavel.setting.adapter;

import app.calendar.config.AppSettings;

import app.util.FileUtils;

import android.content.Context;
import android.support.v4.media.PreferenceAndTextHelpers;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import model.DownloadedAzanItem;

public class SoundAdapter extends RecyclerView.Adapter<SoundAdapter.SoundViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    private Context mContext;
    private List<DownloadedAzanItem> soundList;
    private SoundActionListener listener;
    /**
     * When true, onBindViewHolder disables every radio button; the flag is read only during
     * binding.
     */
    private boolean isMultiSelect;
    /**
     * Ids highlighted only while their item has downloadStatus 1; setSelectedDeleteIds swaps in
     * the caller's list by reference.
     */
    private List<Integer> selectDeleteIds = new ArrayList<>();
    /**
     * Ids highlighted only while their item has downloadStatus 2; checked after selectDeleteIds,
     * so an id in both lists follows the delete rule.
     */
    private List<Integer> selectDownloadIds = new ArrayList<>();
    private FileUtils fileUtil;

    /**
     * Starts in single-select mode with empty selection lists; soundList is kept by reference, so
     * the caller's later edits show once the adapter is notified.
     */
    public SoundAdapter(Context mContext, List<DownloadedAzanItem> soundList) {
        this.mContext = mContext;
        this.soundList = soundList;
        isMultiSelect = false;
        fileUtil = new FileUtils();
    }

    @Override
    public SoundViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View itemView = inflater.inflate(R.layout.sound_item, viewGroup, false);
        return new SoundViewHolder(itemView);
    }

    public DownloadedAzanItem getItem(int i) {
        return soundList.get(i);
    }

    @Override
    public int getItemCount() {
        return soundList.size();
    }

    /**
     * Does not notify the adapter, so the new mode shows only on rows bound afterwards.
     */
    public void setMultiSelect(boolean multiSelect) {
        this.isMultiSelect = multiSelect;
    }

    /**
     * Id -1 hides the action label and id 0 shows the add label. Any other id shows mute or volume
     * when downloadStatus is 1, depending on playing, and the download label for any other status.
     */
    private void setSoundItem(SoundViewHolder holder, int pos, DownloadedAzanItem item) {

        switch (item.id) {
            case -1:
                holder.imgPlayDownload.setVisibility(View.GONE);
                break;

            case 0:
                holder.imgPlayDownload.setVisibility(View.VISIBLE);
                holder.imgPlayDownload.setText(R.string.bs_add);
                break;
            default:
                holder.imgPlayDownload.setVisibility(View.VISIBLE);
                if (item.downloadStatus == 1) {

                    if (item.playing) {
                        holder.imgPlayDownload.setText(R.string.bs_mute);
                    } else {
                        holder.imgPlayDownload.setText(R.string.bs_volume);
                    }
                } else {
                    holder.imgPlayDownload.setText(R.string.bs_download);
                }
                break;
        }
    }

    /**
     * Language index 0 gives name, 2 gives esName, and every other index, for example 1, gives
     * enName.
     */
    private String getTitleName(DownloadedAzanItem item) {
        int language = AppSettings.languageIndex;
        if (language == 0) {
            return item.name;
        } else if (language == 2) {
            return item.esName;
        } else
            return item.enName;
    }

    private void setBackground(SoundViewHolder holder, DownloadedAzanItem item) {
        // Rows are recycled, so the background is reset first; a selected id whose status does not
        // match its list stays transparent.
        holder.rootView.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
        if (selectDeleteIds.contains(item.id)) {
            if (item.downloadStatus == 1)
                holder.rootView.setBackgroundColor(mContext.getResources().getColor(R.color.yellow_negroni));
        } else if (selectDownloadIds.contains(item.id)) {
            if (item.downloadStatus == 2)
                holder.rootView.setBackgroundColor(mContext.getResources().getColor(R.color.yellow_negroni));
        } else {
            holder.rootView.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
        }

    }

    /**
     * Sizes are shown in KB from 51200 up to 1048576 and in MB above that, with at most two
     * decimals and no trailing zeros: 524288 gives "512 KB" and 1572864 gives "1.5 MB".
     */
    private void setSizeValue(SoundViewHolder holder, DownloadedAzanItem item) {
        double size = item.size;
        String s;
        // files smaller than 50 KB show no size
        if (size < 51200.0) {
            s = "";
        } else if (size < 1048576.0) {
            NumberFormat format = new DecimalFormat("##.##");
            s = format.format(size / 1024.0) + " KB";
        } else {
            NumberFormat format = new DecimalFormat("##.##");
            s = format.format(size / 1048576.0) + " MB";
        }
        holder.tvSize.setText(s);
    }

    private void setTimeValue(SoundViewHolder holder, DownloadedAzanItem item) {
        StringBuilder builder = new StringBuilder();
        // The label starts with the timeFile resource text passed through the helper with a space
        // argument, and the item's time is appended after it.
        PreferenceAndTextHelpers.appendStringResource(mContext, R.string.timeFile, builder, " ");
        String s = builder.append(item.time).toString();
        holder.tvTime.setText(s);
    }

    @Override
    public void onBindViewHolder(SoundViewHolder holder, int i) {

        DownloadedAzanItem item = soundList.get(i);

        holder.title_sound.setText(getTitleName(item));
        holder.select_sound.setChecked(item.selected);

        if (isMultiSelect) {
            holder.select_sound.setEnabled(false);
        } else {
            holder.select_sound.setEnabled(true);
        }

        setSoundItem(holder, i, item);
        setSizeValue(holder, item);
        setTimeValue(holder, item);
        setBackground(holder, item);

        // Tagging both views with the holder on every bind is what lets onClick and onLongClick
        // cast getTag() back to a SoundViewHolder.
        holder.rootView.setTag(holder);
        holder.imgPlayDownload.setTag(holder);
    }

    public void setSelectedDeleteIds(List<Integer> selectDeleteIds) {
        this.selectDeleteIds = selectDeleteIds;
        notifyDataSetChanged();
    }

    public void setSelectedDownloadIds(List<Integer> selectDownloadIds) {
        this.selectDownloadIds = selectDownloadIds;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        SoundViewHolder viewHolder = (SoundViewHolder) view.getTag();
        int val = viewHolder.getLayoutPosition();
        int id = view.getId();
        // A tap on root_view goes to onClickSoundListener and one on sound_item_action to
        // onClickSoundPlayImage; any other id is ignored.
        if (id == R.id.root_view) {
            listener.onClickSoundListener(viewHolder, val);
        } else if (id == R.id.sound_item_action) {
            listener.onClickSoundPlayImage(viewHolder, val);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        //view: root_view
        SoundViewHolder viewHolder = (SoundViewHolder) view.getTag();
        listener.onLongClickSoundListener(viewHolder, viewHolder.getLayoutPosition());
        // Returning false leaves the long press unconsumed, so the framework can still deliver the
        // root view's ordinary click after it.
        return false;
    }

    public interface SoundActionListener {
        void onClickSoundListener(SoundViewHolder soundViewHolder, int position);

        void onClickSoundPlayImage(SoundViewHolder soundViewHolder, int position);

        void onLongClickSoundListener(SoundViewHolder soundViewHolder, int position);
    }

    public void setSoundListener(SoundActionListener listener) {
        this.listener = listener;
    }

    /**
     * Declared as an inner class so its constructor can register the enclosing adapter as listener
     * on the root and action views.
     */
    public class SoundViewHolder extends RecyclerView.ViewHolder {

        public View rootView;

        public RadioButton select_sound;
        public TextView title_sound;
        public TextView imgPlayDownload;
        public TextView tvSize, tvTime;

        public SoundViewHolder(View itemView) {
            super(itemView);
            select_sound = itemView.findViewById(R.id.select_sound);
            title_sound = itemView.findViewById(R.id.title_sound);
            rootView = itemView.findViewById(R.id.root_view);
            imgPlayDownload = itemView.findViewById(R.id.sound_item_action);
            tvSize = itemView.findViewById(R.id.sound_item_size_tv);
            tvTime = itemView.findViewById(R.id.sound_item_time_tv);

            rootView.setOnClickListener(SoundAdapter.this);
            rootView.setOnLongClickListener(SoundAdapter.this);
            imgPlayDownload.setOnClickListener(SoundAdapter.this);
        }
    }
}
