/*
 * Drives the screen where a patient picks a consult mode, a calendar date and a time slot with one
 * doctor, then books a new appointment or reschedules an existing one. The arguments bundle fixes
 * the doctor, the consult type and the reschedule flag. An activity-scoped view model holds the
 * selected date, slot, sponsor and bill category, runs the downloads, and exposes results as
 * status-tagged LiveData that the observers here turn into view changes. Picking a mode loads
 * slots and services, and the service list supplies the virtual-consult service id used to fetch
 * patient OP visits. Confirm books through the view model and passes the outcome to the host
 * activity as a BookAppointmentListener.
 */
package com.welleren.vcpatient.doctor.view;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.session.SessionObserver;
import com.welleren.vcpatient.account.view.DependentListFragment;
import com.welleren.vcpatient.appointment.model.Appointment;
import com.welleren.vcpatient.appointment.model.AppointmentStatus;
import com.welleren.vcpatient.callbacks.BookAppointmentListener;
import com.welleren.vcpatient.callbacks.HorizontalCalendarListener;
import com.welleren.vcpatient.configuration.listener.HospitalSelectionListener;
import com.welleren.vcpatient.configuration.model.ParameterDetail;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.viewmodel.ConfigViewModel;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;
import com.welleren.vcpatient.databinding.FragmentAppointmentDateBinding;
import com.welleren.vcpatient.doctor.model.DatesData;
import com.welleren.vcpatient.doctor.model.Slots;
import com.welleren.vcpatient.doctor.model.VisitService;
import com.welleren.vcpatient.doctor.view.adapter.AppointmentCalendarDateAdapter;
import com.welleren.vcpatient.doctor.view.adapter.TimeSlotAdapter;
import com.welleren.vcpatient.doctor.viewmodel.AppointmentDateViewModel;
import com.welleren.vcpatient.doctor.viewmodel.DoctorViewModel;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.speciality.model.DoctorModel;
import com.welleren.vcpatient.utils.CalenderUtil;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.Network;
import com.welleren.vcpatient.utils.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class AppointmentDateFragment extends BaseFragment implements View.OnClickListener, DependentListFragment.OnDependentChangeListener, SessionObserver, HospitalSelectionListener {

    private DoctorModel doctor;
    private AppointmentDateViewModel appointmentDateViewModel;
    private FragmentAppointmentDateBinding binding;

    /**
     * month is the 0-based month read when the calendar is built, and year is the current year
     * plus one. setMonthYear subtracts one to get back to the current year.
     */
    private int month = 0, year = 0;
    private User user;
    private ConfigViewModel configViewModel;
    /**
     * Months shown ahead of the current month. The arrow buttons only move it, and the left arrow
     * is hidden at 0, so it never goes below 0 through the UI.
     */
    private int position = 0;
    private Hospital hospital;
    private boolean isAppointmentReschedule;
    private Appointment appointment;

    /**
     * consultType is 1 for virtual consult and 2 for hospital visit, matching the radio-group
     * mapping. serviceId is the virtual-consult service id from the last service list, or 0 if
     * none was found.
     */
    private int consultType, serviceId = 0;
    private BookAppointmentListener bookAppointmentListener;
    /**
     * Set true when the virtual-consult radio is chosen and false for hospital visit. The
     * service-list observer reads it to pick the service id for the OP-visit download.
     */
    private boolean isVc = false;

    public AppointmentDateFragment() {
    }

    /**
     * Builds a fresh booking with the given consult type. Reschedule and search flags are stored
     * as false, and no appointment is stored, so extractArguments reads null for it.
     */
    public static Fragment newInstance(DoctorModel doctorModel, int conslutType) {
        Fragment fragment = new AppointmentDateFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("Doctor", doctorModel);
        bundle.putInt("consultType", conslutType);
        bundle.putBoolean("is_doctor_search", false);
        bundle.putBoolean("is_reschedule_appointment", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as newInstance for a doctor, but sets the doctor-search flag to true. Nothing in this
     * class reads that flag.
     */
    public static Fragment newInstanceFromSearch(DoctorModel doctorModel, int conslutType) {
        Fragment fragment = new AppointmentDateFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("Doctor", doctorModel);
        bundle.putBoolean("is_doctor_search", true);
        bundle.putInt("consultType", conslutType);
        bundle.putBoolean("is_reschedule_appointment", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reschedule entry point: the doctor model is rebuilt from the appointment's own facility,
     * speciality, doctor and age fields, and the appointment's consult type becomes the fixed
     * consult type.
     */
    public static Fragment newInstance(Appointment appointment) {
        Fragment fragment = new AppointmentDateFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("appointment", appointment);
        bundle.putBoolean("is_doctor_search", false);
        // The two consult-type flags come from whether the appointment's consult type is 2 or 1,
        // and both list arguments are empty.
        DoctorModel doctorModel = new DoctorModel(
                appointment.getFacilityId(),
                appointment.getFacilityName(),
                appointment.getSpecialityId(),
                appointment.getSpecialityName(),
                appointment.getDoctorId(),
                appointment.getDoctorName(),
                appointment.getSpecialityName(),
                true,
                true,
                0,
                "", "", "", "", String.valueOf(appointment.getAge()), "",
                "", appointment.getConsultType() == 2,
                appointment.getConsultType() == 1,
                appointment.getSpecialityName(),
                "",
                "",
                "",
                "",
                "",
                new ArrayList<>(),
                new ArrayList<>());
        bundle.putParcelable("Doctor", doctorModel);
        bundle.putBoolean("is_reschedule_appointment", true);
        bundle.putInt("consultType", appointment.getConsultType());
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The host activity must implement BookAppointmentListener, or the cast throws
     * ClassCastException. The session observer registered here is removed in onDetach.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookAppointmentListener = ((BookAppointmentListener) requireActivity());
        SessionManager.getInstance().registerObserver(this);
        extractArguments();
    }

    private void extractArguments() {
        // The hospital comes from saved preferences, not from the arguments. The user starts as
        // the session's primary user until a dependent or session change replaces it.
        doctor = requireArguments().getParcelable("Doctor");
        isAppointmentReschedule = requireArguments().getBoolean("is_reschedule_appointment");
        hospital = prefs.getHospital();
        user = SessionManager.getInstance().getSession().getPrimaryUser();
        appointment = requireArguments().getParcelable("appointment");
        consultType = requireArguments().getInt("consultType", 0);
    }

    /**
     * Parameter details are requested for the current hospital before any observer exists. The
     * view model is shared with other fragments of the activity, so init is called again here with
     * this screen's doctor, hospital, user and mode.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentAppointmentDateBinding.inflate(inflater, container, false);
        configViewModel = new ViewModelProvider(this).get(ConfigViewModel.class);
        configViewModel.downloadParameterDetails(hospital.getId());
        appointmentDateViewModel = new ViewModelProvider(requireActivity()).get(AppointmentDateViewModel.class);

        appointmentDateViewModel.init(doctor, hospital, user, consultType, isAppointmentReschedule);
        binding.location.setText(prefs.getHospital().getDescription());
        binding.doctorsName.setText(doctor.getDoctorName());
        binding.doctorsDesignation.setText(doctor.getSpecialization());
        setClickListeners();

        // The appointment is stored only after init, so init runs before the reschedule target is
        // set.
        if (isAppointmentReschedule)
            appointmentDateViewModel.setAppointment(appointment);

        // The change-patient link shows only when the account has more than one dependent. With
        // zero or one dependent, or no dependent list, it stays hidden.
        Session session = SessionManager.getInstance().getSession();
        if (session != null && session.getAccount() != null) {
            if (session.getAccount().getDependents() == null || session.getAccount().getDependents().isEmpty()) {
                binding.tvChange.setVisibility(View.GONE);
            } else {
                if (session.getAccount().getDependents().size() > 1) {
                    binding.tvChange.setVisibility(View.VISIBLE);
                } else {
                    binding.tvChange.setVisibility(View.GONE);
                }
            }
        }
        return binding.getRoot();
    }

    private void setClickListeners() {
        binding.confirmBtn.setOnClickListener(this);
        binding.btnReplan.setOnClickListener(view -> requireActivity().onBackPressed());
        binding.userProfileView.setOnClickListener(this);
        binding.tvChange.setOnClickListener(this);
        binding.btnRequestAssistance.setOnClickListener(view -> checkPermissionAndCall(hospital.getContactNo()));
        // Each arrow shifts the month offset by one and redraws the month grid. It does not clear
        // the selected date or slot.
        binding.layoutCalendar.left.setOnClickListener(view -> {
            position--;
            setMonthYear();
        });

        binding.layoutCalendar.right.setOnClickListener(view -> {
            position++;
            setMonthYear();
        });

        String dateToday = appointmentDateViewModel.getFormattedDateToday();
        binding.date.setText(dateToday);
        // Clearing the slot means confirm is rejected until the user taps a slot on this screen,
        // even if the shared view model kept one from before.
        appointmentDateViewModel.setSelectedSlot(null);

        // The lambda's position parameter is the grid index and shadows the month-offset field.
        // The adapter highlights the tapped cell, and the slot is stored as the booking choice.
        binding.gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (binding.gridView.getAdapter() != null)
                ((TimeSlotAdapter) binding.gridView.getAdapter()).setSelectedPosition(position);
            final Slots.Slot slot = (Slots.Slot) parent.getItemAtPosition(position);
            appointmentDateViewModel.setSelectedSlot(slot);
            String dateTime = appointmentDateViewModel.getFormattedDate();
            binding.date.setText(dateTime);

            // The time row shows only for slots that have a start time, so the date line can show
            // without a time.
            if (slot.fromTime != null) {
                binding.view.setVisibility(View.VISIBLE);
                binding.time.setText(slot.fromTime);
            } else
                binding.view.setVisibility(View.GONE);

        });
    }

    /**
     * setConsultType checks a radio button, which fires the mode listener and starts the slot and
     * service downloads. The observers are attached first so their LiveData is watched by the view
     * lifecycle. The calendar is built last, which resets the month offset to 0.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPatientAndDoctorDetails();
        addParameterDetailObserver();
        addPatientOpVisitObserver();
        addServiceListObserver();
        addTimeSlotObserver();
        setConsultType();
        SelviLinApplication.getInstance().getFirebaseAnalytics().setCurrentScreen(requireActivity(), "OPD Appointment Date", null);
        setCustomCalendar();
    }

    private void setPatientAndDoctorDetails() {
        // Labels are filled from the current user, doctor and hospital fields, so they follow
        // whichever patient or hospital is current.
        UserViewModel userViewModel = new UserViewModel(user);
        binding.username.setText(userViewModel.getName());
        DoctorViewModel doctorViewModel = new DoctorViewModel(doctor);
        binding.doctorName.setText(doctorViewModel.getName());
        binding.doctorDesignation.setText(doctorViewModel.getDesignation());
        binding.hospitalDropDown.tvSelectedHospital.setText(this.hospital.getDescription());
    }

    private void setPatientAndDoctorDetailsFromChangeProfile() {
        UserViewModel userViewModel = new UserViewModel(user);
        binding.username.setText(userViewModel.getName());
        DoctorViewModel doctorViewModel = new DoctorViewModel(doctor);
        binding.doctorName.setText(doctorViewModel.getName());
        binding.doctorDesignation.setText(doctorViewModel.getDesignation());
        binding.hospitalDropDown.tvSelectedHospital.setText(this.hospital.getDescription());
    }

    /**
     * Two parameter codes are matched case-insensitively: "PR" sets the sponsor id and
     * "DefaultOPDCategoryID" sets the bill category. findAny keeps one match if a code repeats. A
     * missing code leaves the view model's value unchanged.
     */
    private void addParameterDetailObserver() {
        configViewModel.getParameterDetails().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    handleProgressBar(true);
                    break;
                case SUCCESS:
                    ParameterDetail pr = result.getData()
                            .stream()
                            .filter(parameterDetail -> "PR".equalsIgnoreCase(parameterDetail.getParameterCode()))
                            .findAny()
                            .orElse(null);
                    ParameterDetail defaultOPDCategory = result.getData()
                            .stream()
                            .filter(parameterDetail -> "DefaultOPDCategoryID".equalsIgnoreCase(parameterDetail.getParameterCode()))
                            .findAny()
                            .orElse(null);

                    // The parameter value must be a decimal integer string, or Integer.parseInt
                    // throws NumberFormatException.
                    if (pr != null)
                        appointmentDateViewModel.setSponsorId(Integer.parseInt(pr.getParameterValue()));

                    if (defaultOPDCategory != null)
                        appointmentDateViewModel.setBillCategoryId(Integer.parseInt(defaultOPDCategory.getParameterValue()));
                    handleProgressBar(false);
                    break;
                case ERROR:
                    handleProgressBar(false);
                    Utility.showSnackbar(binding.getRoot(), "Error");
                    break;
            }
        });
    }

    private void addPatientOpVisitObserver() {
        appointmentDateViewModel.getPatientOpVisits().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    handleProgressBar(true);
                    break;
                case SUCCESS:

                    // Only the first OP-visit record is kept. A successful result is expected to
                    // hold at least one entry, or get(0) throws.
                    appointmentDateViewModel.setPatientOpVisit(result.getData().get(0));
                    handleProgressBar(false);
                    break;
                case ERROR:
                    handleProgressBar(false);
                    break;
            }
        });
    }

    /**
     * Each service whose visit-type name contains Constants.VC_CONSULT_1 overwrites serviceId, so
     * the last match wins. With no match, serviceId keeps its earlier value, which starts at 0.
     */
    private void addServiceListObserver() {
        appointmentDateViewModel.getServiceList().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case ERROR:
                    handleProgressBar(false);
                    break;
                case SUCCESS:
                    handleProgressBar(false);
                    for (VisitService visitService : result.getData()) {
                        if (visitService.getVisitTypeName().contains(Constants.VC_CONSULT_1))
                            serviceId = visitService.getServiceId();
                    }

                    // For a new booking the virtual-consult option shows only when a virtual
                    // service exists, and OP visits are fetched with that service id in virtual
                    // mode or 0 in hospital mode. A reschedule uses the fixed consult type through
                    // callPatientOpVisitApi.
                    if (!isAppointmentReschedule) {
                        if (serviceId > 0)
                            binding.virtualConsult.setVisibility(View.VISIBLE);
                        else
                            binding.virtualConsult.setVisibility(View.GONE);
                        if (isVc) {
                            appointmentDateViewModel.downloadPatientOPVisits(serviceId);
                        } else {
                            appointmentDateViewModel.downloadPatientOPVisits(0);
                        }
                    } else
                        callPatientOpVisitApi();
                    break;
                case LOADING:
                    handleProgressBar(true);
                    break;
            }
        });
    }

    /**
     * Consult type 1 requests OP visits with the virtual-consult service id, and 2 requests them
     * with 0. Any other value, such as the default 0 when no type was passed, requests nothing.
     */
    private void callPatientOpVisitApi() {
        switch (consultType) {
            case 1:
                appointmentDateViewModel.downloadPatientOPVisits(serviceId);
                break;
            case 2:
                appointmentDateViewModel.downloadPatientOPVisits(0);
                break;
        }
    }

    private void handleProgressBar(boolean status) {
        binding.progressBar.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    /**
     * Every new slot list clears the stored slot, because the old choice may not be in the new
     * list.
     */
    private void addTimeSlotObserver() {
        appointmentDateViewModel.getTimeSlotList().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case SUCCESS:
                    appointmentDateViewModel.setSelectedSlot(null);
                    if (result.getData().isEmpty()) {
                        emptyData();
                    } else {
                        binding.slotProgressBar.setVisibility(View.GONE);
                        binding.selectTimeSlot.setVisibility(View.VISIBLE);
                        binding.gridView.setVisibility(View.VISIBLE);
                        binding.confirmBtn.setVisibility(View.VISIBLE);
                        binding.btnReplan.setVisibility(View.VISIBLE);
                        binding.location.setText(prefs.getHospital().getDescription());
                        // Slots are flagged first and then dropped, so the grid never lists a slot
                        // flagged as past. If all slots are dropped, the grid is empty but the
                        // empty-state view stays hidden.
                        List<Slots.Slot> slotList = markPastSlots(result.getData());
                        TimeSlotAdapter adapter = new TimeSlotAdapter(requireActivity(), filterPastSlots(slotList));
                        binding.gridView.setAdapter(adapter);
                    }
                    break;
                case LOADING:
                    binding.timeSlotEmptyView.setVisibility(View.GONE);
                    binding.selectTimeSlot.setVisibility(View.GONE);
                    binding.gridView.setVisibility(View.GONE);
                    binding.btnRequestAssistance.setVisibility(View.GONE);
                    binding.slotProgressBar.setVisibility(View.VISIBLE);
                    break;
                case ERROR:
                    emptyData();
                    break;
            }
        });
    }

    /**
     * Shared by an empty slot list, a slot download error and the no-schedule case. It shows the
     * empty message and the request-assistance button, which dials the hospital contact number,
     * and hides confirm and replan.
     */
    private void emptyData() {
        binding.selectTimeSlot.setVisibility(View.GONE);
        binding.timeSlotEmptyView.setVisibility(View.VISIBLE);
        binding.btnRequestAssistance.setVisibility(View.VISIBLE);
        binding.confirmBtn.setVisibility(View.GONE);
        binding.btnReplan.setVisibility(View.GONE);
        binding.slotProgressBar.setVisibility(View.GONE);
    }

    /**
     * Keeps only slots whose past flag is false, in their original order. It relies on
     * markPastSlots having set the flags.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private List<Slots.Slot> filterPastSlots(List<Slots.Slot> slotList) {
        return slotList.stream().filter(slot -> !slot.getPastSlot()).collect(Collectors.toList());
    }

    // On today's date, slots starting within the next 30 minutes count as past.
    @RequiresApi(api = Build.VERSION_CODES.N)
    private List<Slots.Slot> markPastSlots(List<Slots.Slot> slotList) {
        // Slot times are parsed as "hh:mm a", 12-hour with an AM/PM marker in the default locale,
        // on the selected date. For example, on today at 10:00 the cutoff is 10:30, so "10:15 AM"
        // is flagged past and "10:45 AM" is not.
        Date selectedDate = appointmentDateViewModel.getSelectedDate();
        SimpleDateFormat dateReqFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String selectedDateStr = dateReqFormat.format(selectedDate);

        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault());
        Calendar currentCal = Calendar.getInstance();
        String todayDateStr = dateReqFormat.format(currentCal.getTime());

        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MINUTE, 30);
        // peek changes the slot objects in place, and the collected list holds those same objects.
        // A slot whose time fails to parse keeps its existing flag.
        return slotList.stream().peek(slot -> {
            try {
                Date startTime = timeFormat.parse(selectedDateStr + " " + slot.fromTime);
                Date xsd = cal.getTime();
                slot.setPastSlot(selectedDateStr.equalsIgnoreCase(todayDateStr) && startTime.before(xsd));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }).collect(Collectors.toList());
    }

    /**
     * Hospital visit maps to consult type 2 and virtual consult to 1, in both the field and the
     * view model. Slots reload only when the schedule may show and a date is already picked, and
     * services always reload.
     */
    private void setConsultType() {
        binding.modeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.hospital_visit:
                    consultType = 2;
                    appointmentDateViewModel.setConsultType(2);
                    if (checkSlotCondition()) {
                        if (appointmentDateViewModel.getSelectedDate() != null)
                            appointmentDateViewModel.downloadTimeSlots(appointmentDateViewModel.getSelectedDate(), hospital);
                    } else
                        emptyData();
                    appointmentDateViewModel.downloadServices();
                    // isVc is set after downloadServices is called. The service observer reads it
                    // when the service result is delivered.
                    isVc = false;
                    break;
                case R.id.virtual_consult:
                    consultType = 1;
                    appointmentDateViewModel.setConsultType(1);
                    if (checkSlotCondition()) {
                        if (appointmentDateViewModel.getSelectedDate() != null)
                            appointmentDateViewModel.downloadTimeSlots(appointmentDateViewModel.getSelectedDate(), hospital);
                    } else
                        emptyData();
                    appointmentDateViewModel.downloadServices();
                    isVc = true;
                    break;

            }
        });


        // When rescheduling, the mode is locked to the original type by disabling the other radio,
        // and the hospital and patient cannot be changed. check() fires the listener above, which
        // starts the first downloads.
        if (isAppointmentReschedule) {
            binding.hospitalDropDown.ivSelection.setVisibility(View.INVISIBLE);
            binding.tvChange.setVisibility(View.GONE);

            switch (consultType) {
                case 1:
                    binding.modeRadioGroup.check(R.id.virtual_consult);
                    binding.modeRadioGroup.findViewById(R.id.hospital_visit).setEnabled(false);
                    break;
                case 2:
                    binding.modeRadioGroup.check(R.id.hospital_visit);
                    binding.modeRadioGroup.findViewById(R.id.virtual_consult).setEnabled(false);
                    break;
            }
        } else {
            switch (consultType) {
                case 1:
                    binding.modeRadioGroup.check(R.id.virtual_consult);
                    break;
                case 2:
                    binding.modeRadioGroup.check(R.id.hospital_visit);
                    break;
            }
        }
    }

    /**
     * Slots may be loaded only when the doctor's schedule is displayable and either this is a new
     * booking or the appointment being rescheduled has a positive id.
     */
    private boolean checkSlotCondition() {
        if (doctor.getDisplaySchedule()) {
            if (appointment != null) {
                if (appointment.getId() > 0)
                    return true;
            } else
                return true;
        }
        return false;
    }

    /**
     * Always returns to the current month with offset 0. year is stored as the current year plus
     * one, which is the base setMonthYear's formula expects.
     */
    private void setCustomCalendar() {
        Calendar calendar = Calendar.getInstance();
        position = 0;
        year = calendar.get(Calendar.YEAR) + 1;
        month = calendar.get(Calendar.MONTH);
        setCalendarWeek();
        setMonthYear();
    }

    private void setMonthYear() {
        if (position > 0)
            binding.layoutCalendar.left.setVisibility(View.VISIBLE);
        else
            binding.layoutCalendar.left.setVisibility(View.INVISIBLE);
        // Example with month 10 (November): offset 1 is below 12 - 10 = 2, so it shows the current
        // year. Offset 2 falls in the second band and shows the next year. Offset 14 uses year - 1
        // + (10 + 14) / 12, which is two years ahead.
        int yearNum = (position < (12 - month)) ? year - 1 : (position < (24 - month)) ? year : year - 1 + (month + position) / 12;
        // The % applies to position before the add. With month 10 and offset 2 this gives 12,
        // which wraps to 0 (January). With offset 13 it gives 11 (December).
        int curMonth = month + position % 12;
        if (curMonth >= 12)
            curMonth = curMonth % 12;
        String monthName = CalenderUtil.getMonthAsString(curMonth) + " " + yearNum;
        binding.layoutCalendar.tvMonth.setText(monthName);
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date date = null;
        // The month number is made 1-based and padded to two digits so "dd-MM-yyyy" parses the
        // first day of the shown month.
        String month = (curMonth + 1) > 12 ? "1" : String.valueOf(curMonth + 1);
        if (month.length() == 1)
            month = "0" + month;
        try {
            date = dateFormat.parse("01-" + month + "-" + yearNum);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null)
            calendar.setTime(date);
        // DAY_OF_WEEK counts Sunday as 1, so firstDay is the 0-based weekday offset of day 1, with
        // Sunday as 0. It tells the day list how many leading cells to leave.
        int firstDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        setCalendarDaysAdapter(CalenderUtil.daysListForMonthYear(CalenderUtil.getMonthDays((curMonth + 1), yearNum), firstDay, (curMonth + 1), yearNum));

        // Paging months does not load slots. It only forces the empty state when no schedule may
        // be shown.
        if (!checkSlotCondition())
            emptyData();
    }

    private void setCalendarDaysAdapter(ArrayList<DatesData> list) {
        AppointmentCalendarDateAdapter ca = new AppointmentCalendarDateAdapter(requireActivity(), list, horizontalCalendarListener);
        binding.layoutCalendar.calenderMonth.setAdapter(ca);
    }

    /**
     * A picked day becomes the booking date, and its slots load if allowed. The time label is
     * blanked because the old slot is replaced once new slots arrive. OP visits are fetched again
     * for the current consult type.
     */
    private final HorizontalCalendarListener horizontalCalendarListener = new HorizontalCalendarListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onDateSelected(Date day, int colour) {
            appointmentDateViewModel.setSelectedDate(day);
            if (checkSlotCondition())
                appointmentDateViewModel.downloadTimeSlots(day, hospital);
            else
                emptyData();
            binding.date.setText(appointmentDateViewModel.getFormattedDate());
            binding.time.setText("");

            callPatientOpVisitApi();
        }
    };

    /**
     * Weekday headers come from the string array resource, one grid cell per entry.
     */
    private void setCalendarWeek() {
        String[] arr = getResources().getStringArray(R.array.weeks);
        ArrayAdapter calendarWeek = new ArrayAdapter(requireActivity(), R.layout.calender_week_header, arr);
        binding.layoutCalendar.calendarWeekHeader.setAdapter(calendarWeek);
    }

    /**
     * The patient picker needs a network connection and reports its choice back through
     * onDependentChanged. Confirm needs a selected slot and no error message on the loaded OP
     * visit.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvChange:
                if (!Network.isConnected(requireActivity()))
                    Utility.showSnackbar(binding.getRoot());
                else
                    DependentListFragment.newInstance(this, "Select Patient", user.getId()).show(requireActivity().getSupportFragmentManager(), "");
                break;

            case R.id.confirm_btn:
                if (appointmentDateViewModel.getSelectedSlot() == null)
                    Utility.showAlert(requireActivity(), "Please select a slot to proceed");
                else if (appointmentDateViewModel.getPatientOpVisit() != null && appointmentDateViewModel.getPatientOpVisit().getErrorMsg() != null)
                    Utility.showAlert(requireActivity(), "This service is unavailable. Please try again later");
                else {
                    // Init runs again right before booking so the booking uses the patient,
                    // hospital and mode current now, such as a dependent picked after the screen
                    // opened.
                    appointmentDateViewModel.init(doctor, hospital, user, consultType, isAppointmentReschedule);
                    appointmentDateViewModel.bookAppointment();
                    addAppointmentObserver();
                }
                break;
        }
    }

    /**
     * Earlier observers are removed first, so pressing confirm several times does not stack
     * handlers on the same status LiveData.
     */
    private void addAppointmentObserver() {
        appointmentDateViewModel.getAppointmentStatus().removeObservers(getViewLifecycleOwner());
        appointmentDateViewModel.getAppointmentStatus().observe(getViewLifecycleOwner(), result -> {
            // Deliveries are skipped while the view lifecycle is exactly STARTED. LiveData only
            // dispatches to STARTED or RESUMED owners, so the handled results are those arriving
            // while RESUMED.
            if (getViewLifecycleOwner().getLifecycle().getCurrentState() != Lifecycle.State.STARTED) {
                switch (result.getStatus()) {
                    case SUCCESS:
                        // A reschedule only needs the confirmation dialog. A new booking goes to
                        // payment details unless it is a virtual consult whose amount is 0, which
                        // is reported as not placed.
                        if (isAppointmentReschedule) {
                            Utility.showAppointmentConfirmationAlert(requireActivity(), result.getData(), view -> onAppointmentConfirm(result.getData()));
                        } else {
                            if (result.getData() != null && result.getData().getAmount() == 0 && consultType == 1) {
                                Utility.showAlert(requireActivity(), getString(R.string.consultation_could_not_be_placed));
                            } else {
                                bookAppointmentListener.onShowPaymentDetails(doctor, user, hospital, isAppointmentReschedule, result.getData());
                            }
                        }

                        handleProgressBar(false);
                        break;
                    case ERROR:
                        handleProgressBar(false);
                        // The error alert uses the throwable's message, so an ERROR result must
                        // carry a throwable.
                        Utility.showAlert(requireActivity(), result.getThrowable().getMessage());
                        break;
                    case LOADING:
                        handleProgressBar(true);
                        break;
                }
            }
        });
    }

    /**
     * The same bundle serves two events: the first logs only the schedule date. The second adds
     * service, doctor, patient and appointment id, and overwrites the date key with the start
     * time. Afterwards the host shows the appointment list.
     */
    private void onAppointmentConfirm(AppointmentStatus appointmentStatus) {
        Bundle bundle = new Bundle();
        bundle.putString("Date_And_Time_Selected", appointmentStatus.getScheduleDate());
        SelviLinApplication.getInstance().getFirebaseAnalytics().logEvent("Date_and_Time_Selected",bundle);
        bundle.putString("Speciality_Name", appointmentStatus.getServiceName());
        bundle.putString("Doctor_Selected", appointmentStatus.getDoctorName());
        bundle.putString("Relative_Name", appointmentStatus.getPatientName());
        bundle.putInt("Appointment_ID", appointmentStatus.getAppointmentId());
        bundle.putString("Date_And_Time_Selected", appointmentStatus.getStartTime());
        SelviLinApplication.getInstance().getFirebaseAnalytics().logEvent("Appointment_Scheduled",bundle);
        bookAppointmentListener.showAppointmentList();
    }

    /**
     * Only the labels are refreshed. The view model sees the new patient at the next init, which
     * runs on confirm or hospital change.
     */
    @Override
    public void onDependentChanged(User dependent) {
        this.user = dependent;
        setPatientAndDoctorDetailsFromChangeProfile();
    }

    /**
     * A session change resets the patient to the new session's primary user, dropping any chosen
     * dependent.
     */
    @Override
    public void onSessionChange(final Session session) {
        this.user = session.getPrimaryUser();
        setPatientAndDoctorDetailsFromChangeProfile();
    }

    /**
     * Undoes the observer registration from onCreate so the singleton session manager no longer
     * calls back into a detached fragment.
     */
    @Override
    public void onDetach() {
        SessionManager.getInstance().unRegisterObserver(this);
        super.onDetach();
    }

    @Override
    public void loadHospitalSelectionDialog() {
        super.loadHospitalSelectionDialog();
    }

    /**
     * The hospital is also saved to preferences, which the location label and later screens read.
     * The slot is cleared and init runs again before slots, parameter details and services reload
     * for that hospital.
     */
    @Override
    public void onHospitalSelected(Hospital hospital) {
        this.hospital = hospital;
        prefs.setHospital(hospital);
        appointmentDateViewModel.setSelectedSlot(null);
        appointmentDateViewModel.init(doctor, hospital, user, consultType, isAppointmentReschedule);
        if (checkSlotCondition() && appointmentDateViewModel.getSelectedDate() != null)
            appointmentDateViewModel.downloadTimeSlots(appointmentDateViewModel.getSelectedDate(), hospital);
        configViewModel.downloadParameterDetails(hospital.getId());
        appointmentDateViewModel.downloadServices();
        handleProgressBar(false);
        binding.hospitalDropDown.tvSelectedHospital.setText(this.hospital.getDescription());
        // The calendar returns to the current month, but the view model's selected date stays as
        // it was.
        setCustomCalendar();
    }

    @Override
    public void onMapSelected(Hospital hospital) {

    }
}
