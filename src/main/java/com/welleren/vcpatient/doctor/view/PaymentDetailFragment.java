/*
 * Shows the payment step for a reserved doctor appointment: a summary of doctor, slot, patient and
 * fee, a terms checkbox, and buttons to pay now or pay on arrival. Doctor, patient, hospital and
 * the reserved AppointmentStatus arrive as arguments. The fee, chosen slot, consult type and
 * payment URL are read from the activity-scoped AppointmentDateViewModel. Pay now hands the
 * appointment and its parsed schedule date to the host activity. Pay on arrival asks the view
 * model to confirm the reservation and observes the result; once the user accepts the confirmation
 * dialog, it logs analytics and asks the activity to show the appointment list.
 */
package com.welleren.vcpatient.doctor.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.appointment.model.AppointmentStatus;
import com.welleren.vcpatient.callbacks.BookAppointmentListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;
import com.welleren.vcpatient.databinding.FragmentBookAppointmentBinding;
import com.welleren.vcpatient.doctor.viewmodel.AppointmentDateViewModel;
import com.welleren.vcpatient.doctor.viewmodel.DoctorViewModel;
import com.welleren.vcpatient.doctor.viewmodel.PaymentDetailViewModel;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.speciality.model.DoctorModel;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PaymentDetailFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "PaymentDetailFragment";

    private FragmentBookAppointmentBinding binding;

    private DoctorModel doctor;

    private Hospital hospital;

    private AppointmentStatus appointmentStatus;

    private User user;

    private AppointmentDateViewModel appointmentDateViewModel;

    private BookAppointmentListener bookAppointmentListener;

    /**
     * LiveData gives its latest value to every new observer, and each pay-on-arrival tap observes
     * again. This flag keeps the confirmation dialog to a single showing.
     */
    private boolean dialogDisplayed =false;

    /**
     * Each Parcelable goes under the key that onCreate reads back, so a key change must be made in
     * both places.
     */
    public static Fragment newInstance(DoctorModel doctor, User user, Hospital hospital, Boolean isAppointmentReschedule, AppointmentStatus appointmentStatus) {
        Fragment fragment = new PaymentDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("Doctor", doctor);
        args.putParcelable("user", user);
        args.putParcelable("appointmentStatus", appointmentStatus);
        args.putParcelable("hospital", hospital);
        fragment.setArguments(args);
        return fragment;
    }

    public PaymentDetailFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement BookAppointmentListener, or this cast throws a
        // ClassCastException.
        bookAppointmentListener = (BookAppointmentListener) requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doctor = requireArguments().getParcelable("Doctor");
        hospital = requireArguments().getParcelable("hospital");
        user = requireArguments().getParcelable("user");
        appointmentStatus = requireArguments().getParcelable("appointmentStatus");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBookAppointmentBinding.inflate(inflater, container, false);
        // This is the same activity-scoped instance that other fragments of the activity use, and
        // the date, slot and consult type read below come from it.
        appointmentDateViewModel = new ViewModelProvider(requireActivity()).get(AppointmentDateViewModel.class);
        binding.payNow.setOnClickListener(this);
        binding.payOnArrival.setOnClickListener(this);
        binding.appointmentPayment.registerationFee.setOnClickListener(this);
        setTermsAndConditionsLinks();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SelviLinApplication.getInstance().getFirebaseAnalytics().setCurrentScreen(requireActivity(), "OPD Payment Detail View", null);

        try {

            // A null service amount and any exception while reading it, for example a null patient
            // visit, both fall back to a fee of 0.
            if (appointmentDateViewModel.getPatientOpVisit().getServiceAmount()!=null){
                PaymentDetailViewModel viewModel = new PaymentDetailViewModel(appointmentDateViewModel.getPatientOpVisit().getServiceAmount());
                binding.setViewModel(viewModel);
            }else {
                PaymentDetailViewModel viewModel = new PaymentDetailViewModel(0);
                binding.setViewModel(viewModel);
            }

        } catch (Exception e) {
            PaymentDetailViewModel viewModel = new PaymentDetailViewModel(0);
            binding.setViewModel(viewModel);
            e.printStackTrace();
        }


        binding.bookingSummary.paymentScreenForTv.setText(requireActivity().getString(R.string.doctor_consult));


        binding.doctor.hospitalName.setVisibility(View.VISIBLE);
        setDoctorDetails();
        setPatientDetails();

        // The appointment status LiveData must already hold a value with data, or this chain
        // throws. No payment URL means no pay-now button.
        if (appointmentDateViewModel.getAppointmentStatus().getValue().getData().getPaymentUrl()==null ||
                appointmentDateViewModel.getAppointmentStatus().getValue().getData().getPaymentUrl().equalsIgnoreCase("")){
            if (appointmentDateViewModel.getConsultType().equals("Virtual Consult")){
                binding.payNow.setVisibility(View.GONE);
                binding.payOnArrival.setVisibility(View.GONE);
            }else {
                binding.payNow.setVisibility(View.GONE);
                binding.payOnArrival.setVisibility(View.VISIBLE);
            }

        }else {
            binding.payNow.setVisibility(View.VISIBLE);
            binding.payOnArrival.setVisibility(View.VISIBLE);
        }

        binding.serviceName.setText(": " + appointmentDateViewModel.getConsultType());

        // This runs after the block above and sets payOnArrival again. In the end, pay on arrival
        // shows only for a non-virtual consult and pay now only when a payment URL exists, so a
        // virtual consult with a URL shows pay now alone.
        if(appointmentDateViewModel.getConsultType().equals("Virtual Consult")){
            binding.payOnArrival.setVisibility(View.GONE);
            binding.imgViewConsultType.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.video_call_2));
        }else {
            binding.payOnArrival.setVisibility(View.VISIBLE);
            binding.imgViewConsultType.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_hospital));
        }
        binding.doctor.hospitalName.setText(hospital.getDescription());
        // Applies the PaymentDetailViewModel bound above right away rather than on the next frame.
        binding.executePendingBindings();

    }

    private void setDoctorDetails() {
        DoctorViewModel doctorViewModel = new DoctorViewModel(doctor);
        binding.doctor.name.setText(doctorViewModel.getName());
        binding.doctor.subTitle.setText(doctorViewModel.getDesignation());
        binding.doctor.timeView.appointmentDateTimeCl.setVisibility(View.VISIBLE);

        // The selected date is shown with a weekday, day, month and year pattern, and the slot's
        // fromTime is shown as stored.
        String date = Utility.getDate(appointmentDateViewModel.getSelectedDate(), "EEE, d MMM yyyy");
        binding.doctor.timeView.date.setText(date);

        String time = appointmentDateViewModel.getSelectedSlot().fromTime;
        binding.doctor.timeView.time.setText(time);

        binding.doctor.imgProfile.setImageURI(doctorViewModel.getProfileImage());
    }

    private void setPatientDetails() {
        UserViewModel userViewModel = new UserViewModel(user);
        binding.patientName.setText(": " + userViewModel.getName());
        // Each value gets ": " to follow its label, and the mobile number gets the +91 country
        // code.
        binding.registrationNumber.setText(": " + user.getRegistrationNo());
        binding.patientMobileNumber.setText(": +91 " + user.getMobileNo());

    }

    private void setTermsAndConditionsLinks() {
        // The text and span arrays are passed as parallel arrays, so index 0 pairs "Terms and
        // Conditions" with termsLink.
        String[] urls = {"Terms and Conditions"};

        ClickableSpan termsLink = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                Utility.openWithChrome(requireActivity(), getString(R.string.term_and_condition_link));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.textColorPrimary));
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        };

        Utility.makeLinksWithoutUnderLine(binding.policy, urls, new ClickableSpan[]{termsLink});

    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden before any branch runs, including for taps that match no branch.
        Utility.hideKeyboardFrom(view);

        int viewId = view.getId();

        if (viewId == R.id.pay_now) {
            payNow();
        } else if (viewId == R.id.pay_on_arrival) {
            payOnArrival();
        }
        else if (viewId == R.id.registeration_fee){
            // The popup is anchored to the tapped fee view.
            Utility.showPopup(requireActivity(), "There are \"zero\" registration charges, for the users who are booking the appointments through the mobile app.", view);
        }
    }

    private void payNow() {
        // Both payment paths stop with a toast until the terms checkbox is ticked.
        if (!binding.policy.isChecked()) {
            Toast.makeText(requireActivity().getApplicationContext(), R.string.accept_terms_conditions, Toast.LENGTH_SHORT).show();
            return;
        }
        Date fDate=null;
        try {

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            // The schedule date must match yyyy-MM-dd'T'HH:mm:ss. Any other form turns the
            // ParseException into a RuntimeException, and nothing reaches the activity; on success
            // the activity gets the appointment, its parsed date and a false flag.
            fDate = formatter.parse(appointmentStatus.getScheduleDate());
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        ((BookAppointmentListener) requireActivity()).onPayForAppointment(appointmentStatus,fDate,false);


    }

    private void payOnArrival() {

        if (!binding.policy.isChecked()) {
            Toast.makeText(binding.getRoot().getContext(), R.string.accept_terms_conditions, Toast.LENGTH_SHORT).show();
            return;
        }

        // Starts confirmation for the reserved appointment, then observes its result. Repeated
        // taps replace the observer, and dialogDisplayed limits the dialog to one.
        appointmentDateViewModel.confirmReserveAppointment(appointmentStatus.getAppointmentId());
        confirmReserveAppointmentObserver(appointmentStatus);
    }

    /**
     * Chains booking and confirmation. On SUCCESS it starts confirming the appointment in the
     * result and switches to observing the confirmation, on ERROR it shows the throwable's
     * message, and on LOADING it shows the progress bar.
     */
    private void addAppointmentObserver() {
        appointmentDateViewModel.getAppointmentStatus().observe(getViewLifecycleOwner(), result -> {
          Log.d(TAG, "addAppointmentObserver: " + getViewLifecycleOwner().getLifecycle().getCurrentState());
            switch (result.getStatus()) {
                case SUCCESS:

                    appointmentDateViewModel.confirmReserveAppointment(result.getData().getAppointmentId());
                    confirmReserveAppointmentObserver(result.getData());
                    handleProgressBar(false);
                    break;
                case ERROR:
                    handleProgressBar(false);
                    Utility.showAlert(requireActivity(), result.getThrowable().getMessage());
                    break;
                case LOADING:
                    handleProgressBar(true);
                    break;
            }
        });
    }

    private void confirmReserveAppointmentObserver(AppointmentStatus data) {
        // Removing earlier observers first keeps a single observer on the confirmation status, so
        // one result runs one handler.
        appointmentDateViewModel.getConfirmReserveAppointmentStatus().removeObservers(getViewLifecycleOwner());
        appointmentDateViewModel.getConfirmReserveAppointmentStatus().observe(getViewLifecycleOwner(), result -> {
           Log.d(TAG, "confirmReserveAppointmentObserver: " + getViewLifecycleOwner().getLifecycle().getCurrentState());
            switch (result.getStatus()) {
                case SUCCESS:
                    if (!dialogDisplayed){
                        // The dialog's action captures data, the appointment passed in, and runs
                        // onAppointmentConfirm with it.
                        Utility.showAppointmentConfirmationAlert(requireActivity(), data, view -> {
                            onAppointmentConfirm(data);

                        });
                        dialogDisplayed =true;
                    }
                    handleProgressBar(false);

                    break;
                case ERROR:
                    handleProgressBar(false);
                    // Falls back to a fixed message when the error has no throwable or the
                    // throwable has no message.
                    String errorMsg = (result.getThrowable() != null && result.getThrowable().getMessage() != null) ?
                            result.getThrowable().getMessage() :
                            "Something went wrong";

                    Utility.showAlert(requireActivity(), errorMsg);
                    break;
                case LOADING:
                    handleProgressBar(true);

                    break;
            }
        });
    }

    private void onAppointmentConfirm(AppointmentStatus data) {
        // Both status observers are removed before leaving, so later values in either LiveData run
        // no handler in this fragment.
        appointmentDateViewModel.getAppointmentStatus().removeObservers(getViewLifecycleOwner());
        appointmentDateViewModel.getConfirmReserveAppointmentStatus().removeObservers(getViewLifecycleOwner());
        Bundle bundle = new Bundle();
        bundle.putString("Date_And_Time_Selected",data.getScheduleDate());
        // The first event is logged with only the schedule date in the bundle. The same bundle is
        // then extended, and its Date_And_Time_Selected entry is replaced with the start time for
        // the second event.
        SelviLinApplication.getInstance().getFirebaseAnalytics().logEvent("Date_and_Time_Selected",bundle);
        bundle.putString("Speciality_Name",data.getServiceName());
        bundle.putString("Doctor_Selected",data.getDoctorName());
        bundle.putString("Relative_Name",data.getPatientName());
        bundle.putInt("Appointment_ID",data.getAppointmentId());
        bundle.putString("Date_And_Time_Selected",data.getStartTime());
        SelviLinApplication.getInstance().getFirebaseAnalytics().logEvent("Appointment_Scheduled",bundle);
        // Navigation after confirmation is left to the host activity.
        bookAppointmentListener.showAppointmentList();
    }

    private void handleProgressBar(boolean isDisplayed) {
        // GONE is used so the bar takes no layout space when nothing is loading.
        binding.progressBar.setVisibility(isDisplayed ? View.VISIBLE : View.GONE);
    }

}
