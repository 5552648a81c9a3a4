/*
 * Shows a booking's patient documents in a RecyclerView as numbered thumbnails, optionally
 * followed by an add-more row. The caller enables that row with setShowAddMoreButton before
 * calling setPatientDocumentList, which decides from the booking status whether it appears;
 * getItemCount and getItemViewType then place it after the last document as view type 1. Document
 * rows show a PDF icon for PDF files and otherwise load the file through Glide. Taps go to the
 * registered click listener, or, when none is set, open PdfViewActivity on every document file
 * starting at the tapped one. addPatientDocumentList appends only documents whose file path is not
 * already present, compared case-insensitively.
 */
package com.welleren.vcpatient.appointment.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.model.HomeCareBookingResponse;
import com.welleren.vcpatient.databinding.ItemAddMoreRecordBinding;
import com.welleren.vcpatient.databinding.ItemAddedRecordBinding;
import com.welleren.vcpatient.pdfViewer.view.PdfViewActivity;
import com.welleren.vcpatient.utils.RecyclerViewHolder;
import com.welleren.vcpatient.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class HomeCarePatientDocumentsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any bind; Glide uses it,
     * and it is cast to Activity to start the viewer.
     */
    private Context context;
    private List<HomeCareBookingResponse.HomeCarePatientDocument> patientDocumentList = new ArrayList<>();
    /**
     * Status strings "Completed", "Canceled" and "Cancelled", in any case, hide the delete view
     * and the add-more row.
     */
    private String bStatus = "";

    private RecyclerViewClickListener<HomeCareBookingResponse.HomeCarePatientDocument> recyclerViewClickListener;

    /**
     * isEnableAddMoreButton is the caller's switch; isShowAddMoreButton is what
     * setPatientDocumentList derives from it and the status, and it is read by getItemCount and
     * getItemViewType.
     */
    private boolean isEnableAddMoreButton = false;
    private boolean isShowAddMoreButton = false;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        context = viewGroup.getContext();

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ViewDataBinding binding = null;
        // View type 1 comes from getItemViewType for the add-more row; every other type inflates a
        // document row.
        if (viewType == 1) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_add_more_record, viewGroup, false);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_added_record, viewGroup, false);
        }

        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;

        if (holder.getItemViewType() == 1) {
            ItemAddMoreRecordBinding binding = (ItemAddMoreRecordBinding) viewHolder.getBinding();
            binding.executePendingBindings();
            // The add-more row reports a null item, so the listener can tell it apart from a
            // document tap.
            binding.getRoot().setOnClickListener(view -> {
                if (recyclerViewClickListener != null)
                    recyclerViewClickListener.onRecyclerViewClick(view, position, null);
            });
        } else {
            ItemAddedRecordBinding binding = (ItemAddedRecordBinding) viewHolder.getBinding();
            // The count is one-based, so position 0 shows "1".
            binding.setCount(String.valueOf(position + 1));
            if (Utility.isFilePDF(patientDocumentList.get(position).getFile())) {
                binding.image.setImageResource(R.drawable.ic_pdf);
            } else {
                // Placeholder, error and fallback are all the PDF icon, so a pending, failed or
                // null load still shows an icon.
                Glide.with(context)
                        .load(patientDocumentList.get(position).getFile())
                        .placeholder(R.drawable.ic_pdf)
                        .error(R.drawable.ic_pdf)
                        .fallback(R.drawable.ic_pdf)
                        .into(binding.image);
            }

            // One listener serves both the image and the delete view; the receiver tells them
            // apart by the view passed in, and the position is the one captured at bind time.
            View.OnClickListener listener = view -> {
                try {
                    if (recyclerViewClickListener != null) {
                        recyclerViewClickListener.onRecyclerViewClick(view, position, patientDocumentList.get(position));
                    } else {
                        // The file paths are collected in list order so the viewer can page
                        // through all documents, opening at the tapped index.
                        ArrayList<String> documents = new ArrayList<>();
                        for (HomeCareBookingResponse.HomeCarePatientDocument document : patientDocumentList) {
                            documents.add(document.getFile());
                        }
                        PdfViewActivity.startPdfViewActivity((Activity) context, documents, position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            };


            if (bStatus.equalsIgnoreCase("Completed") || bStatus.equalsIgnoreCase("Canceled") || bStatus.equalsIgnoreCase("Cancelled")){
                binding.delete.setVisibility(View.GONE);
            }
            binding.image.setOnClickListener(listener);
            binding.delete.setOnClickListener(listener);

            binding.executePendingBindings();
        }
    }

    /**
     * Only the enable flag is set here; it takes effect at the next setPatientDocumentList call,
     * so call this first.
     */
    public void setShowAddMoreButton(boolean showAddMoreButton) {
        isEnableAddMoreButton = showAddMoreButton;
    }

    /**
     * The given list reference is stored and later additions and removals act on it; bStatus must
     * be non-null because equalsIgnoreCase is called on it.
     */
    public void setPatientDocumentList(List<HomeCareBookingResponse.HomeCarePatientDocument> patientDocumentList, String bStatus) {
        this.patientDocumentList = patientDocumentList;
        this.bStatus = bStatus;

        // For example, with the button enabled, "Pending" shows the add-more row while "cancelled"
        // hides it.
        if (isEnableAddMoreButton) {
            isShowAddMoreButton = !bStatus.equalsIgnoreCase("Completed") && !this.bStatus.equalsIgnoreCase("Canceled") && !this.bStatus.equalsIgnoreCase("Cancelled");
        } else {
            isShowAddMoreButton = false;
        }

        notifyDataSetChanged();
    }

    public void addPatientDocumentList(List<HomeCareBookingResponse.HomeCarePatientDocument> patientDocumentList) {
        for (HomeCareBookingResponse.HomeCarePatientDocument doc : patientDocumentList) {
            // isAlreadyInList compares file paths case-insensitively; when the list is null it
            // creates the list holding this document and returns true, so the document is not
            // added a second time here.
            if (!isAlreadyInList(doc)) {
                if (this.patientDocumentList == null) {
                    this.patientDocumentList = new ArrayList<>();
                }
                this.patientDocumentList.add(doc);
            }
        }

        notifyDataSetChanged();
    }

    public void deletePatientDocument(int position) {
        // The position must lie within the list, otherwise remove throws.
        patientDocumentList.remove(position);
        notifyDataSetChanged();
    }

    private boolean isAlreadyInList(HomeCareBookingResponse.HomeCarePatientDocument doc) {
        if (patientDocumentList != null) {
            for (HomeCareBookingResponse.HomeCarePatientDocument patientDocument : patientDocumentList) {
                if (patientDocument.getFile().equalsIgnoreCase(doc.getFile()))
                    return true;
            }
        } else {
            patientDocumentList = new ArrayList<>();
            patientDocumentList.add(doc);
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    public void setRecyclerViewClickListener(RecyclerViewClickListener<HomeCareBookingResponse.HomeCarePatientDocument> recyclerViewClickListener) {
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list is replaced by an empty one so counting and later binds work.
        if (patientDocumentList == null) {
            patientDocumentList = new ArrayList<>();
        }

        // For example, 3 documents with the add-more row shown give 4 rows.
        return isShowAddMoreButton ? patientDocumentList.size() + 1 : patientDocumentList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the list size is the row just after the last document.
        if (position == patientDocumentList.size() && isShowAddMoreButton) {
            return 1;
        } else {
            return 2;
        }
    }
}
