/*
 * Feeds an ExpandableListView with groups of reminder records: one header row per ItemGroup and
 * one row per record in its items list. The constructor points the list view's expand and collapse
 * listeners back at this adapter and installs a no-op group click listener. Each child row is
 * bound from its ReminderRecord. It shows the title with search matches highlighted, a date whose
 * form depends on filterType, the time, three status icons and a tinted badge. The row's
 * "group,child" position is stored as the separator view's tag, so onClick can find the record
 * again and pass it to the OnChildClickListener.
 */
package com.prilavel.eventnote.ui.main;

import app.eventnote.binding.GroupCollapseListener;
import app.eventnote.binding.GroupExpandListener;
import app.eventnote.binding.NoOpGroupClickListener;
import calendar.CalendarType;
import app.callback.PreferenceWriter;
import app.calendar.config.AppSettings;
import app.calendar.date.StructDate;
import model4.ItemGroup;
import calendar.model.ReminderRecord;
import recurrence.EventExpander;
import recurrence.ReminderConstants;
import theme.ThemeManager;
import app.util.DateHelper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;

import java.util.List;

final public class EventNoteExpandableAdapter extends BaseExpandableListAdapter implements View.OnClickListener {
    /**
     * Start offset for the first search-text lookup in a title.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Chosen once in the constructor and used only for the full-date line that filters other than
     * weekly and daily show.
     */
    public final CalendarType dateConverter;
    public List<ItemGroup> groups;
    public Context context;
    public ThemeManager themeHelper;
    public String[] dayNames;
    public DateHelper dateHelper;
    /**
     * Selects the date format in getChildView. "WEEKLY" and "DAILY" show a weekday name; anything
     * else, including the initial "ALL", shows a converted full date.
     */
    public String filterType;
    public OnChildClickListener listener;
    public EventExpander eventUtil;
    public ExpandableListView listView;
    /**
     * One slot per group, sized from the list passed to the constructor; it is not resized here if
     * groups is replaced.
     */
    public int[] expandedState;
    /**
     * Matched case-sensitively with String.indexOf in every bound title; a null value would throw
     * when a child row is bound.
     */
    public String searchText;

    public EventNoteExpandableAdapter(Context context, OnChildClickListener listener, ExpandableListView expandableListView, List<ItemGroup> groupList, String searchText) {
        this.context = context;
        themeHelper = ThemeManager.getInstance();
        this.groups = groupList;
        this.listView = expandableListView;
        expandedState = new int[groupList.size()];
        filterType = "ALL";
        this.searchText = searchText;
        eventUtil = new EventExpander(false);
        // The helper is given a fixed "GMT+3:30" offset string rather than the device zone, and it
        // supplies both the weekday index and the time text.
        dateHelper = new DateHelper("GMT+3:30");

        // The converter depends on whether AppSettings.calendarType is 1.
        dateConverter = CalendarType.create(context, AppSettings.calendarType == 1);
        // The weekday-name array is indexed by dateHelper.getWeekDay, so it needs an entry for
        // every value that method returns.
        dayNames = context.getResources().getStringArray(R.array.DaysName);
        this.listener = listener;
        // Both listeners receive this adapter, so they act on its current state whenever a group
        // is expanded or collapsed.
        expandableListView.setOnGroupExpandListener(new GroupExpandListener(this));
        expandableListView.setOnGroupCollapseListener(new GroupCollapseListener(this));
        expandableListView.setOnGroupClickListener(NoOpGroupClickListener.INSTANCE);
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).items.get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;
        ChildViewHolder childHolder;
        // Rows are recycled. A fresh view is inflated and its holder cached in the view tag only
        // when convertView is null; otherwise the cached holder is reused, so every field below
        // must be reset on each bind.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_reminder_list, null);
            childHolder = new ChildViewHolder();

            childHolder.titleView = view.findViewById(R.id.reminder_list_item_title_tv);
            childHolder.dateView = view.findViewById(R.id.reminder_list_item_date_tv);
            childHolder.timeView = view.findViewById(R.id.reminder_list_item_time_tv);
            childHolder.firstIcon = view.findViewById(R.id.reminder_list_item_iv1);
            childHolder.secondIcon = view.findViewById(R.id.reminder_list_item_iv2);
            childHolder.thirdIcon = view.findViewById(R.id.reminder_list_item_iv3);
            childHolder.iconView = view.findViewById(R.id.reminder_list_item_title_icon);
            childHolder.separatorView = view.findViewById(R.id.separator_view);

            // Clicks are taken on the inner container view rather than the row root, and are
            // routed to onClick.
            view.findViewById(R.id.item_reminder_list_cl_parent).setOnClickListener(this);

            view.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) view.getTag();
        }
        ReminderRecord eventModel = groups.get(groupPosition).items.get(childPosition);

        // Setting a plain string here also drops highlight spans left over from the record this
        // recycled view showed before.
        childHolder.titleView.setText(groups.get(groupPosition).items.get(childPosition).title);

        //highlight search text
        TextView titleView = childHolder.titleView;
        String title = titleView.getText().toString();
        // Seeds the loop so it is skipped entirely when the title has no match.
        int startIndex = title.indexOf(searchText, DEFAULT_INDEX);
        SpannableString str = new SpannableString(titleView.getText());

        // Each pass searches from one past the previous match, so overlapping hits are all marked.
        // For title "meeting" and search "e", the first pass finds index 1 (span 1..2), the next
        // pass starts at 2 and finds 2 (span 2..3), and the pass from 3 finds nothing and stops.
        for (int ofs = 0; ofs < title.length() && startIndex != -1; ofs = startIndex + 1) {
            startIndex = title.indexOf(searchText, ofs);
            if (startIndex == -1)
                break;
            else {
                str.setSpan(new BackgroundColorSpan(Color.YELLOW), startIndex, startIndex + searchText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The span string is reapplied after each new span, so the view ends up with every
                // match highlighted.
                titleView.setText(str, TextView.BufferType.SPANNABLE);
            }
        }

        //set date
        switch (filterType) {
            case "WEEKLY":
            case "DAILY":
                // Weekly and daily lists show only the weekday name; a getWeekDay result of 3, for
                // example, shows dayNames[3].
                childHolder.dateView.setText(dayNames[dateHelper.getWeekDay(eventModel.time)]);
                break;
            default:
                // Other filters convert the millisecond time into the calendar chosen in the
                // constructor and let eventUtil format it.
                StructDate structDate = dateConverter.fromMillis(eventModel.time);
                childHolder.dateView.setText(eventUtil.formatDate(context, structDate));
                break;
        }
        //set time
        childHolder.timeView.setText(dateHelper.formatTime(eventModel.time));

        TextView firstIcon = childHolder.firstIcon;
        // The three icons follow independent flags, and each is set visible or gone on every bind
        // because the view may be recycled.
        if (eventModel.dismissed) {
            firstIcon.setVisibility(View.VISIBLE);

        } else {
            firstIcon.setVisibility(View.GONE);
        }

        TextView secondIcon = childHolder.secondIcon;
        if (eventModel.active) {
            secondIcon.setVisibility(View.VISIBLE);
        } else {
            secondIcon.setVisibility(View.GONE);
        }

        TextView thirdIcon = childHolder.thirdIcon;
        // The third icon needs an offset other than -1 and is never shown for type 2, the type
        // EventNoteViewModel gives to notes.
        if (eventModel.offset != -1 && eventModel.type != 2) {
            thirdIcon.setVisibility(View.VISIBLE);
        } else {
            thirdIcon.setVisibility(View.GONE);
        }

        String hexColor;
        TextView titleTV = childHolder.titleView;
        // Text colors are reapplied on every bind for the same recycling reason.
        PreferenceWriter.setTextColor(context, R.color.gray_mine_shaft, titleTV);
        // Notes (type 2) always use palette entry 4, and other records use their state as the
        // index. So state must lie within ReminderConstants.colors, and each entry must be a
        // string Color.parseColor accepts, or it throws.
        if (eventModel.type == 2) {
            int colorPos = 4;
            hexColor = ReminderConstants.colors[colorPos];
            ImageView imageView = childHolder.iconView;
            // SRC_ATOP tints only the drawn pixels of the badge background, keeping its shape.
            imageView.getBackground().setColorFilter(Color.parseColor(hexColor), PorterDuff.Mode.SRC_ATOP);
        } else {
            hexColor = ReminderConstants.colors[eventModel.state];
            ImageView imageView = childHolder.iconView;
            imageView.getBackground().setColorFilter(Color.parseColor(hexColor), PorterDuff.Mode.SRC_ATOP);
        }

        TextView dateTV = childHolder.dateView;
        PreferenceWriter.setTextColor(context, R.color.gray_dove_696969, dateTV);

        TextView timeTV = childHolder.timeView;
        PreferenceWriter.setTextColor(context, R.color.gray_dove_696969, timeTV);

        TextView icon1 = childHolder.firstIcon;
        PreferenceWriter.setTextColor(context, R.color.gray_dove_696969, icon1);

        TextView icon2 = childHolder.secondIcon;
        PreferenceWriter.setTextColor(context, R.color.gray_dove_696969, icon2);

        TextView icon3 = childHolder.thirdIcon;
        PreferenceWriter.setTextColor(context, R.color.gray_dove_696969, icon3);

        // Encodes the position as "group,child", for example "1,3", which onClick splits and
        // parses back into two indices.
        childHolder.separatorView.setTag(groupPosition + "," + childPosition);
        // Hides the divider under the last row of each group.
        childHolder.separatorView.setVisibility(isLastChild ? View.GONE : View.VISIBLE);
        return view;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).items.size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return groups.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        // Group and child ids are simply their positions.
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupHolder;
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_event_parent, null);
            groupHolder = new GroupViewHolder();
            groupHolder.titleView = view.findViewById(R.id.event_parentItem_title);
            groupHolder.iconView = view.findViewById(R.id.event_parentItem_icon);
            view.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) view.getTag();
        }
        // The arrow text is reset on each bind because group views are recycled too: down when
        // expanded, left when collapsed.
        if (isExpanded) {
            groupHolder.iconView.setText(R.string.bs_arrow_down);
        } else {
            groupHolder.iconView.setText(R.string.bs_arrow_left);
        }

        groupHolder.titleView.setText(groups.get(groupPosition).name);

        return view;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onClick(View view) {
        int gPos = -1, cPos = -1;

        // The clicked view's own tag is read, and it must hold a ChildViewHolder for the separator
        // tag to yield the positions.
        if (view.getTag() instanceof ChildViewHolder) {
            ChildViewHolder holder = (ChildViewHolder) view.getTag();
            String[] pos = holder.separatorView.getTag().toString().split(",");
            gPos = Integer.parseInt(pos[0]);
            cPos = Integer.parseInt(pos[1]);
        }
        // The record is looked up in the current groups list at click time, so the stored indices
        // must still be valid for that list.
        listener.onChildClick(groups.get(gPos).items.get(cPos));
    }

    /**
     * Receives the ReminderRecord of a tapped child row.
     */
    public interface OnChildClickListener {
        void onChildClick(ReminderRecord eventModel);
    }

    public final class GroupViewHolder {
        public TextView titleView;
        public TextView iconView;
    }

    /**
     * Cached in each child row's tag so the findViewById lookups run only when a row is inflated.
     */
    public final class ChildViewHolder {
        public TextView titleView;
        public TextView dateView;
        public TextView timeView;
        public TextView firstIcon;
        public TextView secondIcon;
        public TextView thirdIcon;
        public ImageView iconView;
        public View separatorView;
    }
}
