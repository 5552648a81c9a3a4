/*
 * Shows up to six specialities, each with an icon loaded by Glide and a name, and reports a tapped
 * one to a listener. Items are wrapped in the shared generic RecyclerViewHolder, and
 * onBindViewHolder casts its binding back to the speciality item type, which holds because
 * onCreateViewHolder inflates only that layout.
 */
package com.welleren.vcpatient.hospital.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.databinding.AdapterSpecialitySelectionBinding;
import com.welleren.vcpatient.speciality.model.Speciality;
import com.welleren.vcpatient.utils.RecyclerViewHolder;

import java.util.List;

public class SpecialitySelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<Speciality> specialities;
    private final OnItemClickListener<Speciality> onItemClickListener;

    public SpecialitySelectionAdapter(Context context, List<Speciality> specialities, OnItemClickListener<Speciality> onItemClickListener) {
        this.context = context;
        this.specialities = specialities;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.adapter_speciality_selection,
                parent,
                false);
        return new RecyclerViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Speciality speciality = specialities.get(position);
        AdapterSpecialitySelectionBinding binding = (AdapterSpecialitySelectionBinding) ((RecyclerViewHolder<?>) holder).getBinding();
        Glide.with(context).load(speciality.getIcon()).into(binding.imageView);
        binding.title.setText(speciality.getName());
        // The listener gets the speciality, the row root and the bound position.
        binding.getRoot().setOnClickListener(view -> onItemClickListener.onItemClick(speciality,binding.getRoot(),position));
    }

    @Override
    public int getItemCount() {
        // Caps the row count at six: a list of ten shows its first six entries, a list of four
        // shows all four. Positions passed to onBindViewHolder therefore stay below both limits.
        return Math.min(specialities.size(), 6);
    }

}
