/*
 * Binds home-care prescription reports to list rows and forwards row actions to the callbacks
 * given to it. Share, download and row taps go to `OnItemClickListener`. Home delivery and order
 * tracking go to `OnButtonClickListener`. When `documentListener` is non-null, each row switches
 * to selection mode, showing a checkbox and hiding the order and share controls. Checkbox state is
 * kept in each `Report`'s `isSelected`, and every toggle sends the full set of selected PDFs to
 * `documentListener`.
 */
package com.welleren.vcpatient.prescriptions.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.model.PatientDocument;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.databinding.AdapterHomecarePrescriptionItemBinding;
import com.welleren.vcpatient.documents.callback.MhDocumentListener;
import com.welleren.vcpatient.prescriptions.model.Report;

import java.util.ArrayList;
import java.util.List;

public class HomeCarePrescriptionAdapter extends RecyclerView.Adapter<HomeCarePrescriptionAdapter.MyViewHolder> {
    private final List<Report> listData;
    private final OnItemClickListener<Report> listener;
    private final OnButtonClickListener buttonClickListener;
    /**
     * Null means normal mode. Non-null switches rows to checkbox selection and receives the
     * selected documents.
     */
    private MhDocumentListener documentListener;
    Context mContext;

    public HomeCarePrescriptionAdapter(Context context, List<Report> listData, OnItemClickListener<Report> listener, OnButtonClickListener clickListener) {
        this.listener = listener;
        mContext = context;
        this.listData = listData;
        this.buttonClickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        AdapterHomecarePrescriptionItemBinding drListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.adapter_homecare_prescription_item, parent, false);
        return new MyViewHolder(drListItemBinding);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder( MyViewHolder holder, final int listPosition) {

        final Report docModel = listData.get(listPosition);
        holder.drListItemBinding.pdfimage.setVisibility(View.VISIBLE);
        holder.drListItemBinding.pdfimage.setBackgroundResource(R.drawable.ic_pdf);
        holder.drListItemBinding.patientName.setText(docModel.getPatient_name());

        // Fills the `set_days_duration` format string with the report's `days` and `duration`
        // fields.
        holder.drListItemBinding.noDys.setText(mContext.getString(R.string.set_days_duration,docModel.days, docModel.duration));

        // The clicked view is passed along so one listener can tell share from download.
        holder.drListItemBinding.ivSharePrescription.setOnClickListener(v ->
                listener.onItemClick(docModel, holder.drListItemBinding.ivSharePrescription, listPosition));

        holder.drListItemBinding.ivDownloadPrescription.setOnClickListener(v ->
                listener.onItemClick(docModel, holder.drListItemBinding.ivDownloadPrescription, listPosition));

        // Row taps are forwarded only outside selection mode.
        holder.drListItemBinding.getRoot().setOnClickListener(v -> {
            if (documentListener == null) {
                listener.onItemClick(docModel, holder.drListItemBinding.getRoot(), listPosition);
            }
        });

        holder.drListItemBinding.homedeliverybutton.setOnClickListener(view -> buttonClickListener.homeDeliveryButtonClick(docModel));

        // Resets the track-order button to the expand-more icon on each bind, so a recycled row
        // starts collapsed.
        holder.drListItemBinding.trackorderbutton.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_baseline_expand_more_24), null);

        // Passes the button and the row's `dynamicView` container so the receiver can change the
        // icon and add order details in place.
        holder.drListItemBinding.trackorderbutton.setOnClickListener(view ->
                buttonClickListener.trackOrderButtonClick(holder.drListItemBinding.trackorderbutton, docModel,
                        holder.drListItemBinding.dynamicView));

        if (documentListener != null) {
            holder.drListItemBinding.homedeliverybutton.setVisibility(View.GONE);
            holder.drListItemBinding.trackorderbutton.setVisibility(View.GONE);
            holder.drListItemBinding.orderidTV.setVisibility(View.GONE);
            holder.drListItemBinding.noDys.setVisibility(View.GONE);
            holder.drListItemBinding.day.setVisibility(View.GONE);
            holder.drListItemBinding.checkDocument.setVisibility(View.VISIBLE);
            holder.drListItemBinding.ivDownloadPrescription.setVisibility(View.GONE);
            holder.drListItemBinding.ivSharePrescription.setVisibility(View.GONE);
        } else {
            holder.drListItemBinding.checkDocument.setVisibility(View.GONE);
            holder.drListItemBinding.ivDownloadPrescription.setVisibility(View.VISIBLE);
            holder.drListItemBinding.ivSharePrescription.setVisibility(View.VISIBLE);
        }
        // The checked state comes from the model, so it survives view recycling.
        holder.drListItemBinding.checkDocument.setChecked(listData.get(listPosition).isSelected);
        holder.drListItemBinding.checkDocument.setOnClickListener(v -> {
            listData.get(listPosition).isSelected = holder.drListItemBinding.checkDocument.isChecked();
            selectedDocuments();
        });
    }

    /**
     * Rebuilds the whole selection on each toggle, scanning every report. Each selected report
     * becomes a `PatientDocument` with id -1 and its `pdf_document`.
     */
    private void selectedDocuments() {
        ArrayList<PatientDocument> documentList = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).isSelected) {
                documentList.add(new PatientDocument(-1, listData.get(i).pdf_document));
            }
        }
        documentListener.documentSelection(documentList);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Appends to the existing list rather than replacing it, then redraws every row.
     */
    public void setAllData(List<Report> myDocumentsModels) {
        listData.addAll(myDocumentsModels);
        notifyDataSetChanged();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterHomecarePrescriptionItemBinding drListItemBinding;

        public MyViewHolder(AdapterHomecarePrescriptionItemBinding drListItemBinding) {
            super(drListItemBinding.getRoot());
            this.drListItemBinding = drListItemBinding;
        }
    }

    public interface OnButtonClickListener {
        void homeDeliveryButtonClick(Report report);

        void trackOrderButtonClick(Button trackorderbutton, Report report, LinearLayout dynamicview);
    }
}
