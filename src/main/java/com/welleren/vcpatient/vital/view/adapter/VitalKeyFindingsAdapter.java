/*
 * Shows key-finding groups as rows, each with a heading from the group's name and a nested list of
 * its vital signs. Every bind builds a new VitalKeyFindingsSubAdapter over that group's
 * getVitalSign list and hands it the same keyFindings callback. As a result, checkbox clicks in
 * every group reach one listener.
 */
package com.welleren.vcpatient.vital.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.TrackKeyFindingsItemBinding;
import com.welleren.vcpatient.vital.model.requestModel.KeyFindingsDataItem;
import com.welleren.vcpatient.vital.view.keyFindings;

import java.util.List;

public class VitalKeyFindingsAdapter extends RecyclerView.Adapter<VitalKeyFindingsAdapter.MyViewHolder> {

    private final List<KeyFindingsDataItem> keyFindingsDataItems;
    /**
     * Never called here; it is only passed down to each nested adapter.
     */
    private final keyFindings onListItemClick;

    public VitalKeyFindingsAdapter(List<KeyFindingsDataItem> keyFindingsDataItems, keyFindings onListItemClick) {
        this.keyFindingsDataItems = keyFindingsDataItems;
        this.onListItemClick = onListItemClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.track_key_findings_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        KeyFindingsDataItem keyFindingsDataItem = keyFindingsDataItems.get(i);
        VitalKeyFindingsSubAdapter vitalKeyFindingsSubAdapter = new VitalKeyFindingsSubAdapter(keyFindingsDataItem.getVitalSign(), onListItemClick);
        // If bind produced no binding, the row is left without content instead of failing.
        if (myViewHolder.binding != null) {
            myViewHolder.binding.rvKeyFindingsItem.setAdapter(vitalKeyFindingsSubAdapter);
            myViewHolder.binding.tvHeading.setText(keyFindingsDataItem.getName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (keyFindingsDataItems != null) {
            return keyFindingsDataItems.size();
        }
        return 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TrackKeyFindingsItemBinding binding;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
