/*
 * Books a health checkup package: the user picks a day on a month calendar, then a time slot, then
 * confirms to create an order and open its payment summary. The package comes from the fragment
 * arguments, the hospital from preferences and the patient from the session. A view model built
 * from package and hospital loads the slots for a chosen date and holds that date. Choosing a day
 * fills dateBuilder and starts the slot load, and choosing a slot sets slotTime. Confirm needs
 * both before it posts a JSON order, and the patient can be swapped through a dependent picker.
 */
package com.welleren.vcpatient.health_checkup.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.view.DependentListFragment;
import com.welleren.vcpatient.callbacks.HorizontalCalendarListener;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;
import com.welleren.vcpatient.databinding.FragmentHealthPackageCalendarBinding;
import com.welleren.vcpatient.diagnostics.model.CreateOrderResponse;
import com.welleren.vcpatient.doctor.model.DatesData;
import com.welleren.vcpatient.doctor.view.adapter.AppointmentCalendarDateAdapter;
import com.welleren.vcpatient.health_checkup.home.adapter.HealthCheckUpTimeSlotAdapter;
import com.welleren.vcpatient.health_checkup.model.HealthCheckUpSlot;
import com.welleren.vcpatient.health_checkup.viewmodel.HealthCheckupCalendarViewModel;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.preventive.model.CheckupItem;
import com.welleren.vcpatient.utils.CalenderUtil;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.Network;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import retrofit2.Call;

public class HealthCheckupCalendarFragment extends BaseFragment implements View.OnClickListener, DependentListFragment.OnDependentChangeListener {

    private FragmentHealthPackageCalendarBinding binding;
    private CheckupItem checkupItem;
    private Hospital hospital;
    private User user;
    private HealthCheckupCalendarViewModel viewModel;

    /**
     * Holds the shown day label, such as weekday, day of month and month name followed by " | ".
     * It is rebuilt on each date pick and reused when a slot is picked, so the time is appended to
     * it.
     */
    private final StringBuilder dateBuilder = new StringBuilder();

    private int month = 0;      //Current Month
    private int year = 0;       //Current Year + 1
    /**
     * Offset in months from the current month for the shown page, changed by the arrows. The left
     * arrow is hidden at 0, so the calendar starts at the current month.
     */
    private int position = 0;

    private final List<HealthCheckUpSlot> timeSlots = new ArrayList<>();
    private HealthCheckUpTimeSlotAdapter adapter;
    /**
     * An empty string means no slot is chosen; confirm refuses to book while it is empty, and each
     * new slot load resets it.
     */
    private String slotTime = "";

    /**
     * The package travels as a Parcelable under "Checkup_item" and is read back in onCreate, so it
     * survives fragment re-creation.
     */
    public static Fragment newInstance(CheckupItem checkupItem) {
        Fragment fragment = new HealthCheckupCalendarFragment();
        Bundle args = new Bundle();
        args.putParcelable("Checkup_item", checkupItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            checkupItem = getArguments().getParcelable("Checkup_item");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        binding = FragmentHealthPackageCalendarBinding.inflate(inflater, container, false);
        // Hospital and primary patient are read each time the view is created; the patient can
        // later be replaced by onDependentChanged.
        hospital = prefs.getHospital();
        user = SessionManager.getInstance().getSession().getPrimaryUser();

        HealthCheckupCalendarViewModel.ViewModelFactory viewModelFactory = HealthCheckupCalendarViewModel.ViewModelFactory.Companion
                .getViewModelFactory(checkupItem, hospital);

        // Scoped to this fragment, so the same view model, and with it the loaded slots and chosen
        // date, is returned across configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(HealthCheckupCalendarViewModel.class);

        binding.confirmBtn.setOnClickListener(this);

        binding.btnRequestAssistance.setOnClickListener(this);
        // Each arrow moves one month and redraws the header and the day grid.
        binding.layoutCalendar.left.setOnClickListener(view -> {
            position--;
            setMonthYear();
        });
        binding.layoutCalendar.right.setOnClickListener(view -> {
            position++;
            setMonthYear();
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The calendar is drawn first, starting at offset 0; the patient card needs the hospital
        // and user set in onCreateView.
        setCustomCalendar();
        setPatientAndPackageInformation();

        // The adapter holds the same timeSlots list that the observer below clears and fills, so a
        // notify is enough to refresh the grid.
        adapter = new HealthCheckUpTimeSlotAdapter(requireActivity(), timeSlots);
        binding.gridView.setAdapter(adapter);

        // Picking a slot marks it, stores its raw time for the order and shows the chosen day
        // followed by the formatted time.
        binding.gridView.setOnItemClickListener((parent, view1, position, id) -> {
            adapter.setSelectedPosition(position);
            HealthCheckUpSlot slot = adapter.getItem(position);
            slotTime = slot.getTime();
            String stringDate = dateBuilder.toString() + Utility.getFormattedTimeSlots(slot.getTime());
            binding.patientCard.date.setText(stringDate);
            setPatientAndPackageInformation();
        });

        // LOADING empties the list, the selection and slotTime, so a slot from a previously chosen
        // date cannot be confirmed. SUCCESS appends the new slots. ERROR only hides the progress
        // bar and shows a toast.
        viewModel.getTimeSlots().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    this.timeSlots.clear();
                    adapter.reset();
                    slotTime = "";
                    binding.progressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    binding.progressBar.setVisibility(View.GONE);
                    timeSlots.addAll(result.getData().getSlots());
                    adapter.notifyDataSetChanged();
                    break;
                case ERROR:
                    binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    break;
            }
        });

    }

    /**
     * Refreshes the patient card from the current user field, so it follows a dependent change.
     * The card shows the actual price, while the order sends the discount price.
     */
    private void setPatientAndPackageInformation() {
        binding.patientCard.hospital.setText(hospital.getFacilityAddress());
        UserViewModel userViewModel = new UserViewModel(user);
        binding.patientCard.patientName.setText(userViewModel.getName());
        binding.patientCard.changeBtn.setOnClickListener(this);
        binding.patientCard.packageName.setText(checkupItem.getTitle());
        binding.patientCard.packageAmount.setText("INR " + Utility.showNumberwithComma(checkupItem.getActualPrice()));
    }

    /**
     * Resets to the current month. Calendar.MONTH is 0-based, and year is stored one ahead, as
     * setMonthYear expects.
     */
    private void setCustomCalendar() {
        Calendar mCal = Calendar.getInstance();
        position = 0;
        year = mCal.get(Calendar.YEAR) + 1;
        month = mCal.get(Calendar.MONTH);
        setCalendarWeek();
        setMonthYear();
    }

    private void setCalendarWeek() {
        String[] week = getResources().getStringArray(R.array.weeks);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.calender_week_header, week);
        binding.layoutCalendar.calendarWeekHeader.setAdapter(arrayAdapter);
    }


    /**
     * Turns month plus position into the page's month and year, sets the header, and rebuilds the
     * day grid starting on the right weekday.
     */
    private void setMonthYear() {
        if (position > 0) {
            binding.layoutCalendar.left.setVisibility(View.VISIBLE);
        } else {
            binding.layoutCalendar.left.setVisibility(View.INVISIBLE);
        }

        int monthPos;
        int yearPos;

        // % binds tighter than +, so only the offset is wrapped first; the sum can still reach 22.
        // Example: month 10, position 3 gives 13, wrapped below to 1.
        monthPos = month + position % 12;

        if (monthPos >= 12)
            monthPos = monthPos % 12;

        yearPos = year;

        // With month 10, position 1 is below 12 - 10 and stays in the current year (year - 1).
        // Position 3 falls in the next year (year), and from 24 - 10 = 14 on it falls in the year
        // after (year + 1); each further 12 positions add one more year.
        if (position < 12 - month) {
            yearPos = year - 1;
        } else if (position >= 24 - month) {
            yearPos = year - 1 + (month + position) / 12;
        }

        String running_month = CalenderUtil.getMonthAsString(monthPos) + " " + yearPos;

        binding.layoutCalendar.tvMonth.setText(running_month);

        Calendar calendar = Calendar.getInstance();
        // The first day of the target month is parsed only to learn which weekday the month starts
        // on.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

        // Converts the 0-based monthPos to the 1-based month the date string and CalenderUtil use;
        // for example, 1 becomes 2.
        int mont_next = monthPos + 1;

        if (mont_next > 12) {
            mont_next = 1;
        }

        String mon_s = "" + mont_next;

        // Zero-pads a single-digit month, so 2 becomes "02" and matches the dd-MM-yyyy pattern.
        if (String.valueOf(mont_next).length() == 1) {
            mon_s = "0" + mont_next;
        }

        Date date = null;
        try {
            date = simpleDateFormat.parse("01-" + mon_s + "-" + yearPos);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);

        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so after the shift Sunday gives 0 and
        // Saturday 6.
        int firstDay = calendar.get(Calendar.DAY_OF_WEEK);

        // -1 since the first day starts at 1 instead of 0
        firstDay = firstDay - 1;

        // Gets the month's length, the first-day offset and the 1-based month and year, and
        // returns the day cells for the grid.
        ArrayList<DatesData> dates = CalenderUtil.daysListForMonthYear(CalenderUtil.getMonthDays(mont_next, yearPos), firstDay, mont_next, yearPos, null, true, -1, -1);

        setCalendarDaysAdapter(dates);
    }

    /**
     * A new date adapter is made for each month shown. Every one shares
     * horizontalCalendarListener, so a day pick on any page goes to the same handler.
     */
    private void setCalendarDaysAdapter(ArrayList<DatesData> mDatesDataArrayList) {

        AppointmentCalendarDateAdapter mAppointmentDateUserAdapter = new AppointmentCalendarDateAdapter(requireActivity(), mDatesDataArrayList, horizontalCalendarListener);
        binding.layoutCalendar.calenderMonth.setAdapter(mAppointmentDateUserAdapter);

    }

    private final HorizontalCalendarListener horizontalCalendarListener=new HorizontalCalendarListener() {
        @Override
        public void onDateSelected(Date date, int position1) {
            // Date.toString yields "EEE MMM dd HH:mm:ss zzz yyyy". Tokens 0, 1 and 2 are weekday,
            // month and day, rearranged here as "weekday, day month | ".
            String date1 = String.valueOf(date);
            String d1[] = date1.split(" ");
            // Clearing first makes sure a new pick replaces the old label instead of appending to
            // it.
            dateBuilder.setLength(0);
            dateBuilder.append(d1[0]).append(", ").append(d1[2]).append(" ").append(d1[1]).append(" | ");
            binding.patientCard.date.setText(dateBuilder.toString());
            // Starts the slot load for this date. The time-slot observer then clears the old slots
            // and shows the new ones.
            viewModel.downloadTimeSlots(date);
        }
    };

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The dependent picker needs the network. It gets this fragment as its listener, so the
        // chosen person arrives in onDependentChanged.
        if (id == R.id.change_btn) {
            if (!Network.isConnected(getActivity())) {
                Utility.showSnackbar(binding.getRoot());
                return;
            }
            DependentListFragment fragment = (DependentListFragment) DependentListFragment.newInstance(this,
                    getString(R.string.book_appointment_for), String.valueOf(user.getId()));
            fragment.show(requireActivity().getSupportFragmentManager(), "package");
        } else if (id == R.id.confirm_btn) {
            // Confirm is refused until the view model holds a selected date and a slot is chosen.
            // The package is then booked, and the summary opens with the order (its amount and
            // payment link).
            if (viewModel.getDate() == null) {
                Utility.showAlert(getActivity(), "Please select Appointment Date");
            } else if (slotTime.isEmpty()) {
                Utility.showAlert(getActivity(), "Please select Appointment Time");
            } else {
                getConfirmBooking();
            }
        } else if (id == R.id.btn_request_assistance) {
            requestAssistance("");
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call, so no call
     * permission is needed.
     */
    private void requestAssistance(String phone_no) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + "01100000000"));
        getActivity().startActivity(intent);
    }

    /**
     * Builds the order as nested JSON: a top-level order whose test_details array holds one
     * patient entry. That entry's tests array holds the single package line. The JSON is then
     * posted asynchronously.
     */
    private void getConfirmBooking()
    {
        User user = this.user;
        // Math.toIntExact throws ArithmeticException if the user id does not fit in an int.
        Integer patientId = Math.toIntExact(user.getId());

        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        JsonArray jsonArray1 = new JsonArray();
        JsonObject jsonObject1 = new JsonObject();
        JsonObject jsonObject2 = new JsonObject();



            // Unit price and net amount both use the package's discount price, and diagnostic_id
            // carries its mapped_id.
            jsonObject2.addProperty("name", checkupItem.getTitle());
            jsonObject2.addProperty("test_code", "");
            jsonObject2.addProperty("unit_price", checkupItem.getDiscountPrice());
            jsonObject2.addProperty("net_amount", checkupItem.getDiscountPrice());
            jsonObject2.addProperty("price_type", checkupItem.getTest_type());
            jsonObject2.addProperty("test_id", checkupItem.getId());
            jsonObject2.addProperty("diagnostic_id", checkupItem.mapped_id);

            jsonArray1.add(jsonObject2);

        jsonObject1.addProperty("patient_id", patientId);
        jsonObject1.addProperty("type", 1);
        jsonObject1.addProperty("patient_name", user.getFirstName() + " " + user.getLastName());

        jsonObject1.add("tests", jsonArray1);
        jsonArray.add(jsonObject1);
        Log.d("checkForItemssdsddd ", " " + jsonArray);
        jsonObject.add("test_details", jsonArray);

        // A missing hospital is sent as JSON null for hospital_id, because Gson adds JsonNull for
        // a null value.
        if (hospital == null) {
            jsonObject.addProperty("hospital_id", (Boolean) null);
        } else {
            jsonObject.addProperty("hospital_id", hospital.getId());
        }

        jsonObject.addProperty("patient_id", patientId);
        jsonObject.addProperty("from_time", slotTime);
        // The slot date comes from the view model, not from the shown label, and is sent as
        // yyyy-MM-dd.
        jsonObject.addProperty("slot_date", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(viewModel.getDate()));
        jsonObject.addProperty("order_time", "");
        jsonObject.addProperty("type", 1);
        jsonObject.addProperty("amount_after_discount", "");
        jsonObject.addProperty("is_payment_completed", false);
        jsonObject.addProperty("discount_amount", 0);
        jsonObject.addProperty("to_time", "");
        jsonObject.addProperty("unit_price", "");
        jsonObject.addProperty("discount_percentage", 0);
        jsonObject.addProperty("booking_source", 3);
        jsonObject.addProperty("vendor_id",3);
        jsonObject.addProperty("slot_id", "");

        // login_id is always the session's primary user, while patient_id above may be a dependent
        // chosen through the picker.
        jsonObject.addProperty("login_id", SessionManager.getInstance().getSession().getPrimaryUser().getId());
        Log.d("confirm-booking", " " + jsonObject);
        Call<CreateOrderResponse> call = RetrofitClient.getAPIInterface().heathOfferBooking(jsonObject);
        new RetrofitRequest<>(call, new ResponseListener<CreateOrderResponse>() {
            @Override
            public void onResponse(CreateOrderResponse res, Headers headers) {
                // The summary opens only when the host is HomeActivity. It gets the order
                // response, the shown date and time text, the request JSON, the package and the
                // patient id.
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).onShowPaymentSummaryHealth(res, checkupItem.getTitle(), binding.patientCard.date.getText().toString(), user, true, ""+res.getId(), Constants.MH_VC_VENDOR_ID, jsonObject, true, false, checkupItem, patientId);
                }
            }

            @Override
            public void onError(int errorCode, Errors error) {
                // Error and failure only show a toast, and only while the fragment still has an
                // activity, since the reply can arrive after it is detached.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        }).enqueue();
    }

    @Override
    public void onDependentChanged(User newUser) {
        user = newUser;
        setPatientAndPackageInformation();
    }
}
