/*
 * Backs a list of reasons shown as radio-button rows, each labelled with the reason's name. Only
 * the row whose position equals the selected position is checked; setSelectedPosition changes that
 * index and redraws the list. As rows are drawn, getView writes the result back into each Reason's
 * isSelected flag.
 */
package com.welleren.vcpatient.appointment.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.model.Reason;
import com.welleren.vcpatient.databinding.AdapterReasonListItemBinding;

import java.util.List;

public class ReasonListAdapter extends ArrayAdapter<Reason> {
    private final LayoutInflater inflater;
    /**
     * Defaults to 0, so the first reason is checked until setSelectedPosition is called.
     */
    private int selectedPosition;

    public ReasonListAdapter(Context context, List<Reason>  list) {
        // Resource id 0 is passed because getView inflates its own layout.
        super(context, 0 , list);
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final AdapterReasonListItemBinding binding;
        View view;
        // The binding is kept as the view's tag so a recycled convertView reuses it without
        // inflating again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.adapter_reason_list_item,
                    parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (AdapterReasonListItemBinding) convertView.getTag();
        }

        // Bind the reason name to the item layout's data-binding variable
        Reason reason = getItem(position);
        binding.setVariable(BR.title, reason.getName());
        binding.executePendingBindings();

        // Only reasons whose rows are being drawn get their isSelected flag updated.
        reason.isSelected = (selectedPosition == position);
        binding.radioBtn.setChecked(reason.isSelected);

        return view;

    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
