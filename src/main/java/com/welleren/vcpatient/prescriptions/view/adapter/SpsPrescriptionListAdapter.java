/*
 * Binds appointment prescriptions to rows showing speciality, doctor, and formatted date and time.
 * Every click is reported to one `OnItemClickListener` together with the clicked view, so the
 * receiver tells actions apart by view id. A nonzero `maxFileLimit` shows checkboxes instead of
 * the share, download and order buttons. The checked state is stored on each `Appointment`, and
 * `getSelectedPrescriptions` collects it.
 */
package com.welleren.vcpatient.prescriptions.view.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.model.Appointment;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.databinding.AdapterItemPrescriptionBinding;
import com.welleren.vcpatient.utils.DateUtils;

import java.text.ParseException;
import java.util.List;
import java.util.stream.Collectors;

public class SpsPrescriptionListAdapter extends RecyclerView.Adapter<SpsPrescriptionListAdapter.MyViewHolder> {

    private final List<Appointment> prescriptions;
    private final OnItemClickListener<Appointment> onItemClickListener;
    private final int maxFileLimit;

    public SpsPrescriptionListAdapter(List<Appointment> appointments,
                                      OnItemClickListener<Appointment> onItemClickListener,
                                      int maxFileLimit) {
        this.onItemClickListener = onItemClickListener;
        this.maxFileLimit = maxFileLimit;
        this.prescriptions = appointments;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItemPrescriptionBinding itemPrescriptionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.adapter_item_prescription, parent, false);
        return new MyViewHolder(itemPrescriptionBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final Appointment appointment = this.prescriptions.get(position);

        holder.binding.pdfImage.setBackgroundResource(R.drawable.ic_pdf);
        holder.binding.patientName.setText(appointment.getSpecialityName());
        try {
            // Converts the schedule date to a form like "Mon, 3 Jun 2024" and the start time from
            // 24-hour to 12-hour. For example, "14:05" becomes "02:05 PM". If either value fails
            // to parse, the date field is left empty.
            String appointmentDate = DateUtils.getDate(appointment.getScheduleDate(), "yyyy-MM-dd'T'HH:mm:ss", "EEE, d MMM yyyy");
            String appointmentTime = DateUtils.getDate(appointment.getStartTime(), "HH:mm", "hh:mm a");

            holder.binding.date.setText(appointmentDate + " " + appointmentTime);

        } catch (ParseException e) {
            holder.binding.date.setText("");
        }
        holder.binding.doctorName.setText(appointment.getDoctorName());

        holder.binding.getRoot().setOnClickListener(v -> onItemClickListener.onItemClick(appointment, holder.binding.getRoot(), position));

        holder.binding.shareBtn.setOnClickListener(view ->
                onItemClickListener.onItemClick(appointment, holder.binding.shareBtn, position));
        holder.binding.downloadBtn.setOnClickListener(view ->
                onItemClickListener.onItemClick(appointment, holder.binding.downloadBtn, position));

        holder.binding.orderMedicineBtn.setOnClickListener(view ->
                onItemClickListener.onItemClick(appointment, holder.binding.orderMedicineBtn, position));

        // Nonzero selects checkbox mode. Only this zero test is applied; the value is not used as
        // a count.
        if (maxFileLimit != 0) {
            holder.binding.checkBox.setVisibility(View.VISIBLE);
            holder.binding.shareBtn.setVisibility(View.GONE);
            holder.binding.downloadBtn.setVisibility(View.GONE);
            holder.binding.orderMedicineBtn.setVisibility(View.GONE);
        } else {
            holder.binding.checkBox.setVisibility(View.GONE);
            holder.binding.shareBtn.setVisibility(View.VISIBLE);
            holder.binding.downloadBtn.setVisibility(View.VISIBLE);
        }
        // Selection lives on the `Appointment` itself, so it survives recycling and is read back
        // by `getSelectedPrescriptions`.
        holder.binding.checkBox.setChecked(prescriptions.get(position).isSelected());
        holder.binding.checkBox.setOnClickListener(v -> {
            prescriptions.get(position).setSelected(holder.binding.checkBox.isChecked());
        });

    }

    /**
     * Returns the prescription URLs of checked rows in list order. Duplicates are removed, so two
     * appointments with the same URL yield one entry.
     */
    public List<String> getSelectedPrescriptions() {
        return prescriptions.stream()
                .filter(Appointment::isSelected)
                .map(Appointment::getPrescriptionUrl)
                .distinct()
                .collect(Collectors.toList());
    }

    @Override
    public int getItemCount() {
        return prescriptions.size();
    }

    /**
     * Empties the list the adapter was built with and redraws, leaving zero rows.
     */
    public void clearItems() {
        prescriptions.clear();
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterItemPrescriptionBinding binding;

        public MyViewHolder(AdapterItemPrescriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
