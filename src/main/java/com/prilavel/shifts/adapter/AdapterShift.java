/*
 * Shows ScheduleEntry items as rows, each with a radio button titled by the entry's title and
 * colored by its isEvent flag. Each bound row carries its holder as a tag, so the shared click
 * handlers can recover its position. A tap, accepted only while isClickable is true, makes that
 * entry the only one with isHoliday true, rebinds every row and reports the list and position to
 * the listener. A long press joins the entry's names with commas and reports that text.
 */
package com.prilavel.shifts.adapter;

import app.ui.common.BehaviorDialog;
import app.schedule.ScheduleEntry;
import theme.ThemeManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.radiobutton.MaterialRadioButtonLight;
import com.prilavel.theme.changeTheme.model.StructThem;

import java.util.ArrayList;

public class AdapterShift extends RecyclerView.Adapter<AdapterShift.MyViewHolder> implements BehaviorDialog.ResultListener, View.OnClickListener, View.OnLongClickListener {

    private Context                     mContext;
    private final ArrayList<ScheduleEntry> shiftList;
    private StructThem dataThemeList;
    private boolean isClickable;
    private final ItemClickListener listener;

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final MaterialRadioButtonLight r_btn;
        private final RelativeLayout rlShift;

        public MyViewHolder(View itemView) {
            super(itemView);

            r_btn = itemView.findViewById(R.id.shift_rd_choose);
            rlShift = itemView.findViewById(R.id.shift_relative_root);

        }

    }

    public AdapterShift(Context mContext, ArrayList<ScheduleEntry> shiftList, ItemClickListener itemClickListener) {
        this.mContext = mContext;
        this.shiftList = shiftList;
        this.listener = itemClickListener;
    }

    private void manageOnClick(View view) {

        // The holder was stored as the row's tag in initVariable, so its layout position
        // identifies the tapped entry.
        int position = ((MyViewHolder) view.getTag()).getLayoutPosition();

        manageRadiobtn(position);
        listener.onItemClick(shiftList, position);

    }

    private void manageLongPress(View view) {
        int index = ((MyViewHolder) view.getTag()).getLayoutPosition();

        ManageItemLongClick(index);

    }

    private void ManageItemLongClick(int position) {
        StringBuilder strTime = new StringBuilder();

        for (int it = 0; it < shiftList.get(position).names.length; it++){
            strTime.append(shiftList.get(position).names[it]).append(",");
        }
        // The trailing comma is removed, so names "a" and "b" become "a,b,", then "a,b".
        String strTimes = strTime.substring(0, strTime.toString().length() - 1);
        listener.onLongItemClick(strTimes, position);

    }

    private void manageRadiobtn(int position) {

        // isHoliday is the radio selection flag: all entries are cleared first so only the chosen
        // one stays set, then every row is rebound to show it.
        for (int i = 0; i < shiftList.size(); i++) {
            shiftList.get(i).isHoliday = false;
        }
        shiftList.get(position).isHoliday = true;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        initVariable(holder, holder.getLayoutPosition());

        // One adapter-wide listener serves every row; the row's tag tells them apart.
        holder.rlShift.setOnClickListener(this);
        holder.rlShift.setOnLongClickListener(this);

    }

    private void initVariable(MyViewHolder holder, int position) {

        holder.r_btn.setChecked(shiftList.get(position).isHoliday);
        holder.r_btn.setText(shiftList.get(position).title);

        // Event entries get the eucalyptus color and all others black, set on every bind because
        // holders are reused.
        if (shiftList.get(position).isEvent)
            holder.r_btn.setTextColor(mContext.getResources().getColor(R.color.eucalyptus));
        else
            holder.r_btn.setTextColor(mContext.getResources().getColor(R.color.black));

        holder.rlShift.setTag(holder);

    }

    @Override
    public int getItemCount() {
        return shiftList.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        mContext = parent.getContext();
        ThemeManager instance = ThemeManager.getInstance();
        View vItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shift, parent, false);
        StructThem dataThemeList = this.dataThemeList;
        this.dataThemeList = dataThemeList;

        return new MyViewHolder(vItem);
    }

    @Override
    public void behaviorDialogConfirmPressed(int which) {
    }

    @Override
    public void behaviorDialogCancelPressed(boolean checked) {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.shift_relative_root)
            if (isClickable)
                manageOnClick(view);
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves the long press unconsumed, so the framework may also deliver a
        // click when the finger lifts.
        manageLongPress(view);
        return false;
    }

    //for long click dont call
    public boolean isClickable() {
        return isClickable;
    }

    /**
     * This flag gates only taps; long presses are handled either way.
     */
    public void setClickable(boolean isClickable) {
        this.isClickable = isClickable;
    }

    public interface ItemClickListener {

        void onItemClick(ArrayList<ScheduleEntry> mshiftList, int position);

        void onLongItemClick(String str, int position);

    }

}
