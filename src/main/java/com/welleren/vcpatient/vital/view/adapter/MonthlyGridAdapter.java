/*
 * Builds a grid of toggle buttons, one per OptionsItem, each labelled with the option's short name
 * and styled as selected or unselected from its selected flag. Tapping a button flips that flag
 * and adds or removes the short name in the shared selectedList. It then reports the list, the new
 * state, the name and monthlyType to onMonthlyDayClickListener. setCallback must run before the
 * first toggle, because the listener calls the callback directly.
 */
package com.welleren.vcpatient.vital.view.adapter;

import android.annotation.SuppressLint;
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

public class MonthlyGridAdapter extends BaseAdapter {

    private String monthlyType;
    private Context mContext;
    /**
     * Source of the buttons. getCount uses its size, and each item's selected flag is both read
     * and written here.
     */
    private List<OptionsItem> selectedOptionsList;
    /**
     * Short names of the selected options. The list is held by reference, so the caller sees each
     * add and remove.
     */
    private List<String> selectedList;
    private onMonthlyDayClickListener onDayClickListener;


    public MonthlyGridAdapter(Context mContext, List<String> selectedList, List<OptionsItem> selectedOptionsList, String monthlyType) {
        this.mContext = mContext;
        this.selectedList = selectedList;
        this.selectedOptionsList = selectedOptionsList;
        this.monthlyType = monthlyType;
    }

    @Override
    public int getCount() {
        return selectedOptionsList.size();
    }

    /**
     * Returns the position itself rather than the option at that position.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setCallback(final onMonthlyDayClickListener callback) {
        this.onDayClickListener = callback;
    }

    /**
     * Builds a new button on every call and ignores convertView, so a reused view never carries an
     * old listener. The 110 by 62 size is in pixels.
     */
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final OptionsItem optionsItem = selectedOptionsList.get(position);
        final ToggleButton btn = new ToggleButton(mContext);

        btn.setText(optionsItem.getShortName());
        btn.setLayoutParams(new AbsListView.LayoutParams(110, 62));
        btn.setPadding(2, 2, 2, 2);
        // Removing the transformation method drops any all-caps transformation from the button
        // style, so the short name shows as given.
        btn.setTransformationMethod(null);
        btn.setId(position);
        btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_bordered_weekly_tab));
        btn.setTextColor(ContextCompat.getColor(mContext, R.color.textColorPrimary));
        // Setting both the on and off texts to the short name keeps the label the same when the
        // state flips.
        btn.setTextOff(optionsItem.getShortName());

        if (optionsItem.isSelected()) {
            btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_bordered_weekly_tab_selected));
            btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            btn.setTextOn(optionsItem.getShortName());
            // The checked state is set before the listener is attached, so restoring it neither
            // changes selectedList nor calls back.
            btn.setChecked(true);
        } else {
            btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_bordered_weekly_tab));
            btn.setTextColor(ContextCompat.getColor(mContext, R.color.textColorPrimary));
            btn.setTextOff(optionsItem.getShortName());
            btn.setChecked(false);
        }

        btn.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The item's flag is updated first, so the callback already sees the option's new
            // selection.
            optionsItem.setSelected(isChecked);
            if (isChecked) {
                btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_bordered_weekly_tab_selected));
                btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                btn.setTextOn(optionsItem.getShortName());
                selectedList.add(optionsItem.getShortName());

                onDayClickListener.getMonthlyDataBasedOnDay(selectedList, true, optionsItem.getShortName(), monthlyType);
            } else {
                btn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_bordered_weekly_tab));
                btn.setTextColor(ContextCompat.getColor(mContext, R.color.textColorPrimary));
                btn.setTextOff(optionsItem.getShortName());
                // Only the first matching short name is removed from the list.
                selectedList.remove(optionsItem.getShortName());

                onDayClickListener.getMonthlyDataBasedOnDay(selectedList, false, optionsItem.getShortName(), monthlyType);
            }
        });

        return btn;
    }

    public interface onMonthlyDayClickListener {
        void getMonthlyDataBasedOnDay(List<String> selectedList, boolean toShow, String day, String monthlyType);
    }
}
