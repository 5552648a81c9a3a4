/*
 * Shows one row per drug in a correction-dose list, each row with a heading naming the drug and a
 * nested list of that drug's blood sugar ranges. The constructor keeps the caller's list, and
 * getItemCount reads its size. onBindViewHolder takes the item at the bound position, sets the
 * heading, and hands that item's blood sugar list to a fresh CorrectionDoseChildAdapter on the
 * row's inner RecyclerView.
 */
package com.welleren.vcpatient.vital.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.LayoutCorrectionDoseDataBinding;
import com.welleren.vcpatient.vital.model.requestModel.BloodSugarItem;
import com.welleren.vcpatient.vital.model.requestModel.DetailsItem;

import java.util.List;

public class CorrectionDoseAdapter extends RecyclerView.Adapter<CorrectionDoseAdapter.MyViewHolder> {
    private final Context context;
    private List<DetailsItem> correctionDoseResponse;

    /**
     * The list is kept by reference, so changes the caller makes to it appear only after the
     * adapter is told to refresh.
     */
    public CorrectionDoseAdapter(Context context, List<DetailsItem> correctionDoseResponse) {
        this.context = context;
        this.correctionDoseResponse = correctionDoseResponse;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View hdAppCompatActivityView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_correction_dose_data, viewGroup, false);
        return new MyViewHolder(hdAppCompatActivityView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        DetailsItem correctionDoseData  = correctionDoseResponse.get(i);
        if (myViewHolder.binding != null) {
            // The heading is "Correction Dose for " followed by the drug name taken from the item
            // at this position.
            myViewHolder.binding.correctionDoseText.setText(String.format("Correction Dose for %s", correctionDoseData.getDrugName()));
        }

        // Nested list of blood sugar ranges for this drug
        List<BloodSugarItem> bloodSugarItems = correctionDoseData.getBloodSugar();
        // A new child adapter is made on every bind, so a recycled row always shows the ranges of
        // the drug now at its position.
        CorrectionDoseChildAdapter childAdapter = new CorrectionDoseChildAdapter(bloodSugarItems);


        if (myViewHolder.binding != null) {
            myViewHolder.binding.rvCorrectionDoseItems.setAdapter(childAdapter);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the base class, so every row has the same view type and uses the one layout
        // inflated above.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return correctionDoseResponse.size();
    }

      static class MyViewHolder extends RecyclerView.ViewHolder {

        private final LayoutCorrectionDoseDataBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is looked up from the inflated view; the null checks in onBindViewHolder
            // skip the heading and the inner adapter when no binding was found.
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
