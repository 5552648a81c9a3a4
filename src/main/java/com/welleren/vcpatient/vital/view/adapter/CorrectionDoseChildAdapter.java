/*
 * Fills the inner list of a correction-dose row with one line per blood sugar range, showing the
 * range bounds and the insulin units given for that range. The list passed to the constructor is
 * read by position on each bind, and its size sets the row count.
 */
package com.welleren.vcpatient.vital.view.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.LayoutCorrectionDoseItemBinding;
import com.welleren.vcpatient.vital.model.requestModel.BloodSugarItem;

import java.util.List;

public class CorrectionDoseChildAdapter extends RecyclerView.Adapter<CorrectionDoseChildAdapter.MyViewHolder> {
    private List<BloodSugarItem> bloodSugar;

    /*
     ** Keep the list of items to show
     */
    public CorrectionDoseChildAdapter(List<BloodSugarItem> bloodSugar) {
        this.bloodSugar = bloodSugar;

    }

    /*
     ** Create ViewHolder for every item in recycler view
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        @SuppressLint("NonConstantResourceId") View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_correction_dose_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    /*
    ** Set the data in every item
    */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        BloodSugarItem bloodSugarItems = bloodSugar.get(i);
        if (holder.binding != null){
            // The two bounds are joined with a hyphen, so a minimum of 150 and a maximum of 200
            // show as "150-200".
            holder.binding.txtBloodsugar.setText(String.format("%d-%d", bloodSugarItems.getRangeMin(), bloodSugarItems.getRangeMax()));
            // The units are shown in their plain string form, with no label or rounding added.
            holder.binding.txtInsulinUnits.setText(String.valueOf(bloodSugarItems.getInsulinUnit()));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows; the list must not be null, since its size is read here.
        return bloodSugar.size();
    }


    /*
    ** Create ViewHolder
    */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LayoutCorrectionDoseItemBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
