/*
 * Shows each AzanInfo as one row: its index field is used as the icon's drawable resource and its
 * path field as the row text. Every ViewHolder tags its item view with itself and registers this
 * adapter as the click listener. A tap therefore lands in onClick, which reads the holder back
 * from the tag and passes its layout position to the optional ItemClickListener.
 */
package com.prilavel.payment.paymentservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;
import com.prilavel.theme.changeTheme.model.StructThem;

import java.util.List;
import java.util.Objects;

import azan2.AzanInfo;

import theme.ThemeManager;

public class PaymentServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<AzanInfo> list;
    private ItemClickListener mListener;
    private Context mContext;
    private StructThem dataThemeStruct;

    public PaymentServiceAdapter(Context context, List<AzanInfo> list, ItemClickListener listener) {

        this.mContext = context;
        this.list = list;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {

        // A null list is treated as empty, so the RecyclerView draws zero rows instead of failing.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        AzanInfo azanInfo = list.get(position);

        ViewHolder mHolder = (ViewHolder) holder;

        // The index value goes straight in as a drawable resource id, so it must hold a valid
        // resource.
        mHolder.icon_iv.setImageResource(azanInfo.index);
        mHolder.title_tv.setText(azanInfo.path);
    }

    @Override
    public void onClick(View v) {

        // The tag was set to the holder in the ViewHolder constructor, so it can be cast back
        // here. The position reported is the row's current layout position.
        int currentPos = ((ViewHolder) v.getTag()).getLayoutPosition();

        // With no listener the tap is simply dropped.
        if (mListener != null)
            mListener.onClicked(currentPos);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(this.mContext).inflate(R.layout.payment_service_item_list, parent, false);
        ThemeManager themeManager = ThemeManager.getInstance();
        // Throws NullPointerException here if ThemeManager.getInstance() returns null, before any
        // row is built.
        Objects.requireNonNull(themeManager);

        return new ViewHolder(v);
    }

    public interface ItemClickListener {
        void onClicked(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title_tv;
        public ImageView icon_iv;

        public ViewHolder(View itemView) {
            super(itemView);

            title_tv = itemView.findViewById(R.id.titlePaymentService_tv);
            icon_iv = itemView.findViewById(R.id.iconPaymentService_iv);

            // The tag is what lets the shared onClick find the holder, and so the position, of the
            // tapped view.
            itemView.setTag(this);
            itemView.setOnClickListener(PaymentServiceAdapter.this);

        }
    }
}
