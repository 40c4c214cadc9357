/*
 * Shows an array of PageInfo items in a RecyclerView, each row holding the label rendered as HTML
 * and a day followed by a month name, and can narrow the array to items whose label contains a
 * search text. initCategoryList stores the array and filters it at once, so setText has to be
 * called before it for the text to count; the filtered array replaces the stored one and
 * getItemCount reports its length. Matching lowercases both sides, compares characters after
 * ArabicFormMapper.normalize and lets characters that isIgnored accepts sit inside a match. A row
 * click reads the holder from the view tag and passes the item at its position to the listener.
 */
package com.prilavel.events.adapter;

import app.callback.PreferenceWriter;
import app.city.ArabicFormMapper;
import app.model.PageInfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;

import java.util.Locale;

public class SearchItemAdapter extends RecyclerView.Adapter<SearchItemAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Holds the filtered items after initCategoryList; row positions and clicks index into this
     * array, not into the one passed in.
     */
    private PageInfo[] menuItems;
    /**
     * Row count; stays 0 until initCategoryList runs, then equals the length of menuItems.
     */
    private int maxLen = 0;
    private String text;
    /**
     * Used as scratch state: pattern, textChars, start and end are overwritten for each label in
     * turn.
     */
    private ArabicFormMapper searchLiner = new ArabicFormMapper();
    private OnSearchItemClickListener mListener;
    private Context context;
    /**
     * Month names indexed by PageInfo.width - 1 in getDate, so width must run from 1 to the array
     * length.
     */
    private String[] solarMonthName, lunarMonthName, christMonthName;

    public SearchItemAdapter(Context context, OnSearchItemClickListener onSearchItemClickListener) {
        this.context = context;
        this.mListener = onSearchItemClickListener;

        solarMonthName = context.getResources().getStringArray(R.array.solarMonthName);
        christMonthName = context.getResources().getStringArray(R.array.christMonthNameFarsi);
        lunarMonthName = context.getResources().getStringArray(R.array.lunarMonthName);
    }

    /**
     * menuItems must be non-null. A first pass flags matching items and counts them, a second
     * copies the flagged ones in their original order; for flags true, false, true the result
     * holds items 0 and 2 and maxLen becomes 2.
     */
    private void CompareMenuItems() {
        // Without a search text the whole list is shown
        if (text == null || text.length() <= 0) {
            maxLen = menuItems.length;
            return;
        }

        boolean[] compareAmount = new boolean[menuItems.length];
        searchLiner.pattern = text.toLowerCase(Locale.getDefault());
        searchLiner.patternLength = searchLiner.pattern.length();
        int counter = 0;
        for (int i = 0; i < menuItems.length; i++) {
            String lowerLabel = menuItems[i].label.toLowerCase(Locale.getDefault());
            searchLiner.textChars = new int[lowerLabel.length()];
            for (int j = 0; j < searchLiner.textChars.length; j++) {
                searchLiner.textChars[j] = lowerLabel.charAt(j);
            }
            searchLiner.start = 0;
            searchLiner.end = menuItems[i].label.length();

            // Find the first start position where the search text matches, skipping ignored characters
            int disMatch = -1;
            int end = searchLiner.end;
            if (searchLiner.textChars != null && searchLiner.pattern != null
                    && searchLiner.textChars.length != 0 && searchLiner.pattern.length() != 0) {
                // The last start tried is end - patternLength, the last place the pattern fits
                // without skips; for a 5-character label and a 2-character pattern the starts run
                // 0 to 3, and the loop stops at the first match.
                for (int start = searchLiner.start; disMatch == -1 && start < end - searchLiner.patternLength + 1; start++) {
                    // A match may not begin on an ignored character.
                    if (searchLiner.isIgnored(searchLiner.textChars[start]))
                        continue;
                    int pos = start;
                    int matched = 0;
                    // Only text characters are skipped, so ignored characters may sit between
                    // matched ones, while every pattern character is compared.
                    while (pos < end && matched < searchLiner.pattern.length()) {
                        while (pos < end && searchLiner.isIgnored(searchLiner.textChars[pos])) {
                            if (++pos >= end) {
                                // Stepping back keeps textChars[pos] in range when ignored
                                // characters run to the end of the label.
                                pos--;
                                break;
                            }
                        }
                        if (ArabicFormMapper.normalize(searchLiner.textChars[pos]) != ArabicFormMapper.normalize(searchLiner.pattern.charAt(matched)))
                            break;
                        pos++;
                        matched++;
                    }
                    // Only a run that consumed every pattern character counts as a match.
                    if (matched == searchLiner.pattern.length())
                        disMatch = start;
                }
            }

            if (disMatch != -1) {
                counter++;
                compareAmount[i] = true;
            } else
                compareAmount[i] = false;
        }
        PageInfo[] tmpMenu = new PageInfo[counter];
        counter = 0;
        for (int i = 0; i < menuItems.length; i++) {
            if (compareAmount[i]) {
                tmpMenu[counter] = menuItems[i];
                counter++;
            }
        }
        menuItems = tmpMenu;
        maxLen = counter;
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_item_row, viewGroup, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        PreferenceWriter.setTextColor(context, R.color.black, viewHolder.tvTitle);
        // The label goes through Html.fromHtml, so markup inside it such as <br> is rendered
        // rather than shown as text.
        viewHolder.tvTitle.setText(Html.fromHtml(getText(i).toString()));
        viewHolder.tvDate.setText(getDate(i));

        // Store the holder with the view.
        viewHolder.itemView.setOnClickListener(this);
        viewHolder.itemView.setTag(viewHolder);
    }

    private String getDate(int i) {

        String date = "";

        // A height of -1 means the item has no date and the row gets an empty string. Otherwise
        // kind picks the names: 2 uses lunarMonthName, 1 solarMonthName, anything else
        // christMonthName; height 5, width 3, kind 1 gives "5 " followed by solarMonthName[2].
        if (menuItems[i].height != -1) {
            if (menuItems[i].kind == 2)
                date += menuItems[i].height + " " + lunarMonthName[menuItems[i].width - 1];
            else if (menuItems[i].kind == 1)
                date += menuItems[i].height + " " + solarMonthName[menuItems[i].width - 1];
            else
                date += menuItems[i].height + " " + christMonthName[menuItems[i].width - 1];
        }

        return date;
    }

    private CharSequence getText(int i) {
        return menuItems[i].label;
    }

    @Override
    public int getItemCount() {
        return this.maxLen;
    }

    public void initCategoryList(PageInfo[] menuItems) {
        this.menuItems = menuItems;
        CompareMenuItems();
    }

    /**
     * Only stores the text; nothing is filtered until the next initCategoryList, and no observer
     * is notified.
     */
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        // The layout position indexes the filtered menuItems.
        int position = ((ViewHolder) view.getTag()).getLayoutPosition();
        mListener.onClickSeachItem(menuItems[position]);
    }


    public interface OnSearchItemClickListener {
        void onClickSeachItem(PageInfo item);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvDate;

        public ViewHolder(View view) {

            super(view);
            tvTitle = view.findViewById(R.id.title);
            tvDate = view.findViewById(R.id.tvDate);

        }
    }


}
