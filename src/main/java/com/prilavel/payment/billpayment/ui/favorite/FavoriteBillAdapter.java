/*
 * Lists saved bills, one row per BillItem, showing its name, its id and an icon chosen from its
 * type string. Each row's edit and delete views share the adapter as their click listener and
 * carry the row's holder as their tag. onClick uses that tag to get the adapter position and the
 * clicked view's id to choose between delete and edit, then reports the position to the
 * OnBillActionListener. The list is the caller's own instance, so the caller changes it and then
 * notifies the adapter.
 */
package com.prilavel.payment.billpayment.ui.favorite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;
import com.prilavel.theme.changeTheme.model.StructThem;

import bill.BillItem;
import theme.ThemeManager;

import java.util.List;
import java.util.Objects;

public class FavoriteBillAdapter extends RecyclerView.Adapter<FavoriteBillAdapter.BillViewHolder> implements View.OnClickListener {

    /**
     * The same list object the caller passed in; getItemCount and binding read it directly, so it
     * must not change without the adapter being notified.
     */
    private final List<BillItem> dataList;
    private OnBillActionListener mListener;
    private StructThem dataThemeStruct;

    public FavoriteBillAdapter(List<BillItem> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public BillViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.favorite_bill_list_item, viewGroup, false);
        ThemeManager themeManager = ThemeManager.getInstance();
        StructThem dataThemeStruct = this.dataThemeStruct;
        // requireNonNull throws NullPointerException if ThemeManager.getInstance() returns null,
        // so row creation fails at once in that case.
        Objects.requireNonNull(themeManager);
        this.dataThemeStruct = dataThemeStruct;
        return new BillViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BillViewHolder holder, int position) {
        BillItem bill = dataList.get(position);
        holder.nameTv.setText(bill.getBillName());
        holder.numberTv.setText(bill.getBillId());
        // Runs on every bind, recycled rows included, so setIcon has to set or clear the image for
        // every possible type.
        setIcon(bill.getBillType(), holder.iconIv);
    }

    private void setIcon(String name, ImageView img) {
        // A null type is treated as an unmatched type. An unmatched type clears the image, so a
        // recycled row does not keep the previous bill's icon.
        switch (name == null ? "" : name) {
            // Matching is exact and case-sensitive: "Water" falls through to default and clears
            // the icon.
            case "toll":
                img.setImageResource(R.drawable.ic_bill_municipal);
                break;
            case "driving-crimes":
                img.setImageResource(R.drawable.ic_bill_tarfic);
                break;
            case "tax":
                img.setImageResource(R.drawable.ic_bill_tax);
                break;
            case "cellphone":
                img.setImageResource(R.drawable.ic_bill_mobile);
                break;
            case "phone":
                img.setImageResource(R.drawable.ic_bill_telephone);
                break;
            case "water":
                img.setImageResource(R.drawable.ic_bill_water);
                break;
            case "electricity":
                img.setImageResource(R.drawable.ic_bill_power);
                break;
            case "gas":
                img.setImageResource(R.drawable.ic_bill_gas);
                break;
            default:
                img.setImageDrawable(null);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setListener(OnBillActionListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View view) {
        BillViewHolder holder = (BillViewHolder) view.getTag();
        // The adapter position is what the listener receives as the index of the bill.
        int position = holder.getAdapterPosition();
        // NO_POSITION means the row is no longer backed by an item, for example after removal and
        // before the next layout; the click is dropped instead of reporting -1.
        if (position == RecyclerView.NO_POSITION)
            return;

        if (mListener != null) {
            // Both buttons route here, so the view id picks the action, and either action reports
            // the same adapter position.
            if (view.getId() == holder.deleteTv.getId())
                mListener.onDeleteBillClicked(position);
            else  if (view.getId() == holder.editTv.getId())
                mListener.onEditBillClicked(position);
        }
    }

    public final class BillViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameTv;
        public final TextView numberTv;
        public final ImageView iconIv;
        public final TextView editTv;
        public final TextView deleteTv;

        public BillViewHolder(View itemView) {
            super(itemView);

            nameTv = (TextView) itemView.findViewById(R.id.saving_bill_name_tv);
            numberTv = (TextView) itemView.findViewById(R.id.saving_bill_number_tv);
            iconIv = (ImageView) itemView.findViewById(R.id.saving_bill_icon_iv);
            editTv = (TextView) itemView.findViewById(R.id.saving_bill_edit_iv);
            deleteTv = (TextView) itemView.findViewById(R.id.saving_bill_delete_iv);
            // The tags go on the two buttons rather than on itemView because onClick reads the tag
            // of the clicked view itself.
            editTv.setTag(this);
            deleteTv.setTag(this);
            editTv.setOnClickListener(FavoriteBillAdapter.this);
            deleteTv.setOnClickListener(FavoriteBillAdapter.this);
        }
    }

    /**
     * Receives adapter positions, which index the same list the adapter was constructed with.
     */
    public interface OnBillActionListener {
        void onDeleteBillClicked(int position);

        void onEditBillClicked(int position);

    }

}
