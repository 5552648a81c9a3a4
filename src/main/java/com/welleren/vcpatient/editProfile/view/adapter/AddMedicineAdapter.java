/*
 * Binds an editable list of medicine names, one row per string, and writes typed text straight
 * back into the list it was given. Add, delete and voice taps go to a single OnItemClickListener
 * together with the row's current adapter position. Each holder keeps its own TextWatcher, so
 * rebinding a recycled row can remove the previous watcher before attaching a new one. Changes the
 * caller makes to the list show only after the caller notifies the adapter.
 */
package com.welleren.vcpatient.editProfile.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.databinding.ItemMedicineBinding;

import java.util.ArrayList;
import java.util.List;

public class AddMedicineAdapter extends
        RecyclerView.Adapter<AddMedicineAdapter.MyViewHolder> {
    /**
     * This is the caller's own list, not a copy, so the caller reads the typed names back from it.
     */
    private final List<String> medicineList;
    OnItemClickListener<Integer> onItemClickListener;

    public AddMedicineAdapter(ArrayList<String> medicineList, OnItemClickListener<Integer> onItemClickListener) {
        this.medicineList = medicineList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemMedicineBinding diseasesListItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_medicine,
                parent, false);
        return new MyViewHolder(diseasesListItemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int listPosition) {
        final String drModel = medicineList.get(listPosition);
        // Without this removal, each time a recycled holder is bound again it would gain another
        // watcher, and every one of them would write on each change.
        if (holder.medicineWatcher != null) {
            holder.drListItemBinding.medicineName.removeTextChangedListener(holder.medicineWatcher);
        }
        holder.drListItemBinding.setViewModel(drModel);
        // Every row bound here hides the add icon and shows the delete icon, so these rows offer
        // delete and voice but not add.
        holder.drListItemBinding.imgAddMedicine.setVisibility(View.GONE);
        holder.drListItemBinding.imgDeleteMedicine.setVisibility(View.VISIBLE);
        // Each change stores the field's full text at the row's current position.
        holder.medicineWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is NO_POSITION while the row is being removed. The size check skips
                // a position that is out of range after the list has shrunk.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && position < medicineList.size()) {
                    medicineList.set(position, holder.drListItemBinding.medicineName.getText().toString());
                }
            }
        };
        holder.drListItemBinding.medicineName.addTextChangedListener(holder.medicineWatcher);

        holder.drListItemBinding.imgAddMedicine.setOnClickListener(view -> {
            // All three clicks report id 0. The listener tells them apart by the view passed and
            // finds the row by its current position.
            onItemClickListener.onItemClick(0, holder.drListItemBinding.imgAddMedicine, holder.getAdapterPosition());

        });

        holder.drListItemBinding.imgDeleteMedicine.setOnClickListener(view -> {
            // A row already on its way out has no position; a second tap on it does nothing.
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                onItemClickListener.onItemClick(0, holder.drListItemBinding.imgDeleteMedicine, holder.getAdapterPosition());

        });


        holder.drListItemBinding.imgMedicineVoice.setOnClickListener(view -> {
            // There is no NO_POSITION check here, so the listener can receive -1.
            onItemClickListener.onItemClick(0, holder.drListItemBinding.imgMedicineVoice, holder.getAdapterPosition());

        });


    }

    @Override
    public int getItemCount() {
        return medicineList.size();
    }


    /**
     * Holds the row binding and the watcher currently attached to its medicine name field.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ItemMedicineBinding drListItemBinding;
        TextWatcher medicineWatcher;

        public MyViewHolder(ItemMedicineBinding itemView) {
            super(itemView.getRoot());
            this.drListItemBinding = itemView;
        }
    }
}
