/*
 * Renders a row of calendar day cells from a list of DatesData and reports the chosen day to a
 * HorizontalCalendarListener. Each cell is coloured by its availability and by whether its full
 * date falls before a reference date. Cells with blank text act as padding and cannot be chosen.
 * The selectedTv and isAvailable fields carry the selection between getView calls and click
 * handlers, so a new choice can restore the previous cell's look. The cell for the reference date
 * is selected automatically the first time it is drawn, before any tap.
 */
package com.welleren.vcpatient.doctor.view.adapter;

import android.content.Context;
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

public class AppointmentCalendarDateAdapter extends BaseAdapter {
	private final Context context;

	private final LayoutInflater inflater;
	private final List<DatesData> dateList;
	private final HorizontalCalendarListener calendarListener;
	/**
	 * Reference day. Cells dated before it are shown as booked and ignore taps, and the cell whose
	 * completeDate equals it is pre-selected.
	 */
	private final Date currentDate;

	/**
	 * Day view of the selected cell, null until a cell is chosen. While it is null, the reference
	 * date's cell can still claim the selection in getView.
	 */
	private TextView selectedTv;
	/**
	 * Availability of the selected cell, kept so that a later tap can repaint that cell with the
	 * right tint.
	 */
	private boolean isAvailable = false;

	public AppointmentCalendarDateAdapter(Context context1, List<DatesData> dateList1, HorizontalCalendarListener calendarListener1) {
		super();
		inflater = (LayoutInflater) context1.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		dateList = dateList1;
		context = context1;
		calendarListener = calendarListener1;
		// The same pattern builds and parses the date. A ParseException is rethrown unchecked
		// because the final field must be assigned before the constructor returns.
		try {
			currentDate = DateUtils.getDate(DateUtils.getDate("dd/MM/yyyy"), "dd/MM/yyyy");
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Lets the caller supply the reference date directly instead of deriving it from today.
	 */
	public AppointmentCalendarDateAdapter(Context context, List<DatesData> dateList, HorizontalCalendarListener calendarListener, Date startDate) {
		super();
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.dateList = dateList;
		this.context = context;
		this.calendarListener = calendarListener;
		this.currentDate = startDate;
	}

	@Override
	public int getCount() {
		return dateList.size();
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
	public View getView(final int position, View view, ViewGroup parent) {
		CalenderDayCellBinding cellBinding;
		if (view == null) {
			cellBinding = DataBindingUtil.inflate(inflater, R.layout.calender_day_cell, parent, false);
			view = cellBinding.getRoot();
			// The binding is stored as the tag so that recycled views skip inflation.
			view.setTag(cellBinding);
		} else {
			cellBinding = (CalenderDayCellBinding) view.getTag();
		}
		var data = dateList.get(position);
		cellBinding.day.setText(data.date);
		// A negative millisecond difference means the cell's date lies before the reference date.
		// A cell with no completeDate never counts as passed.
		var completeDatePassed = (data.completeDate != null && (data.completeDate.getTime() - currentDate.getTime()) < 0);
		if (data.isAvailable && !completeDatePassed) {
			cellBinding.day.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
		} else {
			cellBinding.day.setBackgroundColor(ContextCompat.getColor(context, R.color.time_slot_booked_bg));
		}

		// Blank cells are padding, so they get a white face and a white border tint and look
		// empty.
		if ((data.date.trim()).length() == 0) {
			cellBinding.day.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
			cellBinding.container.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.white));
		} else {
			cellBinding.container.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.calendar_cell_border));
		}

		// select current date
		if (data.completeDate != null) {
			// equals compares exact milliseconds, so a completeDate with a different time of day
			// never matches. Because selectedTv is never reset to null, this auto-selection
			// happens at most once in the adapter's life.
			if (data.completeDate.equals(currentDate) && selectedTv == null) {
				selectedTv = cellBinding.day;
				isAvailable = data.isAvailable;
				if (isAvailable) {
					cellBinding.day.setTextColor(ContextCompat.getColor(context, android.R.color.white));
					cellBinding.day.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.colorPrimaryDark));
				} else {
					cellBinding.day.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
					cellBinding.day.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.white));
				}

				// This is reported from inside getView, so the listener learns of the default day
				// as soon as its cell is drawn.
				calendarListener.onDateSelected(data.completeDate, position);
			}
		}


		CalenderDayCellBinding finalCellBinding = cellBinding;
		cellBinding.day.setOnClickListener(v -> {
			// Padding cells are ignored here, before completeDate is read.
			if (finalCellBinding.day.getText().toString().trim().length() > 0) {
				// This local shadows the field, so the reference date is read through
				// this.currentDate below.
				long currentDate = data.completeDate.getTime();
				// The difference must be zero or more. A cell one day after the reference gives
				// 86,400,000 ms and is accepted. The reference day itself gives 0 and is accepted.
				// One day earlier gives -86,400,000 and is ignored.
				if (data.isAvailable && ((currentDate - this.currentDate.getTime()) >= 0)) {
					// Restores the previous selection's look from its remembered availability
					// before the highlight moves to this cell.
					if (selectedTv != null) {
						selectedTv.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
						if (isAvailable) {
							selectedTv.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.white));
						} else {
							selectedTv.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.time_slot_booked_bg));
						}
					}

					selectedTv = finalCellBinding.day;
					isAvailable = data.isAvailable;
					finalCellBinding.day.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.colorPrimaryDark));
					finalCellBinding.day.setTextColor(ContextCompat.getColor(context, android.R.color.white));

					calendarListener.onDateSelected(data.completeDate, position);
				}
			}
		});

		return view;

	}
}
