/*
 * Shows a list of report records in a RecyclerView, with one data-bound row per ReportDataModel.
 * Each row shows the service name, the patient name, a reformatted order date and an icon picked
 * by department type. Taps on a row's download, share and detail areas go to a listener supplied
 * by the host. The adapter keeps the list it was given rather than a copy, so
 * setReportModelArrayList and updateReportModelArrayList change that same list and then redraw
 * every row.
 */
package com.welleren.vcpatient.reports.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.AdapterMyReportsListNewBinding;
import com.welleren.vcpatient.reports.model.ReportDataModel;
import com.welleren.vcpatient.utils.DateUtils;

import java.util.List;

public class MyReportListAdapterNew extends RecyclerView.Adapter<MyReportListAdapterNew.MyReportListNewViewHolder> {

    /**
     * May be null; every click handler checks it before calling, so rows without a listener ignore
     * taps.
     */
    private MyReportListAdapterNewListener listener;
    private final List<ReportDataModel> reportsList;

    public MyReportListAdapterNew(List<ReportDataModel> reportsList, MyReportListAdapterNewListener listener) {
        this.reportsList = reportsList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyReportListNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterMyReportsListNewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_my_reports_list_new, parent, false);
        return new MyReportListNewViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyReportListNewViewHolder holder, int position) {
        holder.bindData(reportsList.get(position));
    }

    @Override
    public int getItemCount() {
        return reportsList.size();
    }

    class MyReportListNewViewHolder extends RecyclerView.ViewHolder {

        private AdapterMyReportsListNewBinding binding;

        public MyReportListNewViewHolder(AdapterMyReportsListNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Runs on every bind, including for recycled rows, so each property is set on both paths.
         * The date row is hidden for a null or empty order date and shown otherwise, which clears
         * anything left by the previous record.
         */
        public void bindData(ReportDataModel result) {
            binding.reportNameTv.setText(result.getService_name());
            binding.reportPatientName.setText(result.getPatientName());
            if (result.getOrderDate() == null || result.getOrderDate().equals("")) {
                binding.reportBookingDate.setVisibility(View.GONE);
            }
            if (result.getOrderDate() != null && !result.getOrderDate().equals("")) {
                // Parses the server timestamp, which includes milliseconds, and rewrites it as
                // weekday, day, month, year and 12-hour time for display.
                String dateDisplay = DateUtils.localChangeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", "EEE, d MMM yyyy | h:mm a", result.getOrderDate());
                binding.reportBookingDate.setText(dateDisplay);
                binding.reportBookingDate.setVisibility(View.VISIBLE);
            }
            // Only a department type equal to LIS, ignoring case and surrounding spaces, gets the
            // chemistry icon; null, blank or any other value falls back to the radiation icon.
            if (result.getDepartmentType() != null && result.getDepartmentType().trim().length() > 0 &&
                    result.getDepartmentType().trim().toUpperCase().equalsIgnoreCase("LIS"))
                binding.reportTypeIcon.setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.icon_chemistry));
            else
                binding.reportTypeIcon.setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.icon_radiation));

            // Each lambda captures this row's record, so rebinding a recycled holder replaces the
            // handlers and a tap reports the record now shown.
            binding.reportDownloadIcon.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onDownloadReport(result);
                }
            });

            binding.reportShareIcon.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onShareReport(result);
                }
            });

            binding.reportDetailLl.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onOpenReport(result);
                }
            });

            // Download and share are hidden only when the invoice path is present but empty
            int status = 0;
            if (result.getInvoicePath() != null && result.getInvoicePath().isEmpty()) {
                status = View.GONE;
            }
            // Zero is View.VISIBLE, so a null invoice path or a non-empty one leaves both icons
            // shown.
            binding.reportDownloadIcon.setVisibility(status);
            binding.reportShareIcon.setVisibility(status);
        }


    }

    /**
     * Replaces the contents in place: the list handed to the constructor is cleared and refilled,
     * so any other holder of that list sees the change too.
     */
    public void setReportModelArrayList(List<ReportDataModel> list) {
        this.reportsList.clear();
        this.reportsList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends another batch of records without removing existing ones, then redraws the whole
     * list; duplicates are not filtered.
     */
    public void updateReportModelArrayList(List<ReportDataModel> list) {
        this.reportsList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Implemented by the screen hosting the list; each method receives the record of the row that
     * was tapped.
     */
    public interface MyReportListAdapterNewListener {
        void onOpenReport(ReportDataModel reportModel);

        void onDownloadReport(ReportDataModel reportModel);

        void onShareReport(ReportDataModel reportModel);
    }
}
