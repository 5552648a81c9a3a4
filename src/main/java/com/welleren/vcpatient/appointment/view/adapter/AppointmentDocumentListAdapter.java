/*
 * Shows an appointment's documents as numbered tiles, capped at 8, followed by an optional
 * add-more tile, and reports taps through a RecyclerViewClickListener. Whether the add-more tile
 * appears depends on the appointment status given to setDocumentList together with the flag from
 * setShowAddMoreButton. That flag must be set first, because the status check runs only when the
 * flag is already on. The other update methods swap or edit the document list and redraw all rows.
 */
package com.welleren.vcpatient.appointment.view.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.model.PatientDocument;
import com.welleren.vcpatient.databinding.ItemAddMoreRecordBinding;
import com.welleren.vcpatient.databinding.ItemAddedRecordBinding;
import com.welleren.vcpatient.documents.model.DocumentsAppointmentList;
import com.welleren.vcpatient.utils.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AppointmentDocumentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the tapped view and its position, plus null for the add-more tile or the
     * DocumentsAppointmentList object for a document tile.
     */
    private final RecyclerViewClickListener<DocumentsAppointmentList> recyclerViewClickListener;
    private ArrayList<PatientDocument> documents = new ArrayList<>();
    private DocumentsAppointmentList documentsAppointmentLists = new DocumentsAppointmentList();
    /**
     * Set by setShowAddMoreButton. While it is false, isShowAddMoreButton is never recomputed and
     * the add-more tile is always appended below 8 documents.
     */
    private boolean isEnableAddMoreButton = false;
    private boolean isShowAddMoreButton = false;
    private String appointmentstatus;

    public AppointmentDocumentListAdapter(RecyclerViewClickListener<DocumentsAppointmentList> recyclerViewClickListener) {
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            ItemAddMoreRecordBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_add_more_record, parent, false);
            return new RecyclerViewHolder<>(binding);
        } else {
            ItemAddedRecordBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_added_record, parent, false);
            return new RecyclerViewHolder<>(binding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // At 8 or more documents there is no add-more tile; below that, when shown, it is the last
        // position, which equals documents.size().
        if (documents.size() >= 8) {
            return 2;
        } else if (position == documents.size()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        // At most 8 documents are shown; below that an "add more" item is appended unless hidden
        if (documents.size() >= 8) {
            return 8;
        }
        // Example: with the flag on and status "Completed", isShowAddMoreButton is false, so 5
        // documents give 5 rows. With the flag off, the same list gives 6 rows, the last one
        // add-more.
        if (isEnableAddMoreButton && !isShowAddMoreButton) {
            return documents.size();
        }
        return documents.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        if (holder.getItemViewType() == 1) {
            ItemAddMoreRecordBinding binding = (ItemAddMoreRecordBinding) recyclerViewHolder.getBinding();
            binding.executePendingBindings();
            binding.getRoot().setOnClickListener(view -> {
                // The add-more tap passes null as the item.
                recyclerViewClickListener.onRecyclerViewClick(view, position, null);
            });
        } else {
            try {
                ItemAddedRecordBinding binding = (ItemAddedRecordBinding) recyclerViewHolder.getBinding();
                binding.setCount(String.valueOf(position + 1));
                binding.image.setOnClickListener(view -> {
                    // Image and delete taps send the same arguments, including the whole
                    // DocumentsAppointmentList rather than the tapped document. The listener tells
                    // them apart by the view and finds the document by position.
                    recyclerViewClickListener.onRecyclerViewClick(view, position, documentsAppointmentLists);
                });
                binding.delete.setOnClickListener(view -> {
                    recyclerViewClickListener.onRecyclerViewClick(view, position, documentsAppointmentLists);
                });
                binding.setCount(String.valueOf(position + 1));
                // A null file shows the PDF fallback, and a failed load shows the PDF error icon.
                Glide.with(binding.getRoot().getContext())
                        .load(documents.get(position).getFile())
                        .fallback(R.drawable.ic_pdf)
                        .error(R.drawable.ic_pdf)
                        .into(binding.image);

                // appointmentstatus is set only by setDocumentList; until then it is null and the
                // delete button stays visible.
                if ("Completed".equalsIgnoreCase(appointmentstatus) ||
                        "Canceled".equalsIgnoreCase(appointmentstatus) ||
                        "Cancelled".equalsIgnoreCase(appointmentstatus) ||
                        "Record".equalsIgnoreCase(appointmentstatus)) {
                    binding.delete.setVisibility(View.GONE);
                } else {
                    binding.delete.setVisibility(View.VISIBLE);
                }
                binding.executePendingBindings();
            } catch (Exception e) {
                Log.e("AppointmentDocumentList", "Failed to bind document row", e);
            }
        }
    }

    public List<PatientDocument> getDocuments() {
        // Returns the live list, so changes the caller makes alter what the adapter shows, with no
        // notify call.
        return documents;
    }

    public void setShowAddMoreButton(boolean isEnableAddMoreButton) {
        this.isEnableAddMoreButton = isEnableAddMoreButton;
    }

    /**
     * Keeps the caller's list itself, so deleteDocument also removes from it. When the flag is on,
     * status must not be null. The tile is then shown unless the status is Completed, Canceled,
     * Cancelled or Pending, ignoring case.
     */
    public void setDocumentList(ArrayList<PatientDocument> patientDocumentList, String status, DocumentsAppointmentList patientDocumentLists) {
        this.documents = patientDocumentList;
        this.appointmentstatus = status;
        this.documentsAppointmentLists = patientDocumentLists;
        if (isEnableAddMoreButton) {
            isShowAddMoreButton = !status.equalsIgnoreCase("Completed") && !appointmentstatus.equalsIgnoreCase("Canceled") && !appointmentstatus.equalsIgnoreCase("Cancelled") && !appointmentstatus.equalsIgnoreCase("Pending");
        }
        notifyDataSetChanged();
    }

    public void setDocuments(ArrayList<PatientDocument> patientDocumentList) {
        this.documents = patientDocumentList;
        notifyDataSetChanged();
    }

    public void updateDocumentList(ArrayList<PatientDocument> docs, String status) {
        ArrayList<PatientDocument> tempDocs = new ArrayList<>();
        for (PatientDocument patientDocument : documents) {
            if (patientDocument.getId() > 0) {
                tempDocs.add(patientDocument);
            }
        }
        // The new list is a copy of docs, so later deletes leave the caller's list as it was.
        documents = new ArrayList<>();
        documents.addAll(docs);
        notifyDataSetChanged();
    }

    public void deleteDocument(int position) {
        // position must be an index in the list, or remove throws. After removal every tile is
        // rebound, so the shown numbers shift down by one.
        documents.remove(position);
        notifyDataSetChanged();
    }
}
