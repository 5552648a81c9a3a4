/*
 * Lists home care categories, each with its name and a price line, and reports a tapped category
 * through a listener. RecyclerView inflates one item binding per holder, and on each bind the
 * holder reads the category for the given position straight from the adapter's list. The list is
 * kept by reference, so its size at each call decides how many rows show.
 */
package com.welleren.vcpatient.hospital.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.book_test.model.HomeCareCategory;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.databinding.AdapterHomeHealthCareSelectionBinding;
import com.welleren.vcpatient.utils.Utility;

import java.util.List;

public class HomeScreenHomeCareCategoryAdapter extends RecyclerView.Adapter<HomeScreenHomeCareCategoryAdapter.HomeScreenHomeCareCategoryViewHolder> {

    /**
     * Indexed by position in both getItemCount and bindData; it must not be null.
     */
    private final List<HomeCareCategory> homeCareCategoryList;
    private final OnItemClickListener<HomeCareCategory> listener;


    public HomeScreenHomeCareCategoryAdapter(List<HomeCareCategory> homeCareCategoryList, OnItemClickListener<HomeCareCategory> listener) {
        this.homeCareCategoryList = homeCareCategoryList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public HomeScreenHomeCareCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterHomeHealthCareSelectionBinding binding = AdapterHomeHealthCareSelectionBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new HomeScreenHomeCareCategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeScreenHomeCareCategoryViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return homeCareCategoryList.size();
    }

    /**
     * Inner rather than static, because bindData reads the adapter's list and listener.
     */
    class HomeScreenHomeCareCategoryViewHolder extends RecyclerView.ViewHolder{

        private final AdapterHomeHealthCareSelectionBinding binding;

        public HomeScreenHomeCareCategoryViewHolder(AdapterHomeHealthCareSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Reads the item by adapter position. The price label is the category's discount price.
         */
        private void bindData(int position){
            HomeCareCategory homeCareCategory = homeCareCategoryList.get(position);
            binding.title.setText(homeCareCategory.getName());
            // The text is "INR " followed by whatever Utility.showNumberwithComma returns for the
            // discount price.
            binding.price.setText("INR " + Utility.showNumberwithComma(homeCareCategory.getDiscountPrice()));
            // The whole row is the tap target; the listener gets the category, the row view and
            // the position it was bound at.
            binding.getRoot().setOnClickListener(view -> listener.onItemClick(homeCareCategory, view, position));
        }
    }
}
