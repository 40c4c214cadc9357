/*
 * Feeds a RecyclerView with a flat list of notices in which date rows head groups of adhan status
 * rows or a no-active row. Each notice's type number is used as the view type, so
 * onCreateViewHolder picks one of three bindings and onBindViewHolder fills it. Rows whose date
 * starts at or before the permissions timestamp given through setData(Long) are drawn at half
 * opacity, and child rows look back to their heading date to decide. The list must be set before
 * the adapter is attached, since getItemCount and binding read it directly, while the timestamp
 * may stay unset.
 */
package com.prilavel.powersaving.ui.logsreport.adapter;

import app.calendar.config.AppSettings;

import app.util.DateHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.databinding.ItemAzanReportBinding;
import com.prilavel.badesaba.databinding.ItemDateAzanReportBinding;
import com.prilavel.badesaba.databinding.ItemNoActiveAzanReportBinding;
import com.prilavel.badesaba.play.R;

import app.calendar.date.StructDate;

import java.util.List;

import valnonix.AzanNotice;

import calendar.CalendarType;

public class AdhanLogsReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set only when a date row is bound, and holds the fade of the date row most recently bound.
     * Info and no-active rows take the fade of the nearest date row above them in the data.
     */
    public boolean shouldThisDateBeFade = false;
    private List<AzanNotice> data;
    /**
     * Cut-off on the same millisecond scale that dateStartMillis returns; it is compared against
     * each date's start.
     */
    private long permissionsTimeStamp;
    private final Context mContext;
    private final DateHelper dateTimeUtil;

    public AdhanLogsReportAdapter(Context context, DateHelper dateTimeUtil) {
        mContext = context;
        this.dateTimeUtil = dateTimeUtil;
    }

    // A date is faded when it lies at or before the stored permissions timestamp
    private boolean getDate(StructDate date) {
        // Compares the start of the day, so a stored timestamp anywhere inside a day fades that
        // whole day: a date starting at 1000 is faded for any stored value of 1000 or more.
        long dateItem = dateTimeUtil.dateStartMillis(date);
        // Zero means no timestamp has been set, so no row is faded.
        if (permissionsTimeStamp == 0) return false;
        return dateItem <= permissionsTimeStamp;
    }

    // Fade of the nearest date row at or above the given position
    private boolean isFadeAt(int position) {
        // Scans upward from the row itself: for data [DATE a, INFO, INFO, DATE b, NO_ACTIVE],
        // position 2 stops at index 0 and uses a, and position 4 stops at index 3 and uses b. With
        // no date row above, the row is not faded.
        for (int i = position; i >= 0; i--) {
            if (data.get(i).type.type == AzanNotice.NoticeType.DATE.type) return getDate(data.get(i).date);
        }
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // The notice's type number doubles as the view type, which onCreateViewHolder matches
        // against INFO and DATE.
        return this.data.get(position).type.type;
    }

    private void setDateItemData(ViewHolderDate holder, AzanNotice azanNotice, boolean isFade) {
        // Both alpha branches are needed because RecyclerView reuses holders; a holder last bound
        // to a faded row would otherwise stay at 0.5 for an unfaded one. The info and no-active
        // setters follow the same rule.
        if (isFade) {
            holder.mBinding.getRoot().setAlpha(0.5f);
        } else {
            holder.mBinding.getRoot().setAlpha(1);
        }

        // getWeekDayOfDate indexes the short day-name array, so it must return a value within that
        // array's bounds.
        String dayName = mContext.getResources().getStringArray(R.array.DaysNameChristSummarize)[dateTimeUtil.getWeekDayOfDate(azanNotice.date)];
        // The date is normalized into the calendar picked by AppSettings.calendarType before month
        // and day are read, giving text such as "<day name> - 7/3" for month 7, day 3.
        StructDate date = CalendarType.create(mContext, AppSettings.calendarType == 1).normalize(azanNotice.date);
        String fullDateInWeek = dayName + " - " + date.month + "/" + date.day;
        holder.mBinding.tvDate.setText(fullDateInWeek);
    }

    private void setInfoItemData(ViewHolderInfo holder, AzanNotice azanNotice, boolean isFade) {
        if (isFade) {
            holder.mBinding.getRoot().setAlpha(0.5f);
        } else {
            holder.mBinding.getRoot().setAlpha(1);
        }

        holder.mBinding.tvAdhanName.setText(azanNotice.info.name);
        holder.mBinding.ivAdhanStatus.setImageResource(azanNotice.info.status.iconId);
        holder.mBinding.tvAdhanStatus.setText(mContext.getResources().getString(azanNotice.info.status.nameId));
    }

    private void setNoActiveAdhanData(ViewHolderNoAdhan holder, boolean isFade) {
        if (isFade) {
            holder.mBinding.getRoot().setAlpha(0.5f);
        } else {
            holder.mBinding.getRoot().setAlpha(1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderInfo) {
            // Uses the fade of the nearest date row above it in the data.
            setInfoItemData((ViewHolderInfo) holder, data.get(position), isFadeAt(position));
        } else if (holder instanceof ViewHolderDate) {
            ViewHolderDate date = (ViewHolderDate) holder;
            shouldThisDateBeFade = getDate(data.get(position).date);

            setDateItemData(date, data.get(position), shouldThisDateBeFade);
        } else {
            setNoActiveAdhanData((ViewHolderNoAdhan) holder, isFadeAt(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // Inflates with attachToRoot false because RecyclerView attaches item views itself; any
        // type other than INFO or DATE gets the no-active layout.
        if (viewType == AzanNotice.NoticeType.INFO.type) {
            ItemAzanReportBinding binding = ItemAzanReportBinding.inflate(inflater, parent, false);
            viewHolder = new ViewHolderInfo(binding);
        } else if (viewType == AzanNotice.NoticeType.DATE.type) {
            ItemDateAzanReportBinding binding = ItemDateAzanReportBinding.inflate(inflater, parent, false);
            viewHolder = new ViewHolderDate(binding);
        } else {
            ItemNoActiveAzanReportBinding binding = ItemNoActiveAzanReportBinding.inflate(inflater, parent, false);
            viewHolder = new ViewHolderNoAdhan(binding);
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Stores the list without calling any notify method, so after replacing it the caller has to
     * notify the adapter.
     */
    public void setData(List<AzanNotice> data) {
        this.data = data;
    }

    /**
     * The value is read at bind time, so only rows bound after this call use the new cut-off.
     */
    public void setData(Long permissionsTimeStamp) {
        this.permissionsTimeStamp = permissionsTimeStamp;
    }

    /**
     * Holders keep their binding so the bind methods reach views without lookups.
     */
    public class ViewHolderInfo extends RecyclerView.ViewHolder {

        public final ItemAzanReportBinding mBinding;

        public ViewHolderInfo(@NonNull ItemAzanReportBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    public class ViewHolderDate extends RecyclerView.ViewHolder {

        public final ItemDateAzanReportBinding mBinding;

        public ViewHolderDate(@NonNull ItemDateAzanReportBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    public class ViewHolderNoAdhan extends RecyclerView.ViewHolder {

        public final ItemNoActiveAzanReportBinding mBinding;

        public ViewHolderNoAdhan(@NonNull ItemNoActiveAzanReportBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
