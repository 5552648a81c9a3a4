/*
 * Shows PhleboSlotsItem time slots in an ArrayAdapter-backed list, binding each item to the
 * slotItem variable of adapter_test_time_slot.
 */
package com.welleren.vcpatient.diagnostics.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.AdapterTestTimeSlotBinding;
import com.welleren.vcpatient.diagnostics.model.PhleboSlotsItem;

import java.util.List;

public class TimeSlotsTestAdapter extends ArrayAdapter<PhleboSlotsItem> {

    private LayoutInflater inflater;
    private Gson gson;

    public TimeSlotsTestAdapter(Context context, List<PhleboSlotsItem> timeSlots) {
        super(context, 0, timeSlots);
        this.gson = new Gson();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // On first inflation the binding is stored as the view's tag, so a recycled convertView
        // gets its binding back without inflating again.
        AdapterTestTimeSlotBinding binding = null;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater,
                    R.layout.adapter_test_time_slot, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AdapterTestTimeSlotBinding) convertView.getTag();
        }

        binding.setVariable(BR.slotItem, getItem(position));
        // Applies the new slotItem at once, so a reused view does not briefly show the previous
        // slot.
        binding.executePendingBindings();

        return convertView;
    }
}
