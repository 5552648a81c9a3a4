/*
 * Shows appointment time slots in an adapter view, styling each slot by its timeSlotStatus and
 * availability and highlighting one chosen slot. getView first applies the status look. For
 * available slots only, it then overrides that look with the selected or normal style, depending
 * on selectedPosition. setSelectedPosition changes that position and redraws every row. Slot times
 * are parsed from twelve-hour text and shown without a leading zero on the hour, and isEnabled
 * keeps unavailable slots from being clicked.
 */
package com.welleren.vcpatient.doctor.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.AdapterTimeSlotItemBinding;
import com.welleren.vcpatient.doctor.model.Slots;
import com.welleren.vcpatient.utils.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TimeSlotAdapter extends ArrayAdapter<Slots.Slot> {
	private final LayoutInflater inflater;
	private final Typeface typefaceNormal;
	private final Typeface typefaceBold;
	/**
	 * Position of the highlighted slot. -1 means none, since no row has that position.
	 */
	private int selectedPosition = -1;

	public TimeSlotAdapter(Context context, List<Slots.Slot> timeSlots) {
		super(context, 0, timeSlots);

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Both typefaces are loaded once here rather than on every getView call.
		typefaceNormal = Utility.getRegularTypeface(context);
		typefaceBold = Utility.getBoldTypeface(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AdapterTimeSlotItemBinding binding;
		// On the reschedule screen, convertView is never reused. A fresh view starts without the
		// strike-through flag and tints below.
		if (Utility.isFromRescduleScreen) {
			binding = DataBindingUtil.inflate(inflater, R.layout.adapter_time_slot_item, parent, false);
			convertView = binding.getRoot();
			convertView.setTag(binding);
		} else if (convertView == null) {
			binding = DataBindingUtil.inflate(inflater, R.layout.adapter_time_slot_item, parent, false);
			convertView = binding.getRoot();
			convertView.setTag(binding);
		} else {
			binding = (AdapterTimeSlotItemBinding) convertView.getTag();
		}

		// slotItem feeds the layout's own bindings, and the code below then overrides colours,
		// backgrounds and text.
		binding.setVariable(BR.slotItem, getItem(position));
		binding.executePendingBindings();

		Slots.Slot timeSlot = getItem(position);
		// This tint stays across the background the switch sets, so available slots clear it.
		if (!timeSlot.isAvailable()) {
			binding.llMain.setBackgroundTintList(ContextCompat.getColorStateList(binding.llMain.getContext(), R.color.time_slot_booked_bg));
		} else {
			binding.llMain.setBackgroundTintList(null);
		}

		// A reused row may still carry the strike-through from a blocked slot, so it is cleared
		// before the switch decides again.
		binding.slot.setPaintFlags(binding.slot.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
		switch (getItem(position).timeSlotStatus) {
			case AVAILABLE: {
				binding.slot.setTextColor(ContextCompat.getColorStateList(binding.slot.getContext(), R.color.textColorPrimary));
				binding.llMain.setBackground(ContextCompat.getDrawable(binding.llMain.getContext(), R.drawable.bg_sakra_light_blue));
				break;
			}
			// BOOKED keeps whatever background drawable the row already has and only tints it.
			case BOOKED: {
				binding.slot.setTextColor(ContextCompat.getColorStateList(binding.slot.getContext(), R.color.view_divider_color));
				binding.llMain.setBackgroundTintList(ContextCompat.getColorStateList(binding.llMain.getContext(), R.color.time_slot_booked_bg));
				break;
			}
			// Blocked and not-available slots share one look: struck-through text on the normal
			// background.
			case BLOCKED:
			case NOT_AVAILABLE: {
				binding.slot.setPaintFlags(binding.slot.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				binding.slot.setTextColor(ContextCompat.getColorStateList(binding.slot.getContext(), R.color.textColorPrimary));
				binding.llMain.setBackground(ContextCompat.getDrawable(binding.llMain.getContext(), R.drawable.bg_sakra_light_blue));
				break;
			}
		}
		// Resets to the normal face so that a recycled row that was once selected does not keep
		// the bold face.
		binding.slot.setTypeface(typefaceNormal);

		// Only available slots can show the selected look. An unavailable slot at selectedPosition
		// keeps its status styling.
		if (timeSlot.isAvailable()) {
			if (selectedPosition == position) {
				binding.slot.setTextColor(ContextCompat.getColorStateList(binding.slot.getContext(), R.color.white));
				binding.slot.setTypeface(typefaceBold);
				binding.llMain.setBackground(ContextCompat.getDrawable(binding.llMain.getContext(), R.drawable.bg_time_slot_selected));
			} else {
				binding.slot.setTextColor(ContextCompat.getColorStateList(binding.slot.getContext(), R.color.textColorPrimary));
				binding.slot.setTypeface(typefaceNormal);
				binding.llMain.setBackground(ContextCompat.getDrawable(binding.llMain.getContext(), R.drawable.bg_sakra_light_blue));
			}
		}

		// Both patterns use the device's default locale, so the AM/PM marker in the slot text must
		// match that locale or parsing fails.
		SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a");
		String formattedTime = null;
		try {

			// slotTime is used when present, with fromTime as the fallback. For example, "09:30
			// AM" parses and is shown as "9:30 AM".
			String time = (timeSlot.slotTime != null) ? timeSlot.slotTime : timeSlot.fromTime;
			String dateString = time;
			Date date = dateFormat.parse(dateString);
			SimpleDateFormat outputFormat = new SimpleDateFormat("h:mm a");
			formattedTime = outputFormat.format(date);
			binding.slot.setText(formattedTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return convertView;
	}

	@Override
	public boolean isEnabled(int position) {
		// AbsListView-based views skip clicks on disabled positions, so taps on unavailable slots
		// never reach the item click listener.
		return getItem(position).isAvailable();
	}

	public void setSelectedPosition(int selectedPosition) {

		this.selectedPosition = selectedPosition;
		// Redraws every row so that the old highlight is cleared and the new one is drawn.
		this.notifyDataSetChanged();
	}
}
