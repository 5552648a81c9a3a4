/*
 * Shows a month-by-month booking calendar for one test or health package at a hospital, and books
 * the chosen day through PackageCalendarViewModel. newInstance packs the item, the hospital and
 * the booking flags into the arguments. onCreateView reads them, builds the view model with this
 * fragment as its CalenderListener, and asks it for time slots for the item's hospital and test
 * ids. The onCalender callback sets the first and last bookable day, and setMonthYear then draws
 * one month at a time from the shared fields month, year, position and the start and end bounds. A
 * day tap or an adapter rebuild stores the date in the view model, and the confirm button books it
 * and hands the result to the host activity's BookAppointmentListener.
 */
package com.welleren.vcpatient.preventive.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.session.SessionObserver;
import com.welleren.vcpatient.account.view.DependentListFragment;
import com.welleren.vcpatient.appointment.model.AppointmentStatus;
import com.welleren.vcpatient.callbacks.BookAppointmentListener;
import com.welleren.vcpatient.callbacks.HorizontalCalendarListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;
import com.welleren.vcpatient.databinding.FragmentPackageCalendarBinding;
import com.welleren.vcpatient.doctor.model.DatesData;
import com.welleren.vcpatient.doctor.view.adapter.AppointmentCalendarDateAdapter;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.preventive.model.CheckupItem;
import com.welleren.vcpatient.preventive.model.TestItem;
import com.welleren.vcpatient.preventive.view.adapter.PackageInclusionListAdapter;
import com.welleren.vcpatient.preventive.viewmodel.PackageCalendarViewModel;
import com.welleren.vcpatient.utils.CalenderUtil;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.Network;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.Utility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One object handles button clicks, dependent-picker results, session changes and the view model's
 * calendar callback, and all of them act on the same binding and view model.
 */
public class PackageCalendarFragment extends BaseFragment implements View.OnClickListener,
        DependentListFragment.OnDependentChangeListener,
        SessionObserver,
        PackageCalendarViewModel.CalenderListener {
    /**
     * Set in onCreateView. Every later callback reads it, so none of them may run before the view
     * exists.
     */
    private FragmentPackageCalendarBinding binding;
    private String specialityId;
    private Boolean isHomeCareBooking;
    private BookAppointmentListener bookAppointmentListener;
    /**
     * Item read from the "Checkup_item" argument. Its title, ids, emergency number and features
     * drive analytics, slot download, dialing and the inclusions dialog.
     */
    private TestItem testItem;
    private int currentYear = 0;
    /**
     * Zero-based month of the first bookable month, set in onCalender.
     */
    private int month = 0;
    /**
     * Year of the first bookable month, plus one once onCalender has run, because setMonthYear
     * subtracts it back.
     */
    private int year = 0;
    /**
     * Number of months paged forward from the first bookable month. The arrows change it and
     * onCalender resets it to 0.
     */
    private int position = 0;
    public static String selectedCurrMonth;
    /**
     * Label of the first bookable month, built with CalenderUtil.getMonthAsString plus a space and
     * the year, so it can be compared with other labels built the same way.
     */
    String startMonthYear = "";
    /**
     * Label of the last bookable month. When the month title equals it, the right arrow is hidden.
     */
    String endMonthYear = "";
    /**
     * Day of month of the first bookable day. It is passed as the lower bound only when the first
     * month is drawn.
     */
    int startDate = 0;
    /**
     * Day of month of the last bookable day. It is passed as the upper bound only when the last
     * month is drawn.
     */
    int endDate = 0;
    private String SelectedDate;
    private Hospital hospital;
    private Boolean isTestBook;
    private CheckupItem checkupItem;
    /**
     * Analytics parameters, created in onCreateView and reused for each logEvent call. Keys put
     * earlier, such as Category_Selected, are sent again with later events.
     */
    private Bundle params;
    /**
     * Host context saved in onAttach. Glide and the error dialog builder use it.
     */
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * The keys written here must match the ones onCreateView reads. Both the item and the hospital
     * are dereferenced there at once, so neither may be null.
     */
    public static Fragment newInstance(TestItem checkupItem, boolean isTestbook, Hospital hospital,boolean isHomeCare) {
        Fragment fragment = new PackageCalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("Checkup_item", checkupItem);
        bundle.putParcelable("hospital", hospital);
        bundle.putBoolean("IS_TEST_BOOK", isTestbook);
        bundle.putBoolean("IS_HOME_CARE_BOOK", isHomeCare);
        bundle.putBoolean("IS_HOME_CARE_BOOK", isHomeCare);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionManager.getInstance().registerObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflates without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = FragmentPackageCalendarBinding.inflate(inflater, container, false);
        binding.confirmBtn.setOnClickListener(this);
        binding.editPackage.setOnClickListener(this);
        binding.tvChange.setOnClickListener(this);
        binding.cancelBtn.setOnClickListener(this);
        binding.layout.setOnClickListener(this);
        params = new Bundle();
        // requireArguments throws if newInstance was bypassed and no arguments were set.
        isTestBook = requireArguments().getBoolean("IS_TEST_BOOK");
        isHomeCareBooking = requireArguments().getBoolean("IS_HOME_CARE_BOOK");
        testItem = requireArguments().getParcelable("Checkup_item");
        Log.e("testitem","id"+ testItem.getHospital_id()+testItem.getId());
        hospital = requireArguments().getParcelable("hospital");
        Log.e("image","image"+hospital.image);
        Glide.with(context).load(hospital.image).into(binding.healthPackage.imageView);
        // Passing this fragment as the listener is what routes the view model's onCalender
        // callback back to it.
        PackageCalendarViewModel packageCalendarViewModel = new PackageCalendarViewModel(testItem, hospital, getActivity(), this);
        binding.setViewModel(packageCalendarViewModel);
        // Applies the binding now, so the view model's values are on screen before the first
        // frame.
        binding.executePendingBindings();
        binding.requestcallback.setOnClickListener(this);

        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, 30);
        Date thirtyDaysLater = calendar.getTime();

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        String todayDate = dateFormat.format(date);
        String thirtyDaysLaterDate = dateFormat.format(thirtyDaysLater);

        String startDate = todayDate;
        String endDate = thirtyDaysLaterDate;

        // Convert the start and end dates to a list of dates
        List<Date> datelist = new ArrayList<>();
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Date startDate1 = null;
        try {
            startDate1 = dateFormat1.parse(startDate);
        }catch (ParseException e){
            e.printStackTrace();
        }
        Date endDate1 = null;
        try {
            endDate1 = dateFormat1.parse(endDate);
        }catch (ParseException e){
            e.printStackTrace();
        }

        final long interval = 1000 * 60 * 60 * 24; // 1 day in milliseconds
        long endTime = endDate1.getTime();
        long curTime = startDate1.getTime();
        while (curTime <= endTime) {
            datelist.add(new Date(curTime));
            curTime += interval;
        }
        for(int i=0;i<datelist.size();i++){
            Date lDate = datelist.get(i);
            String ds = dateFormat1.format(lDate);
        }
        Map<String, String> dateMap = new HashMap<>();

        ArrayList<String> dates = new ArrayList<>();
        dates.add("date1");
        dates.add("date2");
        dates.add("date3");
        dates.add("date4");

        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        Calendar mCalendar= Calendar.getInstance();
        int CurrentMonth=mCalendar.get(Calendar.MONTH);
        mCalendar.set(Calendar.MONTH,CurrentMonth);
        int maxDaysforCurrentmonth=mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dateMap.put(simpleDateFormat.format(mCalendar.getTime()),"date1");

        for (int i = 1; i < 3; i++) {
            mCalendar.add(Calendar.DAY_OF_YEAR,1);
            dateMap.put(simpleDateFormat.format(mCalendar.getTime()),dates.get(i));
        }
        // Both ids come from the item, so the slot request targets the hospital stored on the item
        // rather than the hospital argument.
        String hospitalId = testItem.getHospital_id();
        String testId = testItem.getId();
        binding.getViewModel().downloadTimeSlotsfortest(hospitalId,testId);
        return binding.getRoot();

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host activity must implement BookAppointmentListener, or this cast throws
        // ClassCastException.
        bookAppointmentListener = (BookAppointmentListener) getActivity();
        params.putString("Category_Selected", testItem.getTitle());
        SelviLinApplication.getInstance().getFirebaseAnalytics().logEvent("Test_Category_Selected", params);
        SessionManager sessionManager = SessionManager.getInstance();
        // A booking user is set only for a logged-in session. The edit and change clicks read it,
        // so before login they have no user to show.
        if (sessionManager.isLoggedIn()) {
            Session session = sessionManager.getSession();
            binding.getViewModel().setUserViewModel(new UserViewModel(session.getAccount().getPrimaryUser()));
        }

        binding.layoutname.setOnClickListener(v -> {
        });


        // Invisible views receive no clicks. Because setMonthYear hides the left arrow at position
        // 0 and the right arrow on the last month, paging stays inside the bookable range.
        binding.layoutCalendar.left.setOnClickListener(v -> {
            --position;
            setMonthYear();
        });
        binding.layoutCalendar.right.setOnClickListener(v -> {
            ++position;
            setMonthYear();
        });
        setShowPackageListListener();
    }




    @Override
    public void onClick(View view) {
        // One listener serves every clickable view, and the view id picks the action.
        switch (view.getId()) {
            case R.id.cancel_btn: {
                TestItem item = binding.getViewModel().getTestItem();
                // The emergency number is taken from the view model's item first, then from the
                // argument item. If it is still empty, the stored hospital's contact number is
                // used, and nothing is dialed when no number is found.
                String mobile = (item != null) ? item.hospital_emergency_number : testItem.hospital_emergency_number;
                if ((mobile == null || mobile.isEmpty()) && prefs.getHospital() != null) mobile = prefs.getHospital().getEmergencyContactNo();
                if (mobile != null) callActionDial(mobile);
                break;
            }
            case R.id.confirm_btn: {
                // Two values must both be set: the shown date label and the view model's date
                // string. Otherwise the user is asked to pick a date.
                if (!(binding.date.getText().equals("")) && !TextUtils.isEmpty(binding.getViewModel().getDate()))
                    confirmCalendarDate();
                else {
                    Utility.showAlert(getActivity(), "Please select Start Date");
                }
                break;
            }

            case R.id.edit_package:
            case R.id.tvChange: {
                // Opening the picker needs the network, so without it a snackbar appears and the
                // switch returns early.
                if (!Network.isConnected(getActivity())) {
                    Utility.showSnackbar(binding.getRoot());
                    return;
                }
                // This needs a user view model. Only onActivityCreated when logged in,
                // onDependentChanged and onSessionChange set one.
                User user = binding.getViewModel().getUserViewModel().getUser();
                // This fragment is passed to the picker as its OnDependentChangeListener, along
                // with the current user's id as a string. The chosen person comes back through
                // onDependentChanged.
                DependentListFragment.newInstance(this, getString(R.string.book_appointment_for), String.valueOf(user.getId())).show(requireActivity().getSupportFragmentManager(), "package");

                break;
            }
            case R.id.request_btn:
            case R.id.requestcallback:
            {
                if(isTestBook)
                    requestCallback(testItem.getTitle());
                else
                    requestCallback(testItem.getTitle());
                break;
            }

        }
    }



    /**
     * The checks run in order: network, then login, then the booking type. Only a test booking
     * triggers the view model's bookTest call.
     */
    private void confirmCalendarDate() {
        if (!Network.isConnected(getActivity())) {
            Utility.showSnackbar(binding.getRoot());
            return;
        }
        if (!SessionManager.getInstance().isLoggedIn()) {
            Utility.showLoginAlert(getActivity());
        } else if (isTestBook) {
            binding.getViewModel().bookTest(new PackageCalendarViewModel.HealthPackageDateListener() {
                @Override
                public void onDateConfirmed(TestItem item, Date selectedDate, AppointmentStatus appointmentStatus, User user) {
                    // Adds Date and TimeSlot next to the Category_Selected key already in params,
                    // so the event carries all three.
                    params.putString("Date", String.valueOf(selectedDate));
                    params.putString("TimeSlot", item.getTime());
                    SelviLinApplication.getInstance().getFirebaseAnalytics().logEvent("Test_Date_and_Time_Selected", params);
                    String title = requireArguments().getString("tool_bar_title");
                    // The booking is confirmed on screen; it is paid from My Packages.
                    bookAppointmentListener.onPayForAppointment(appointmentStatus, selectedDate, true);
                }

                @Override
                public void onError(String error) {
                    // The error can come back after the fragment has left its activity. Without
                    // this guard the dialog would be built for a window that no longer exists.
                    if (getActivity() == null) return;
                    showErrorDialogMessage(error);
                }
            });
        }
    }

    /**
     * The dialog cannot be cancelled with Back or an outside touch, so only the Dismiss button
     * closes it.
     */
    private void showErrorDialogMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("Dismiss", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onDependentChanged(User user) {
        binding.getViewModel().setUserViewModel(new UserViewModel(user));
    }

    @Override
    public void onSessionChange(Session session) {
        //If session has change, just follow
        binding.getViewModel().setUserViewModel(new UserViewModel(session.getAccount().getPrimaryUser()));
        // When not editing, the edit click goes to the onClick case that opens the dependent
        // picker for the new session.
        if (!prefs.getIsFromEdit()) {
            // performClick runs onClick synchronously, so the network check and the dependent
            // picker apply here just as for a tap.
            binding.editPackage.performClick();
        }
    }

    public void setDate(int daySelected, int monthSelected, int yearSelected) {
        // This builds a day/month/year string. The parse reads monthSelected as a month from 1 to
        // 12, so setDate(5, 3, y) means 5 March. Single-digit months still parse, and out-of-range
        // values roll over because SimpleDateFormat is lenient by default. A failed parse leaves
        // both the label and the view model unchanged.
        String dateselected = daySelected + "/" + monthSelected + "/" + yearSelected;
        // The label pattern has no comma and no year, unlike the labels the day listener and the
        // adapter rebuild write.
        DateFormat dateFormat = new SimpleDateFormat("EEE d MMM", Locale.getDefault());
        DateFormat dateFormat1 = new SimpleDateFormat("d/MM/yyyy", Locale.getDefault());
        Date dateselected1;
        try {
            dateselected1 = dateFormat1.parse(dateselected);
            binding.date.setText(dateFormat.format(dateselected1));
            // Parses the same string again, so the stored Date is midnight of the chosen day.
            binding.getViewModel().setDate(dateFormat1.parse(dateselected));
        } catch (ParseException ignore) {
        }
    }

    @Override
    public void onDetach() {
        // Unregisters before the superclass detaches, matching the registration made in onCreate.
        SessionManager.getInstance().unRegisterObserver(this);
        super.onDetach();
    }
    private void requestCallback(String diff) {
        // A caller who is not logged in gets the login prompt and nothing else.
        if (!SessionManager.getInstance().isLoggedIn()) {
            Utility.showLoginAlert(getActivity());
            return;
        }
        else if(isTestBook){
            testItem.getId();
        }else {
            testItem.getId();
        }
    }
    private void setMonthYear() {
        // Left is hidden at position 0 so the user cannot page before the first bookable month.
        if (position > 0)
            binding.layoutCalendar.left.setVisibility(View.VISIBLE);
        else binding.layoutCalendar.left.setVisibility(View.INVISIBLE);
        int miter = 0;
        int mYear = year;
        // position counts months from the first bookable month, and year was raised by one in
        // onCalender, so months before the next January use year - 1 and months from the second
        // January on use year + 1. With month 10 and start year Y (stored as Y + 1), position 2
        // gives mMonth 0 and year Y + 1, and position 14 gives mMonth 0 and year Y + 2; each further
        // 12 positions add one more year.
        if (position < (12 - this.month))
            mYear = this.year - 1;
        else if (position >= (24 - this.month)) mYear = this.year - 1 + (this.month + position) / 12;
        // Adds the offset within a year to the start month. For example, month 9 with position 4
        // gives 13, which wraps to 1.
        int mMonth = this.month + (position % 12);
        if (mMonth >= 12) {
            mMonth = mMonth % 12;
        }
        String text = CalenderUtil.getMonthAsString(mMonth) + " " + mYear;
        binding.layoutCalendar.tvMonth.setText(text);
        // The comparison works because the title and endMonthYear are built with the same
        // CalenderUtil label and year.
        if (binding.layoutCalendar.tvMonth.getText().toString().equalsIgnoreCase(endMonthYear)) {
            binding.layoutCalendar.right.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutCalendar.right.setVisibility(View.VISIBLE);
            // miter marks that the right arrow is shown. It separates the first month from the
            // last month in the adapter choice below.
            miter = 1;
        }
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        // CalenderUtil is given a month from 1 to 12, while mMonth is zero-based.
        int month = mMonth + 1;
        if (month > 12) month = 1;
        String monthS = month + "";
        // Pads to two digits so the string fits the dd-MM-yyyy pattern below. For example, 3
        // becomes 03.
        if ((String.valueOf(month)).length() == 1) {
            monthS = "0" + monthS;
        }
        Date date = null;
        try {
            // First day of the month, used to find the weekday the month starts on
            date = sdf.parse("01" + "-" + monthS + "-" + mYear);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so this gives 0 for Sunday through 6 for
        // Saturday.
        int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int monthLength = CalenderUtil.getMonthDays(month, mYear);
        // The bounds passed depend on the month. If the range fits in one month, both the start
        // and end day are passed. A middle month, with both arrows shown, gets -1 for both. The
        // first month gets only startDate, and the last month gets only endDate. Example: a range
        // from 20 October Y to 10 January Y+1 gives October (20, -1), November and December (-1,
        // -1), and January (-1, 10).
        if (startMonthYear.equalsIgnoreCase(endMonthYear)) {
            setCalendarDaysAdapter(CalenderUtil.daysListForMonthYear(monthLength, firstDayOfWeek,
                    month, mYear, null, true, startDate, endDate));
        } else if (binding.layoutCalendar.right.getVisibility() == View.VISIBLE &&
                binding.layoutCalendar.left.getVisibility() == View.VISIBLE) {
            setCalendarDaysAdapter(CalenderUtil.daysListForMonthYear(monthLength, firstDayOfWeek,
                    month, mYear, null, true, -1, -1));
        } else if (miter == 1) {
            setCalendarDaysAdapter(CalenderUtil.daysListForMonthYear(monthLength, firstDayOfWeek,
                    month, mYear, null, true, startDate, -1));
        } else {
            setCalendarDaysAdapter(CalenderUtil.daysListForMonthYear(monthLength, firstDayOfWeek, month, mYear, null, true, -1, endDate));
        }
    }

    /**
     * The adapter calls this when a day is tapped. It shows the long label and stores the date in
     * the view model.
     */
    private final HorizontalCalendarListener listener = new HorizontalCalendarListener() {
        @Override
        public void onDateSelected(Date date, int position) {
            DateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault());
            DateFormat dateFormat1 = new SimpleDateFormat("d/MM/yyyy", Locale.getDefault());
            binding.date.setText(dateFormat.format(date));
            // Formatting and parsing back with d/MM/yyyy drops the time of day, so the view model
            // gets midnight of the tapped day.
            String formattedDate = dateFormat1.format(date);
            Date parsedDate = null;
            try {
                parsedDate = dateFormat1.parse(formattedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            binding.getViewModel().setDate(parsedDate);
        }
    };

    private void setCalendarDaysAdapter(ArrayList<DatesData> list) {
        // A new adapter is built for each month shown, so the day list and the selection state
        // start fresh.
        AppointmentCalendarDateAdapter adapter = new AppointmentCalendarDateAdapter(getActivity(), list, listener);
        binding.layoutCalendar.calenderMonth.setAdapter(adapter);
        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Date date1;
        try {
            // Each time the adapter is rebuilt, the view model date is reset to today, and the
            // shown date too when today is the first bookable day; otherwise the shown date is
            // cleared. Paging to another month clears any earlier pick.
            date1 = sdf.parse(DateUtils.getDate("dd/MM/yyyy"));
            DateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault());
            DateFormat dateFormat1 = new SimpleDateFormat("d/MM/yyyy", Locale.getDefault());
            LocalDate today = LocalDate.now();
            // Today counts as the first bookable day only when startDate equals today's day of
            // month and startMonthYear equals the label for today's month and year. onCalender
            // sets both when it moves a past start up to today.
            boolean todayBookable = startDate == today.getDayOfMonth()
                    && startMonthYear.equalsIgnoreCase(CalenderUtil.getMonthAsString(today.getMonthValue() - 1) + " " + today.getYear());
            binding.date.setText(todayBookable ? dateFormat.format(date1) : "");
            String formattedDate = dateFormat1.format(date1);
            Date parsedDate = null;
            try {
                parsedDate = dateFormat1.parse(formattedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            binding.getViewModel().setDate(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void setCalendarWeek() {
        // Fills the weekday header from the weeks string array. It uses one text view per entry
        // from calender_week_header.
        String[] week = getResources().getStringArray(R.array.weeks);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.calender_week_header, week);
        binding.layoutCalendar.calendarWeekHeader.setAdapter(adapter);
    }


    @Override
    public void onCalender(String startDate, String endDate) {
        Log.d("checkForStartEndDate ", " " + startDate + " " + endDate);
        Date startDateobj = null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        Calendar startDateCal = Calendar.getInstance();
        int startTempMonth = 0,
                startTempDate = 0,
                startTempYear = 0;
        try {
            startDateobj = formatter.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        startDateCal.setTime(startDateobj);
        startTempMonth = startDateCal.get(Calendar.MONTH);
        startTempDate = startDateCal.get(Calendar.DAY_OF_MONTH);
        startTempYear = startDateCal.get(Calendar.YEAR);
        // Converts to a 1-based month so it can be compared with LocalDate.getMonthValue.
        int startMonth = startTempMonth + 1;
        LocalDate ld = LocalDate.now();
        Log.e("currentdate", "date" + ld.getMonthValue() + "startmonth" + startMonth);
        // Each new range starts the calendar again on its first bookable month.
        position = 0;
        // A start day earlier than today, whether in this month, an earlier month or an earlier
        // year, is moved up to today. Past days can never be offered.
        if ((startMonth < ld.getMonthValue() && ld.getYear() == startTempYear) || startTempYear < ld.getYear()
                || (startMonth == ld.getMonthValue() && ld.getYear() == startTempYear && startTempDate < ld.getDayOfMonth())) {
            startDateCal.set(ld.getYear(), ld.getMonthValue() - 1, ld.getDayOfMonth());
            year = ld.getYear();
            month = ld.getMonthValue() - 1;
            this.startDate = ld.getDayOfMonth();
            startMonthYear = CalenderUtil.getMonthAsString(month) + " " + year;
        } else {
            startDateCal.set(startTempYear, startTempMonth, startTempDate);
            year = startTempYear;
            month = startTempMonth;
            this.startDate = startTempDate;
            startMonthYear = CalenderUtil.getMonthAsString(month) + " " + year;

        }

        Date endDateObj = null;

        Calendar endDateCal = Calendar.getInstance();
        // An empty end string makes the last bookable day 31 July of the year after the start
        // year, since month index 6 is July in Calendar. For example, a start in October Y gives
        // an end label of July Y+1 and endDate 31.
        if (endDate.equals("")) {
            endDateCal.set(year + 1, 6, 31);
            endMonthYear = CalenderUtil.getMonthAsString(6) + " " + (year + 1);
            this.endDate = 31;
        } else {
            try {
                // A non-empty end that fails to parse leaves endDateObj null, so the setTime call
                // below throws.
                endDateObj = formatter.parse(endDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            endDateCal.setTime(endDateObj);
            int endTempMonth = endDateCal.get(Calendar.MONTH);
            int endTempDate = endDateCal.get(Calendar.DAY_OF_MONTH);
            int endTempYear = endDateCal.get(Calendar.YEAR);
            endDateCal.set(endTempYear, endTempMonth, endTempDate);
            endMonthYear = CalenderUtil.getMonthAsString(endTempMonth) + " " + endTempYear;
            this.endDate = endTempDate;

        }
        // The weekday header is filled before the first month is drawn.
        setCalendarWeek();
        // setMonthYear() shows the year before the stored one for the first months
        year++;
        setMonthYear();
    }

    private void setShowPackageListListener() {
        // Only the show-list icon opens the inclusions dialog. The dialog needs the item and an
        // image URL.
        binding.healthPackage.ivShowPackageList.setOnClickListener(v -> {
            if (testItem != null) {
                Hospital hospital = this.hospital;
                // Falls back to the hospital saved in preferences, then to an empty image URL when
                // no hospital is found at all.
                if (hospital == null) {
                    hospital = new PreferenceManager(getActivity()).getHospital();
                }
                String imageUrl = hospital != null ? hospital.image : "";
                showPackageListInfo(
                        testItem,
                        imageUrl
                );
            }
        });
    }

    /**
     * The dialog appears only when the item has a feature list. Any exception while building it is
     * caught and printed, so a failure simply shows no dialog.
     */
    public void showPackageListInfo(TestItem packageItem, String image) {
        try {
            if (packageItem != null && packageItem.getFeatures() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                View viewShowSpecializationList = getActivity().getLayoutInflater().inflate(R.layout.custom_package_features, null);
                builder.setView(viewShowSpecializationList);
                List<String> specializationList = packageItem.getFeatures();
                AlertDialog alert = builder.create();
                // The views are looked up from the inflated layout's root, so the layout must
                // contain book, list_view_one, packager_header_one and image_view.
                Button btnBook = viewShowSpecializationList.getRootView().findViewById(R.id.book);

                RecyclerView recyclerView = viewShowSpecializationList.getRootView().findViewById(R.id.list_view_one);
                PackageInclusionListAdapter adapter = new PackageInclusionListAdapter(getActivity(), specializationList);
                recyclerView.setAdapter(adapter);


                TextView tvHeaderOne = viewShowSpecializationList.getRootView().findViewById(R.id.packager_header_one);
                tvHeaderOne.setText(packageItem.getTitle());
                SimpleDraweeView drawView = viewShowSpecializationList.getRootView().findViewById(R.id.image_view);
                Glide.with(context).load(image).into(drawView);

                // The Book button here only closes the dialog. Booking still goes through the
                // confirm button.
                btnBook.setOnClickListener(v -> {
                    alert.dismiss();
                });
                alert.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
