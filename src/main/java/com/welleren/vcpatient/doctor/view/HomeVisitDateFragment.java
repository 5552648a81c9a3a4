/*
 * Lets the session's primary user, or a dependent picked in a dialog, choose a day for a doctor's
 * home visit on a calendar paged by month, then request the visit or call the hospital. The doctor
 * comes from the fragment arguments, the hospital from stored preferences and the patient from the
 * session. The patient and doctor header is redrawn whenever the session or the chosen dependent
 * changes. The arrow buttons move a month offset in position, and setMonthYear turns that offset
 * into a month, a year and a first-weekday offset, then rebuilds the day grid. A tapped day is
 * stored in the activity-scoped HomeVisitDateViewModel.
 */
package com.welleren.vcpatient.doctor.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.session.SessionObserver;
import com.welleren.vcpatient.account.view.DependentListFragment;
import com.welleren.vcpatient.callbacks.HorizontalCalendarListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;
import com.welleren.vcpatient.databinding.FragmentHomeVisitDateBinding;
import com.welleren.vcpatient.doctor.model.DatesData;
import com.welleren.vcpatient.doctor.view.adapter.AppointmentCalendarDateAdapter;
import com.welleren.vcpatient.doctor.viewmodel.DoctorViewModel;
import com.welleren.vcpatient.doctor.viewmodel.HomeVisitDateViewModel;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.speciality.model.DoctorModel;
import com.welleren.vcpatient.utils.CalenderUtil;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.Network;
import com.welleren.vcpatient.utils.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HomeVisitDateFragment extends BaseFragment implements View.OnClickListener, DependentListFragment.OnDependentChangeListener, SessionObserver {

    private FragmentHomeVisitDateBinding binding;
    private HomeVisitDateViewModel homeVisitDateViewModel;

    private DoctorModel doctor;

    private Hospital hospital;

    private User user;
    /**
     * month is zero-based, and position counts the months shown after the current one. All three
     * are reset in setCustomCalendar.
     */
    private int month = 0;
    private int year = 0;
    private int position = 0;

    public static Fragment newInstance( DoctorModel doctor) {
        Fragment fragment = new HomeVisitDateFragment();
        Bundle args = new Bundle();
        args.putParcelable("Doctor", doctor);
        fragment.setArguments(args);
        return fragment;
    }

    public HomeVisitDateFragment() {
    }

    /**
     * Runs when a day in the grid is tapped. Its position parameter shadows the field and is not
     * the month offset.
     */
    private final HorizontalCalendarListener horizontalCalendarListener = new HorizontalCalendarListener() {
        @Override
        public void onDateSelected(Date date, int position) {

            homeVisitDateViewModel.setSelectedDate(date);
            binding.dateTime.setText(homeVisitDateViewModel.getFormattedDate());


        }

    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is paired with unRegisterObserver in onDetach, so session changes reach this
        // fragment only while it is attached.
        SessionManager.getInstance().registerObserver(this);
        extractArguments();
    }

    private void extractArguments() {
        doctor = requireArguments().getParcelable("Doctor");
        hospital = prefs.getHospital();

        // The patient starts as the session's primary user, and onDependentChanged and
        // onSessionChange replace it later.
        user = SessionManager.getInstance().getSession().getPrimaryUser();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentHomeVisitDateBinding.inflate(inflater, container, false);
        // The view model is scoped to the activity, so the selected date is kept in the instance
        // that other fragments of this activity also get.
        homeVisitDateViewModel = new ViewModelProvider(requireActivity()).get(HomeVisitDateViewModel.class);

        setClickListeners();
        return binding.getRoot();
    }

    private void setClickListeners() {
        binding.userProfileView.setOnClickListener(this);
        binding.changePatientBtn.setOnClickListener(this);
        binding.btnRequestAssistance.setOnClickListener(view -> checkPermissionAndCall(hospital.getContactNo()));
        binding.btnRequestVisit.setOnClickListener(view -> onRequestVisit());
        // The arrows only change position, and setMonthYear recomputes the title and the day grid
        // from it.
        binding.calendarView.left.setOnClickListener(view -> {
            position = position - 1;
            setMonthYear();

        });
        binding.calendarView.right.setOnClickListener(view -> {
            position = position + 1;
            setMonthYear();


        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPatientAndDoctorDetails();

        setCustomCalendar();
    }

    /**
     * Builds new view models from the current fields on each call, so it can run again after user
     * changes to refresh the header.
     */
    private void setPatientAndDoctorDetails() {
        UserViewModel userViewModel = new UserViewModel(user);
        binding.patientName.setText(userViewModel.getName());

        DoctorViewModel doctorViewModel = new DoctorViewModel(doctor);
        binding.doctorName.setText(doctorViewModel.getName());
        binding.doctorDesignation.setText(doctorViewModel.getDesignation());

        binding.hospitalName.setText(hospital.getDescription());

    }

    private void setCustomCalendar() {
        Calendar c = Calendar.getInstance();
        // Every view creation goes back to the current month, so a recreated view does not keep an
        // earlier offset.
        position = 0;
        year = c.get(Calendar.YEAR) + 1;
        month =  c.get(Calendar.MONTH);
        setCalendarWeek();
        setMonthYear();
    }

    private void setMonthYear() {
        // An invisible view gets no touches, so hiding the left arrow at position 0 keeps position
        // from going below zero.
        if (position > 0) {
            binding.calendarView.left.setVisibility(View.VISIBLE);
        } else {
            binding.calendarView.left.setVisibility(View.INVISIBLE);
        }
        // year holds next year; pick the year the shifted month falls in
        int necessary_year = year;
        // With month = 2 and year = 2025: position 0..9 gives 2024 (March to December), 10..21
        // gives 2025, 22..33 gives 2026, and each further 12 adds one more year.
        if (position < 12 - month) {
            necessary_year = necessary_year - 1;
        } else if (position >= 24 - month) {
            necessary_year = necessary_year - 1 + (month + position) / 12;
        }
        // With month = 10 and position = 3 this gives 13, which the wrap below turns into 1, so
        // monthNumber is 2. Since 3 is at least 12 - 10 and below 24 - 10, the year stays year
        // itself.
        int selectedMonth = month + position % 12;
        if (selectedMonth >= 12) {
            selectedMonth = selectedMonth % 12;
        }
        String textMonth = CalenderUtil.getMonthAsString(selectedMonth) + " " + necessary_year;
        binding.calendarView.tvMonth.setText(textMonth);


        Calendar cal = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        // monthNumber is one-based, from 1 to 12, for the date string and CalenderUtil. The zero
        // padding below turns 2 into "02" to match the dd-MM-yyyy pattern.
        int monthNumber = selectedMonth + 1;
        if (monthNumber > 12) {
            monthNumber = 1;
        }
        String mm = "" + monthNumber;
        if (String.valueOf(monthNumber).length() == 1) {
            mm = "0" + mm;
        }
        Date date1 = null;
        try {
            // Parses the first day of the chosen month. If parsing fails, cal keeps the current
            // moment, and the weekday offset below comes from today instead.
            date1 = dateFormat.parse("01" + "-" + mm + "-" + necessary_year);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date1 != null) {
            cal.setTime(date1);
        }

        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so myDay is 0 to 6. It is passed with
        // the month's day count to build the day list.
        int myDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
        setCalendarDaysAdapter(CalenderUtil.homeVisitDaysListForMonthYear(CalenderUtil.getMonthDays(monthNumber, necessary_year), myDay, monthNumber, necessary_year));

    }


    private void setCalendarDaysAdapter(ArrayList<DatesData> daysArray) {
        try {
            // The adapter gets the date from DateUtils.getNextDate, parsed back with the same
            // dd/MM/yyyy pattern. On a ParseException no adapter is set, so the grid keeps
            // whatever it showed before.
            Date constraintDate = DateUtils.getDate(DateUtils.getNextDate("dd/MM/yyyy"), "dd/MM/yyyy");
            AppointmentCalendarDateAdapter calendarDateAdapter = new AppointmentCalendarDateAdapter(requireActivity(), daysArray, horizontalCalendarListener,constraintDate);
            binding.calendarView.calenderMonth.setAdapter(calendarDateAdapter);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    private void setCalendarWeek() {
        String[] weeks = getResources().getStringArray(R.array.weeks);
        ArrayAdapter<String> weekAdapter = new ArrayAdapter<>(requireActivity(), R.layout.calender_week_header, weeks);
        binding.calendarView.calendarWeekHeader.setAdapter(weekAdapter);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.change_patient_btn) {
            // Without a connection the dependent dialog is not opened, and a snackbar is shown
            // instead.
            if (!Network.isConnected(requireActivity())) {
                Utility.showSnackbar(binding.getRoot());
                return;
            }
            // This fragment is passed as the listener, so the chosen dependent comes back through
            // onDependentChanged, along with the current patient's ID.
            DependentListFragment dependentListFragment = (DependentListFragment) DependentListFragment.newInstance(this, "Change Patient", user.getId());
            dependentListFragment.show(requireActivity().getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onDependentChanged(User changedUser) {
        // Only this fragment's copy of the patient changes here; the session is not touched.
        this.user = changedUser;
        setPatientAndDoctorDetails();
    }

    @Override
    public void onSessionChange(Session session) {
        // A session change replaces any dependent picked earlier with the session's new primary
        // user.
        user = session.getPrimaryUser();
        setPatientAndDoctorDetails();

    }

    @Override
    public void onDetach() {
        SessionManager.getInstance().unRegisterObserver(this);
        super.onDetach();
    }

    private void onRequestVisit() {
        Utility.showAlert(requireActivity(), "Your request for a home visit has been submitted. Our team will connect with you shortly for further details. Thank you");
    }


}
