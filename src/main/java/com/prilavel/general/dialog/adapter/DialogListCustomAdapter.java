/*
 * Binds list-dialog rows in one of several styles chosen by styleCode: radio buttons (1), radio
 * with a drawable icon (3), drawable icon only (4), an icon from a URL or drawable name (7),
 * checkboxes (2), or text only (0). The three constructors fill the fields needed by those styles.
 * The adapter is its own click listener: each bound row keeps its holder as a tag, and a click
 * updates the selection and then drives the listener. That listener must be a ListConfirmDialog.
 * With its button layout shown, the dialog's adapter is refreshed; otherwise the dialog closes and
 * reports the index.
 */
package com.prilavel.general.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;

import app.cache.ImageCache;
import app.ui.lunar.ListConfirmDialog;

public class DialogListCustomAdapter extends RecyclerView.Adapter<DialogListCustomAdapter.DialogListItem>
        implements View.OnClickListener {
    private Context mContext;


    private final DialogListListener mListener;
    private String[] itemNames;
    /**
     * This is the single-choice index that styles 1 and 3 compare with each row position to decide
     * which radio button is checked.
     */
    private int selectedItem;
    private int styleCode;

    /**
     * These are the drawable ids shown by styles 3 and 4, indexed by row position.
     */
    private int[] imgId;
    /**
     * nameCard and images are parallel arrays for style 7; images holds a URL or a drawable name,
     * and nameCard the id passed to the image cache.
     */
    private String[] nameCard, images;
    /**
     * Holds the per-row check state for style 2; the caller's array is stored and flipped in place
     * by clicks.
     */
    private boolean[] selectedItemsArray;

    public DialogListCustomAdapter(Context context, DialogListListener dialogListListener, String[] items, int selectedItem, int styleCode, int[] imgId) {
        this.mContext = context;
        this.mListener = dialogListListener;
        this.itemNames = items;
        this.selectedItem = selectedItem;
        this.styleCode = styleCode;
        this.imgId = imgId;
    }

    /**
     * This multiple-choice constructor leaves selectedItem at its default of 0.
     */
    public DialogListCustomAdapter(Context context, DialogListListener dialogListListener, String[] items, boolean[] selectedItems, int styleCode, int[] imgId) {
        this.mContext = context;
        this.mListener = dialogListListener;
        this.itemNames = items;
        this.styleCode = styleCode;
        this.imgId = imgId;
        this.selectedItemsArray = selectedItems;
    }

    public DialogListCustomAdapter(Context context, DialogListListener dialogListListener, String[] items, String[] nameCard, String[] image, int styleCode, int[] imgId) {
        this.mContext = context;
        this.mListener = dialogListListener;
        this.itemNames = items;
        this.nameCard = nameCard;
        this.images = image;
        this.selectedItem = selectedItem;
        this.styleCode = styleCode;
        this.imgId = imgId;
    }


    /**
     * Creates a new ImageCache on every call and lets it fill the view.
     */
    private void loadImage(String url, String id, ImageView imageView) {
        ImageCache mImageCache = new ImageCache(mContext);
        mImageCache.loadImage(mContext, url, id, imageView);
    }

    public interface DialogListListener {
    }


    @NonNull
    @Override
    public DialogListItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dialog_list, parent, false);
        return new DialogListItem(view);
    }

    /**
     * Any string that contains "http" is loaded as a URL. Anything else, such as "ic_star", is
     * looked up by name as a drawable in this app's package.
     */
    public void setIcon(String urlName, ImageView showIcon_iv, String setImageName) {
        if (urlName.contains("http")) {
            loadImage(urlName, setImageName, showIcon_iv);
        } else {
            int setImageId = mContext.getResources().getIdentifier(urlName, "drawable", mContext.getPackageName());
            showIcon_iv.setImageResource(setImageId);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull DialogListItem holder, int position) {
        // Each case sets the visibility of all three widgets because holders are recycled. A
        // styleCode not listed here leaves whatever visibility the holder had before.
        switch (styleCode) {
            case 1:
                holder.checkBox.setVisibility(View.GONE);
                holder.showIcon_iv.setVisibility(View.GONE);
                holder.radioButton.setVisibility(View.VISIBLE);
                holder.radioButton.setChecked(selectedItem == position);
                break;
            case 7:
                holder.checkBox.setVisibility(View.GONE);
                holder.radioButton.setVisibility(View.GONE);
                holder.showIcon_iv.setVisibility(View.VISIBLE);
                holder.showIcon_iv.setVisibility(View.VISIBLE);

                // For style 7, images and nameCard must have at least as many entries as
                // itemNames.
                setIcon(images[position], holder.showIcon_iv, nameCard[position]);
                break;
            case 2:
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.radioButton.setVisibility(View.GONE);
                holder.showIcon_iv.setVisibility(View.GONE);
                if (selectedItemsArray[position])
                    holder.checkBox.setChecked(true);
                else
                    holder.checkBox.setChecked(false);
                break;
            case 3:
                holder.checkBox.setVisibility(View.GONE);
                holder.radioButton.setVisibility(View.VISIBLE);
                holder.showIcon_iv.setVisibility(View.VISIBLE);
                holder.radioButton.setChecked(selectedItem == position);

                // If imgId is null or shorter than the list, the exception is caught and printed,
                // and the row keeps its previous image.
                try {
                    holder.showIcon_iv.setImageResource(imgId[position]);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 4:
                holder.checkBox.setVisibility(View.GONE);
                holder.radioButton.setVisibility(View.GONE);
                holder.showIcon_iv.setVisibility(View.VISIBLE);
                holder.showIcon_iv.setVisibility(View.VISIBLE);
                try {
                    holder.showIcon_iv.setImageResource(imgId[position]);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 0:
                holder.radioButton.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.GONE);
                holder.showIcon_iv.setVisibility(View.GONE);
        }

        //set text
        holder.titleTextView.setText(itemNames[position]);

        // store the data in the view holder for easy access

        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // The row count comes from itemNames only, so the other arrays must be at least as long
        // for the styles that read them.
        return itemNames.length;
    }

    /**
     * Always records the position as the single choice; in style 2 it also flips that row's check.
     */
    private void setSelectedItem(int position) {
        this.selectedItem = position;
        if (styleCode == 2)
            selectedItemsArray[position] = !selectedItemsArray[position];
    }

    @Override
    public void onClick(View v) {
        DialogListCustomAdapter.DialogListItem dialogListItem = (DialogListCustomAdapter.DialogListItem) v.getTag();
        int currentPos = dialogListItem.getLayoutPosition();
        setSelectedItem(currentPos);
        if (mListener != null) {
            // A non-null listener must be a ListConfirmDialog. The dialog's selectedIndex is set
            // before either branch runs.
            ListConfirmDialog listConfirmDialog = (ListConfirmDialog) mListener;
            listConfirmDialog.selectedIndex = currentPos;
            // With the button layout shown, a tap only marks the choice and redraws. Without it, a
            // tap confirms at once by closing the dialog and passing the index to the dialog's
            // listener.
            if (listConfirmDialog.showButtonLayout)
                listConfirmDialog.adapter.notifyDataSetChanged();
            else {
                listConfirmDialog.dismissDialog();
                listConfirmDialog.listener.selectOptionConfirmPressed(listConfirmDialog.selectedIndex);
            }
        }
    }

    /**
     * Caches the title, radio button, icon and checkbox; each style shows a different subset of
     * them.
     */
    public class DialogListItem extends RecyclerView.ViewHolder {
        public TextView titleTextView;
        public RadioButton radioButton;
        public ImageView showIcon_iv;
        public CheckBox checkBox;

        public DialogListItem(View v) {
            super(v);
            titleTextView = v.findViewById(R.id.title_tv);
            radioButton = v.findViewById(R.id.radio_btn);
            showIcon_iv = v.findViewById(R.id.showIcon_iv);
            checkBox = v.findViewById(R.id.select_cb);
        }

    }
}
