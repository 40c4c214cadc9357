/*
 * Adapts a list of AppGroup entries to an ExpandableListView. Each group shows its title with an
 * expand or collapse icon, and each AppChild shows its title on alternating backgrounds. The
 * constructor wires expand and collapse listeners that record each group's open state in
 * groupStates by position, and a click listener that leaves group clicks to the list's default
 * handling. Row views keep a holder in their tag, so recycled rows skip findViewById. The group
 * list is used as passed and groupStates is sized once, so the group count must not grow after
 * construction.
 */
package app.launcher;

import app.calendar.config.AppSettings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;

import java.util.List;

public final class AppListAdapter extends BaseExpandableListAdapter {

    public final List<AppGroup> groups;
    public final Context context;
    /**
     * Holds 0 for collapsed and 1 for expanded at each group position, written by
     * GroupExpandListener and GroupCollapseListener.
     */
    public final int[] groupStates;
    public static final int DEFAULT_STATE = 0;

    public AppListAdapter(Context context, ExpandableListView mExpandable,
                          List<AppGroup> groups) {

        this.context = context;

        this.groups = groups;
        groupStates = new int[groups.size()];

        mExpandable.setOnGroupExpandListener(new GroupExpandListener(this));

        mExpandable.setOnGroupCollapseListener(new GroupCollapseListener(this));

        // The shared listener returns false, so the list expands and collapses groups itself.
        mExpandable.setOnGroupClickListener(NoopGroupClickListener.INSTANCE);

    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        AppGroup parent = groups.get(groupPosition);
        AppGroup.AppChild child = (AppGroup.AppChild) parent.children.get(childPosition);
        // Returns the child's title string, not the AppChild object.
        return child.title;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildHolder holder;

        // A new row is inflated and given a holder only when no view is recycled; recycled rows
        // reuse the holder stored in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.list_item_child, null);
            holder = new ChildHolder();
            holder.title = (TextView) convertView
                    .findViewById(R.id.item_title);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        // Even positions get list_child2_selector and odd ones list_child_selector, so children 0
        // and 2 share a background.
        if (childPosition % 2 == 0)
            convertView.setBackgroundResource(R.drawable.list_child2_selector);
        else
            convertView.setBackgroundResource(R.drawable.list_child_selector);

        // Applies the light font that AppInitializer.loadFonts stores in AppSettings.
        holder.title.setTypeface(AppSettings.fontLight);
        holder.title.setText(((AppGroup.AppChild) groups.get(groupPosition).children.get(childPosition)).title);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are the group positions themselves.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        final GroupHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.list_item_parent, null);
            holder = new GroupHolder();
            holder.title = (TextView) convertView.findViewById(R.id.group_title);
            holder.expandIcon = (ImageView) convertView
                    .findViewById(R.id.expand_iv);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        // The icon follows the isExpanded flag passed in by the list, not groupStates.
        if (isExpanded)
            holder.expandIcon.setImageResource(R.drawable.ic_expand_less);
        else
            holder.expandIcon.setImageResource(R.drawable.ic_expand_more);


        holder.title.setTypeface(AppSettings.fontLight);
        holder.title.setText(groups.get(groupPosition).title);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public final class ChildHolder {
        public TextView title;
    }


    public final class GroupHolder {
        public TextView title;
        public ImageView expandIcon;
    }
}
