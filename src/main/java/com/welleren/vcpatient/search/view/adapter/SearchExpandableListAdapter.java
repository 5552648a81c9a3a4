/*
 * Backs an expandable list whose groups are the given titles and whose children are the list
 * stored under each title in the results map. Each call inflates a fresh view. A child row shows a
 * doctor's first name and specialization, a speciality's name, or any other object's string form.
 * Subclasses change only the group caption, through groupTitle.
 */
package com.welleren.vcpatient.search.view.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.welleren.vcpatient.databinding.AdapterSearchChildItemBinding;
import com.welleren.vcpatient.databinding.AdapterSearchGroupItemBinding;
import com.welleren.vcpatient.doctor.model.Doctor;
import com.welleren.vcpatient.speciality.model.Speciality;

import java.util.HashMap;
import java.util.List;

/**
 * Search results grouped by title ("Specialities": names, "Doctors": doctors). It reads the view
 * model's map and titles, so notifyDataSetChanged shows a later search.
 */
public class SearchExpandableListAdapter extends BaseExpandableListAdapter {

    private final Activity activity;
    /**
     * Held by reference, and each title must map to a List.
     */
    private final HashMap<String, Object> results;
    private final List<String> titles;

    public SearchExpandableListAdapter(Activity activity, HashMap<String, Object> results, List<String> titles) {
        this.activity = activity;
        this.results = results;
        this.titles = titles;
    }

    @Override
    public int getGroupCount() {
        return titles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A missing key yields null and a NullPointerException; a value that is not a List throws
        // ClassCastException.
        return ((List<?>) results.get(titles.get(groupPosition))).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return titles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((List<?>) results.get(titles.get(groupPosition))).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they shift whenever the lists change, in line with
        // hasStableIds returning false.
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
        AdapterSearchGroupItemBinding binding = AdapterSearchGroupItemBinding.inflate(activity.getLayoutInflater(), parent, false);
        binding.textViewTitle.setText(groupTitle(groupPosition));
        return binding.getRoot();
    }

    /**
     * Hook for subclasses; by default the raw title is shown.
     */
    protected CharSequence groupTitle(int groupPosition) {
        return titles.get(groupPosition);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        AdapterSearchChildItemBinding binding = AdapterSearchChildItemBinding.inflate(activity.getLayoutInflater(), parent, false);
        Object child = getChild(groupPosition, childPosition);
        // Doctor is tested first. Only a Doctor fills the speciality line; other kinds leave it as
        // inflated.
        if (child instanceof Doctor) {
            binding.textViewName.setText(((Doctor) child).getFirstName());
            binding.textViewSpeciality.setText(((Doctor) child).getSpecialization());
        } else if (child instanceof Speciality) {
            binding.textViewName.setText(((Speciality) child).getName());
        } else {
            // For example, a String child shows as itself, and a null child shows "null".
            binding.textViewName.setText(String.valueOf(child));
        }
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected.
        return true;
    }
}
