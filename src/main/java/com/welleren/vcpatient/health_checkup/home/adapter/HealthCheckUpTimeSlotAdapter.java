/*
 * Shows health check-up time slots as list or grid cells. At most one cell is drawn as selected,
 * with white bold text on a selected background, and the rest use primary-colour regular text. The
 * caller picks a cell with setSelectedPosition or clears it with reset. Both store the index and
 * call notifyDataSetChanged, which runs getView again for the visible cells.
 */
package com.welleren.vcpatient.health_checkup.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.AdapterHealthCheckupTimeSlotItemBinding;
import com.welleren.vcpatient.health_checkup.model.HealthCheckUpSlot;
import com.welleren.vcpatient.utils.Utility;

import java.util.List;

public class HealthCheckUpTimeSlotAdapter extends ArrayAdapter<HealthCheckUpSlot> {

    private final LayoutInflater inflater;
    private final Typeface typefaceBold, typefaceNormal;
    /**
     * Index of the highlighted slot. -1 matches no position, so no cell is highlighted.
     */
    private int selectedPosition = -1;

    public HealthCheckUpTimeSlotAdapter(Context context, List<HealthCheckUpSlot> items) {
        super(context, 0, items);
        // The inflater and both typefaces are loaded once in the constructor and shared by every
        // cell.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        typefaceNormal = Utility.getRegularTypeface(context);
        typefaceBold = Utility.getBoldTypeface(context);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        AdapterHealthCheckupTimeSlotItemBinding binding;

        // A new cell stores its binding in its root view's tag, so a recycled convertView hands
        // its binding back without another inflate.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.adapter_health_checkup_time_slot_item, parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (AdapterHealthCheckupTimeSlotItemBinding) convertView.getTag();

        }

        HealthCheckUpSlot data = getItem(position);
        binding.slot.setTypeface(typefaceNormal);

        // Both branches set colour, typeface and background, so a recycled cell does not keep the
        // look of the slot it showed before.
        if (selectedPosition == position) {
            binding.slot.setTextColor(ContextCompat.getColorStateList(binding.slot.getContext(), R.color.white));
            binding.slot.setTypeface(typefaceBold);
            binding.llMain.setBackground(ContextCompat.getDrawable(binding.llMain.getContext(), R.drawable.bg_time_slot_selected));
        } else {
            binding.slot.setTextColor(ContextCompat.getColorStateList(binding.slot.getContext(), R.color.textColorPrimary));
            binding.slot.setTypeface(typefaceNormal);
            binding.llMain.setBackground(ContextCompat.getDrawable(binding.llMain.getContext(), R.drawable.bg_doctor_card));
        }

        // The slot's time goes through Utility's formatter, and the result is the only text the
        // cell shows.
        String formattedSlot = Utility.getFormattedTimeSlots(data.getTime());
        binding.slot.setText(formattedSlot);
        return binding.getRoot();
    }

    /**
     * Any int is accepted. A value that matches no item leaves every cell unselected, the same as
     * reset.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }

    public void reset() {
        this.selectedPosition = -1;
        this.notifyDataSetChanged();
    }


}
