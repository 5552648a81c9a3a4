/*
 * Backs a horizontal day strip: each DatesData becomes a recycled day cell, coloured by
 * availability and by whether its completeDate is before currentDate, and blank labels are drawn
 * as empty padding cells. Selection is held in selectedPosition, selectedTv and isAvailable, which
 * getView and the tap handler both update. The cell whose completeDate equals currentDate is
 * selected automatically the first time it is bound, and a tap moves the selection to any
 * available day that is not past. Each selection, automatic or tapped, is reported through
 * onDateSelected with the date and its position.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.HorizontalCalendarListener;
import com.welleren.vcpatient.databinding.CalenderDayCellBinding;
import com.welleren.vcpatient.doctor.model.DatesData;
import com.welleren.vcpatient.utils.DateUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class PackageCalendarDateAdapter extends BaseAdapter {

    private final List<DatesData> dateList;
    private final LayoutInflater inflater;
    private final Context context;
    private final Date currentDate;
    private final HorizontalCalendarListener calendarListener;
    /**
     * The highlighted day view, null until today's cell is bound or a day is tapped. It follows
     * selectedPosition as cells are recycled.
     */
    private TextView selectedTv;

    /**
     * Availability of the day at selectedPosition; getView reads it to colour the selected cell,
     * and the tap handler reads it to pick the tint the old selection returns to.
     */
    private boolean isAvailable = false;

    /**
     * Adapter position of the selected day, or -1 while nothing is selected; while it stays -1,
     * binding today's cell selects it automatically.
     */
    private int selectedPosition = -1;
    /**
     * Tint and text colours of the day view as inflated, captured once from the first new cell and
     * restored on every unselected cell so a recycled view loses any old highlight.
     */
    private ColorStateList defaultTint;
    private ColorStateList defaultTextColor;

    public PackageCalendarDateAdapter(Context context, List<DatesData> dateList, HorizontalCalendarListener calendarListener) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.dateList = dateList;
        this.context = context;
        this.calendarListener = calendarListener;
        try {
            // Builds the reference date through DateUtils with the dd/MM/yyyy pattern; a
            // ParseException is rethrown unchecked, so the adapter is never built without
            // currentDate.
            this.currentDate = DateUtils.getDate(DateUtils.getDate("dd/MM/yyyy"), "dd/MM/yyyy");
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Lets the caller fix the reference date, which decides both which days count as past and
     * which day is selected automatically.
     */
    public PackageCalendarDateAdapter(Context context, List<DatesData> dateList, HorizontalCalendarListener calendarListener, Date currentDate) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.dateList = dateList;
        this.context = context;
        this.calendarListener = calendarListener;
        this.currentDate = currentDate;
    }

    @Override
    public DatesData getItem(int position) {
        return dateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return dateList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CalenderDayCellBinding calenderDayCellBinding;
        if (convertView == null) {
            calenderDayCellBinding = DataBindingUtil.inflate(inflater, R.layout.calender_day_cell, parent, false);
            convertView = calenderDayCellBinding.getRoot();
            convertView.setTag(calenderDayCellBinding);
            if (defaultTextColor == null) {
                defaultTint = calenderDayCellBinding.day.getBackgroundTintList();
                defaultTextColor = calenderDayCellBinding.day.getTextColors();
            }
        } else {
            // A recycled row reuses the binding stored as its tag, so no second inflate is needed.
            calenderDayCellBinding = (CalenderDayCellBinding) convertView.getTag();
        }
        final DatesData datesData = dateList.get(position);
        calenderDayCellBinding.day.setText(datesData.date);

        boolean previous = false;
        // A day with no completeDate is never treated as past. A negative difference means the day
        // is before currentDate, e.g. exactly one day earlier gives -86400000 ms.
        if (datesData.completeDate != null) {
            long dayDiff = datesData.completeDate.getTime() - currentDate.getTime();
            if (dayDiff < 0)
                previous = true;
        }

        // Past or unavailable days get the booked background, the rest are white.
        if (datesData.isAvailable && !previous) {
            calenderDayCellBinding.day.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            calenderDayCellBinding.day.setBackgroundColor(ContextCompat.getColor(context, R.color.time_slot_booked_bg));
        }

        // A blank or whitespace label marks a padding cell: it is drawn all white, including the
        // container tint that otherwise draws the border, and the tap handler ignores it.
        if (datesData.date.trim().length() == 0) {
            calenderDayCellBinding.day.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
            calenderDayCellBinding.container.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.white));
        } else {
            calenderDayCellBinding.container.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.calendar_cell_border));
        }

        if (position == selectedPosition) {
            selectedTv = calenderDayCellBinding.day;
            calenderDayCellBinding.day.setTextColor(ContextCompat.getColor(context, isAvailable ? android.R.color.white : R.color.textColorPrimary));
            calenderDayCellBinding.day.setBackgroundTintList(ContextCompat.getColorStateList(context, isAvailable ? R.color.colorPrimaryDark : R.color.white));
        } else {
            // The recycled view used to show the selection but now shows another day, so the
            // reference is dropped; otherwise a later tap would restyle a view that no longer
            // holds the selected day.
            if (selectedTv == calenderDayCellBinding.day) selectedTv = null;
            calenderDayCellBinding.day.setTextColor(defaultTextColor);
            calenderDayCellBinding.day.setBackgroundTintList(defaultTint);
        }

        // Selects today only once. The selectedPosition == -1 check stops later rebinds of the same
        // cell from calling onDateSelected again. An unavailable today is still selected and
        // reported, but without the highlight tint.
        if (datesData.completeDate != null && datesData.completeDate.equals(currentDate) && selectedPosition == -1) {
            // Reaching here needs Date.equals to match, which compares exact milliseconds, so
            // today's completeDate must carry the same time of day as currentDate.
            selectedTv = calenderDayCellBinding.day;
            selectedPosition = position;
            isAvailable = datesData.isAvailable;
            if (datesData.isAvailable) {
                calenderDayCellBinding.day.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                calenderDayCellBinding.day.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.colorPrimaryDark));
            } else {
                calenderDayCellBinding.day.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                calenderDayCellBinding.day.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.white));
            }
            calendarListener.onDateSelected(datesData.completeDate, position);
        }

        // A new listener is set on every bind and captures this position's DatesData, so a
        // recycled cell acts on the day it now shows.
        calenderDayCellBinding.day.setOnClickListener(view -> {

            if (!calenderDayCellBinding.day.getText().toString().trim().isEmpty()) {

                long milliSeconds = datesData.completeDate.getTime();
                boolean pastDate = milliSeconds - currentDate.getTime() < 0;

                // Only an available day that is not before currentDate can be chosen; any other
                // tap changes nothing and reports nothing.
                if (datesData.isAvailable && !pastDate) {
                    // The old cell is restyled before the fields are overwritten, because
                    // isAvailable still holds the old day's availability here and picks white or
                    // the booked colour.
                    if (selectedTv != null) {
                        selectedTv.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                        if (isAvailable) {
                            selectedTv.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.white));
                        } else {
                            selectedTv.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.time_slot_booked_bg));
                        }
                    }

                    selectedTv = calenderDayCellBinding.day;
                    selectedPosition = position;
                    isAvailable = datesData.isAvailable;
                    calenderDayCellBinding.day.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.colorPrimaryDark));
                    calenderDayCellBinding.day.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                    calendarListener.onDateSelected(datesData.completeDate, position);
                }

            }
        });
        return convertView;
    }
}
