/*
 * Supplies rows for a list widget backed by an ArrayAdapter of time slots. getView inflates a
 * data-bound row, or reuses a recycled one through the binding stored in its tag. It then binds
 * the slot to the layout's slotItem variable and strikes through the actual-price text.
 */
package com.welleren.vcpatient.preventive.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.AdapterPreventiveTimeSlotBinding;
import com.welleren.vcpatient.preventive.model.PreventiveTimeSlots;

import java.util.List;

public class TimeSlotPreventiveAdapter extends ArrayAdapter<PreventiveTimeSlots.SlotList> {
    private LayoutInflater inflater;

    public TimeSlotPreventiveAdapter(Context context, List<PreventiveTimeSlots.SlotList> objects) {
        // The resource id is 0 because getView is overridden and builds every row itself, so
        // ArrayAdapter's default inflation is never used.
        super(context, 0, objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterPreventiveTimeSlotBinding itemRecyclerBinding;
        View view;

        if (convertView == null) {
            itemRecyclerBinding = DataBindingUtil.inflate(inflater,
                    R.layout.adapter_preventive_time_slot, parent, false);
            view = itemRecyclerBinding.getRoot();
            // The binding is stored as the view's tag so that a recycled convertView can get it
            // back in the else branch without inflating or looking up views again.
            view.setTag(itemRecyclerBinding);
        } else {
            view = convertView;
            itemRecyclerBinding = (AdapterPreventiveTimeSlotBinding) convertView.getTag();
        }
        PreventiveTimeSlots.SlotList item = getItem(position);
        // Applying the bindings at once makes a reused row show the new slot before the view is
        // returned, instead of briefly showing the previous slot.
        itemRecyclerBinding.setVariable(BR.slotItem, getItem(position));
        itemRecyclerBinding.executePendingBindings();

        // The strike-through flag is OR-ed into the existing flags, so applying it again to a
        // reused row changes nothing.
        itemRecyclerBinding.actualPrice.setPaintFlags(itemRecyclerBinding.actualPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        return view;
    }

}
