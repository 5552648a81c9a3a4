/*
 * Splits a flat list of Allergy records into three DrugModel lists by type, once in the
 * constructor, and shows them in a single row holding three nested RecyclerViews, each with its
 * own AllergySubListAdapter. Each sub-adapter gets the same listener and a type label, so edit and
 * delete taps from any group reach one callback. Records whose type is none of "others", "drug" or
 * "food" appear nowhere. The lists are fixed when the adapter is built, so new data needs a new
 * adapter.
 */
package com.welleren.vcpatient.editProfile.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.AllergyItemListener;
import com.welleren.vcpatient.databinding.AdapterAllergyListItemBinding;
import com.welleren.vcpatient.editProfile.SourceModel;
import com.welleren.vcpatient.editProfile.model.Allergy;
import com.welleren.vcpatient.editProfile.model.AllergyBy;
import com.welleren.vcpatient.editProfile.model.DrugModel;
import com.welleren.vcpatient.editProfile.model.IntensityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter showing allergies grouped by type (drug, food, others)
 */
public class AllergyListAdapter extends RecyclerView.Adapter<AllergyListAdapter.MyViewHolder> {
    /**
     * These fields are filled only in the constructor and never change afterwards.
     */
    private final AllergyItemListener allergyItemListener;
    private final ArrayList<DrugModel> otherAllergies;
    private final ArrayList<DrugModel> drugAllergies;
    private final ArrayList<DrugModel> foodAllergies;


    public AllergyListAdapter(List<Allergy> dataList, AllergyItemListener allergyItemListener) {
        this.allergyItemListener = allergyItemListener;
        otherAllergies = getTypeList("others", dataList);
        drugAllergies = getTypeList("drug", dataList);
        foodAllergies = getTypeList("food", dataList);
    }
    /**
     * Matches the type with case-sensitive equals, and a null type throws. allergyId becomes the
     * model's id, the record's string id is parsed into ref_id (a value that is not a number
     * throws), and informedBy fills both source and allergies_by. For example, a "food" record
     * with id "12", informedBy "1" and intensity "0" becomes ref_id 12, with source and
     * allergies_by ids "1" and intensity id "0".
     */
    public ArrayList<DrugModel> getTypeList(String type, List<Allergy> dataList) {
        ArrayList<DrugModel> drugModels = new ArrayList<>();
        for (Allergy allergy : dataList) {
            if (allergy.getAllergyType().equals(type)) {
                DrugModel drugModel = new DrugModel();
                drugModel.setAllergyType(type);
                drugModel.setId(allergy.getAllergyId());
                drugModel.setRef_id(Integer.parseInt(allergy.getId()));
                drugModel.setReaction(allergy.getReaction());
                drugModel.setComments(allergy.getComments());
                SourceModel source = new SourceModel();
                source.setId(allergy.getInformedBy());
                IntensityModel intensity = new IntensityModel();
                AllergyBy allergies_by = new AllergyBy();
                intensity.setId(allergy.getIntensity());
                allergies_by.setId(allergy.getInformedBy());
                drugModel.setIntensity(intensity);
                drugModel.setAllergies_by(allergies_by);
                drugModel.setSource(source);
                drugModel.setAllergy_name(allergy.getAllergy_name());
                drugModels.add(drugModel);
            }
        }
        return drugModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AdapterAllergyListItemBinding diseasesListItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_allergy_list_item,
                parent, false);
        return new MyViewHolder(diseasesListItemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int listPosition) {

        // Each group's title shows only when that group has items. The nested lists are set below
        // even when they are empty.
        if (foodAllergies.size() > 0) {
            holder.drListItemBinding.foodTitle.setVisibility(View.VISIBLE);
        }
        else {
            holder.drListItemBinding.foodTitle.setVisibility(View.GONE);
        }
        if (drugAllergies.size() > 0) {
            holder.drListItemBinding.drugTitle.setVisibility(View.VISIBLE);
        }
        else {
            holder.drListItemBinding.drugTitle.setVisibility(View.GONE);
        }
        if (otherAllergies.size() > 0) {
            holder.drListItemBinding.othersTitle.setVisibility(View.VISIBLE);
        }
        else {
            holder.drListItemBinding.othersTitle.setVisibility(View.GONE);
        }
        //sub list view
        holder.drListItemBinding.drugRecyclerView.setAdapter(new AllergySubListAdapter(drugAllergies, allergyItemListener, "drug"));
        holder.drListItemBinding.foodRecyclerView.setAdapter(new AllergySubListAdapter(foodAllergies, allergyItemListener, "food"));
        holder.drListItemBinding.otherRecyclerView.setAdapter(new AllergySubListAdapter(otherAllergies, allergyItemListener, "other"));

    }

    @Override
    public int getItemCount() {
        // Always one row, which holds all three groups even when every group is empty.
        return 1;
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        AdapterAllergyListItemBinding drListItemBinding;

        public MyViewHolder(AdapterAllergyListItemBinding itemView) {
            super(itemView.getRoot());
            this.drListItemBinding = itemView;
        }
    }
}
