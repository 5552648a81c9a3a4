/*
 * Shows an appointment's patient documents as numbered rows, optionally ending with an add-more
 * row, and sends every tap to the listener passed to the constructor. setDocumentList stores the
 * list and booking status and, when setShowAddMoreButton enabled it earlier, decides whether the
 * add-more row appears. getItemCount caps the rows at eight, and getItemViewType marks the
 * trailing add-more row as type 1. Document rows show a PDF icon for PDF files, otherwise pass the
 * file string to the image view's setImageURI, and hide delete for finished or "Record" statuses.
 */
package com.welleren.vcpatient.appointment.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.model.PatientDocument;
import com.welleren.vcpatient.databinding.ItemAddMoreRecordBinding;
import com.welleren.vcpatient.databinding.ItemAddedRecordBinding;
import com.welleren.vcpatient.utils.RecyclerViewHolder;
import com.welleren.vcpatient.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class PatientDocumentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<PatientDocument> documents=new ArrayList<>();
    /**
     * Called without a null check for every tap, so it must be non-null.
     */
    private final RecyclerViewClickListener<PatientDocument> recyclerViewClickListener;
    private boolean isEnableAddMoreButton = false;
    private boolean isShowAddMoreButton = false;
    /**
     * Set by setDocumentList; document rows compare it inside the try block.
     */
    private String appointmentStatus;

    public PatientDocumentListAdapter(RecyclerViewClickListener<PatientDocument> recyclerViewClickListener) {
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater= LayoutInflater.from(viewGroup.getContext());

        ViewDataBinding binding = null;

        if (viewType == 1) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_add_more_record, viewGroup, false);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_added_record, viewGroup, false);
        }

        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder viewHolder= (RecyclerViewHolder) holder;

        if(holder.getItemViewType()==1){
            ItemAddMoreRecordBinding binding= (ItemAddMoreRecordBinding) viewHolder.getBinding();
            binding.executePendingBindings();
            // A null item marks the add-more tap.
            binding.getRoot().setOnClickListener(view -> recyclerViewClickListener.onRecyclerViewClick(view, position, null));
        }else{
            try{
                ItemAddedRecordBinding binding=(ItemAddedRecordBinding) viewHolder.getBinding();
                // One-based, so position 0 shows "1".
                binding.setCount(String.valueOf(position+1));
                if (Utility.isFilePDF(documents.get(position).getFile())) {
                    binding.image.setImageResource(R.drawable.ic_pdf);
                } else {
                    binding.image.setImageURI(documents.get(position).getFile());
                }

                View.OnClickListener listener = view -> recyclerViewClickListener.onRecyclerViewClick(view, position, documents.get(position));
                // Besides the finished statuses, "Record" also hides the delete view here.
                if (appointmentStatus.equalsIgnoreCase("Completed") || appointmentStatus.equalsIgnoreCase("Canceled") || appointmentStatus.equalsIgnoreCase("Cancelled") || appointmentStatus.equalsIgnoreCase("Record")){
                    binding.delete.setVisibility(View.GONE);
                    binding.image.setOnClickListener(listener);
                    binding.delete.setOnClickListener(listener);
                    binding.executePendingBindings();
                }else{
                    // Delete is made visible explicitly so a recycled row that was hidden for a
                    // finished status shows it again.
                    binding.delete.setVisibility(View.VISIBLE);
                    binding.image.setOnClickListener(listener);
                    binding.delete.setOnClickListener(listener);
                    binding.executePendingBindings();
                }
            }catch (Exception e){
                // Exceptions are swallowed, so a row that fails keeps whatever it last displayed.
                e.getMessage();
            }
        }
    }

    /**
     * Returns the adapter's own list, so changes made through it alter what is displayed after the
     * next refresh.
     */
    public List<PatientDocument> getDocuments() {
        return documents;
    }

    public void setShowAddMoreButton(boolean showAddMoreButton) {
        // Only the enable flag is set; setDocumentList reads it, so call this first.
        isEnableAddMoreButton = showAddMoreButton;
    }

    public void setDocumentList(ArrayList<PatientDocument> documents, String bookingStatus){
        this.documents=documents;
        this.appointmentStatus = bookingStatus;
        // When not enabled, isShowAddMoreButton keeps its previous value. When enabled, "Pending"
        // is excluded as well, so "Confirmed" shows the row and "Pending" hides it.
        if (isEnableAddMoreButton) {
            isShowAddMoreButton = !bookingStatus.equalsIgnoreCase("Completed") && !this.appointmentStatus.equalsIgnoreCase("Canceled") && !this.appointmentStatus.equalsIgnoreCase("Cancelled") && !appointmentStatus.equalsIgnoreCase("Pending");
        }
        notifyDataSetChanged();
    }

    public void updateDocumentList(ArrayList<PatientDocument> patientDocumentList){
        ArrayList<PatientDocument> oldList = new ArrayList<>();
        for (PatientDocument document : documents) {
            if(document.getId() > 0){
                oldList.add(document);
            }
        }
        ArrayList<PatientDocument> newList = new ArrayList<>();
        newList.addAll(patientDocumentList);
        // The adapter keeps a new ArrayList with the given elements, so later deleteDocument calls
        // do not change the caller's list.
        this.documents = newList;
        notifyDataSetChanged();
    }

    public void deleteDocument(int position){
        // The position must lie within the list, otherwise remove throws.
        documents.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Below eight documents, one add-more row is appended if shown, so 3 documents give 4 rows. With
        // eight or more, only the first eight documents show and there is no add-more row.
        if (documents.size() >= 8) {
            return documents.size() >= 8 ? 8 : documents.size();
        } else {
            return isShowAddMoreButton ? documents.size() + 1 : documents.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is add-more only while fewer than eight documents exist and it is shown.
        if(documents.size() >= 8){
            return 2;
        } else if (isShowAddMoreButton && position == getItemCount() - 1) {
            return 1;
        }else{
            return 2;
        }
    }
}
