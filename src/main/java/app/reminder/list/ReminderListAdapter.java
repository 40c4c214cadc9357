/*
 * Supplies an ExpandableListView with named groups of reminder records, one row per record showing
 * its title, date, time and three status icons. The constructor installs listeners that keep
 * groupStates in step with the list, with 1 for expanded and 0 for collapsed. It also installs a
 * click listener that leaves default toggling in place. Child rows show a weekday name for WEEKLY
 * and DAILY lists and a full calendar date otherwise. The first group is colored by record state,
 * while later groups are drawn in gray. Both row kinds reuse inflated views through view holders
 * stored in the tag.
 */
package app.reminder.list;

import app.calendar.config.AppSettings;

import app.callback.PreferenceWriter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.DateHelper;
import calendar.CalendarType;
import app.calendar.date.StructDate;
import calendar.model.ReminderRecord;
import model4.ItemGroup;
import recurrence.EventExpander;
import recurrence.ReminderConstants;
import theme.ThemeManager;

import com.prilavel.badesaba.play.R;

import java.util.List;

public final class ReminderListAdapter extends BaseExpandableListAdapter {

    /**
     * Constant 0 that DefaultGroupClickListener reads.
     */
    public static final int defaultFlag = 0;
    public Context context;
    public ThemeManager resourceHelper;
    public List<ItemGroup> groups;
    public ExpandableListView listView;

    /**
     * One entry per group, written by ExpandStateListener and CollapseStateListener. The array is
     * sized once from groups, so any group added later has no entry.
     */
    public int[] groupStates;
    /**
     * Compared with "WEEKLY" and "DAILY" in getChildView, so it must not be null.
     */
    public String repeatType;

    public CalendarType persianCalendar;
    public String[] dayNames;
    public DateHelper calendar;

    public EventExpander dateFormatter;

    public ReminderListAdapter(Context context, ExpandableListView listView, List<ItemGroup> groups, String repeatType) {
        super();
        this.context = context;
        this.resourceHelper = ThemeManager.getInstance();
        this.groups = groups;
        this.listView = listView;
        this.groupStates = new int[groups.size()];
        this.repeatType = repeatType;
        dateFormatter = new EventExpander(false);
        // Weekday and time-of-day text come from this helper, built with the fixed zone string
        // GMT+3:30.
        calendar = new DateHelper("GMT+3:30");
        // AppSettings.calendarType equal to 1 is passed as true, and any other value as false.
        persianCalendar = CalendarType.create(context, AppSettings.calendarType == 1);
        dayNames = context.getResources().getStringArray(R.array.DaysName);
        // The listeners go in here, so groupStates tracks expand and collapse from construction
        // onward.
        listView.setOnGroupExpandListener(new ExpandStateListener(this));
        listView.setOnGroupCollapseListener(new CollapseStateListener(this));
        listView.setOnGroupClickListener(DefaultGroupClickListener.instance);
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
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        ChildViewHolder holder;
        // A row is inflated only when no recycled view is offered. The holder stored in the tag
        // caches the view lookups so that reuse skips findViewById.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_reminder_list, null);
            holder = new ChildViewHolder();
            //views
            holder.title = view.findViewById(R.id.reminder_list_item_title_tv);
            holder.date = view.findViewById(R.id.reminder_list_item_date_tv);
            holder.time = view.findViewById(R.id.reminder_list_item_time_tv);

            holder.iconOne = view.findViewById(R.id.reminder_list_item_iv1);
            holder.iconTwo = view.findViewById(R.id.reminder_list_item_iv2);
            holder.iconThree = view.findViewById(R.id.reminder_list_item_iv3);

            holder.titleIcon = view.findViewById(R.id.reminder_list_item_title_icon);
            holder.separator = view.findViewById(R.id.separator_view);

            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }

        ReminderRecord record = groups.get(groupPosition).items.get(childPosition);
        holder.title.setText(groups.get(groupPosition).items.get(childPosition).title);

        //date work
        TextView dateView = holder.date;
        TextView timeView = holder.time;
        // Repeating lists show only the weekday name, taken from DaysName by the index getWeekDay
        // returns. Other types show the full date in the calendar chosen at construction.
        if (repeatType.equals("WEEKLY") || repeatType.equals("DAILY")) {
            dateView.setText(dayNames[calendar.getWeekDay(record.time)]);
        } else {
            StructDate structDate = persianCalendar.fromMillis(record.time);
            dateView.setText(dateFormatter.formatDate(context, structDate));
        }
        // Time of day is shown for every repeat type.
        timeView.setText(calendar.formatTime(Long.valueOf(record.time)));

        View firstIcon = holder.iconOne;
        // Each icon is shown only when its flag holds: dismissed, active, and an offset other than
        // -1. Both branches set visibility because a recycled row keeps its last state.
        if (record.dismissed) {
            firstIcon.setVisibility(View.VISIBLE);
        } else {
            firstIcon.setVisibility(View.GONE);
        }
        View secondIcon = holder.iconTwo;
        if (record.active) {
            secondIcon.setVisibility(View.VISIBLE);
        } else {
            secondIcon.setVisibility(View.GONE);
        }

        View thirdIcon = holder.iconThree;
        // -1 means no offset. Any other value, including 0, shows the third icon.
        if (record.offset != -1) {
            thirdIcon.setVisibility(View.VISIBLE);
        } else {
            thirdIcon.setVisibility(View.GONE);
        }
        // the first group is drawn in normal colors, the others in gray
        if (groupPosition == 0) {
            PreferenceWriter.setTextColor(context, R.color.gray_mine_shaft, holder.title);
            // record.state indexes ReminderConstants.colors, so it must lie within that array. The
            // chosen string is parsed into the tint for the title icon.
            holder.titleIcon.getBackground().setColorFilter(Color.parseColor(ReminderConstants.colors[record.state]), PorterDuff.Mode.SRC_ATOP);
            PreferenceWriter.setTextColor(context, R.color.gray_dove_696969, holder.date);
            PreferenceWriter.setTextColor(context, R.color.gray_dove_696969, holder.time);
            // The status icons are TextViews, so they take a text color like the labels.
            PreferenceWriter.setTextColor(context, R.color.gray_dove_696969, holder.iconOne);
            PreferenceWriter.setTextColor(context, R.color.gray_dove_696969, holder.iconTwo);
            PreferenceWriter.setTextColor(context, R.color.gray_dove_696969, holder.iconThree);
        } else {
            PreferenceWriter.setTextColor(context, R.color.gray_dusty, holder.title);
            holder.titleIcon.getBackground().setColorFilter(Color.parseColor("#A0A0A0"), PorterDuff.Mode.SRC_ATOP);
            PreferenceWriter.setTextColor(context, R.color.gray_dusty, holder.date);
            PreferenceWriter.setTextColor(context, R.color.gray_dusty, holder.time);
            PreferenceWriter.setTextColor(context, R.color.gray_dusty, holder.iconOne);
            PreferenceWriter.setTextColor(context, R.color.gray_dusty, holder.iconTwo);
            PreferenceWriter.setTextColor(context, R.color.gray_dusty, holder.iconThree);
        }

        //hide separator
        if (isLastChild)
            holder.separator.setVisibility(View.GONE);
        else
            holder.separator.setVisibility(View.VISIBLE);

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
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        GroupViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_event_parent, null);
            holder = new GroupViewHolder();

            holder.title = view.findViewById(R.id.event_parentItem_title);
            holder.icon = view.findViewById(R.id.event_parentItem_icon);

            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }
        // The arrow is reset on every bind, so a recycled view never shows a stale direction.
        if (isExpanded){
            holder.icon.setText(R.string.bs_arrow_down);
        }else{
            holder.icon.setText(R.string.bs_arrow_left);
        }
        holder.title.setText(groups.get(groupPosition).name);
        return view;
    }

    @Override
    public final boolean hasStableIds() {
        // Group and child ids are their positions, as getGroupId and getChildId return them.
        return true;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row is selectable, so child clicks reach the list's child click handling.
        return true;
    }

    //ViewHolders

    public final class ChildViewHolder {
        /**
         * Views cached for one inflated child row. iconOne, iconTwo and iconThree match the
         * dismissed, active and offset flags.
         */
        public TextView title, date, time;
        public TextView iconOne, iconTwo, iconThree;
        public ImageView titleIcon;
        public View separator;

    }

    public final class GroupViewHolder {
        /**
         * title shows the group name, and icon shows the arrow string that follows expansion.
         */
        public TextView title, icon;
    }

}
