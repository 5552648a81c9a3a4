/*
 * Binds each diagnostic appointment to a card that shows a label, an icon, a reformatted booking
 * date and time, and opens a detail screen on tap. The appointment is passed to the layout through
 * data binding, and then several views are set by hand on top of it. Navigation goes through
 * HomeActivity, so the Context given to the constructor must be that activity. The whole bind runs
 * inside a try block, so a failure at any step is printed and the rest of that card stays unbound.
 */
package com.welleren.vcpatient.appointment.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.model.DiagnosticAppointment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.AdapterPatientDiagnosticAppointmentsBinding;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.RecyclerViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppointmentDiagnosticAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for the inflater and, cast to HomeActivity, for navigation on tap.
     */
    Context context;
    List<DiagnosticAppointment> appointment;
    private final Gson gson = new Gson();

    public AppointmentDiagnosticAdapter(Context mContext, List<DiagnosticAppointment> patientAppointments) {
        this.context = mContext;
        this.appointment = patientAppointments;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_patient_diagnostic_appointments, parent, false);
        return new RecyclerViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            final DiagnosticAppointment diagnosticAppointment = appointment.get(position);
            ((RecyclerViewHolder) holder).getBinding().setVariable(BR.appointment1, diagnosticAppointment);
            ((RecyclerViewHolder) holder).getBinding().executePendingBindings();
            // The same binding as above, cast to the generated class to reach its views.
            AdapterPatientDiagnosticAppointmentsBinding binding = (AdapterPatientDiagnosticAppointmentsBinding) ((RecyclerViewHolder) holder).getBinding();
            // Both outcomes set the same test icon. A null diagnosis type throws here, and the
            // outer try catches it, which skips the rest of the bind.
            if (diagnosticAppointment.getDiagnosis_type().equals("Test")) {
                binding.txtDescr.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_test, 0, 0, 0);
            } else {
                binding.txtDescr.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_test, 0, 0, 0);
            }

            Log.d("checkForAppoitmentssdd ", " " + gson.toJson(appointment));
            try {
                // A type name of "Test" in any case gives the generic label; otherwise the first
                // test detail's name is used when it is present. An empty test list or a null type
                // name throws, and the inner catch leaves the label as it was without stopping the
                // date binding below.
                if (diagnosticAppointment.getDiagnosis_type_name().equalsIgnoreCase("Test")) {
                    binding.txtDescr.setText("Diagnostic Tests");
                } else if (diagnosticAppointment.getTestDetails().get(0).getName()!= null){
                    binding.txtDescr.setText(diagnosticAppointment.getTestDetails().get(0).getName());
                } else{
                    binding.txtDescr.setText("Diagnostic Tests");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Unlike the label check, this type-name check is case-sensitive, but both branches
            // route the same way. When the first test detail has type 1 or 2, the detail screen
            // opens by booking code. Otherwise the package screen opens with the appointment id
            // and the first detail's diagnostic id. Any exception, including a Context that is not
            // a HomeActivity, is printed and the tap does nothing more.
            binding.cardTodaysAppointment.setOnClickListener(view -> {
                try {
                    if (diagnosticAppointment.getDiagnosis_type_name().equals("Test")) {
                        if (diagnosticAppointment.getTestDetails().get(0).getType() == 1 ||
                                diagnosticAppointment.getTestDetails().get(0).getType() == 2){
                            Log.d("dkskdskdksdksk ", " 0");
                            ((HomeActivity) context).moveToDiagnosticViewDetailFragment("View Details",
                                    diagnosticAppointment.getBooking_code(), false, null,
                                    null);

                        } else{
                            Log.d("dkskdskdksdksk ", " 1");
                            String packageId = String.valueOf(diagnosticAppointment.getTestDetails().get(0).getDiagnosticId());
                            ((HomeActivity) context).moveToDiagnosticsPackageDetail("View Details",
                                    String.valueOf(diagnosticAppointment.getId()), packageId);

                        }
                    } else{
                        if (diagnosticAppointment.getTestDetails().get(0).getType() == 1 ||
                                diagnosticAppointment.getTestDetails().get(0).getType() == 2){
                            Log.d("dkskdskdksdksk ", " 2");
                            ((HomeActivity) context).moveToDiagnosticViewDetailFragment("View Details",
                                    diagnosticAppointment.getBooking_code(), false, null,
                                    null);


                        } else {
                            Log.d("dkskdskdksdksk ", " 3");
                            String packageId = String.valueOf(diagnosticAppointment.getTestDetails().get(0).getDiagnosticId());
                            ((HomeActivity) context).moveToDiagnosticsPackageDetail("View Details",
                            String.valueOf(diagnosticAppointment.getId()), packageId);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Parses with English day and month names, whatever the device locale.
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM, yyyy hh:mm a", Locale.ENGLISH);
            Date dtt = null;

            // If parsing fails, dtt stays null, so the row shows no date or time.
            try {
                dtt = format.parse(diagnosticAppointment.getBooking_date());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String strDate1 = "";
            String strTime = "";
            if (dtt != null) {
                // Unlike the parser above, the display formats use the device locale. This pattern
                // puts the weekday and the day-month on separate lines of txtDate.
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("EEE\ndd MMM");
                strDate1 = simpleDateFormat1.format(dtt);
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("h:mm a");
                strTime = simpleDateFormat2.format(dtt);
            }
            Log.e("dateobje","objec" + dtt);
            Log.e("timeslot","slot" + strDate1);
            binding.txtDate.setText(strDate1);
            // Some locales print the marker in lower case, and this upper-cases it, so "3:30 pm"
            // becomes "3:30 PM". Text already in upper case is unchanged, and the empty string
            // from a failed parse stays empty.
            if (strTime.contains("am")) {
                strTime = strTime.replace("am", "AM");
            } else {
                strTime = strTime.replace("pm", "PM");
            }

            binding.txtTime.setText(strTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // One card per appointment. The constructor keeps the caller's list itself, so changes the
        // caller makes show only after a notify call.
        return appointment.size();
    }
}
