/*
 * Binds payment records into expandable RecyclerView rows that share one layout across four record
 * types: charge, bill, charity and internet. onBindViewHolder restores each row's expanded state,
 * dispatches on the record's type string to a filler, then sets the timestamp text. The fillers
 * reuse the same five generic title/value rows, so each setter writes both title and value to
 * overwrite what a recycled holder showed. Row, share and repeat clicks all reach the adapter's
 * one onClick, which finds the holder through view tags and either calls the listener or animates
 * the detail section, storing the new state on the item.
 */
package com.prilavel.payment.paymentlog.adapter;

import app.callback.PreferenceWriter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.date.StructDate;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.play.R;
import com.prilavel.theme.changeTheme.model.StructThem;

import payment.CheckPaymentResponse;
import payment.CheckPaymentResponse.PaymentDetails;

import theme.ThemeManager;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import calendar2.CalendarConverter;

public class PaymentLogAdapter extends RecyclerView.Adapter<PaymentLogAdapter.PaymentLogViewHolder> implements View.OnClickListener {
    /**
     * Placed between the converted date and the HH:mm time in getDateTime.
     */
    public static final String SEPARATOR = " - ";
    /**
     * These status values are compared exactly, case-sensitive, in setStatus; any other value gets
     * the unknown style.
     */
    public static final String PAID_STATUS = "paid";
    public static final String DONE_STATUS = "done";
    public static final String PENDING_STATUS = "pending";
    public static final String FAILED_STATUS = "failed";
    public static final String CANCELED_STATUS = "canceled";
    private StructThem dataThemeStruct;
    /**
     * Same object the caller passed, not a copy: the constructor reverses it in place, addList and
     * clearList change it, and each item carries its own expanded flag.
     */
    private final List<CheckPaymentResponse> list;
    private final OnPaymentItemClickListener listener;
    private final Context context;
    /**
     * Locale.US so amounts always use Western digits and comma grouping, whatever the device
     * locale.
     */
    private final NumberFormat numberFormat;

    public PaymentLogAdapter(Context context, List<CheckPaymentResponse> list, OnPaymentItemClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        // Reverses the caller's list in place, so rows appear in the opposite order from how they
        // were received, and the caller sees the change too.
        Collections.reverse(list);
        numberFormat = NumberFormat.getNumberInstance(Locale.US);
    }

    /**
     * Hides the detail section and sets the arrow text to down; with animate false it jumps
     * straight to GONE, as used when binding, while clicks animate from the current measured
     * height.
     */
    private void collapse(final View view, TextView textView, boolean animate) {
        textView.setText(context.getString(R.string.bs_arrow_down));
        if (animate) {
            final int initialHeight = view.getMeasuredHeight();

            Animation a = new CollapseAnimation(view, initialHeight);
            // Duration is one millisecond per dp of height: 300 px at density 2 lasts 150 ms.
            a.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
            view.startAnimation(a);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the detail section and sets the arrow text to up; with animate false it just makes it
     * VISIBLE, otherwise it grows it from almost nothing to its natural height.
     */
    private void expand(final View view, TextView textView, boolean animate) {
        textView.setText(context.getString(R.string.bs_arrow_up));
        if (animate) {
            // Measures with the parent's exact width and unbounded height to get the height the
            // content needs at that width, even while the view is still GONE.
            view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            final int targetHeight = view.getMeasuredHeight();

            // Starts from a 1 px height before becoming visible, so the section doesn't show at
            // full size before the first animation frame.
            view.getLayoutParams().height = 1;
            view.setVisibility(View.VISIBLE);
            Animation a = new ExpandAnimation(view, targetHeight);
            // Same one millisecond per dp rule as collapse.
            a.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));

            view.startAnimation(a);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns the calendar's year, month and day into a day number with gregorianToJulianDay, then
     * into the StructDate from getPersianDate, formatted as year/month/day with no zero padding,
     * so 5 rather than 05. Only the date fields are used; the time of day is formatted separately
     * by getTime.
     */
    private String convertDate(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 4 becomes 5.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        CalendarConverter calendarConverter = new CalendarConverter();
        double f = year;
        // Years below 1000 are treated as offsets from 1900, so 99 becomes 1999.
        if (f < 1000)
            f += 1900;
        double j = calendarConverter.gregorianToJulianDay(f, month, day);
        j += Math.floor(0.5) / 86400.0;
        calendarConverter.julianDay = j;
        StructDate sd = calendarConverter.getPersianDate();
        return sd.year + "/" + sd.month + "/" + sd.day;
    }

    /**
     * Parses a timestamp with milliseconds and a zone offset into a Calendar in the device's
     * default time zone, so getTime shows local hours. If parsing fails, the stack trace is
     * printed and the current time is used instead; the string must not be null.
     */
    private Calendar getCalendarOfDate(String date) {
        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
        DateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        Date dateInstance = new Date();
        try {
            // The Z pattern letter of SimpleDateFormat reads numeric offsets like +0330, not a
            // literal trailing Z, so a string ending in .000Z is rewritten to end in .000+0000
            // (UTC) before parsing.
            dateInstance = sdf.parse(date.replaceAll("Z$", "+0000"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(dateInstance);
        return calendar;
    }

    /**
     * Normal and amazing charge types get their own labels; anything else, including null, gets
     * the generic charge label.
     */
    private String getChargeTypeName(PaymentDetails paymentDetails) {
        String chargeType = paymentDetails.getChargeType();
        if ("normal".equals(chargeType)) {
            return context.getString(R.string.regularChargeLog);
        } else if ("amazing".equals(chargeType)) {
            return context.getString(R.string.amazingChargeLog);
        }
        return context.getString(R.string.chargeLog);
    }

    /**
     * Builds the row's date text: converted date, separator, then HH:mm, e.g. "y/m/d - 09:05".
     */
    private StringBuilder getDateTime(String stringDate) {
        Calendar cal = getCalendarOfDate(stringDate);
        StringBuilder date = new StringBuilder(convertDate(cal));
        date.append(SEPARATOR).append(getTime(cal));
        return date;
    }

    /**
     * Zero-pads hour and minute to two digits, so 9 and 5 become "09:05"; hours run 0 to 23.
     */
    private String getTime(Calendar calendar) {
        String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        String minute = String.valueOf(calendar.get(Calendar.MINUTE));
        if (hour.length() < 2) hour = "0" + hour;
        if (minute.length() < 2) minute = "0" + minute;
        return hour + ":" + minute;
    }

    /**
     * Loads the image from the details' URL into the row icon, showing the default charity
     * drawable if loading fails.
     */
    private void loadImage(PaymentLogViewHolder holder, CheckPaymentResponse paymentResponse) {
        Glide.with(context)
                .load(paymentResponse.getDetails().getImageUrl())
                .error(R.drawable.ic_default_charity)
                .into(holder.icon);
    }

    /**
     * Fills row 1 with the bill id. For gas bills that have a customer id, only the title changes
     * to the customer id label; the value shown is still the bill id. Null or empty ids show a
     * dash.
     */
    private void setBillIdOnView(PaymentLogViewHolder holder, PaymentDetails details) {
        // Set on every bind, since a recycled holder may still carry the customer id title.
        holder.row1Title.setText(context.getString(R.string.bill_id));

        if (details.getBillType().equals("gas") && details.getCustomerId() != null) {
            holder.row1Title.setText(context.getString(R.string.customer_id));
        }

        if (details.getBillId() == null) {
            setDash(holder.row1Value);
        } else if (details.getBillId().equals("")) {
            setDash(holder.row1Value);
        } else {
            holder.row1Value.setText(details.getBillId());
            setDefaultColor(holder.row1Value);
        }
    }

    /**
     * Bill rows use all five rows: bill id, payment id, order id, card number and reference
     * number, with the icon chosen by bill type and the repeat button hidden. When details is null
     * nothing on the holder is written, so the previous contents stay.
     */
    private void setBillLog(PaymentLogViewHolder holder, CheckPaymentResponse paymentResponse) {
        PaymentDetails paymentDetails = paymentResponse.getDetails();
        if (paymentDetails != null) {
            holder.logName.setText(context.getString(R.string.billLog));
            holder.amount.setText(getFormattedPrice(paymentResponse.getAmount(), context.getResources().getString(R.string.Rial)));
            holder.amountPrefix.setText(context.getString(R.string.Rial));

            setBillIdOnView(holder, paymentDetails);
            setPaymentIdOnView(holder, paymentDetails);
            setBillType(holder, paymentResponse.getDetails().getBillType());
            setOrderIdOnView(holder.row3Title, holder.row3Value, paymentResponse.getTransactionInfo().getOrderId());
            setCardNumberOnView(holder.row4Title, holder.row4Value, paymentResponse.getTransactionInfo().getCardNumber());
            // Row 5 is hidden for charge records, so it must be shown again here for a recycled
            // holder.
            holder.row5Group.setVisibility(View.VISIBLE);
            setReferenceNumberOnView(holder.row5Title, holder.row5Value, paymentResponse.getTransactionInfo().getReferenceNumber());

            setStatus(holder, paymentResponse.getStatus(), paymentResponse.getStatusText());
            holder.repeatButton.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the bill type string to its icon; any unlisted type gets the generic unknown icon.
     */
    private void setBillType(PaymentLogViewHolder holder, String billType) {
        if (billType.equals("water")) {
            holder.icon.setImageResource(R.drawable.ic_bill_water);
            holder.logName.setText(context.getString(R.string.billLog));
        } else if (billType.equals("electricity")) {
            holder.icon.setImageResource(R.drawable.ic_bill_power);
        } else if (billType.equals("gas")) {
            holder.icon.setImageResource(R.drawable.ic_bill_gas);
        } else if (billType.equals("phone")) {
            holder.icon.setImageResource(R.drawable.ic_bill_telephone);
        } else if (billType.equals("toll")) {
            holder.icon.setImageResource(R.drawable.ic_bill_municipal);
        } else if (billType.equals("tax")) {
            holder.icon.setImageResource(R.drawable.ic_bill_tax);
        } else if (billType.equals("driving-crimes")) {
            holder.icon.setImageResource(R.drawable.ic_bill_tarfic);
        } else if (billType.equals("cellphone")) {
            holder.icon.setImageResource(R.drawable.ic_bill_mobile);
        } else {
            holder.icon.setImageResource(R.drawable.ic_unknown);
        }
    }

    /**
     * Shows the card number or, when it is null or empty, a dash in the muted color.
     */
    private void setCardNumberOnView(TextView titleView, TextView valueView, String cardNumber) {
        titleView.setText(context.getString(R.string.card_num));
        if (cardNumber == null || cardNumber.isEmpty()) {
            setDash(valueView);
        } else {
            valueView.setText(cardNumber);
            setDefaultColor(valueView);
        }
    }

    /**
     * Charge rows use rows 1 to 4: mobile number, order id, card number, reference number. Row 5
     * is hidden and repeat is always shown. The transaction rows and status are filled even when
     * details is null, while the title, amount, phone and operator icon are only set when it
     * isn't.
     */
    private void setChargeLog(PaymentLogViewHolder holder, CheckPaymentResponse paymentResponse) {
        PaymentDetails paymentDetails = paymentResponse.getDetails();
        if (paymentDetails != null) {
            holder.logName.setText(getChargeTypeName(paymentResponse.getDetails()));
            holder.amount.setText(getFormattedPrice(paymentResponse.getAmount(), context.getString(R.string.Riali)));
            holder.amountPrefix.setText(context.getString(R.string.Riali));
            setPhoneOnView(holder, paymentDetails);
            setOperatorImage(holder, paymentResponse.getDetails().getOperator());
        }
        setOrderIdOnView(holder.row2Title, holder.row2Value, paymentResponse.getTransactionInfo().getOrderId());
        setCardNumberOnView(holder.row3Title, holder.row3Value, paymentResponse.getTransactionInfo().getCardNumber());
        setReferenceNumberOnView(holder.row4Title, holder.row4Value, paymentResponse.getTransactionInfo().getReferenceNumber());

        holder.row5Group.setVisibility(View.GONE);
        setStatus(holder, paymentResponse.getStatus(), paymentResponse.getStatusText());
        if (paymentDetails != null) setOperatorImage(holder, paymentDetails.getOperator());
        holder.repeatButton.setVisibility(View.VISIBLE);
    }

    /**
     * Row 2 shows the charity id, or a dash when it is null or empty.
     */
    private void setCharityCodeOnView(PaymentLogViewHolder holder, PaymentDetails details) {
        holder.row2Title.setText(context.getString(R.string.charity_id));
        if (details.getCharityId() == null || details.getCharityId().isEmpty()) {
            setDash(holder.row2Value);
        } else {
            holder.row2Value.setText(details.getCharityId());
            setDefaultColor(holder.row2Value);
        }
    }

    /**
     * Charity rows use all five rows: charity name, charity id, order id, card number, reference
     * number. The icon comes from the network via loadImage, and the repeat button follows the
     * item's isRepeatHidden flag. Nothing is written when details is null.
     */
    private void setCharityLog(PaymentLogViewHolder holder, CheckPaymentResponse paymentResponse) {
        PaymentDetails paymentDetails = paymentResponse.getDetails();
        if (paymentDetails != null) {
            holder.logName.setText(context.getString(R.string.chartiyLog));
            holder.amount.setText(getFormattedPrice(paymentResponse.getAmount(), context.getResources().getString(R.string.Rial)));
            holder.amountPrefix.setText(context.getString(R.string.Rial));
            setCharityTitleOnView(holder, paymentDetails);
            setCharityCodeOnView(holder, paymentDetails);
            setOrderIdOnView(holder.row3Title, holder.row3Value, paymentResponse.getTransactionInfo().getOrderId());
            setCardNumberOnView(holder.row4Title, holder.row4Value, paymentResponse.getTransactionInfo().getCardNumber());
            holder.row5Group.setVisibility(View.VISIBLE);
            setReferenceNumberOnView(holder.row5Title, holder.row5Value, paymentResponse.getTransactionInfo().getReferenceNumber());

            loadImage(holder, paymentResponse);

            setStatus(holder, paymentResponse.getStatus(), paymentResponse.getStatusText());
            if (!paymentResponse.isRepeatHidden()) {
                holder.repeatButton.setVisibility(View.VISIBLE);
            } else {
                holder.repeatButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Writes the charity title as it is, with no dash fallback for a null or empty title.
     */
    private void setCharityTitleOnView(PaymentLogViewHolder holder, PaymentDetails details) {
        holder.row1Value.setText(details.getTitle());
        holder.row1Title.setText(context.getString(R.string.charity_name));
    }

    /**
     * Placeholder for a missing value: a long dash in the muted silver color.
     */
    private void setDash(TextView tv) {
        tv.setText(context.getString(R.string.long_dash));
        PreferenceWriter.setTextColor(context, R.color.silver_mercury, tv);
    }

    /**
     * Restores the normal value color; every setter calls this after writing real text, because a
     * recycled view may still be silver from an earlier dash.
     */
    private void setDefaultColor(TextView tv) {
        PreferenceWriter.setTextColor(context, R.color.gray_tundora, tv);
    }

    /**
     * Applies the item's stored expanded flag without animation, so a recycled holder matches its
     * new item immediately.
     */
    private void setExpandItem(PaymentLogViewHolder holder, CheckPaymentResponse paymentResponse) {
        if (paymentResponse.expanded) {
            expand(holder.moreInfoGroup, holder.dropdownIcon, false);
        } else {
            collapse(holder.moreInfoGroup, holder.dropdownIcon, false);
        }
    }

    /**
     * Internet rows match charge rows for rows 1 to 4 (mobile, order id, card, reference) and add
     * the pack title in row 5, which is made visible. Repeat is always shown. As with charge,
     * transaction rows and status are set even when details is null.
     */
    private void setInternetLog(PaymentLogViewHolder holder, CheckPaymentResponse paymentResponse) {
        PaymentDetails paymentDetails = paymentResponse.getDetails();
        if (paymentDetails != null) {
            holder.logName.setText(context.getString(R.string.internet_pack));
            holder.amount.setText(getFormattedPrice(paymentResponse.getAmount(), context.getResources().getString(R.string.Rial)));
            holder.amountPrefix.setText(context.getResources().getString(R.string.Rial));
            setPhoneOnView(holder, paymentDetails);
            setOperatorImage(holder, paymentResponse.getDetails().getOperator());
        }
        setOrderIdOnView(holder.row2Title, holder.row2Value, paymentResponse.getTransactionInfo().getOrderId());
        setCardNumberOnView(holder.row3Title, holder.row3Value, paymentResponse.getTransactionInfo().getCardNumber());
        setReferenceNumberOnView(holder.row4Title, holder.row4Value, paymentResponse.getTransactionInfo().getReferenceNumber());

        if (paymentDetails != null) setInternetPackTypeOnView(holder, paymentDetails);
        holder.row5Group.setVisibility(View.VISIBLE);
        setStatus(holder, paymentResponse.getStatus(), paymentResponse.getStatusText());
        if (paymentDetails != null) setOperatorImage(holder, paymentDetails.getOperator());
        holder.repeatButton.setVisibility(View.VISIBLE);
    }

    /**
     * Row 5 shows the pack title from details, or a dash when it is null or empty.
     */
    private void setInternetPackTypeOnView(PaymentLogViewHolder holder, PaymentDetails details) {
        holder.row5Title.setText(context.getString(R.string.pack_type_log));
        if (details.getTitle() == null || details.getTitle().isEmpty()) {
            setDash(holder.row5Value);
        } else {
            holder.row5Value.setText(details.getTitle());
            setDefaultColor(holder.row5Value);
        }
    }

    /**
     * Only these three operator strings change the icon; any other value leaves whatever icon the
     * holder already had.
     */
    private void setOperatorImage(PaymentLogViewHolder holder, String operator) {
        switch (operator) {
            case "hamrahe-avval":
                holder.icon.setImageResource(R.drawable.ic_services_hamrah_aval);
                break;
            case "irancell":
                holder.icon.setImageResource(R.drawable.ic_services_irancell);
                break;
            case "rightel":
                holder.icon.setImageResource(R.drawable.ic_services_rightel);
                break;
        }
    }

    /**
     * Writes the order id label to the given title view and the id, or a dash if null or empty, to
     * the value view; the caller chooses which row.
     */
    private void setOrderIdOnView(TextView titleView, TextView valueView, String orderId) {
        titleView.setText(context.getString(R.string.order_id));
        if (orderId == null || orderId.isEmpty()) {
            setDash(valueView);
        } else {
            valueView.setText(orderId);
            setDefaultColor(valueView);
        }
    }

    /**
     * Row 2 of a bill shows the payment id, or a dash when it is null or empty.
     */
    private void setPaymentIdOnView(PaymentLogViewHolder holder, PaymentDetails details) {
        holder.row2Title.setText(context.getString(R.string.pay_id));
        if (details.getPaymentId() == null) {
            setDash(holder.row2Value);
        } else if (details.getPaymentId().equals("")) {
            setDash(holder.row2Value);
        } else {
            holder.row2Value.setText(details.getPaymentId());
            setDefaultColor(holder.row2Value);
        }
    }

    /**
     * Row 1 shows the details' mobileNumber field, or a dash when it is null or empty.
     */
    private void setPhoneOnView(PaymentLogViewHolder holder, PaymentDetails details) {
        holder.row1Title.setText(context.getString(R.string.mobile_num));
        if (details.mobileNumber == null || details.mobileNumber.isEmpty()) {
            setDash(holder.row1Value);
        } else {
            holder.row1Value.setText(details.mobileNumber);
            setDefaultColor(holder.row1Value);
        }
    }

    /**
     * Same pattern as the order id: label on the title view, reference number or dash on the value
     * view.
     */
    private void setReferenceNumberOnView(TextView titleView, TextView valueView, String referenceNumber) {
        titleView.setText(context.getString(R.string.refrence_id));
        if (referenceNumber == null || referenceNumber.isEmpty()) {
            setDash(valueView);
        } else {
            valueView.setText(referenceNumber);
            setDefaultColor(valueView);
        }
    }

    /**
     * Picks color and icon from the status code, while the text is always the server-supplied
     * statusText. Failed and canceled are red with the failure icon, done is green with the
     * success icon, paid and pending share the gray waiting style, and any other value is gray
     * with the yellow unknown icon.
     */
    private void setStatus(PaymentLogViewHolder holder, String status, String statusText) {
        if (status.equals(FAILED_STATUS) || status.equals(CANCELED_STATUS)) {
            holder.statusText.setText(statusText);
            PreferenceWriter.setTextColor(context, R.color.red_pomegranate, holder.statusText);
            holder.statusIcon.setImageResource(R.drawable.ic_unsuccess);
        } else if (status.equals(DONE_STATUS)) {
            holder.statusText.setText(statusText);
            PreferenceWriter.setTextColor(context, R.color.green_gossamer, holder.statusText);
            holder.statusIcon.setImageResource(R.drawable.ic_success);
        } else if (status.equals(PAID_STATUS)) {
            holder.statusText.setText(statusText);
            PreferenceWriter.setTextColor(context, R.color.gray_tundora, holder.statusText);
            holder.statusIcon.setImageResource(R.drawable.ic_wait_payment);
        } else if (status.equals(PENDING_STATUS)) {
            holder.statusText.setText(statusText);
            PreferenceWriter.setTextColor(context, R.color.gray_tundora, holder.statusText);
            holder.statusIcon.setImageResource(R.drawable.ic_wait_payment);
        } else {
            holder.statusText.setText(statusText);
            PreferenceWriter.setTextColor(context, R.color.gray_tundora, holder.statusText);
            holder.statusIcon.setImageResource(R.drawable.ic_unknown_yellow);
        }
    }

    /**
     * Appends the new items after the existing ones, without reversing them as the constructor
     * did, then redraws the whole list.
     */
    public void addList(List<CheckPaymentResponse> paymentResponses) {
        list.addAll(paymentResponses);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list reference is null.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onClick(View view) {
        // Every clickable view carries its holder as a tag, set in the holder constructor.
        PaymentLogViewHolder holder = (PaymentLogViewHolder) view.getTag();
        // The holder's position in the latest layout, used as the index into list.
        int position = holder.getLayoutPosition();
        if (view.getId() == R.id.share_ll) {
            listener.onItemClickShare(list.get(position));
        } else if (view.getId() == R.id.repeat_ll) {
            listener.onRepeatPaymentClick(list.get(position));
        } else {
            // Any other click comes from the row itself and toggles the detail section with
            // animation, storing the new state on the item so later binds restore it.
            if (!list.get(position).expanded) {
                expand(holder.moreInfoGroup, holder.dropdownIcon, true);
                list.get(position).expanded = true;
            } else {
                collapse(holder.moreInfoGroup, holder.dropdownIcon, true);
                list.get(position).expanded = false;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentLogViewHolder holder, int position) {

        // Binding order: expansion state first, then the per-type filler, then the date, which is
        // set for every type.
        CheckPaymentResponse paymentResponse = list.get(position);

        setExpandItem(holder, paymentResponse);


        // Type matching ignores case; a type outside these four leaves the holder's rows, icon and
        // status as they were last set.
        if (paymentResponse.getType().equalsIgnoreCase("charge")) {
            setChargeLog(holder, paymentResponse);
        } else if (paymentResponse.getType().equalsIgnoreCase("bill")) {
            setBillLog(holder, paymentResponse);
        } else if (paymentResponse.getType().equalsIgnoreCase("charity")) {
            setCharityLog(holder, paymentResponse);
        } else if (paymentResponse.getType().equalsIgnoreCase("internet")) {
            setInternetLog(holder, paymentResponse);
        }

        holder.dateText.setText(getDateTime(paymentResponse.getDate()));
    }

    @NonNull
    @Override
    public PaymentLogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflated against the parent for correct layout params but not attached, since
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.payment_log_item, parent, false);
        ThemeManager themeManager = ThemeManager.getInstance();
        StructThem dataThemeStruct = this.dataThemeStruct;
        Objects.requireNonNull(themeManager);
        this.dataThemeStruct = dataThemeStruct;
        return new PaymentLogViewHolder(view);
    }

    /**
     * Formats with US grouping, so 1500000 becomes "1,500,000"; the unit argument isn't part of
     * the result, and callers show the unit in amountPrefix.
     */
    private String getFormattedPrice(int value, String unit) {
        return numberFormat.format(value);
    }

    /**
     * Empties the shared list in place, so the caller's list becomes empty too.
     */
    public void clearList() {
        list.clear();
    }

    /**
     * Callbacks get the item at the clicked row's position; expanding and collapsing is handled
     * inside the adapter and not reported here.
     */
    public interface OnPaymentItemClickListener {
        void onItemClickShare(CheckPaymentResponse itemsItem);

        void onRepeatPaymentClick(CheckPaymentResponse itemsItem);
    }

    /**
     * Looks up every view of the payment_log_item layout once per holder. The five title/value
     * rows are generic slots whose meaning depends on the record type.
     */
    public final class PaymentLogViewHolder extends RecyclerView.ViewHolder {
        public final TextView amount;
        public final TextView amountPrefix;
        public final TextView dateText;
        public final TextView logName;
        public TextView dropdownIcon;
        public final ImageView icon;
        public final ImageView statusIcon;
        public final TextView statusText;
        public final TextView row1Title;
        public final TextView row1Value;
        public final TextView row2Title;
        public final TextView row2Value;
        public final TextView row3Title;
        public final TextView row3Value;
        public final TextView row4Title;
        public final TextView row4Value;
        public final TextView row5Title;
        public final TextView row5Value;
        public final View moreInfoGroup;
        public final View row5Group;
        public final View repeatButton;

        public PaymentLogViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_log_iv);
            logName = itemView.findViewById(R.id.log_name_log_tv);
            dropdownIcon = itemView.findViewById(R.id.dropdown_icon);
            amount = itemView.findViewById(R.id.amount_log_tv);
            amountPrefix = itemView.findViewById(R.id.amount_prefix_tv);
            statusText = itemView.findViewById(R.id.status_log_tv);
            statusIcon = itemView.findViewById(R.id.status_log_iv);
            dateText = itemView.findViewById(R.id.date_log_tv);
            row1Value = itemView.findViewById(R.id.row1_log_tv);
            row1Title = itemView.findViewById(R.id.row1_title_log_tv);
            row2Value = itemView.findViewById(R.id.row2_log_tv);
            row2Title = itemView.findViewById(R.id.row2_title_log_tv);
            row3Value = itemView.findViewById(R.id.row3_log_tv);
            row3Title = itemView.findViewById(R.id.row3_title_log_tv);
            row4Value = itemView.findViewById(R.id.row4_log_tv);
            row4Title = itemView.findViewById(R.id.row4_title_log_tv);
            row5Value = itemView.findViewById(R.id.row5_log_tv);
            row5Title = itemView.findViewById(R.id.row5_title_log_tv);
            row5Group = itemView.findViewById(R.id.row5_group);
            View shareBtn = itemView.findViewById(R.id.share_ll);
            repeatButton = itemView.findViewById(R.id.repeat_ll);
            moreInfoGroup = itemView.findViewById(R.id.moreInfo_ll);
            // Tags the row, share and repeat views with this holder and routes all three clicks to
            // the adapter's single onClick.
            itemView.setTag(this);
            shareBtn.setTag(this);
            shareBtn.setSelected(true);
            repeatButton.setTag(this);
            repeatButton.setSelected(true);
            itemView.setOnClickListener(PaymentLogAdapter.this);
            shareBtn.setOnClickListener(PaymentLogAdapter.this);
            repeatButton.setOnClickListener(PaymentLogAdapter.this);
        }
    }
}
