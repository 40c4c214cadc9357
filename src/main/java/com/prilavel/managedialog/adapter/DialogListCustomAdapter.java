/*
 * A RecyclerView adapter for the option list of a ConfirmationDialog, where styleCode decides what
 * each row shows: 0 text only, 1 a radio button, 2 a checkbox, 3 a radio button with a drawable
 * icon, 4 an icon only, and 7 an icon loaded from a URL or a drawable name. Each of the three
 * constructors fills the arrays its style needs. Those are the initial radio index, the per-item
 * check flags, or the image and card-name arrays. A click first updates the selection state and
 * then writes the index into the dialog. Depending on showTitle, the dialog either redraws the
 * list or closes and reports the choice.
 */
package com.prilavel.managedialog.adapter;

import app.calendar.config.AppSettings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;
import com.prilavel.theme.changeTheme.model.StructThem;

import app.cache.ImageCache;

import app.dialog2.ConfirmationDialog;

import theme.ThemeManager;

public class DialogListCustomAdapter extends RecyclerView.Adapter<DialogListCustomAdapter.DialogListItem> implements View.OnClickListener {
    private String[] itemNames;
    /**
     * Used only by style 7, together with nameCard, and set only by the third constructor.
     */
    private String[] images;
    /**
     * Drawable resource ids for styles 3 and 4, indexed by row position.
     */
    private int[]    imgId;
    /**
     * Only 0, 1, 2, 3, 4 and 7 are handled in onBindViewHolder. Any other value leaves the radio,
     * checkbox and icon views exactly as the layout or a recycled row left them.
     */
    private int styleCode;
    private Context mContext;
    private ThemeManager mUtilTheme;
    //index of the selected item
    private int selectedItem;
    /**
     * One flag per row, read and toggled only for style 2. It is set only by the multi-select
     * constructor and needs at least itemNames.length entries.
     */
    private boolean[] selectedItemsArray;
    private String[] nameCard;
    /**
     * onClick casts this to ConfirmationDialog whenever it is non-null.
     */
    private final DialogListListener mListener;
    private StructThem dataThemeStruct;

    public interface DialogListListener {
    }

    /**
     * Single-choice form: selectedItem is the row whose radio button starts checked in styles 1
     * and 3.
     */
    public DialogListCustomAdapter(Context context, DialogListListener listener, String[] dataItemNameStyleText, int selectedItem,int styleCode, int[] imgId) {
        mContext = context;
        mListener = listener;
        //save info
        this.itemNames = dataItemNameStyleText;
        this.selectedItem = selectedItem;
        this.styleCode = styleCode;
        this.imgId = imgId;
        mUtilTheme = ThemeManager.getInstance();
    }

    /**
     * Multi-select form for style 2. selectedItem keeps its default of 0 until the first click.
     */
    public DialogListCustomAdapter(Context context, DialogListListener listener, String[] dataItemNameStyleText, boolean[] dataItemNameStyleMultiSelected, int styleCode, int[] imgId) {
        mContext = context;
        mListener = listener;
        //save info of first dataItemNameStyleText
        this.itemNames = dataItemNameStyleText;

        this.styleCode = styleCode;
        this.imgId = imgId;

        this.selectedItemsArray = dataItemNameStyleMultiSelected;
        mUtilTheme = ThemeManager.getInstance();
    }

    public DialogListCustomAdapter(Context context, DialogListListener listener, String[] dataItemNameStyleText, String[] nameCard, String[] images, int styleCode, int[] imgId) {

        mContext = context;
        mListener = listener;
        //save info
        this.itemNames = dataItemNameStyleText;

        this.nameCard = nameCard;
        this.images = images;

        this.selectedItem = selectedItem;
        this.styleCode = styleCode;
        this.imgId = imgId;
        mUtilTheme = ThemeManager.getInstance();
    }

    private void loadImage(String imageUrl,String name, ImageView imageView) {
        // A new ImageCache is created on every call.
        ImageCache cache = new ImageCache(mContext);
        cache.loadImage(mContext, imageUrl,name, imageView);
    }


    public void setIcon(String url, ImageView imageView,String nameCard) {
        // Any url containing "http" anywhere is loaded remotely. Anything else is used as a
        // drawable resource name in the app's package, for example "ic_card" resolves to
        // R.drawable.ic_card.
        if (url.contains("http")){
            loadImage(url,nameCard, imageView);
        }else {
            imageView.setImageResource(mContext.getResources().getIdentifier(url, "drawable", mContext.getPackageName()));
        }

    }

    private void setSelectedItem(int position) {
        this.selectedItem = position;
        //this code activate for multi choice
        if (this.styleCode == 2) {
            this.selectedItemsArray[this.selectedItem] = !this.selectedItemsArray[this.selectedItem];

        }

    }

    @Override
    public void onClick(View v) {

        //info click item and set that selected
        DialogListItem viewHolder = (DialogListItem) v.getTag();
        int itemIndex = viewHolder.getLayoutPosition();
        setSelectedItem(itemIndex);

        //after seted item
        if (mListener != null) {

            ((ConfirmationDialog) mListener).selectedOption = itemIndex;

            // With a title shown, the dialog stays open and its rows are redrawn so the new radio
            // or checkbox state appears. Otherwise the dialog closes and reports the same index
            // through selectOptionConfirmPressed.
            if (((ConfirmationDialog) mListener).showTitle) {
                ((ConfirmationDialog) mListener).adapter.notifyDataSetChanged();
            } else {
                ((ConfirmationDialog) mListener).dismissDialog();
                ((ConfirmationDialog) mListener).listener.selectOptionConfirmPressed(((ConfirmationDialog) mListener).selectedOption);
            }

        }
    }

    public class DialogListItem extends RecyclerView.ViewHolder
    {
        public TextView titleTextView;
        public RadioButton radioButton;
        public ImageView showIcon_iv;
        public CheckBox checkBox;


        public DialogListItem(View itemView) {
            super(itemView);
            titleTextView=itemView.findViewById(R.id.title_tv);
            radioButton=itemView.findViewById(R.id.radio_btn);
            showIcon_iv=itemView.findViewById(R.id.showIcon_iv);
            checkBox=itemView.findViewById(R.id.select_cb);
        }
    }

    @Override
    public DialogListItem onCreateViewHolder(ViewGroup parent, int viewType) {

        // inflate main layout
        int isMenuVertical = R.layout.item_dialog_list;
        View itemView = android.support.v4.media.ItemViewInflater.inflate(parent, isMenuVertical, parent,false);

        return new DialogListItem((itemView));
    }

    @Override
    public void onBindViewHolder(DialogListItem holder, int position) {

        switch (this.styleCode) {
            case 0:
                holder.titleTextView.setTypeface(AppSettings.typeface);
                holder.radioButton.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.GONE);
                holder.showIcon_iv.setVisibility(View.GONE);
                break;
            case 1:
                holder.checkBox.setVisibility(View.GONE);
                holder.showIcon_iv.setVisibility(View.GONE);
                holder.radioButton.setVisibility(View.VISIBLE);
                // Each row is set explicitly because holders are recycled, so only the row equal
                // to selectedItem ends up checked.
                holder.radioButton.setChecked((selectedItem == position));
                break;
            case 2:
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.radioButton.setVisibility(View.GONE);
                holder.showIcon_iv.setVisibility(View.GONE);

                // Both branches set the state so a recycled checkbox never keeps another row's
                // value.
                if (selectedItemsArray[position])
                    holder.checkBox.setChecked(true);
                else
                    holder.checkBox.setChecked(false);
                break;
            case 3:
                holder.checkBox.setVisibility(View.GONE);
                holder.radioButton.setVisibility(View.VISIBLE);
                holder.showIcon_iv.setVisibility(View.VISIBLE);

                //select by position
                holder.radioButton.setChecked((selectedItem == position));
                // A null or too short imgId throws here. The exception is caught and logged, so
                // the row still gets its title and click handler.
                try {
                    holder.showIcon_iv.setImageResource((this.imgId[position]));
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
                    holder.showIcon_iv.setImageResource((this.imgId[position]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                holder.checkBox.setVisibility(View.GONE);
                holder.radioButton.setVisibility(View.GONE);
                holder.showIcon_iv.setVisibility(View.VISIBLE);
                holder.showIcon_iv.setVisibility(View.VISIBLE);
                // Both images and nameCard need an entry for every position, and nothing catches a
                // failure here.
                setIcon(images[position], holder.showIcon_iv,nameCard[position]);
                break;

        }
        holder.titleTextView.setText(this.itemNames[position]);
        //this param use for find viewHolder in click function
        holder.itemView.setTag(holder);
        // The click listener is set again on every bind, for every style.
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // The row count comes from itemNames alone, so each array the chosen style reads must be
        // at least this long.
        return this.itemNames.length;
    }
}
