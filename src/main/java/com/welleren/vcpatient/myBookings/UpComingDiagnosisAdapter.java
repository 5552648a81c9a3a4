/*
 * Shows a list of diagnostic-test bookings, with a progress-bar footer for rows whose type is 1,
 * using data-bound rows. Each bind sets the row's fields and decides which actions to show from
 * booking status, vendor id, reference order id, tracking status and the rescheduled flag. It also
 * rebuilds an inline order-status timeline. Button taps go to a CancelButtonListener and a
 * DiagnosticButtonClickListener. Tapping track order either asks the listener for statuses or
 * clears them; addTrackOrderData later stores fetched statuses on the appointment and rebinds that
 * row, so the appointment list is the state shared between binding, clicks and updates.
 */
package com.welleren.vcpatient.myBookings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.model.Action;
import com.welleren.vcpatient.databinding.AdapterDiagnosisBookingsBinding;
import com.welleren.vcpatient.diagnostics.listeners.DiagnosticButtonClickListener;
import com.welleren.vcpatient.diagnostics.model.DiagnoiseAppointment;
import com.welleren.vcpatient.diagnostics.model.OrderStatusItem;
import com.welleren.vcpatient.diagnostics.model.TestDetailsItem;
import com.welleren.vcpatient.diagnostics.model.TestItems;
import com.welleren.vcpatient.myBookings.model.ThyroCareOrderStatus;
import com.welleren.vcpatient.myBookings.viewModel.DiagnosisAppointmentViewModel;
import com.welleren.vcpatient.utils.FooterViewHolder;
import com.welleren.vcpatient.utils.RecyclerViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UpComingDiagnosisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the context's system service once in the constructor and reused for row and
     * footer inflation.
     */
    private final LayoutInflater layoutInflater;
    private final Context context;
    /**
     * Held by reference, not copied: the adapter writes status items into these objects and reads
     * the list size for the last-row flag.
     */
    private final List<DiagnoiseAppointment> appointments;
    CancelButtonListener cancelorderListener;
    /**
     * Set only through the setter, so the two view-detail buttons rely on it being set before they
     * are tapped.
     */
    DiagnosticButtonClickListener diagnosticButtonClickListener;

    public UpComingDiagnosisAdapter(Context context, List<DiagnoiseAppointment> appointments, CancelButtonListener cancelorderListener) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.appointments = appointments;
        this.cancelorderListener = cancelorderListener;
    }

    public void setDiagnosticButtonClickListener(DiagnosticButtonClickListener diagnosticButtonClickListener) {
        this.diagnosticButtonClickListener = diagnosticButtonClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns the appointment's own type, so any type other than 1 gets a
        // booking row.
        if (viewType != 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_diagnosis_bookings, parent, false);
            return new RecyclerViewHolder<>(binding);
        } else {
            return new FooterViewHolder(layoutInflater.inflate(R.layout.footer_progress_bar, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders fall through here and get no binding.
        if (holder instanceof RecyclerViewHolder) {
            /**
             *  Variables Initialization
             */
            final DiagnoiseAppointment appointment = appointments.get(position);
            RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;

            DiagnosisAppointmentViewModel appointmentViewModel = new DiagnosisAppointmentViewModel(appointment);
            // Binding variable id of the appointment view model
            viewHolder.getBinding().setVariable(BR.appointment, appointmentViewModel);
            AdapterDiagnosisBookingsBinding binding = (AdapterDiagnosisBookingsBinding) viewHolder.getBinding();

            /**
             *  Cancel button Visibility using Booking Status
             */
            if (!(appointment.getBookingStatus().equals("CANCELLED")) && (!appointment.getBookingStatus().equals("YET TO CONFIRM")) && (!appointment.getBookingStatus().equals("COMPLETED")) && !appointment.getIs_cancel_allowed().equals(false)) {
                binding.cancelButton.setVisibility(View.VISIBLE);
            } else {
                binding.cancelButton.setVisibility(View.GONE);
            }
            binding.textStatus.setText(appointment.getBookingStatus());

            /**
             *  Customer Date Format With Time Format
             */
            try {
                String dateStr = appointment.getDate();
                // The source pattern depends on whether a separate booking time exists: with no
                // booking time the date string is parsed with a time part, otherwise as a bare
                // date. Both are shown as a short weekday, day, short month and year.
                SimpleDateFormat sourceSdf = (appointment.getBookingTime() == null) ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH) : new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                Date date = (sourceSdf.parse(dateStr));
                SimpleDateFormat destSdf = new SimpleDateFormat("E, dd MMM yyyy", Locale.ENGLISH);
                String finalDate = destSdf.format(date);
                binding.dateTime.date.setText(finalDate);

                // Vendor 4 rows show the date only; for every other vendor the booking time text
                // and its divider are shown.
                if (appointment.getVendor_id() == 4) {
                    binding.dateTime.time.setVisibility(View.GONE);
                    binding.dateTime.dateTimeDivider.setVisibility(View.GONE);
                } else {
                    binding.dateTime.dateTimeDivider.setVisibility(View.VISIBLE);
                    binding.dateTime.time.setVisibility(View.VISIBLE);
                    binding.dateTime.time.setText(appointment.getBookingTime());
                }

            } catch (ParseException | NullPointerException exception) {
                exception.printStackTrace();
                binding.dateTime.date.setText("");
                binding.dateTime.time.setText("");
            }

            // Vendor 4 orders have no order tracking.
            try {
                if (appointment.getVendor_id().equals(4)) {
                    binding.trackorderbutton.setVisibility(View.GONE);
                    binding.actionHolderNew2.setVisibility(View.GONE);
                } else {
                    // For other vendors, tracking is offered only when a reference order id is
                    // present; any exception here is logged and leaves both views as they were.
                    if (!appointment.getRef_order_id().isEmpty()) {
                        binding.trackorderbutton.setVisibility(View.VISIBLE);
                        binding.actionHolderNew2.setVisibility(View.VISIBLE);
                    } else {
                        binding.trackorderbutton.setVisibility(View.GONE);
                        binding.actionHolderNew2.setVisibility(View.GONE);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            /**
             *  Diagnostic Order Names set
             */
            if (appointment.getTestDetails() != null && appointment.getTestDetails().size() > 1) {
                binding.name.setText("Diagnostic Tests");
            }
            if (appointment.getTestDetails() != null && appointment.getTestDetails().size() > 0 && appointment.getTestDetails().get(0).getTestItems() != null && appointment.getTestDetails().get(0).getTestItems().size() > 1) {
                binding.name.setText("Diagnostic Tests"); // First test detail holds several test items
            } else if (appointment.getTestDetails() != null && appointment.getTestDetails().size() == 1) {
                if (appointment.getTestDetails().get(0) != null && appointment.getTestDetails().get(0).getTestItems() != null && !appointment.getTestDetails().get(0).getTestItems().isEmpty() && appointment.getTestDetails().get(0).getTestItems().get(0).getName() != null) {
                    binding.name.setText(appointment.getTestDetails().get(0).getTestItems().get(0).getName());
                } else {
                    if (appointment.getDiagnosis_name() != null && !appointment.getDiagnosis_name().isEmpty()) {
                        binding.name.setText(appointment.getDiagnosis_name());
                    } else {
                        binding.name.setText("Diagnostic Tests");
                    }
                }
            }

            /**
             *  Upcoming Diagnosis Appointments.
             * Add Order Button InVisible Cases
             * Reschedule Button InVisible Cases
             */
            if (!(appointment.getTrackingStatus() == 0 && appointment.getVendor_id() == 3)) {
                // These buttons are hidden here and shown only for vendor 3 with tracking
                // status 0.
                binding.addOrder.setVisibility(View.GONE);
                binding.reschedule.setVisibility(View.GONE);
            } else {
                binding.addOrder.setVisibility(View.VISIBLE);
                binding.reschedule.setVisibility(View.VISIBLE);
            }
            // Applied after the visibility rules above, so a rescheduled booking never shows
            // reschedule or cancel.
            if (appointment.isRescheduled()) {
                binding.reschedule.setVisibility(View.GONE);
                binding.cancelButton.setVisibility(View.GONE);
            }

            /**
             *      Button Events
             */

            binding.payNow.setOnClickListener(v -> {
                // Finds the payment URI with indexOf and a probe Action whose only set field is
                // its type, so the match rests on how Action defines equality.
                List<Action> actionList = appointment.getActions();
                Action action = new Action();
                action.setType("appointment_payment");
                cancelorderListener.payNow(appointment, actionList.get(actionList.indexOf(action)).getUri());
            });

            binding.addOrder.setOnClickListener(view -> cancelorderListener.onAddOrder(appointment));

            binding.reschedule.setOnClickListener(view -> cancelorderListener.onReschedule(appointment));

            binding.tvCallCustomer.setOnClickListener(v -> {
                // Reads the live position instead of the captured appointment, and ignores taps
                // while the row has no position, such as during removal.
                int pos = viewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                cancelorderListener.onCallDiagnosisCustomer(appointments.get(pos));
            });

            binding.name.setOnClickListener(view -> {
                int adapterPosition = viewHolder.getAdapterPosition();
            });

            // Both detail buttons pass the current position and the appointment at it, and do
            // nothing when the holder has no position.
            binding.packageviewdet.setOnClickListener(v -> {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                diagnosticButtonClickListener.onViewDetailClicked(holder.getAdapterPosition(), appointments.get(holder.getAdapterPosition()));
            });

            binding.viewdetails.setOnClickListener(v -> {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                diagnosticButtonClickListener.onViewDetailClicked(holder.getAdapterPosition(), appointments.get(holder.getAdapterPosition()));
            });

            binding.trackorderbutton.setOnClickListener(v -> {
                // Works as a toggle: with no status items the listener is asked to fetch them;
                // otherwise the list is cleared and the rebind hides the timeline.
                if (appointment.getOrderStatusItems() == null) {
                    cancelorderListener.diagnosisTrackOrderClick(holder.getAdapterPosition(), appointment);
                } else {
                    // Collapse the order status list
                    appointment.setOrderStatusItems(null);
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });

            // Fixed reason code and text, source 0, category 2 and reason id 0 go with every
            // cancel from this row.
            binding.cancelButton.setOnClickListener(view -> cancelorderListener.cancelOrder(appointment, "VL3FD90D", "VL3FD90D", 0, 2, 0));

            // Dynamic View For Order Status
            if (appointment.getOrderStatusItems() != null) {
                // The timeline is rebuilt on every bind, so old children are removed first to
                // avoid repeats on recycled rows.
                if (appointment.getOrderStatusItems().size() > 0) {
                    if (binding.dynamicView.getChildCount() > 0) {
                        binding.dynamicView.removeAllViews();
                    }
                    // Walks from the last status to the first, inserting each at index 0, so the
                    // final order matches the list: for three items, index 2 goes in first, then 1
                    // above it, then 0 on top.
                    for (int i = appointment.getOrderStatusItems().size() - 1; i >= 0; i--) {
                        String status_name = appointment.getOrderStatusItems().get(i).getStatusName();
                        LayoutInflater inflater = (LayoutInflater) holder.itemView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View formElementView = inflater.inflate(R.layout.order_status_indicator, null, false);
                        ConstraintLayout mOrderStatusHolder = formElementView.findViewById(R.id.upcoming_diagnosis_order_status_holder);
                        View mLineView = formElementView.findViewById(R.id.upcoming_diagnosis_line_view);
                        AppCompatTextView mStatusNoData = formElementView.findViewById(R.id.upcoming_diagnosis_no_data_tv);
                        AppCompatTextView mOrderStatus = formElementView.findViewById(R.id.upcoming_diagnosis_order_status_tv);
                        AppCompatTextView mOrderDate = formElementView.findViewById(R.id.upcoming_diagnosis_order_date_tv);
                        // Set Order Status Name
                        mStatusNoData.setVisibility(status_name.trim().isEmpty() ? View.VISIBLE : View.GONE);
                        mOrderStatusHolder.setVisibility(!status_name.trim().isEmpty() ? View.VISIBLE : View.GONE);
                        mOrderStatus.setText(status_name);
                        // Set Order Created or Updated Date
                        String orderCreatedDate = appointment.getOrderStatusItems().get(i).getCreatedAt();
                        if (orderCreatedDate != null) {
                            String requiredDateFormat = getRequiredDateFormat(orderCreatedDate);
                            mOrderDate.setText(requiredDateFormat);
                        } else {
                            mOrderDate.setText("-");
                        }
                        // The last status is the bottom entry, so its connector line is hidden and
                        // its texts get a little bottom padding.
                        if (i == appointment.getOrderStatusItems().size() - 1) {
                            mLineView.setVisibility((i == (appointment.getOrderStatusItems().size() - 1)) ? View.INVISIBLE : View.VISIBLE);
                            mOrderStatus.setPadding(0, 0, 0, 5);
                            mOrderDate.setPadding(0, 0, 0, 5);
                        }
                        binding.dynamicView.addView(formElementView, 0);
                        binding.dynamicView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty but non-null list shows one indicator holding only the no-data
                    // text.
                    LayoutInflater inflater = (LayoutInflater) holder.itemView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View formElementView = inflater.inflate(R.layout.order_status_indicator, null, false);
                    ConstraintLayout mOrderStatusHolder = formElementView.findViewById(R.id.upcoming_diagnosis_order_status_holder);
                    AppCompatTextView mStatusNoData = formElementView.findViewById(R.id.upcoming_diagnosis_no_data_tv);
                    mStatusNoData.setVisibility(View.VISIBLE);
                    mOrderStatusHolder.setVisibility(View.GONE);
                    binding.dynamicView.removeAllViews();
                    binding.dynamicView.addView(formElementView, 0);
                    binding.dynamicView.setVisibility(View.VISIBLE);
                }
            } else {
                binding.dynamicView.setVisibility(View.GONE);
            }

            // Binding variable ids for the first and the last item flags
            viewHolder.getBinding().setVariable(BR.first, position == 0);
            viewHolder.getBinding().setVariable(BR.last, (appointments.size() - 1) == position);
            // Runs the pending bindings now so the row shows the new values before it is drawn,
            // not on a later frame.
            viewHolder.getBinding().executePendingBindings();

        }
    }

    /// Parsing Reqired Date Format
    private String getRequiredDateFormat(String orderCreatedDate) {
        try {
            // Input date format
            String outputFormat = "EEE, MMM dd, yyyy h:mm a";
            SimpleDateFormat inputDateFormat = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
            Date order_date = inputDateFormat.parse(orderCreatedDate);
            if (order_date != null) {
                String requiredFormat = "hh:mm a, dd MMM";
                SimpleDateFormat outputDateFormat = new SimpleDateFormat(requiredFormat, Locale.ENGLISH);
                orderCreatedDate = outputDateFormat.format(order_date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return orderCreatedDate;
    }


    /**
     * Stores the fetched statuses on the appointment, then copies each status name into a new
     * OrderStatusItem because binding reads the timeline from getOrderStatusItems. Only names are
     * copied, so each date cell depends on what OrderStatusItem returns for its created time,
     * showing "-" when that is null.
     */
    public void addTrackOrderData(int adapterPosition, List<ThyroCareOrderStatus> orderStatusItems) {
        appointments.get(adapterPosition).setDiagnosticOrderStatusItems(orderStatusItems);
        // The row draws its status list from orderStatusItems, so the tracked statuses go there too.
        List<OrderStatusItem> statusRows = new ArrayList<>();
        for (ThyroCareOrderStatus status : orderStatusItems) {
            OrderStatusItem row = new OrderStatusItem();
            row.setStatusName(status.getStatusName());
            statusRows.add(row);
        }
        appointments.get(adapterPosition).setOrderStatusItems(statusRows);
        // The payload form still runs the full two-argument bind, since no payload-aware bind is
        // overridden.
        notifyItemChanged(adapterPosition, appointments.get(adapterPosition));
    }

    @Override
    public int getItemCount() {
        return appointments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The appointment decides its own view type, and 1 selects the footer in
        // onCreateViewHolder.
        return appointments.get(position).getType();
    }

    /**
     * Receives booking actions from each row, which always passes the appointment that row was
     * bound with, except the call action, which looks it up by current position.
     */
    public interface CancelButtonListener {
        void cancelOrder(DiagnoiseAppointment appointment, String cancelReasonCode, String cancelReason, int cancelSource, int cancel_reason_category_id, int cancel_reason_id);

        void diagnosisTrackOrderClick(int adapterPosition, DiagnoiseAppointment appointment);

        void onAddOrder(DiagnoiseAppointment appointment);

        void onReschedule(DiagnoiseAppointment appointment);

        void payNow(DiagnoiseAppointment appointment, String actionUri);

        void onCallDiagnosisCustomer(DiagnoiseAppointment appointment);
    }


}
