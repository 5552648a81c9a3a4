/*
 * Shows key-finding groups whose selected vital signs are laid out in a two-column grid of entry
 * rows. Binding a group first strips every unselected vital sign from that group's own list. It
 * then hands the trimmed list to a new VitalsKeyFindingsChildAdapter together with the shared
 * onKeyFindingsData callback. Values entered in the child rows therefore flow straight to that
 * callback.
 */
package com.welleren.vcpatient.vital.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.LayoutKeyfindingsDataBinding;
import com.welleren.vcpatient.vital.model.requestModel.KeyFindingsDataItem;
import com.welleren.vcpatient.vital.model.requestModel.VitalSignItem;

import java.util.List;

public class VitalsKeyFindingsAdapter extends RecyclerView.Adapter<VitalsKeyFindingsAdapter.MyViewHolder> {
    private final Context context;
    private List<KeyFindingsDataItem> keyFindingsDataItems;
    private VitalsKeyFindingsChildAdapter.onKeyFindingsData onKeyFindingsData;

    /**
     * Refills the existing list in place instead of replacing it, so the list given to the
     * constructor is mutated and must support clear and addAll. Passing that same list here would
     * empty it before the copy.
     */
    public void resetAdapter(List<KeyFindingsDataItem> keyFindingsDataItems) {
        this.keyFindingsDataItems.clear();
        this.keyFindingsDataItems.addAll(keyFindingsDataItems);
        notifyDataSetChanged();
    }

    public VitalsKeyFindingsAdapter(Context context, List<KeyFindingsDataItem> keyFindingsDataItems, VitalsKeyFindingsChildAdapter.onKeyFindingsData onKeyFindingsData) {
        this.context = context;
        this.keyFindingsDataItems = keyFindingsDataItems;
        this.onKeyFindingsData = onKeyFindingsData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_keyfindings_data, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        KeyFindingsDataItem dataItem = keyFindingsDataItems.get(position);
        if (holder.binding != null) {
            holder.binding.keyFindingsstxt.setText(dataItem.getName());

            // drop vital signs that are not selected
            for (int i = 0; i < dataItem.getVitalSign().size(); i++) {
                if (!dataItem.getVitalSign().get(i).status) {
                    dataItem.getVitalSign().remove(i);
                    // Stepping back after a removal keeps the next element from being skipped:
                    // statuses false, false, true remove index 0 twice and keep the last item. The
                    // removal changes the model's list itself, so those items are gone for good
                    // and the child adapter only receives selected ones.
                    i--;
                }
            }
            List<VitalSignItem> vksChildList = dataItem.getVitalSign();
            VitalsKeyFindingsChildAdapter vitalskeyfindingsAdapter = new VitalsKeyFindingsChildAdapter(vksChildList, onKeyFindingsData);

            // A new two-column layout manager and child adapter are built on every bind.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            holder.binding.rvKeyfindings.setLayoutManager(gridLayoutManager);
            holder.binding.rvKeyfindings.setAdapter(vitalskeyfindingsAdapter);

        }
    }

    @Override
    public int getItemCount() {
        if (keyFindingsDataItems != null) {
            return keyFindingsDataItems.size();
        }
        return 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final LayoutKeyfindingsDataBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
