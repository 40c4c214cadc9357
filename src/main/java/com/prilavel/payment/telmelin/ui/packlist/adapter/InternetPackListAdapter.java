/*
 * Shows a RecyclerView whose row 0 is a header with two rounded buttons, a period selector and a
 * SIM type label, and whose remaining rows each show one package offer. Positions are offset by
 * one throughout: getItemCount adds one for the header, onBindViewHolder reads mList at position -
 * 1, and a pack click reports position - 1 to PackClickListener. The operator string passed to the
 * constructor styles the header, while each offer row is coloured by that offer's own operator.
 * updateList and updateButtonStatus replace the adapter's state and redraw every row.
 */
package com.prilavel.payment.telmelin.ui.packlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.offer.PackageOffer;

import com.prilavel.badesaba.play.R;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class InternetPackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder inflates the header layout
     * for BUTTON_TYPE and the offer row layout for any other value.
     */
    private static final int BUTTON_TYPE = 0;
    private static final int ITEM_TYPE = 1;

    private final Context context;
    private final String simTitle;
    private final String simOperator;
    private final PackClickListener listener;
    private final PeriodButtonListener mButtonListener;
    /**
     * Null until updateList is called, and while it is null getItemCount returns 0, so not even
     * the header row appears.
     */
    private List<PackageOffer> mList;
    /**
     * Header button state, set by the constructor and changed only through updateButtonStatus.
     */
    private String periodButtonText;
    private boolean periodButtonSelected;


    public InternetPackListAdapter(Context context, String simTitle, String simOperator,
                                   PackClickListener listener, PeriodButtonListener buttonListener, String periodButtonText, boolean periodButtonSelected) {
        this.context = context;
        this.simTitle = simTitle;
        this.simOperator = simOperator;
        this.listener = listener;
        this.mButtonListener = buttonListener;
        this.periodButtonText = periodButtonText;
        this.periodButtonSelected = periodButtonSelected;
    }

    /**
     * Picks the header buttons' background from simOperator. Any value other than the two literals
     * tested falls through to the rightel drawable, and a null simOperator throws on equals.
     */
    private int getRoundedButtonSelector() {
        if (simOperator.equals("irancell"))
            return R.drawable.mtn_rounded_btn_selector;
        else if (simOperator.equals("hamrahe-avval"))
            return R.drawable.mci_rounded_btn_selector;
        else
            return R.drawable.rightel_rounded_btn_selector;
    }

    /**
     * Same operator test as getRoundedButtonSelector, giving the colour state list for the header
     * button text.
     */
    private int getSimTextSelector() {
        if (simOperator.equals("irancell"))
            return R.color.mtn_tab_color_selector;
        else if (simOperator.equals("hamrahe-avval"))
            return R.color.mci_tab_color_selector;
        else
            return R.color.rightel_tab_color_selector;//default is rightel
    }

    /**
     * Plain operator colour, used to tint the period arrow while the period button is selected.
     */
    private int getSimColor() {
        if (simOperator.equals("irancell"))
            return R.color.orange_web;
        else if (simOperator.equals("hamrahe-avval"))
            return R.color.blue_shakespeare;
        else
            return R.color.jazzberry_jam_9C0E74;//default is rightel
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == BUTTON_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.internet_package_top_buttons, parent, false);
            return new TopButtonsViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_internet, parent, false);
            return new PackViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position 0 always gets BUTTON_TYPE from getItemViewType, so the holder here is always a
        // TopButtonsViewHolder and the cast matches; every other position got a PackViewHolder.
        if (position == 0) {
            TopButtonsViewHolder topBtnHolder = (TopButtonsViewHolder) holder;
            topBtnHolder.periodButtonContainer.setBackground(context.getResources().getDrawable(getRoundedButtonSelector()));
            topBtnHolder.periodButtonTextView.setTextColor(context.getResources().getColorStateList(getSimTextSelector()));
            // The selected flag chooses which state of the selector drawable and colour state list
            // set above is drawn.
            topBtnHolder.periodButtonContainer.setSelected(periodButtonSelected);
            topBtnHolder.periodButtonTextView.setText(periodButtonText);

            topBtnHolder.simTypeContainer.setBackground(context.getResources().getDrawable(getRoundedButtonSelector()));
            topBtnHolder.simTypeTextView.setTextColor(context.getResources().getColorStateList(getSimTextSelector()));
            topBtnHolder.simTypeTextView.setText(simTitle);
            // The SIM type button is always drawn in its selected state, unlike the period button.
            topBtnHolder.simTypeContainer.setSelected(true);

            // The arrow takes the operator colour when the period button is selected and a fixed
            // grey otherwise.
            if (periodButtonSelected)
                topBtnHolder.periodArrowImage.setColorFilter(context.getResources().getColor(getSimColor()));
            else
                topBtnHolder.periodArrowImage.setColorFilter(context.getResources().getColor(R.color.silver_chalice_9d9d9d));
        } else {
            PackViewHolder packViewHolder = (PackViewHolder) holder;
            PackageOffer pack = mList.get(position - 1);//position 0 is the button row

            packViewHolder.descriptionTv.setText(pack.getDescription());
            // The amount is cut to an int, so any fraction is dropped; an amount of 15000.0 shows
            // as "15,000 ".
            packViewHolder.priceTv.setText(setPrice(pack.getAmount().intValue()));
            packViewHolder.durationTv.setText(pack.getBundleName());

            setPackageVolume(packViewHolder, pack);
            setNewSimCardVisibility(packViewHolder, pack);
            setListColor(packViewHolder, pack.getOperator());
        }
    }

    private void setNewSimCardVisibility(PackViewHolder holder, PackageOffer pack) {
        // INVISIBLE rather than GONE keeps the badge's space, so rows with and without it keep the
        // same layout.
        if (pack.getIsNewUser())
            holder.newSimCardCv.setVisibility(View.VISIBLE);
        else
            holder.newSimCardCv.setVisibility(View.INVISIBLE);
    }

    /**
     * A volume of zero shows only the unit name. Otherwise the volume and unit are joined with a
     * space, for example "2" and "GB" give "2 GB", or the volume is shown alone when the unit is
     * null. getVolume must be a numeric string, since Double.parseDouble throws
     * NumberFormatException on anything else.
     */
    private void setPackageVolume(PackViewHolder holder, PackageOffer pack) {
        String bulk;
        if (Double.parseDouble(pack.getVolume()) == 0)
            bulk = pack.getVolumeUnitName();
        else
            bulk = pack.getVolumeUnitName() != null ? pack.getVolume() + " " + pack.getVolumeUnitName() : String.valueOf(pack.getVolume());


        holder.bulkTv.setText(bulk);
    }

    /**
     * Colours the duration card from the offer's operator. For an operator outside the three cases
     * the colour is not set here, and a null operator throws from the string switch.
     */
    private void setListColor(PackViewHolder holder, String operator) {
        switch (operator) {
            case "rightel":
                holder.durationCv.setCardBackgroundColor(context.getResources().getColor(R.color.jazzberry_jam_9C0E74));
                break;
            case "hamrahe-avval":
                holder.durationCv.setCardBackgroundColor(context.getResources().getColor(R.color.blue_shakespeare));
                break;
            case "irancell":
                holder.durationCv.setCardBackgroundColor(context.getResources().getColor(R.color.orange_web));
                break;
        }
    }

    /**
     * The US locale fixes comma grouping whatever the device locale, and a trailing space is
     * appended; 1250000 becomes "1,250,000 ".
     */
    private String setPrice(int price) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
        return numberFormat.format(price) + " ";
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every later position is an offer row.
        if (position == 0)
            return BUTTON_TYPE;
        return ITEM_TYPE;
    }

    @Override
    public int getItemCount() {
        if (mList != null)
            return mList.size() + 1;//add 1 for button
        return 0;
    }

    /**
     * Keeps the given list itself rather than a copy, and notifyDataSetChanged rebinds every row,
     * including the header.
     */
    public void updateList(List<PackageOffer> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Changes only header state, but notifyDataSetChanged still rebinds every row so the header
     * picks up the new text and selection.
     */
    public void updateButtonStatus(String text, boolean isSelected) {
        this.periodButtonText = text;
        this.periodButtonSelected = isSelected;
        notifyDataSetChanged();
    }

    public interface PackClickListener {
        void onPackClicked(int position);
    }

    public interface PeriodButtonListener {
        void onSelectPeriodButtonClicked();
    }

    /**
     * Holder for the header row. Both containers get this click listener, but onClick forwards
     * only period button clicks.
     */
    public final class TopButtonsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View periodButtonContainer;
        public final View simTypeContainer;
        public final TextView periodButtonTextView;
        public final TextView simTypeTextView;
        public final ImageView periodArrowImage;

        public TopButtonsViewHolder(@NonNull View itemView) {
            super(itemView);
            periodButtonContainer = itemView.findViewById(R.id.llSelectPackPeriod);
            simTypeContainer = itemView.findViewById(R.id.llSimType);
            periodButtonTextView = itemView.findViewById(R.id.btnSelectPackPeriod);
            simTypeTextView = itemView.findViewById(R.id.btnSelectSimType);
            periodArrowImage = itemView.findViewById(R.id.imgSelectPeriodArrow);

            periodButtonContainer.setOnClickListener(this);
            simTypeContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int viewId = v.getId();

            // Clicks on the SIM type container match no id here and do nothing.
            if (viewId == R.id.llSelectPackPeriod)
                mButtonListener.onSelectPeriodButtonClicked();
        }
    }

    public final class PackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView durationTv;
        public final TextView bulkTv;
        public final TextView priceTv;
        public final TextView descriptionTv;
        public final CardView newSimCardCv;
        public final CardView durationCv;

        public PackViewHolder(@NonNull View itemView) {
            super(itemView);
            durationTv = itemView.findViewById(R.id.selectedInternetPackageDurationTv);
            bulkTv = itemView.findViewById(R.id.selectedInternetPackageBulkTv);
            priceTv = itemView.findViewById(R.id.selectedInternetPackagePriceTv);
            descriptionTv = itemView.findViewById(R.id.selectedInternetPackageDescriptionTv);
            newSimCardCv = itemView.findViewById(R.id.cvNewSimCard);
            durationCv = itemView.findViewById(R.id.selectedInternetPackageDurationCv);

            itemView.setOnClickListener(this);
            // The holder is stored as the view's tag so onClick can recover it from the clicked
            // view.
            itemView.setTag(this);
        }

        @Override
        public void onClick(View v) {
            PackViewHolder holder = (PackViewHolder) v.getTag();
            // The layout position minus one turns the row into an mList index, matching the offset
            // in onBindViewHolder; the first offer, at layout position 1, reports 0.
            int position = holder.getLayoutPosition();
            listener.onPackClicked(position - 1);
        }
    }
}
