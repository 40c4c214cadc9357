/*
 * Binds finished gift step-counter items to rows that show a weekday-prefixed date, the receiver,
 * the passed count and the destination text. Both row buttons share one click listener, which is
 * the adapter itself. Each bind stores on the buttons the data that a click needs: the gift id on
 * the share button and the list position on the SMS button. Clicks are then handed to the
 * OnItemActionListener supplied by the owning screen.
 */
package com.prilavel.lorsano.ui.main;

import app.calendar.config.AppSettings;

import app.calendar.date.StructDate;

import app.gift.LorsaNo;
import app.gift.StepGroup;

import app.util.DateHelper;
import app.util.ToastHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.databinding.ItemGiftLastStepBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.theme.changeTheme.model.StructThem;

import app.gift2.LorsaNoProvider;

import java.util.Calendar;
import java.util.List;

public class LorsaNoMainAdapter extends RecyclerView.Adapter<LorsaNoMainAdapter.LorsaNoMainViewHolder> implements View.OnClickListener {

    private final List<LorsaNo> items;
    private final OnItemActionListener mListener;
    private final Context context;
    public List<StepGroup> destinationModels;
    public LorsaNoProvider defaultDestinationInfo;
    private StructThem dataThemeStruct;

    public interface OnItemActionListener {
        void onShareClick(int giftId);

        void onSmsClick(LorsaNo lorsaNo);
    }

    public LorsaNoMainAdapter(Context context, List<LorsaNo> items, OnItemActionListener listener) {
        this.defaultDestinationInfo = new LorsaNoProvider(context);
        this.destinationModels = defaultDestinationInfo.loadGiftSteps();
        this.context = context;
        this.items = items;
        this.mListener = listener;
    }

    /**
     * The destination text is looked up by the item's destination value, and the destination set
     * is reloaded from the provider on every bind.
     */
    private String getDestinationName(int dest) {
        return defaultDestinationInfo.loadDestinations().get(dest).message;
    }

    /**
     * The weekday always comes from the normalized date converted to the base calendar, whatever
     * calendar the date text uses. Calendar months are zero-based, hence month - 1. DAY_OF_WEEK
     * runs from 1 (Sunday) to 7 (Saturday), so % 7 maps Saturday to index 0 and Sunday to 1. The
     * DaysName array must therefore list seven names starting with Saturday.
     */
    private String getSolarText(long registerDate) {
        DateHelper dateTimeUtil = new DateHelper();
        StructDate normalizedDate = dateTimeUtil.normalizedDateOf(registerDate);
        String day = makeCreatedDateString(registerDate);
        String[] daysW = context.getResources().getStringArray(R.array.DaysName);
        StructDate baseCalendar = dateTimeUtil.toBaseCalendar(normalizedDate);
        Calendar gCalendar = Calendar.getInstance(dateTimeUtil.timeZone);
        gCalendar.set(Calendar.YEAR, baseCalendar.year);
        gCalendar.set(Calendar.MONTH, baseCalendar.month - 1);
        gCalendar.set(Calendar.DAY_OF_MONTH, baseCalendar.day);
        gCalendar.set(Calendar.HOUR, 0);
        gCalendar.set(Calendar.MINUTE, 0);
        return daysW[gCalendar.get(Calendar.DAY_OF_WEEK) % 7] + ' ' + day;
    }

    /**
     * Calendar type 1 formats the normalized date, and any other type formats the plain conversion
     * from millis. Day and month are zero-padded to two digits, so month 3, day 7 gives
     * "year/03/07".
     */
    private String makeCreatedDateString(long registerDate) {
        StructDate structDate;
        String day;
        String month;

        DateHelper dateTimeUtil = new DateHelper();
        if (AppSettings.calendarType == 1) {
            structDate = dateTimeUtil.normalizedDateOf(registerDate);
        } else {
            structDate = dateTimeUtil.millisToDate(registerDate);
        }

        if (structDate.day < 10)
            day = "0" + structDate.day;
        else
            day = String.valueOf(structDate.day);

        if (structDate.month < 10)
            month = "0" + structDate.month;
        else
            month = String.valueOf(structDate.month);

        return structDate.year + "/" + month + "/" + day;
    }


    /**
     * Tags are read back as int, so they must hold Integer values. The share tag is a gift id,
     * while the SMS tag is an adapter position used to index items.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btnShare) {
            mListener.onShareClick((int) view.getTag());
        } else if (view.getId() == R.id.btnSms) {
            LorsaNo item = items.get((int) view.getTag());
            mListener.onSmsClick(item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LorsaNoMainViewHolder holder, int position) {
        LorsaNo lorsaNo = items.get(position);
        holder.mBinding.tvDate.setText(getSolarText(lorsaNo.getRegisterDate()));
        holder.mBinding.tvReceiver.setText(lorsaNo.getReceiverName());
        // Selecting the text view lets a marquee-ellipsized receiver name scroll.
        holder.mBinding.tvReceiver.setSelected(true);
        holder.mBinding.tvCount.setText(ToastHelper.formatNumber(lorsaNo.getPassedCount()));
        holder.mBinding.tvDestination.setText(getDestinationName(lorsaNo.getDestination()));
        // Tags are rewritten on every bind, so a recycled holder routes its clicks to the item it
        // now shows.
        holder.mBinding.btnShare.setTag(lorsaNo.getGiftId());
        holder.mBinding.btnSms.setTag(position);

    }

    @NonNull
    @Override
    public LorsaNoMainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGiftLastStepBinding mBinding = ItemGiftLastStepBinding.inflate(LayoutInflater.from(context), parent, false);
        return new LorsaNoMainViewHolder(mBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Listeners are attached once per holder here, not on each bind. Per-item data reaches onClick
     * only through the tags set in onBindViewHolder.
     */
    public class LorsaNoMainViewHolder extends RecyclerView.ViewHolder {
        private final ItemGiftLastStepBinding mBinding;

        public LorsaNoMainViewHolder(@NonNull ItemGiftLastStepBinding mBinding) {
            super(mBinding.getRoot());

            this.mBinding = mBinding;


            mBinding.btnShare.setOnClickListener(LorsaNoMainAdapter.this);
            mBinding.btnSms.setOnClickListener(LorsaNoMainAdapter.this);
        }


    }
}
