/*
 * Builds a grid of day toggle buttons, one per OptionsItem, whose selected flag sets both the
 * button style and its checked state. Toggling a day updates the item's flag and adds or removes
 * its short name in the day list given to the constructor. It then passes that whole list to
 * onDayClickListener. setCallback must be called before the user toggles a day.
 */
package com.welleren.vcpatient.vital.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.vital.model.OptionsItem;

import java.util.List;

public class WeeklyGridAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list, changed in place as days are toggled, so the caller sees the same edits.
     */
    private List<String> selectedList;
    private List<OptionsItem> selectedOptionsList;
    private onDayClickListener onDayClickListener;

    public void setCallback(onDayClickListener onDayClickListener) {
        this.onDayClickListener = onDayClickListener;
    }


    public WeeklyGridAdapter(Context context, List<String> days, List<OptionsItem> selecttedDays) {
        this.mContext = context;
        selectedList = days;
        selectedOptionsList = selecttedDays;
    }

    @Override
    public int getCount() {
        // The grid size comes from the options alone; the day list only collects selections.
        return selectedOptionsList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        OptionsItem item = selectedOptionsList.get(position);

        // A new ToggleButton is created on every call and convertView is not reused, so each
        // redraw builds a fresh button and listener.
        final ToggleButton toggelButton = new ToggleButton(mContext);

        toggelButton.setText(item.getShortName());

        // Fixed size of 110 by 50 in pixels, so the on-screen size changes with screen density.
        toggelButton.setLayoutParams(new AbsListView.LayoutParams
                (110, 50));
        toggelButton.setPadding(2, 2, 2, 2);
        // Clearing the transformation method shows the short name in its own casing instead of
        // applying the button style's caps transformation.
        toggelButton.setTransformationMethod(null);

        toggelButton.setId(position);

        boolean isOnn = false;
        if (item.isSelected()) {
            toggelButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_bordered_weekly_tab_selected));
            toggelButton.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            // Setting the on or off label to the short name keeps the day name visible instead of
            // the toggle's default text.
            toggelButton.setTextOn(item.getShortName());
            isOnn = true;
        } else {
            toggelButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_bordered_weekly_tab));
            toggelButton.setTextColor(ContextCompat.getColor(mContext, R.color.textColorPrimary));
            toggelButton.setTextOff(item.getShortName());
            isOnn = false;
        }

        // The checked state is set before the listener is attached, so building the view never
        // fires the callback.
        toggelButton.setChecked(isOnn);

        toggelButton.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked){

                toggelButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_bordered_weekly_tab_selected));
                toggelButton.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                toggelButton.setTextOn(item.getShortName());
                // The short name is appended to the list. Unchecking later removes the first equal
                // entry by value.
                selectedList.add(item.getShortName());
                item.setSelected(true);
            }else {

                toggelButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_bordered_weekly_tab));
                toggelButton.setTextColor(ContextCompat.getColor(mContext, R.color.textColorPrimary));
                toggelButton.setTextOff(item.getShortName());
                item.setSelected(false);
                selectedList.remove(item.getShortName());
            }

            // The listener receives the same mutable list after every change, not a copy.
            onDayClickListener.getDataBasedOnDay(selectedList); });
        return toggelButton;
    }

    public interface onDayClickListener {
        void getDataBasedOnDay(List<String> getDataBasedOnDay);
    }
}
