/*
 * Lists allergy types by their long names. A tap on the row and a tick of its checkbox both report
 * the type and its bound position to AllergyTypeListener. filterList replaces the list, for
 * example with search results, while addMoreValues appends to whatever list is current. Both then
 * refresh every row.
 */
package com.welleren.vcpatient.editProfile.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.AllergyTypeListener;
import com.welleren.vcpatient.databinding.AddAllergiesListItemBinding;
import com.welleren.vcpatient.editProfile.model.newAllergisModel.AllergyTypeDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the selectable allergy types
 */
public class AllergyTypeListAdapter extends RecyclerView.Adapter<AllergyTypeListAdapter.MyViewHolder> {
    /**
     * Not final because filterList swaps in a new list.
     */
    private List<AllergyTypeDataModel> allergyTypeDataModels;
    private final AllergyTypeListener allergyTypeListener;

    public AllergyTypeListAdapter(List<AllergyTypeDataModel> allergyTypeDataModels, AllergyTypeListener allergyTypeListener) {
        this.allergyTypeDataModels = allergyTypeDataModels;
        this.allergyTypeListener = allergyTypeListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AddAllergiesListItemBinding diseasesListItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.add_allergies_list_item,
                parent, false);
        return new MyViewHolder(diseasesListItemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int listPosition) {
        final AllergyTypeDataModel drModel = allergyTypeDataModels.get(listPosition);
        holder.drListItemBinding.name.setText(drModel.getLongName());
        // Tapping the row and ticking the checkbox below call the same callback with the same
        // arguments.
        holder.drListItemBinding.getRoot().setOnClickListener(view -> allergyTypeListener.onAllergyTypeSelected(drModel, listPosition));
        // A tick only opens the add screen, so every row starts unticked, also a recycled one that
        // was ticked. The old listener is removed first, so unticking it reports nothing.
        holder.drListItemBinding.checkbox.setOnCheckedChangeListener(null);
        // A tick only opens the next step, so every row starts unticked, including a recycled row
        // that was ticked. Removing the old listener first keeps this untick from reporting a
        // selection.
        holder.drListItemBinding.checkbox.setChecked(false);
        holder.drListItemBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked)-> allergyTypeListener.onAllergyTypeSelected(drModel, listPosition));
    }

    @Override
    public int getItemCount() {
        return allergyTypeDataModels.size();
    }

    /**
     * Returns the whole current list, not only ticked rows, because tick states are not stored.
     */
    public List<AllergyTypeDataModel> getSelectedList() {
        return allergyTypeDataModels;
    }

    /**
     * Also makes the given list view visible, so a list view that was hidden appears as soon as a
     * filter is applied.
     */
    public void filterList(ArrayList<AllergyTypeDataModel> filterList, RecyclerView listView) {
        listView.setVisibility(View.VISIBLE);
        allergyTypeDataModels = filterList;
        notifyDataSetChanged();
    }

    public void addMoreValues(List<AllergyTypeDataModel> filterList) {
        // Appends to the list held now, which after filterList is the caller's filter list itself.
        allergyTypeDataModels.addAll(filterList);
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        AddAllergiesListItemBinding drListItemBinding;

        public MyViewHolder(AddAllergiesListItemBinding itemView) {
            super(itemView.getRoot());
            this.drListItemBinding = itemView;
        }
    }
}
