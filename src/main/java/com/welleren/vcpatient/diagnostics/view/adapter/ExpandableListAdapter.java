/*
 * Feeds an ExpandableListView from two caller-owned structures that it holds by reference. headers
 * gives the groups and their order, and children maps each header string to its Child list. Every
 * lookup first turns groupPosition into a header through headers.get, then uses childPosition as
 * an index into that header's list. Row views are inflated from list_group and list_item only when
 * convertView is null. Otherwise the recycled view is reused and only its text is reset. If either
 * structure changes, the list learns of it only through notifyDataSetChanged.
 */
package com.welleren.vcpatient.diagnostics.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.diagnostics.model.Child;

import java.util.List;
import java.util.Map;

/** A package's tests grouped by their group name: headers, each expanding to its test names. */
public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<String> headers;
    private final Map<String, ? extends List<Child>> children;

    public ExpandableListAdapter(Context context, List<String> headers, Map<String, ? extends List<Child>> children) {
        this.context = context;
        this.headers = headers;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return headers.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A header with no entry in the map reports zero children instead of failing, so it shows
        // as an empty group.
        List<Child> list = children.get(headers.get(groupPosition));
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return headers.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Lookup goes header, then list, then index. childPosition is bounded by getChildrenCount
        // for that group.
        return children.get(headers.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view already holds the inflated layout, so only its header text is replaced.
        if (convertView == null) convertView = LayoutInflater.from(context).inflate(R.layout.list_group, parent, false);
        ((TextView) convertView.findViewById(R.id.lblListHeader)).setText(headers.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Each child row shows only Child.getName, because the group header already shows the
        // group.
        if (convertView == null) convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        ((TextView) convertView.findViewById(R.id.lblListItem)).setText(((Child) getChild(groupPosition, childPosition)).getName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
