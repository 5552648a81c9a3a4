/*
 * Binds the DrugModels of one allergy group. Each row gets an intensity icon, a source label with
 * its color, and edit and delete buttons whose visibility depends on allergies_by. Taps pass the
 * model, the position it was bound at and the type label given by the parent adapter to the shared
 * AllergyItemListener.
 */
package com.welleren.vcpatient.editProfile.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.AllergyItemListener;
import com.welleren.vcpatient.databinding.AdapterAllergySubListItemBinding;
import com.welleren.vcpatient.editProfile.model.DrugModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the allergies of a single type
 */
public class AllergySubListAdapter extends RecyclerView.Adapter<AllergySubListAdapter.MyViewHolder> {
    private final AllergyItemListener allergyItemListener;
    /**
     * This is the list passed in, assigned directly without copying.
     */
    private final List<DrugModel> listData;
    private final String type;

    public AllergySubListAdapter(ArrayList<DrugModel> dataList, AllergyItemListener allergyItemListener, String type) {
        this.listData = dataList;
        this.allergyItemListener = allergyItemListener;
        this.type = type;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AdapterAllergySubListItemBinding diseasesListItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_allergy_sub_list_item,
                parent, false);
        return new MyViewHolder(diseasesListItemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int listPosition) {
        final DrugModel drModel = listData.get(listPosition);
        Context context = holder.itemView.getContext();
        holder.drListItemBinding.setDrugModel(drModel);
        // Intensity "0" shows layer_903, "1" shows layer_904, and any other non-null id shows
        // layer_905. A null intensity or id leaves the image unchanged, so a recycled row keeps
        // the previous row's icon.
        if (drModel.getIntensity() != null) {
            if (drModel.getIntensity().getId() != null) {
                switch (drModel.getIntensity().getId()) {
                    case "0":
                        holder.drListItemBinding.statusImage.setImageResource(R.drawable.layer_903);
                        break;
                    case "1":
                        holder.drListItemBinding.statusImage.setImageResource(R.drawable.layer_904);
                        break;
                    default:
                        holder.drListItemBinding.statusImage.setImageResource(R.drawable.layer_905);
                        break;
                }
            }
        }
        // Source "0" shows observed_by_hospital in app_text_color_17, and "1" shows
        // informed_by_patient in orange. Any other value leaves the text and color as the recycled
        // row had them.
        if (drModel.getSource() != null) {
            if ("0".equals(drModel.getSource().getId())) {
                holder.drListItemBinding.textViewIntensity.setText(R.string.observed_by_hospital);
                holder.drListItemBinding.textViewIntensity.setTextColor(ContextCompat.getColor(context, R.color.app_text_color_17));
            } else if ("1".equals(drModel.getSource().getId())) {
                holder.drListItemBinding.textViewIntensity.setText(R.string.informed_by_patient);
                holder.drListItemBinding.textViewIntensity.setTextColor(ContextCompat.getColor(context, R.color.orange_icon_color));
            }
        }
        // When the parent adapter builds the models, allergies_by and source both hold the
        // record's informedBy value. Edit and delete therefore show on exactly the rows labelled
        // informed by patient, such as the "1" example traced there.
        String accessBy = drModel.getAllergies_by() != null ? drModel.getAllergies_by().getId() : null;
        if ("1".equals(accessBy)) {
            holder.drListItemBinding.imageViewDelete.setVisibility(View.VISIBLE);
            holder.drListItemBinding.imageViewEdit.setVisibility(View.VISIBLE);
        } else {
            holder.drListItemBinding.imageViewDelete.setVisibility(View.GONE);
            holder.drListItemBinding.imageViewEdit.setVisibility(View.GONE);
        }
        // The position is the one captured at bind time; it is not read again when the tap
        // happens.
        holder.drListItemBinding.imageViewDelete.setOnClickListener(v -> allergyItemListener.onDeleteAllergy(drModel, listPosition, type));
        holder.drListItemBinding.imageViewEdit.setOnClickListener(v -> allergyItemListener.onEditAllergy(drModel, listPosition, type));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        AdapterAllergySubListItemBinding drListItemBinding;

        public MyViewHolder(AdapterAllergySubListItemBinding itemView) {
            super(itemView.getRoot());
            this.drListItemBinding = itemView;
        }
    }
}
