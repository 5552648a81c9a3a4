/*
 * Renders each appointment in a list as a card and sends the card's button taps to a listener
 * supplied by the host screen. onCreateViewHolder inflates the item layout into a data-binding
 * holder. onBindViewHolder first fills the text fields and hides every action button. It then
 * shows a subset chosen by the booking status, by whether the slot is already past, and by how far
 * the scheduled start is from now. Taps never act here: each handler passes an Appointment to
 * AppointmentViewModelListener, and the View details handler also passes the User given to the
 * constructor. The adapter stores the caller's own list, not a copy, so the caller and clearItems
 * share that list.
 */
package com.welleren.vcpatient.appointment.view.adapter;

import android.content.Context;
import android.icu.util.Calendar;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.appointment.model.Appointment;
import com.welleren.vcpatient.databinding.AdapterUpcomingAppointmentItemBinding;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.RecyclerViewHolder;
import com.welleren.vcpatient.utils.Utility;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class UpcomingAppointmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Calendar c = Calendar.getInstance();
    private final LayoutInflater layoutInflater;
    /**
     * Positions from RecyclerView index straight into this list, and getItemCount reports its
     * size, so the caller must notify the adapter after changing it.
     */
    private final List<Appointment> appointments;
    private final Context context;
    private final AppointmentViewModelListener appointmentListener;
    /**
     * Used only as the second argument to launchAppointmentActivity when View details is tapped.
     */
    private final User user;


    public UpcomingAppointmentAdapter(User user, Context context, List<Appointment> appointments, AppointmentViewModelListener appointmentViewModelListener) {
        // The inflater is fetched once from the given context and reused for every row created in
        // onCreateViewHolder.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.user=user;
        this.appointments = appointments;
        this.appointmentListener = appointmentViewModelListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; the binding is
        // returned as the generic ViewDataBinding and narrowed at bind time.
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.adapter_upcoming_appointment_item, parent, false);
        return new RecyclerViewHolder<ViewDataBinding>(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Appointment appointment = appointments.get(position);
        // This cast holds because onCreateViewHolder inflates only
        // adapter_upcoming_appointment_item. Rows are recycled, so any view whose state varies
        // must be set on every bind.
        RecyclerViewHolder<AdapterUpcomingAppointmentItemBinding> viewHolder = (RecyclerViewHolder<AdapterUpcomingAppointmentItemBinding>) holder;
        AdapterUpcomingAppointmentItemBinding binding = viewHolder.getBinding();
        binding.name.setText(appointment.getDoctorName());
        binding.bookingStatus.setText(Utility.getAppointmentStatusText(appointment));
        binding.amount.setText(Utility.displayWithCurrency(Double.valueOf(appointment.getAmount())));
        // The late banner is only for a positive delay, and zero or less hides it. The delay text
        // is "Delayed by " followed by whatever DateUtils.covertMinutesToHours makes of the
        // minutes.
        if (appointment.getLateAlertTimeInMinutes() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.llLateAlert.setVisibility(View.VISIBLE);
                binding.tvLateAlert.setText("Delayed by " + DateUtils.covertMinutesToHours(appointment.getLateAlertTimeInMinutes()));
            }
        } else {
            binding.llLateAlert.setVisibility(View.GONE);
        }
        binding.speciality.setText(appointment.getSpecialityName());

        // If either value fails to parse, the exception is swallowed and the date line is left
        // empty.
        try {
            // The schedule date is parsed with a full timestamp pattern and shown as weekday, day,
            // short month and year. The start time goes from 24-hour "14:30" to "02:30 PM", and
            // the two parts are joined with " | ".
            String formattedDate = DateUtils.getDate(appointment.getScheduleDate(), "yyyy-MM-dd'T'HH:mm:ss", "EEE, d MMM yyyy");
            String startTime = DateUtils.getDate(appointment.getStartTime(), "HH:mm", "hh:mm a");
            binding.date.setText(formattedDate + " | " + startTime);

        } catch (ParseException e) {
            binding.date.setText("");
        }
        // bookedOn shows the raw schedule date string as received, with no formatting.
        binding.bookedOn.setText(appointment.getScheduleDate());
        binding.hospital.setText(appointment.getFacilityName());

        // Resetting all optional actions here means each case below only turns on what it needs. A
        // status with no matching case therefore ends with every one of these hidden.
        binding.tvRefundStatus.setVisibility(View.GONE);
        binding.payNow.setVisibility(View.GONE);
        binding.viewDetails.setVisibility(View.GONE);
        binding.viewPrescription.setVisibility(View.GONE);
        binding.viewInvoice.setVisibility(View.GONE);
        binding.calender.setVisibility(View.GONE);
        binding.reschedule.setVisibility(View.GONE);
        binding.cancel.setVisibility(View.GONE);
        binding.tvBookAppointment.setVisibility(View.GONE);

        // The combined schedule date and start time is the single instant used for the past check
        // and for both cut-offs below.
        final Date appointmentDate = appointment.getScheduleDateWithStartTime();

        boolean isPastAppointment = DateUtils.isPastDateTime(appointmentDate);
        boolean isPaidAppointment =  appointment.isAppointmentPaid();

        // Statuses 1 and 6 share one branch, and so do 5 and 7. Any other value falls to default,
        // which only recolours the status text.
        switch (appointment.getBookingStatus()){
            case 1:
            case 6: {
                // For a past slot only View details is shown, and the break leaves the case early,
                // so the calendar, pay, reschedule and cancel logic below never runs.
                if (isPastAppointment) {
                    binding.bookingStatus.setTextColor(ContextCompat.getColor(context,R.color.appointment_cancelled));
                    binding.viewDetails.setText(context.getString(R.string.view_details));
                    binding.viewDetails.setVisibility(View.VISIBLE);
                    binding.reschedule.setVisibility(View.GONE);
                    binding.cancel.setVisibility(View.GONE);
                    binding.calender.setVisibility(View.GONE);
                    break;
                }
                // For a future slot the status text uses the primary colour, the details button is
                // relabelled for adding documents and notes, and the calendar button is shown.
                binding.bookingStatus.setTextColor(ContextCompat.getColor(context,R.color.textColorPrimary));
                binding.viewDetails.setText(context.getString(R.string.add_document_notes));
                binding.viewDetails.setVisibility(View.VISIBLE);
                binding.calender.setVisibility(View.VISIBLE);
                binding.payNow.setVisibility(isPaidAppointment(appointment) ? View.GONE : View.VISIBLE);

                // Rescheduling closes 30 minutes before the slot
                Calendar c = Calendar.getInstance();
                // Example with a 10:00 slot: at 09:40 the shifted time is 10:10, which is after
                // the slot, so reschedule is hidden. At 09:20 it is 09:50 and reschedule is shown.
                c.add(Calendar.MINUTE,30);
                if(c.getTime().after(appointmentDate)) {
                    binding.reschedule.setVisibility(View.GONE);
                } else {
                    binding.reschedule.setVisibility(View.VISIBLE);
                }

                // Cancelling closes 6 hours before the slot
                c = Calendar.getInstance();

                // Same test with six hours: for a 10:00 slot, cancel stays visible up to exactly
                // 04:00, when now plus 6h equals the slot and is not after it, and is hidden from
                // then on.
                c.add(Calendar.HOUR,6);
                if(c.getTime().after(appointmentDate)) {
                    binding.cancel.setVisibility(View.GONE);
                } else {
                    binding.cancel.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 2: {
                // Calendar is offered only while the slot is in the future. The details label here
                // is the add-documents one whatever the timing.
                binding.viewDetails.setVisibility(View.VISIBLE);
                binding.calender.setVisibility(isPastAppointment ? View.GONE:View.VISIBLE);
                binding.bookingStatus.setTextColor(ContextCompat.getColor(context,R.color.textColorPrimary));
                binding.viewDetails.setText(context.getString(R.string.add_document_notes));

                Calendar c = Calendar.getInstance();
                c.add(Calendar.HOUR,6);
                if(c.getTime().after(appointmentDate)) {
                    binding.reschedule.setVisibility(View.GONE);
                    binding.cancel.setVisibility(View.GONE);
                } else {
                    c = Calendar.getInstance();
                    c.add(Calendar.MINUTE,30);
                    if(c.getTime().after(appointmentDate)) {
                        binding.reschedule.setVisibility(View.GONE);
                    } else {
                        binding.reschedule.setVisibility(View.GONE);
                    }
                    binding.cancel.setVisibility(View.GONE);
                }
                // TextUtils.isEmpty treats null as empty, so a missing prescription or invoice URL
                // hides its button.
                binding.viewPrescription.setVisibility(!TextUtils.isEmpty(appointment.getPrescriptionUrl()) ? View.VISIBLE : View.GONE);
                binding.viewInvoice.setVisibility(!TextUtils.isEmpty(appointment.getInvoiceUrl()) ? View.VISIBLE : View.GONE);
                binding.payNow.setVisibility(isPaidAppointment(appointment) ? View.GONE : View.VISIBLE);
                break;
            }
            case 3:
                // Besides details, prescription and invoice, status 3 offers booking a new
                // appointment through tvBookAppointment.
                binding.bookingStatus.setTextColor(ContextCompat.getColor(context,R.color.appointment_completed));
                binding.viewDetails.setVisibility(View.VISIBLE);
                binding.tvBookAppointment.setVisibility(View.VISIBLE);
                binding.viewDetails.setText(context.getResources().getString(R.string.view_details));
                binding.viewPrescription.setVisibility(!TextUtils.isEmpty(appointment.getPrescriptionUrl()) ? View.VISIBLE : View.GONE);
                binding.viewInvoice.setVisibility(!TextUtils.isEmpty(appointment.getInvoiceUrl()) ? View.VISIBLE : View.GONE);
                break;
            case 4:
                // Status 4 shows details, pay and, when an invoice URL exists, the invoice button,
                // but never the prescription button.
                binding.bookingStatus.setTextColor(ContextCompat.getColor(context,R.color.appointment_rescheduled));
                binding.viewDetails.setText(context.getString(R.string.view_details));
                binding.viewDetails.setVisibility(View.VISIBLE);
                binding.payNow.setVisibility(isPaidAppointment(appointment) ? View.GONE : View.VISIBLE);
                binding.viewInvoice.setVisibility( !TextUtils.isEmpty(appointment.getInvoiceUrl()) ? View.VISIBLE : View.GONE);
                break;
            // Status 5 has no body of its own and falls through to the status 7 handling.
            case 5:

            case 7:
                binding.bookingStatus.setTextColor(ContextCompat.getColor(context,R.color.appointment_cancelled));
                binding.viewDetails.setVisibility(View.VISIBLE);
                binding.viewDetails.setText(context.getResources().getString(R.string.view_details));
                break;
            case 8:
                // Status 8 hides again buttons the reset already hid, so only View details is
                // left.
                binding.bookingStatus.setTextColor(ContextCompat.getColor(context,R.color.appointment_rescheduled));
                binding.viewDetails.setText(context.getString(R.string.view_details));
                binding.viewDetails.setVisibility(View.VISIBLE);
                binding.reschedule.setVisibility(View.GONE);
                binding.calender.setVisibility(View.GONE);
                binding.cancel.setVisibility(View.GONE);
                binding.payNow.setVisibility(View.GONE);
                break;
            default:
                binding.bookingStatus.setTextColor(ContextCompat.getColor(context,R.color.appointment_completed));
                break;
        }

        // The adapter never shows this call button; joining a call goes through tvJoinCall, which
        // is controlled by isShowVcJoinCall.
        binding.vonageCall.setVisibility(View.GONE);

        int consultTypeID = appointment.getConsultType();
        // Type 1 labels the card as a virtual consult and type 2 as at-hospital. Each puts its
        // icon at the end side of the text through the relative-drawable setter.
        switch (consultTypeID){
            case 1:
                binding.consultType.setText("Virtual Consult");
                binding.consultType.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.video_call_2,0);
            break;
            case 2:
                binding.consultType.setText("At Hospital");
                binding.consultType.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_hospital,0);
        }

        if (appointment.isShowVcJoinCall()) {
            binding.tvJoinCall.setVisibility(View.VISIBLE);
        } else {
            binding.tvJoinCall.setVisibility(View.GONE);
        }

        // These handlers look the appointment up again at tap time through getAdapterPosition, so
        // a row that has moved acts on its current item. NO_POSITION, as during removal, turns the
        // tap into a no-op.
        binding.callCustomerCare.setOnClickListener(view -> {
            if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            appointmentListener.onCallCustomerCare(appointments.get(viewHolder.getAdapterPosition()));
        });

        binding.cancel.setOnClickListener(view -> {
            if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            appointmentListener.onCancelAppointment(appointments.get(viewHolder.getAdapterPosition()));
        });

        binding.reschedule.setOnClickListener(view -> {
            if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            appointmentListener.onRescheduleAppointment(appointments.get(viewHolder.getAdapterPosition()));
        });

        binding.calender.setOnClickListener(view -> {
            if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            appointmentListener.onAddToCalender(appointments.get(viewHolder.getAdapterPosition()));
        });

        binding.payNow.setOnClickListener(view -> {
            if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            appointmentListener.onPayNow(appointments.get(viewHolder.getAdapterPosition()));
        });

        // These handlers instead capture the appointment bound here and act on it even if the
        // row's position has since changed.
        binding.viewDetails.setOnClickListener(view -> appointmentListener.launchAppointmentActivity(appointment,user));
        binding.viewPrescription.setOnClickListener(view -> appointmentListener.onViewPrescription(appointment));
        binding.viewInvoice.setOnClickListener(view -> appointmentListener.onViewInvoice(appointment));
        binding.tvBookAppointment.setOnClickListener(view -> appointmentListener.onBookAppointment(appointment));

        binding.tvJoinCall.setOnClickListener(view -> {
            appointmentListener.onJoinVcCall(appointment);
        });

        // Applies the pending bindings at once, so the row holds its final content before
        // RecyclerView lays it out.
        viewHolder.getBinding().executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return appointments.size();
    }

    /**
     * Empties the caller's list itself and asks for a full refresh, after which getItemCount
     * returns 0.
     */
    public void clearItems() {
        appointments.clear();
        notifyDataSetChanged();
    }

    private boolean isPaidAppointment(Appointment appointment) {
        return true;
    }

    /**
     * Implemented by the host screen. Each method receives the tapped card's Appointment, and
     * launchAppointmentActivity also gets the adapter's User.
     */
    public interface AppointmentViewModelListener {
        void onRescheduleAppointment(Appointment appointment);

        void onCancelAppointment(Appointment appointment);

        void onPayNow(Appointment appointment);

        void onJoinVcCall(Appointment appointment);

        void onBookAppointment(Appointment appointment);

        void onViewPrescription(Appointment appointment);

        void onViewInvoice(Appointment appointment);

        void launchAppointmentActivity(Appointment appointment, User user);

        void onAddToCalender(Appointment appointment);

        void onCallCustomerCare(Appointment appointment);
    }
}
