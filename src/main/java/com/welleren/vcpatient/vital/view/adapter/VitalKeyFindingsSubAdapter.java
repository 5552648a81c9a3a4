/*
 * Lists the vital signs of one key-finding group as checkboxes, each labelled with its display
 * name and checked from its status flag. A click only reports the item's mainPos and its position
 * in this list through keyFindings. The adapter never changes status itself, so the listener has
 * to update the model for the checked state to survive a rebind, which resets it from status.
 */
package com.welleren.vcpatient.vital.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.TrackKeyFindingsSubItemBinding;
import com.welleren.vcpatient.vital.model.requestModel.VitalSignItem;
import com.welleren.vcpatient.vital.view.keyFindings;

import java.util.List;

public class VitalKeyFindingsSubAdapter extends RecyclerView.Adapter<VitalKeyFindingsSubAdapter.MyViewHolder> {

    private final List<VitalSignItem> list;
    private final keyFindings onListItemClick;

    public VitalKeyFindingsSubAdapter(List<VitalSignItem> list, keyFindings onListItemClick) {
        this.list = list;
        this.onListItemClick = onListItemClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.track_key_findings_sub_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        VitalSignItem vitalSignItem = list.get(i);
        if (myViewHolder.binding != null) {
            myViewHolder.binding.chkKeyFindings.setText(vitalSignItem.getDisplayName());
            myViewHolder.binding.chkKeyFindings.setChecked(vitalSignItem.status);
            // The position i is captured at bind time, so the click reports the position the row
            // had when it was last bound.
            myViewHolder.binding.chkKeyFindings.setOnClickListener(view -> onListItemClick.keyFindingsSelection(view, vitalSignItem.mainPos, i));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TrackKeyFindingsSubItemBinding binding;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
