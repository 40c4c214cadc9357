/*
 * Shows recent payments in a RecyclerView and hands tapped items to an OnItemClickListener. Each
 * row is filled according to its type string (charge, charity or internet), and the amount is
 * formatted with US digit grouping followed by the Rial label. Rows are built from one shared
 * layout, so each binder hides or shows the parts that belong to its type. Taps are resolved
 * through the ViewHolder stored as the item view's tag. The list only grows through
 * updateRecentPaymentListList, and clearList empties it.
 */
package com.prilavel.payment.repeat.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.prilavel.badesaba.play.R;
import com.prilavel.theme.changeTheme.model.StructThem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import payment.CheckPaymentResponse;
import uc.PaymentPriceHelper;
import theme.ThemeManager;
import app.callback.PreferenceWriter;
import com.bumptech.glide.Glide;

public class RecentPaymentsAdapter extends RecyclerView.Adapter<RecentPaymentsAdapter.ViewHolder> implements View.OnClickListener {

    private StructThem dataThemeStruct;
    private final OnItemClickListener listener;
    private List<CheckPaymentResponse> mList;
    private final Context mContext;
    /**
     * Locale.US keeps ASCII digits and comma grouping whatever the device locale, so 25000 is
     * shown as "25,000".
     */
    private final NumberFormat numberFormat;

    public interface OnItemClickListener {
        void onItemClick(CheckPaymentResponse item);
    }

    public RecentPaymentsAdapter(Context mContext, OnItemClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
        numberFormat = NumberFormat.getNumberInstance(Locale.US);
    }

    /**
     * Does not call notify here. The view refreshes only on the next updateRecentPaymentListList,
     * which ends with notifyDataSetChanged.
     */
    public void clearList() {
        if (mList != null) {
            mList.clear();
        }
    }

    /**
     * "normal" and "amazing" get their own labels, and any other value, including null, gets the
     * generic charge label. Calling equals on the literal avoids a null pointer error.
     */
    private String getChargeTypeName(CheckPaymentResponse.PaymentDetails data) {
        if ("normal".equals(data.getChargeType())) {
            return mContext.getString(R.string.regularChargeLog);
        } else if ("amazing".equals(data.getChargeType())) {
            return mContext.getString(R.string.amazingChargeLog);
        }
        return mContext.getString(R.string.chargeLog);
    }

    private String getFormattedPrice(int price) {
        return numberFormat.format(price);
    }

    private String getFormattedPriceWithoutTax(int price, String flavor) {
        PaymentPriceHelper paymentPriceHelper = new PaymentPriceHelper();
        int priceAfterCalculateTax = 1;
        int[] allPricesWithTax = paymentPriceHelper.getPriceValues(flavor);
        for (int i = 0; i < allPricesWithTax.length; i++) {
            if (i == allPricesWithTax.length - 1) {
                if (price >= allPricesWithTax[i]) {
                    priceAfterCalculateTax = allPricesWithTax[i];
                    break;
                }
            } else if ((price >= allPricesWithTax[i] && price < allPricesWithTax[i + 1])) {
                priceAfterCalculateTax = allPricesWithTax[i];
                break;
            }
        }
        return numberFormat.format(priceAfterCalculateTax);
    }

    /**
     * Loads the details image URL into the icon, and shows the default charity drawable if the
     * load fails.
     */
    private void loadImage(ViewHolder holder, CheckPaymentResponse item) {
        ((RequestBuilder) Glide.with(mContext).load(item.getDetails().getImageUrl())
                .error(R.drawable.ic_default_charity)).into(holder.icon_iv);
    }

    /**
     * Types are compared case-insensitively. A row with any other type, or with null details,
     * keeps whatever its recycled views last showed.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CheckPaymentResponse item = mList.get(position);

        if (item.getType().equalsIgnoreCase("charge")) {
            setChargeView(holder, item);
        } else if (item.getType().equalsIgnoreCase("charity")) {
            setCharityView(holder, item);
        } else if (item.getType().equalsIgnoreCase("internet")) {
            setInternetView(holder, item);
        }
    }

    @Override
    public void onClick(View v) {
        // The holder comes from the tag set in the ViewHolder constructor. Its adapter position
        // indexes mList.
        ViewHolder holder = (ViewHolder) v.getTag();
        int position = holder.getAdapterPosition();
        // A holder that has been removed, or is waiting for layout, reports NO_POSITION, and
        // indexing mList with -1 would throw.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        CheckPaymentResponse item = mList.get(position);
        listener.onItemClick(item);
    }

    /**
     * Creates the backing list lazily and then appends. Calling this twice without clearList in
     * between shows each item twice.
     */
    public void updateRecentPaymentListList(List<CheckPaymentResponse> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        }

        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recent_payment_item, parent, false);
        ThemeManager themeManager = ThemeManager.getInstance();
        StructThem dataThemeStruct = this.dataThemeStruct;
        Objects.requireNonNull(themeManager);
        this.dataThemeStruct = dataThemeStruct;
        return new ViewHolder(view);
    }

    /**
     * Charge rows hide both the details text and the charity group, and show the phone number and
     * the operator icon.
     */
    private void setChargeView(ViewHolder holder, CheckPaymentResponse item) {
        CheckPaymentResponse.PaymentDetails data = item.getDetails();
        if (data == null) {
            return;
        }

        holder.titleTv.setText(getChargeTypeName(data));

        holder.amountTv.setText(getFormattedPrice(item.getAmount()));
        holder.amountPrefix_tv.setText(mContext.getString(R.string.Rial));

        holder.internetDetailsTv.setVisibility(View.GONE);
        holder.charityDetailsGroup.setVisibility(View.GONE);

        setPhoneOnView(holder, data);
        setOperatorImage(holder, data.getOperator());
    }


    /**
     * Restores the layout's original phone colour because setDash repaints the view silver.
     * Without this, a recycled row would keep the silver colour after it gets a real number.
     */
    private void setPhoneOnView(ViewHolder holder, CheckPaymentResponse.PaymentDetails data) {
        holder.phoneTv.setVisibility(View.VISIBLE);
        if (data.mobileNumber != null && !data.mobileNumber.equals("")) {
            holder.phoneTv.setText(data.mobileNumber);
            holder.phoneTv.setTextColor(holder.phoneTextColors);
        } else {
            setDash(holder.phoneTv);
        }
    }

    /**
     * Clearing Glide first cancels any image request from the view's earlier charity binding,
     * which could otherwise land on top of the operator icon. An unrecognised operator leaves the
     * current drawable in place.
     */
    private void setOperatorImage(ViewHolder holder, String operator) {
        Glide.with(mContext).clear(holder.icon_iv);
        switch (operator) {
            case "hamrahe-avval":
                holder.icon_iv.setImageResource(R.drawable.ic_services_hamrah_aval);
                break;
            case "irancell":
                holder.icon_iv.setImageResource(R.drawable.ic_services_irancell);
                break;

            case "rightel":
                holder.icon_iv.setImageResource(R.drawable.ic_services_rightel);
                break;

        }
    }

    /**
     * Charity rows reuse internetDetailsTv for the charity title, hide the phone, and load a
     * remote image instead of an operator icon.
     */
    private void setCharityView(ViewHolder holder, CheckPaymentResponse item) {
        CheckPaymentResponse.PaymentDetails data = item.getDetails();
        if (data == null) {
            return;
        }

        holder.charityDetailsGroup.setVisibility(View.GONE);
        holder.internetDetailsTv.setVisibility(View.VISIBLE);
        holder.phoneTv.setVisibility(View.GONE);
        holder.titleTv.setText(mContext.getString(R.string.chartiyLog));

        holder.amountTv.setText(getFormattedPrice(item.getAmount()));
        holder.amountPrefix_tv.setText(mContext.getString(R.string.Rial));

        holder.internetDetailsTv.setText(data.getTitle());
        // The selected state lets the TextView scroll as a marquee if the layout turns that on.
        holder.internetDetailsTv.setSelected(true);

        loadImage(holder, item);
    }


    /**
     * Unlike charity rows, internet rows keep the phone number and operator icon, and add the pack
     * title below them.
     */
    private void setInternetView(ViewHolder holder, CheckPaymentResponse item) {
        CheckPaymentResponse.PaymentDetails data = item.getDetails();
        if (data == null) {
            return;
        }

        holder.charityDetailsGroup.setVisibility(View.GONE);
        holder.internetDetailsTv.setVisibility(View.VISIBLE);
        holder.titleTv.setText(mContext.getString(R.string.internet_pack));

        holder.amountTv.setText(getFormattedPrice(item.getAmount()));
        holder.amountPrefix_tv.setText(mContext.getString(R.string.Rial));

        setPhoneOnView(holder, data);

        holder.internetDetailsTv.setText(data.getTitle());
        holder.internetDetailsTv.setSelected(true);

        setOperatorImage(holder, data.getOperator());
    }

    /**
     * Shows a long dash in silver when there is no phone number. setPhoneOnView undoes the colour
     * on the next real number.
     */
    private void setDash(TextView phoneTv) {
        phoneTv.setText(mContext.getString(R.string.long_dash));
        PreferenceWriter.setTextColor(mContext, R.color.silver_mercury, phoneTv);
    }

    @Override
    public int getItemCount() {
        // Returns 0 until the first update creates the list.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Looks up the row's views once per inflated layout so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView icon_iv;
        private final TextView titleTv;
        private final TextView subtitleTv;
        private final TextView subtitleValueTv;
        private final TextView phoneTv;
        private final ColorStateList phoneTextColors;
        private final TextView amountTv;
        private final TextView amountPrefix_tv;
        private final TextView internetDetailsTv;
        private final Group charityDetailsGroup;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon_iv = itemView.findViewById(R.id.recent_item_iv);
            titleTv = itemView.findViewById(R.id.recent_title_tv);
            amountTv = itemView.findViewById(R.id.recent_amount_tv);
            amountPrefix_tv = itemView.findViewById(R.id.amount_prefix_tv);
            phoneTv = itemView.findViewById(R.id.recent_phone_tv);
            // Captured before any binding can call setDash, so it holds the layout's own colours
            // for setPhoneOnView to restore.
            phoneTextColors = phoneTv.getTextColors();
            subtitleTv = itemView.findViewById(R.id.recent_subtitle_tv);
            subtitleValueTv = itemView.findViewById(R.id.recent_subtitle_value_tv);
            internetDetailsTv = itemView.findViewById(R.id.recent_details_tv);
            charityDetailsGroup = itemView.findViewById(R.id.recent_charge_item_group);

            // All rows share the adapter as click listener, and the tag lets onClick find the
            // holder and its current position.
            itemView.setTag(this);
            itemView.setOnClickListener(RecentPaymentsAdapter.this);
        }
    }
}
