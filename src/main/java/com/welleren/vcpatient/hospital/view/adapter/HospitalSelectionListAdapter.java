/*
 * Lists hospitals with a radio button each and keeps at most one checked, starting from the
 * hospital saved in preferences. Tapping a row or its radio button moves the check, saves that
 * hospital to preferences and tells the listener; tapping the direction area only passes the
 * hospital to the listener's map callback. checkedPosition is the one state shared between binding
 * and clicks.
 */
package com.welleren.vcpatient.hospital.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.configuration.listener.HospitalSelectionListener;
import com.welleren.vcpatient.databinding.LayoutHospitalListItemBinding;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.utils.PreferenceManager;

import java.util.List;

public class HospitalSelectionListAdapter extends RecyclerView.Adapter<HospitalSelectionListAdapter.HospitalSelectionListViewHolder> {

    private final HospitalSelectionListener hospitalSelectionListener;
    private final List<Hospital> hospitalList;
    private final PreferenceManager preferenceManager;
    /**
     * Index in hospitalList of the checked row, or -1 when none is checked.
     */
    private int checkedPosition = -1;

    /**
     * Looks for the saved hospital by id and checks the first row whose id matches; the early
     * return ends the search there. With no saved hospital or no match, checkedPosition stays -1.
     */
    public HospitalSelectionListAdapter(List<Hospital> hospitalList, HospitalSelectionListener hospitalSelectionListener, Context context) {
        this.hospitalList = hospitalList;
        this.hospitalSelectionListener = hospitalSelectionListener;
        preferenceManager = new PreferenceManager(context);
        Hospital hospital = preferenceManager.getHospital();
        for (int i=0;i<hospitalList.size();i++){
            if (hospital != null && hospitalList.get(i).getId() == hospital.getId()){
                this.checkedPosition=i;
                return;
            }
        }
    }

    @NonNull
    @Override
    public HospitalSelectionListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutHospitalListItemBinding binding = LayoutHospitalListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HospitalSelectionListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HospitalSelectionListViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return hospitalList.size();
    }

    class HospitalSelectionListViewHolder extends RecyclerView.ViewHolder{

        private final LayoutHospitalListItemBinding binding;

        public HospitalSelectionListViewHolder(LayoutHospitalListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindData(int position){
            Hospital hospital = hospitalList.get(position);
            binding.hospitalName.setText(hospital.getDescription());
            binding.hospitalAddress.setText(hospital.getFacilityAddress());
            // Set on every bind, so a recycled holder shows only the current checked state.
            binding.radioBtn.setChecked(checkedPosition==position);
            binding.radioBtn.setOnClickListener(view -> hospitalClick(position));
            binding.getRoot().setOnClickListener(view ->   hospitalClick(position));
            binding.directionLay.setOnClickListener(view -> hospitalSelectionListener.onMapSelected(hospital));

        }
    }
    /**
     * Rebinds the old checked row first so its radio clears, then moves the index and rebinds the
     * new row. For example, with row 2 checked and row 5 tapped, rows 2 and 5 rebind and only row
     * 5 shows checked.
     */
    private void hospitalClick(int position){
        notifyItemChanged(checkedPosition);
        checkedPosition = position;
        notifyItemChanged(checkedPosition);
        // Saved before the listener call, so a listener that reads preferences sees the new
        // choice.
        preferenceManager.setHospital(hospitalList.get(position));
        hospitalSelectionListener.onHospitalSelected(hospitalList.get(checkedPosition));
    }
}
