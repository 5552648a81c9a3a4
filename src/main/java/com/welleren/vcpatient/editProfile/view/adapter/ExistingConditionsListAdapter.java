/*
 * Shows a patient's existing conditions in a RecyclerView. Each row is bound through data binding
 * to one ConditionsModel. Coded fields are turned into readable text: the medication flag becomes
 * Yes or No, and the duration type picks a unit word. The edit and delete icons pass the row's
 * model and position to the supplied ExistingConditionsListener, which owns any change to the
 * list.
 */
package com.welleren.vcpatient.editProfile.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.ExistingConditionsListener;
import com.welleren.vcpatient.databinding.RecyclerViewExistingConditionBinding;
import com.welleren.vcpatient.editProfile.model.conditionModel.ConditionsModel;

import java.util.List;

public class ExistingConditionsListAdapter extends RecyclerView.Adapter<ExistingConditionsListAdapter.MyViewHolder> {

    private final List<ConditionsModel> existingConditions;
    private final ExistingConditionsListener existingConditionsListener;

    public ExistingConditionsListAdapter(List<ConditionsModel> existingConditions, ExistingConditionsListener existingConditionsListener) {
        this.existingConditions = existingConditions;
        this.existingConditionsListener = existingConditionsListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewExistingConditionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_view_existing_condition, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {
        // The list is held by reference, not copied, so the caller must call a notify method after
        // changing it for rows to match.
        ConditionsModel conditionsModel = existingConditions.get(listPosition);
        holder.drListItemBinding.setConditionsModel(conditionsModel);
        // Medication flag "0" hides the medicine name and shows No, and "1" shows it with Yes.
        // With any other value both views keep whatever a previous bind left on this reused
        // holder.
        if (conditionsModel.getOnMedication().equals("0")) {
            holder.drListItemBinding.medicineName.setVisibility(View.GONE);
            holder.drListItemBinding.onMedicine.setText(R.string.no_text);
        } else if (conditionsModel.getOnMedication().equals("1")) {
            holder.drListItemBinding.medicineName.setVisibility(View.VISIBLE);
            holder.drListItemBinding.onMedicine.setText(R.string.yes);
        }
        // Duration type codes "0" to "3" pick Days, Week, Month or Year; for example, duration "2"
        // with type "1" reads "2 Week". A null or unknown type leaves the duration text as the
        // reused holder last had it.
        if (conditionsModel.getDurationType() != null) {
            switch (conditionsModel.getDurationType()) {
                case "0":
                    holder.drListItemBinding.duration.setText(String.format("%s Days", conditionsModel.getDuration()));
                    break;
                case "1":
                    holder.drListItemBinding.duration.setText(String.format("%s Week", conditionsModel.getDuration()));
                    break;
                case "2":
                    holder.drListItemBinding.duration.setText(String.format("%s Month", conditionsModel.getDuration()));
                    break;
                case "3":
                    holder.drListItemBinding.duration.setText(String.format("%s Year", conditionsModel.getDuration()));
                    break;
            }
        }
        // Both icons are made visible on every bind, so a recycled row never keeps a hidden state.
        holder.drListItemBinding.imageViewDelete.setVisibility(View.VISIBLE);
        holder.drListItemBinding.imageViewEdit.setVisibility(View.VISIBLE);
        // The lambdas capture the model and the position at bind time. If rows are inserted or
        // removed without a rebind, the reported position can differ from the item's current
        // index.
        holder.drListItemBinding.imageViewEdit.setOnClickListener(view -> existingConditionsListener.onEditExistingCondition(conditionsModel, listPosition));
        holder.drListItemBinding.imageViewDelete.setOnClickListener(view -> existingConditionsListener.onDeleteExistingCondition(conditionsModel, listPosition));
        // Forces the pending binding to apply now, so the row shows the new model before it is
        // drawn instead of on a later frame.
        holder.drListItemBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return existingConditions.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        RecyclerViewExistingConditionBinding drListItemBinding;

        public MyViewHolder(RecyclerViewExistingConditionBinding itemView) {
            super(itemView.getRoot());
            this.drListItemBinding = itemView;
        }
    }
}
