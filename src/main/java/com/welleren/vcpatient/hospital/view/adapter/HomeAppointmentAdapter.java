/*
 * Shows a list of appointments as cards, one per list entry, each with doctor, speciality, a
 * formatted date and time range, and a consult mode label. RecyclerView asks onCreateViewHolder
 * for a holder built on an inflated item binding, then onBindViewHolder hands the appointment at
 * that position to the holder's bindData. The list is held by reference, so a caller that changes
 * it must notify the adapter itself. Taps on the customer care and add notes views go to one
 * shared listener, and the arrow opens or closes a group inside the card.
 */
package com.welleren.vcpatient.hospital.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.model.Appointment;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.databinding.HomeAppointmentAdapterItemBinding;
import com.welleren.vcpatient.utils.DateUtils;

import java.text.ParseException;
import java.util.List;

public class HomeAppointmentAdapter extends RecyclerView.Adapter<HomeAppointmentAdapter.HomeAppointmentHolder> {

    /**
     * Read on every bind and every count; getItemCount and onBindViewHolder index it directly, so
     * it must not be null.
     */
    private final List<Appointment> appointmentList;
    private final OnItemClickListener<Appointment> onItemClickListener;

    public HomeAppointmentAdapter(List<Appointment> appointmentList, OnItemClickListener<Appointment> onItemClickListener) {
        this.appointmentList = appointmentList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HomeAppointmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeAppointmentAdapterItemBinding binding = HomeAppointmentAdapterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HomeAppointmentHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAppointmentHolder holder, int position) {
        holder.bindData(position, appointmentList.get(position));
    }

    @Override
    public int getItemCount() {
        return appointmentList.size();
    }

    /**
     * Inner rather than static, so each click lambda can reach the adapter's listener.
     */
    public class HomeAppointmentHolder extends RecyclerView.ViewHolder{

        private final HomeAppointmentAdapterItemBinding binding;

        public HomeAppointmentHolder(HomeAppointmentAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(int position, Appointment appointment){
            binding.doctorName.setText(appointment.getDoctorName());
            binding.departmentName.setText(appointment.getSpecialityName());
            // If any of the three values fails to parse, the time line is cleared for this bind.
            try {
                // The stored date is read with a timestamp pattern that has six fraction digits,
                // and is rewritten as short weekday, day, short month and year.
                String date = DateUtils.getDate(appointment.getDate(), "yyyy-MM-dd HH:mm:ss.SSSSSS","EEE, d MMM yyyy");
                // Each time goes through two getDate calls: the inner one with the 24-hour "HH:mm"
                // pattern and the outer one with the 12-hour "hh:mm a" pattern, so the shown time
                // carries an AM/PM marker.
                String startTime =   DateUtils.getDate(DateUtils.getDate(appointment.getStartTime(),"HH:mm"),"hh:mm a");
                String endTime =   DateUtils.getDate(DateUtils.getDate(appointment.getEndTime(),"HH:mm"),"hh:mm a");
                // The line reads as date, comma, start time, a dash, then end time.
                binding.time.setText(date +", "+startTime + " - "+endTime);
            }
            catch (ParseException ignored){
                binding.time.setText("");
            }

            // Both views send the same appointment and position, so the listener tells them apart
            // only by the view argument.
            binding.customerCare.setOnClickListener(view -> onItemClickListener.onItemClick(appointment, view, position));
            binding.addNotes.setOnClickListener(view -> onItemClickListener.onItemClick(appointment, view, position));

            // The arrow flips the group between visible and gone, showing the up arrow when it
            // opens and the down arrow when it closes; which branch runs depends only on the
            // group's current visibility.
            binding.icArrow.setOnClickListener(view -> {
                if(binding.viewGroup.getVisibility() == View.VISIBLE){
                    binding.icArrow.setImageDrawable(view.getResources().getDrawable(R.drawable.ic_arrow_down));
                    binding.viewGroup.setVisibility(View.GONE);
                }
                else {
                    binding.icArrow.setImageDrawable(view.getResources().getDrawable(R.drawable.ic_arrow_up_24dp));
                    binding.viewGroup.setVisibility(View.VISIBLE);
                }
            });

            // Only consult types 1 and 2 set the mode label; any other value clears it.
            switch (appointment.getConsultType()){
                case  1:
                    binding.mode.setText("Virtual Consult");
                    break;
                case  2:
                    binding.mode.setText("At Hospital");
                    break;
                default:
                    binding.mode.setText("");
                    break;
            }


        }
    }
}
