/*
 * Shows patient documents as numbered image tiles, or an add-more tile, and sends every tap to one
 * OnItemClickListener with the tapped view and position, so the caller can tell delete, image and
 * add-more taps apart. getItemCount and getItemViewType together decide what appears. With no
 * documents the list holds one add-more tile. With one or more documents it holds a single tile
 * for the first document. setDocuments swaps the backing list and redraws every row.
 */
package com.welleren.vcpatient.appointment.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.model.PatientDocument;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.databinding.ItemAddMoreRecordBinding;
import com.welleren.vcpatient.databinding.ItemAddedRecordBinding;
import com.welleren.vcpatient.utils.RecyclerViewHolder;

import java.util.List;

public class AddedPrescriptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PatientDocument> documents;
    private final OnItemClickListener<PatientDocument> onItemClickListener;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; any other
     * code makes onCreateViewHolder throw.
     */
    private final int ADD_MORE_RECORD_VIEW = 1;
    private final int ADDED_IMAGE_VIEW = 2;

    public AddedPrescriptionsAdapter(List<PatientDocument> documents, OnItemClickListener<PatientDocument> onItemClickListener) {
        this.documents = documents;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == ADD_MORE_RECORD_VIEW) {
            ItemAddMoreRecordBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_add_more_record, parent, false);
            return new RecyclerViewHolder<>(binding);
        } else if (viewType == ADDED_IMAGE_VIEW) {
            ItemAddedRecordBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_added_record, parent, false);
            return new RecyclerViewHolder<>(binding);
        } else {
            throw new RuntimeException("Invalid item type");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        if (holder.getItemViewType() == ADD_MORE_RECORD_VIEW) {
            ItemAddMoreRecordBinding binding = (ItemAddMoreRecordBinding) recyclerViewHolder.getBinding();
            binding.executePendingBindings();
            // The add-more tap passes a null document, so the listener must treat null as the
            // add-more case.
            binding.getRoot().setOnClickListener(view -> onItemClickListener.onItemClick(null, binding.getRoot(), position));
        } else {
            final PatientDocument document = documents.get(position);

            ItemAddedRecordBinding binding = (ItemAddedRecordBinding) recyclerViewHolder.getBinding();
            // A document whose id is exactly 1 gets no delete button, and every other id shows it.
            // Both branches set the visibility because a recycled holder keeps the last value it
            // was given.
            if (document.getId() == 1){
                binding.delete.setVisibility(View.GONE);
            } else {
                binding.delete.setVisibility(View.VISIBLE);
            }
            // getFile() is loaded as an image. A null value shows the fallback and a failed load
            // shows the error drawable; both are the PDF icon, so files that are not images still
            // get a tile.
            Glide.with(recyclerViewHolder.itemView.getContext())
                    .load(documents.get(position).getFile())
                    .fallback(R.drawable.ic_pdf)
                    .error(R.drawable.ic_pdf)
                    .into(binding.image);
            // Tiles are numbered from 1, so position 0 shows "1".
            binding.setCount(String.valueOf(position + 1));
            binding.delete.setOnClickListener(view -> onItemClickListener.onItemClick(document, binding.delete, position));
            binding.image.setOnClickListener(view -> {
                onItemClickListener.onItemClick(document, binding.image, position);
            });
            binding.executePendingBindings();
        }
    }

    public void setDocuments(List<PatientDocument> documents) {
        this.documents = documents;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Any non-empty list takes this branch. The add-more type is therefore returned only for
        // an empty list, where getItemCount is 1 and position 0 equals getItemCount() - 1.
        if (documents.size() >= 1) {
            return ADDED_IMAGE_VIEW;
        } else if (position == getItemCount() - 1) {
            return ADD_MORE_RECORD_VIEW;
        } else {
            return ADDED_IMAGE_VIEW;
        }
    }

    @Override
    public int getItemCount() {
        // Example: three documents give a count of 1, which shows only the first document; zero
        // documents give 0 + 1 = 1, which is the add-more tile.
        if (documents.size() >= 1) {
            return 1;
        }

        return documents.size() + 1;
    }
}
