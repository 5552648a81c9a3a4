/*
 * Shows search results as a single-choice radio list in a RecyclerView. A row click records its
 * position in selectedPosition, then marks items with the clicked item's id as selected through
 * their setSelection flag and refreshes every row. Binding checks the radio button from that flag
 * and sets its activated state from selectedPosition, so a selected row reflects both. The adapter
 * edits the items of the list it was given rather than a copy.
 */
package com.welleren.vcpatient.account.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.account.model.SearchUserResponse;
import com.welleren.vcpatient.databinding.AdapterMultipleProfileItemBinding;

import java.util.List;

public class MultipleProfileListAdapter extends RecyclerView.Adapter<MultipleProfileListAdapter.ViewHolder> {

    private final List<SearchUserResponse.Results> profileList;
    /**
     * Stays -1 until the first click; getSelectedPosition() returns it unchanged.
     */
    private int selectedPosition = -1;

    public MultipleProfileListAdapter(List<SearchUserResponse.Results> profileList) {
        this.profileList = profileList;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterMultipleProfileItemBinding binding = AdapterMultipleProfileItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(profileList.get(position));
        // Each item's setSelection must be non-null, since equals is called on it; only "1" checks
        // the button.
        holder.binding.radioButton.setChecked(profileList.get(position).getSetSelection().equals("1"));
    }

    @Override
    public int getItemCount() {
        return profileList.size();
    }

    //Select the radio button based on id
    private void setSelectedData(SearchUserResponse.Results searchedUser) {
        // Ids are compared with ==; every item that does not match is reset to "0".
        for (int i = 0; i < profileList.size(); i++) {
            if (profileList.get(i).getId() == searchedUser.getId())
                profileList.get(i).setSetSelection("1");
            else
                profileList.get(i).setSetSelection("0");
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final AdapterMultipleProfileItemBinding binding;

        public ViewHolder(AdapterMultipleProfileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(view -> {
                // Refreshes the old and new positions, though notifyDataSetChanged() in
                // setSelectedData then rebinds all rows anyway.
                int previous = selectedPosition;
                selectedPosition = getBindingAdapterPosition();
                notifyItemChanged(previous);
                notifyItemChanged(selectedPosition);

                setSelectedData(profileList.get(getBindingAdapterPosition()));
            });
        }

        public void setData(SearchUserResponse.Results results) {
            binding.setData(results);
            binding.radioButton.setActivated(selectedPosition == getBindingAdapterPosition());
        }

    }

    public interface MultipleProfileListener {
        void onProfileSelected(SearchUserResponse.Results results);
    }

}
