/*
 * RecyclerView adapter that shows either category tiles or charity rows, chosen by the type string
 * given at construction. getType maps that string to one view type for the whole adapter, and item
 * count, layout, binding and clicks all branch on it. Charity rows are BusinessInfo items held in
 * mList, and category tiles are TagImage items held in tagList. The adapter is the click listener
 * for every row and every pay button, and finds the clicked holder through the view tag.
 */
package com.prilavel.payment.charity.ui.list.adapter;

import app.util.ToastHelper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prilavel.badesaba.play.R;
import com.prilavel.theme.changeTheme.model.StructThem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import business.BusinessInfo;
import business.TagImage;
import theme.ThemeManager;

public class CharityListAdapter extends RecyclerView.Adapter<CharityListAdapter.CharityViewHolder> implements View.OnClickListener {

    public static final String CATEGORY_TYPE = "category";
    /**
     * View type for category mode; any other type string gives 0, charity mode.
     */
    private static final int CAT = 1;
    private String mType;
    private Context mContext;
    private CharityClickHandler mClickHandler;
    private List<BusinessInfo> mList;
    private List<TagImage> tagList;
    private CategoryClickHandler mCategoryClickHandler;
    private StructThem dataThemeStruct;

    public interface CharityClickHandler {
        void onCharityOpenClick(BusinessInfo charity);

        void onPayCharityClick(BusinessInfo charity);
    }

    public interface CategoryClickHandler {
        void onCategoryOpenClick(String title, int adapterPos);
    }

    /**
     * The category handler is only set by this constructor, and only category-mode clicks use it.
     */
    public CharityListAdapter(Context context, String type, CharityClickHandler clickHandler, CategoryClickHandler categoryClickHandler) {
        mContext = context;
        mType = type;
        mClickHandler = clickHandler;
        mCategoryClickHandler = categoryClickHandler;
    }

    public CharityListAdapter(Context context, String type, CharityClickHandler clickHandler) {
        mContext = context;
        mType = type;
        mClickHandler = clickHandler;
    }

    private void categoryBindView(CharityViewHolder holder, int adapterPos) {
        TagImage category = tagList.get(adapterPos);
        holder.nameTv.setText(category.getTag());
        loadImage(holder, category.getImage());
    }

    private void charityItemBindView(CharityViewHolder holder, int adapterPos) {
        BusinessInfo charity = mList.get(adapterPos);
        loadImage(holder, charity.getImage());
        holder.nameTv.setText(charity.getTitle());
        // The field text shows the tags, and is cleared when the charity has none.
        if (!charity.getTags().isEmpty()) {
            String field = getTags(charity);
            holder.fieldTv.setText(field);
        } else {
            holder.fieldTv.setText("");
        }

        holder.locationTv.setText(charity.getLocalities());
    }

    /**
     * private work
     */
    private String getTags(BusinessInfo charity) {
        ToastHelper toastHelper = new ToastHelper();
        return toastHelper.listToString(charity.getTags());
    }

    private void loadImage(@NonNull CharityViewHolder holder, String url) {
        // The default charity drawable shows while the image loads and stays when loading fails.
        RequestBuilder<Drawable> builder = Glide.with(mContext)
                .load(url)
                .error(R.drawable.ic_default_charity)
                .placeholder(R.drawable.ic_default_charity);

        builder.into(holder.iconIv);
    }

    /**
     * Empties the list of the current mode in place, without notifying the RecyclerView.
     */
    public void clearList() {
        if (getType() == CAT) {
            if (tagList != null)
                tagList.clear();
        } else {
            if (mList != null)
                mList.clear();
        }
    }

    /**
     * Keeps the given list itself, so later updateCharityListList calls append into it.
     */
    public void newCharityList(List<BusinessInfo> charityList) {
        mList = charityList;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {

        CharityViewHolder charityViewHolder = (CharityViewHolder) view.getTag();
        // The holder comes from the tag set in its constructor, which both the root view and the
        // pay button carry.
        int adapterPos = charityViewHolder.getLayoutPosition();

        if (getType() == CAT) {
            TagImage category = tagList.get(adapterPos);
            mCategoryClickHandler.onCategoryOpenClick(category.getTag(), adapterPos);
        } else {
            BusinessInfo charity = mList.get(adapterPos);
            //pay button click
            if (view.getId() == charityViewHolder.payTv.getId())
                mClickHandler.onPayCharityClick(charity);
                //open charity detail page
            else
                mClickHandler.onCharityOpenClick(charity);
        }
    }

    /**
     * public work
     */
    public void showList(List<BusinessInfo> charityList) {
        mList = charityList;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, creating one if none was set, so earlier pages stay visible.
     */
    public void updateCharityListList(List<BusinessInfo> charityList) {
        if (mList == null) mList = new ArrayList<>();
        mList.addAll(charityList);
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole tag list rather than appending to it.
     */
    public void updateTagList(List<TagImage> tagList) {
        if (this.tagList == null) this.tagList = new ArrayList<>();
        this.tagList = tagList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CharityViewHolder holder, int position) {

        if (getType() == CAT) {
            categoryBindView(holder, position);
        } else {
            charityItemBindView(holder, position);
        }

    }

    @NonNull
    @Override
    public CharityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int resId;
        // viewType is always getType(), so every item in one adapter uses the same layout.
        if (viewType == CAT) {
            resId = R.layout.category_list_item;
        } else {
            resId = R.layout.charity_list_item;
        }

        View view = LayoutInflater.from(mContext).inflate(resId, parent, false);
        ThemeManager themeManager = ThemeManager.getInstance();
        Objects.requireNonNull(themeManager);
        return new CharityViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero items.
        int count;
        if (getType() == CAT) {
            if (tagList == null) return 0;
            count = tagList.size();
        } else {
            if (mList == null) return 0;
            count = mList.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getType();
    }

    /**
     * helper
     */
    public int getType() {
        // Compared ignoring case, so "Category" also selects category mode.
        if (mType.equalsIgnoreCase(CATEGORY_TYPE)) {
            return CAT;
        } else
            return 0;
    }

    public final class CharityViewHolder extends RecyclerView.ViewHolder {

        public TextView nameTv;
        public TextView fieldTv;
        public TextView locationTv;
        public TextView payTv;
        public ImageView iconIv;

        public CharityViewHolder(@NonNull View itemView) {
            super(itemView);

            nameTv = itemView.findViewById(R.id.charity_list_item_name_tv);
            iconIv = itemView.findViewById(R.id.charity_list_item_icon_iv);

            // Only the charity layout is searched for field, location and pay views; in category
            // mode they stay null.
            if (getType() != CAT) {
                fieldTv = itemView.findViewById(R.id.charity_list_item_field_tv);
                locationTv = itemView.findViewById(R.id.charity_list_item_location_tv);
                payTv = itemView.findViewById(R.id.charity_list_item_pay_tv);
                payTv.setTag(this);
                payTv.setOnClickListener(CharityListAdapter.this);
            }
            itemView.setTag(this);
            //root click
            itemView.setOnClickListener(CharityListAdapter.this);
        }
    }

}
