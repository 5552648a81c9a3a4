/*
 * Lets the user pick a date on a month calendar and a time slot for a health offer, then posts a
 * booking request and hands the result to HomeActivity's payment summary. newInstance stores the
 * package, address and price data in static fields before the fragment is shown. onCreateView
 * binds a HealthOfferCalendarTestViewModel, and onViewCreated builds the calendar. Picking a date
 * clears the slot and asks the view model for that date's slots. Picking a slot works out a
 * half-hour window and the slot id, and the confirm button then builds the JSON body from the
 * statics, the chosen user and these picks.
 */
package com.welleren.vcpatient.healthoffers.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.session.SessionObserver;
import com.welleren.vcpatient.account.view.DependentListFragment;
import com.welleren.vcpatient.callbacks.HorizontalCalendarListener;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;
import com.welleren.vcpatient.databinding.HealthOfferFragmentPackageCalendarBinding;
import com.welleren.vcpatient.diagnostics.model.CartPartner;
import com.welleren.vcpatient.diagnostics.model.CreateOrderResponse;
import com.welleren.vcpatient.diagnostics.model.DiagnoiseAppointment;
import com.welleren.vcpatient.diagnostics.model.PackagesItem;
import com.welleren.vcpatient.diagnostics.model.PhleboSlotsItem;
import com.welleren.vcpatient.diagnostics.model.RateDetails;
import com.welleren.vcpatient.doctor.model.DatesData;
import com.welleren.vcpatient.doctor.view.adapter.AppointmentCalendarDateAdapter;
import com.welleren.vcpatient.healthoffers.model.HealthOfferData;
import com.welleren.vcpatient.healthoffers.viewModel.HealthOfferCalendarTestViewModel;
import com.welleren.vcpatient.utils.CalenderUtil;
import com.welleren.vcpatient.utils.DateUtils;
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

public class HealthOfferCalendarFragment extends BaseFragment implements View.OnClickListener,
        ViewPager.OnPageChangeListener, DependentListFragment.OnDependentChangeListener, SessionObserver {

    private static final String TAG = "HealthOfferCalendarFragment";
    private static Gson gson = new Gson();
    /**
     * These statics are shared by every instance and are replaced on each newInstance call. Only
     * the toolbar title and the offer data go into the arguments bundle.
     */
    private static String chosenDate, imageUrl;
    private static PackagesItem packagesItem;
    private static DiagnoiseAppointment diagnoiseAppointment;
    private static List<CartPartner> cartItems;
    private static List<CartPartner> cartPartnersList;
    private static HealthOfferData healthOfferDataRes;
    private static String total_price, total_price_offer, pin_code, city_Id, locality_id, city_name, state_name,
            address1Value, address2Value, thirtyMinTime, appendedTime, appendedDateTime, diagnosis_logo;
    private static Integer vendorId;
    /**
     * orderDate stays empty until a calendar date is picked, and onClick and
     * setCalendarDaysAdapter both test for that. selectedDate is the display form, built from the
     * day name, day, month and year.
     */
    String orderDate = "", selectedDate = "";
    private HealthOfferFragmentPackageCalendarBinding binding;
    private StringBuilder stringBuilder, stringBuilder1;
    /**
     * selectedtimeslot is emptied on each date pick, so a slot must be picked again for the new
     * date. phleboPrice comes from the first downloaded slot.
     */
    private String chosendate, selectedtimeslot = "", toolBarTitle, phleboPrice;
    private Context context;
    /**
     * month is the current month index (0 to 11), year is the current year plus one, and position
     * counts the months moved forward from the current one. setCustomCalendar sets all three.
     */
    private int month = 0, year = 0, position = 0;
    private String slotId;
    /**
     * Receives date taps from the calendar adapter. It rebuilds the header text, stores the date
     * in both formats and starts a slot download.
     */
    private final HorizontalCalendarListener listener = new HorizontalCalendarListener() {
        @Override
        public void onDateSelected(Date date, int position) {
            String selectedDate = String.valueOf(date);
            Log.d(TAG, "selectedDate 0 " + selectedDate);
            Log.e(TAG, "date = " + date);
            // Date.toString gives the day name, month, day of month, time, zone and year separated
            // by spaces. Tokens 0, 2 and 1 therefore build a header such as "Tue, 05 Mar ".
            String[] array = selectedDate.split(" ");
            stringBuilder.setLength(0);
            stringBuilder.append(array[0] + ", ");
            stringBuilder.append(array[2] + " ");
            stringBuilder.append(array[1] + " ");
            binding.tvSelectedDateTime.setText(stringBuilder);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The static chosenDate feeds the slot request and appendedDateTime. orderDate and
            // chosendate hold the same yyyy-MM-dd text for this instance.
            chosenDate = dateFormat.format(date);

            Log.d("checkForResponsesdd ", " " + city_Id + " " + chosenDate + " " + pin_code + " " +
                    locality_id + " " + vendorId);

            orderDate = chosendate = dateFormat.format(date) + "";
            selectedtimeslot = "";
            HealthOfferCalendarFragment.this.selectedDate = new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault()).format(date);
            // The response arrives through getSlotsResponse, which onViewCreated observes.
            binding.getViewModel().downloadTimeSlots(city_Id, chosenDate, pin_code, locality_id, vendorId, total_price);
        }
    };

    public HealthOfferCalendarFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Clears cartPartnersList and diagnoiseAppointment. total_price and total_price_offer are
     * replaced only when healthOfferData is not null; otherwise they keep the values left by the
     * previous call.
     */
    public static Fragment newInstance(PackagesItem item, String pin_codes, String city_ids, String locality,
                                       String city_names, String state_names, String addressValue1, String addressValue2,
                                       String title, Integer vendor_id, RateDetails rateDetails, String imageUrl, HealthOfferData healthOfferData) {

        HealthOfferCalendarFragment fragment = new HealthOfferCalendarFragment();
        Bundle bundle = new Bundle();
        HealthOfferCalendarFragment.packagesItem = item;
        HealthOfferCalendarFragment.imageUrl = imageUrl;
        HealthOfferCalendarFragment.healthOfferDataRes = healthOfferData;
        HealthOfferCalendarFragment.pin_code = pin_codes;
        HealthOfferCalendarFragment.city_Id = city_ids;
        HealthOfferCalendarFragment.locality_id = locality;
        HealthOfferCalendarFragment.city_name = city_names;
        HealthOfferCalendarFragment.state_name = state_names;
        HealthOfferCalendarFragment.address1Value = addressValue1;
        HealthOfferCalendarFragment.address2Value = addressValue2;
        HealthOfferCalendarFragment.cartPartnersList = null;
        HealthOfferCalendarFragment.diagnoiseAppointment = null;
        HealthOfferCalendarFragment.vendorId = vendor_id;
        if (healthOfferData != null) {
            HealthOfferCalendarFragment.total_price = healthOfferData.getDiscounted_price();
            HealthOfferCalendarFragment.total_price_offer = healthOfferData.getDiscounted_price();
        }
        bundle.putString("tool_bar_title", title);
        // The offer is also kept as JSON so that onCreate can rebuild it when the static field is
        // null.
        bundle.putString("health_offer_data", gson.toJson(healthOfferData));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            toolBarTitle = getArguments().getString("tool_bar_title");
            // The static value wins when it is set. The copy in the arguments is used only when
            // the static is null.
            if (healthOfferDataRes == null) {
                healthOfferDataRes = gson.fromJson(getArguments().getString("health_offer_data"), HealthOfferData.class);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = HealthOfferFragmentPackageCalendarBinding.inflate(inflater, container, false);
        binding.confirmBtn.setOnClickListener(this);
        binding.tvChange.setOnClickListener(this);
        // healthOfferDataRes is set by newInstance or restored from the arguments in onCreate.
        binding.packagerHeaderOne.setText(healthOfferDataRes.getName());
        // prefs comes from BaseFragment. The view model gets the stored hospital, which
        // getConfirmBooking later reads for hospital_id.
        binding.setViewModel(new HealthOfferCalendarTestViewModel(getActivity(), prefs.getHospital()));

        stringBuilder = new StringBuilder();
        stringBuilder1 = new StringBuilder();

        // The arrows move position by one month and redraw. setMonthYear hides the left arrow at
        // position 0, so the user cannot step back past the current month.
        binding.layoutCalendar.left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                --position;
                setMonthYear();
            }
        });
        binding.layoutCalendar.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ++position;
                setMonthYear();
            }
        });

        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Builds the week header and the current month's days before the listeners below are set.
        setCustomCalendar();
        SessionManager sessionManager = SessionManager.getInstance();


        // A user is set here only for a logged-in session. onSessionChange and onDependentChanged
        // can replace it later.
        if (sessionManager.isLoggedIn()) {
            Session session = sessionManager.getSession();
            binding.getViewModel().setUserViewModel(new UserViewModel(session.getPrimaryUser()));
        }

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        // Stores the tapped slot and marks it selected. It derives a 30-minute window and the slot
        // id used by the booking, then adds the slot to the header.
        binding.gridView.setOnItemClickListener((parent, view1, position, id) -> {

            PhleboSlotsItem phleboSlotsItem = (PhleboSlotsItem) parent.getItemAtPosition(position);
            selectedtimeslot = phleboSlotsItem.getSlot();

            phleboSlotsItem.setSelected(true);

            String givenDateString = selectedtimeslot;
            // Example: slot "09:30 AM" parses and gains 30 minutes, giving thirtyMinTime "10:00
            // AM" and appendedTime "09:30 AM - 10:00 AM", which becomes order_time in the booking
            // body.
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");
            try {
                Date mDate = sdf.parse(givenDateString);
                final Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(mDate);
                calendar1.add(Calendar.MINUTE, 30);
                thirtyMinTime = sdf.format(calendar1.getTime());
                appendedTime = selectedtimeslot + " - " + thirtyMinTime;
                appendedDateTime = chosenDate + " " + selectedtimeslot;
                slotId = phleboSlotsItem.getStm_id();
                Log.d(TAG, "SlotID = " + gson.toJson(slotId));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Appends a coloured bar and the slot time to the date header that the listener built.
            binding.tvSelectedDateTime.setText(Html.fromHtml(stringBuilder + "<font color='#374380'><b>|</b></font> " + selectedtimeslot));

            binding.getViewModel().setPackage((PhleboSlotsItem) parent.getItemAtPosition(position), false);

        });


        // Only the first slot's price is kept. A null price leaves phleboPrice unchanged, and any
        // exception, such as from an empty slot list, is printed and also leaves it unchanged.
        binding.getViewModel().getSlotsResponse().observe(getViewLifecycleOwner(), phleboSlotsResponse -> {
            try {
                if (phleboSlotsResponse.getData().getPhleboSlots().get(0).getPrice() != null) {
                    phleboPrice = phleboSlotsResponse.getData().getPhleboSlots().get(0).getPrice();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void setCustomCalendar() {

        Calendar c1 = Calendar.getInstance();
        position = 0;

        // year is one past the current year. setMonthYear subtracts one while the months shown are
        // still in the current year.
        year = c1.get(Calendar.YEAR) + 1;
        month = c1.get(Calendar.MONTH);

        setCalendarWeek();
        setMonthYear();


    }

    private void setCalendarWeek() {

        String[] weekArray = getResources().getStringArray(R.array.weeks);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.calender_week_header, weekArray);

        binding.layoutCalendar.calendarWeekHeader.setAdapter(adapter);
    }

    private void setMonthYear() {

        if (position > 0) {
            binding.layoutCalendar.left.setVisibility(View.VISIBLE);
        } else {
            binding.layoutCalendar.left.setVisibility(View.INVISIBLE);
        }


        // Example with month 3 (April): positions 0 to 8 give limitYear year - 1, which is the
        // current year. Position 9 gives limitMonth 0 and limitYear year. Position 21 gives (3 +
        // 21) / 12 = 2, so limitYear is year + 1.
        int limitYear = year;
        if (position < (12 - month)) {
            limitYear = year - 1;

        } else if (position >= (24 - month)) {
            limitYear = year - 1 + (month + position) / 12;
        } else {
            limitYear = year;
        }
        int limitMonth = (month + position) % 12;
        if (limitMonth >= 12) {
            limitMonth = limitMonth % 12;
        }

        binding.layoutCalendar.tvMonth.setText(CalenderUtil.getMonthAsString(limitMonth) + " " + limitYear);

        Calendar monthStart = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

        String monthText = "";
        // Converts to a 1-based, zero-padded month, so index 3 is parsed as "01-04-" followed by
        // limitYear.
        limitMonth = limitMonth + 1;
        if (limitMonth > 12) {
            limitMonth = 1;
        }


        monthText = limitMonth + "";
        if (String.valueOf(limitMonth).length() == 1) {
            monthText = "0" + limitMonth;
        }

        Date date2 = null;

        try {
            date2 = formatter.parse("01" + "-" + monthText + "-" + limitYear);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        monthStart.setTime(date2);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the offset passed for day 1
        // runs from 0 for a Sunday start up to 6 for Saturday.
        int firstDayOfMonth = monthStart.get(Calendar.DAY_OF_WEEK);
        int firstDayOffset = firstDayOfMonth - 1;


        setCalendarDaysAdapter(CalenderUtil.daysListForMonthYear(CalenderUtil.getMonthDays(limitMonth, limitYear), firstDayOffset, limitMonth, limitYear,
                null, true, -1, -1));
    }


    /**
     * A new adapter is built on every month change. Each rebuild also resets the view model's date
     * to today, and selectedDate too until a date has been picked.
     */
    private void setCalendarDaysAdapter(ArrayList<DatesData> arrayList) {
        // listener is handed to the adapter so that date taps reach onDateSelected.
        AppointmentCalendarDateAdapter adapter = new AppointmentCalendarDateAdapter(requireActivity(), arrayList, listener);
        binding.layoutCalendar.calenderMonth.setAdapter(adapter);

        SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Date dt1;
        try {
            // DateUtils.getDate gives today's date as dd/MM/yyyy, which is parsed back to a Date
            // for the view model. A parse failure is printed and setDate is skipped.
            dt1 = format1.parse(DateUtils.getDate("dd/MM/yyyy"));
            SimpleDateFormat format2 = new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault());
            if (orderDate.equals("")) {
                selectedDate = format2.format(dt1);
            }
            binding.getViewModel().setDate(dt1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                // Booking starts only after a date and a slot are picked. Otherwise the user is
                // asked to pick one.
                if (orderDate.equals("") || selectedtimeslot.equals("")) {
                    Utility.showAlert(getActivity(), "Please select Appointment Date");
                } else {
                    Log.d("checkForBindingDate ", " " + binding.getViewModel().getDate());
                    getConfirmBooking();
                }

                break;
            case R.id.edit_package:
            case R.id.tvChange:
                // Without a network connection, a snackbar is shown and no picker opens.
                if (!Network.isConnected(getActivity())) {
                    Utility.showSnackbar(binding.getRoot());
                    return;
                }
                User session = binding.getViewModel().getUserViewModel().getUser();
                // This fragment is passed as the listener, so the person picked comes back through
                // onDependentChanged.
                DependentListFragment dependent = (DependentListFragment) DependentListFragment.newInstance(this, getString(R.string.book_appointment_for), session.getId());
                dependent.show(requireActivity().getSupportFragmentManager(), "package");

                break;
        }

    }

    /**
     * Builds the booking body from the view model's current user, the static address and price
     * fields, and the picked date and slot, then posts it through Retrofit. Math.toIntExact throws
     * ArithmeticException when the user id does not fit in an int.
     */
    private void getConfirmBooking() {
        User user = binding.getViewModel().getUserViewModel().getUser();
        Integer patient_id = Math.toIntExact(user.getId());

        JsonObject postParam = new JsonObject();

        // test_details holds one patient entry, and its tests array holds one item made from the
        // offer. The discounted price is both unit_price and net_amount, and the offer id is both
        // test_id and diagnostic_id.
        JsonArray test_details = new JsonArray();
        JsonArray tests = new JsonArray();
        JsonObject test_detailsObj = new JsonObject();
        JsonObject TestObject = new JsonObject();

        TestObject.addProperty("name", healthOfferDataRes.getName());
        TestObject.addProperty("test_code", "");
        TestObject.addProperty("unit_price", healthOfferDataRes.getDiscounted_price());
        TestObject.addProperty("net_amount", healthOfferDataRes.getDiscounted_price());
        TestObject.addProperty("price_type", healthOfferDataRes.getPayment_type());

        TestObject.addProperty("test_id", healthOfferDataRes.getId());
        TestObject.addProperty("diagnostic_id", healthOfferDataRes.getId());

        tests.add(TestObject);

        test_detailsObj.addProperty("patient_id", patient_id);
        test_detailsObj.addProperty("type", 1);
        test_detailsObj.addProperty("patient_name", user.getFirstName() + " " + user.getLastName());
        test_detailsObj.add("tests", tests);

        test_details.add(test_detailsObj);

        Log.d("checkForItemssdsddd ", " " + test_details);

        postParam.add("test_details", test_details);
        postParam.addProperty("hospital_id", binding.getViewModel().getHospital().getId());
        postParam.addProperty("patient_id", patient_id);
        postParam.addProperty("from_time", selectedtimeslot);

        postParam.addProperty("locality_name", locality_id);
        postParam.addProperty("order_time", appendedTime);
        postParam.addProperty("type", 1);
        postParam.addProperty("address1", address1Value);
        postParam.addProperty("amount_after_discount", "");
        postParam.addProperty("is_payment_completed", false);
        postParam.addProperty("pin_code", pin_code);
        postParam.addProperty("discount_amount", 0);
        postParam.addProperty("to_time", "");
        postParam.addProperty("unit_price", "");
        postParam.addProperty("discount_percentage", 0);
        // phleboPrice is still null if no slot price has arrived, and Gson's addProperty then
        // stores a JSON null.
        postParam.addProperty("phlebo_charges", phleboPrice);
        postParam.addProperty("state_name", state_name);
        postParam.addProperty("slot_date", orderDate);
        postParam.addProperty("city_name", city_name);
        postParam.addProperty("address1", address1Value);
        postParam.addProperty("address2", address2Value);

        postParam.addProperty("booking_source", 3);
        postParam.addProperty("order_date", orderDate);
        postParam.addProperty("vendor_id", vendorId);
        postParam.addProperty("slot_id", slotId);
        postParam.addProperty("login_id", user.getId());
        postParam.addProperty("city_id", city_Id);
        postParam.addProperty("hospital_group_id", "3");
        postParam.addProperty("group_id", "3");

        Call<CreateOrderResponse> call = RetrofitClient.getAPIInterface().heathOfferBooking(postParam);
        new RetrofitRequest<>(call, new ResponseListener<CreateOrderResponse>() {
            @Override
            public void onResponse(CreateOrderResponse model, Headers headers) {
                // isAdded stops the callback from using getActivity after the fragment has been
                // detached during the call. The payment summary gets the response, its id as text,
                // the same postParam and selectedDate. Integer.parseInt throws
                // NumberFormatException if pin_code is not a plain number.
                if (!isAdded()) return;
                Log.d(TAG, "heathOfferBooking: " + gson.toJson(model));
                ((HomeActivity) getActivity()).onShowPaymentSummaryHealth(model, packagesItem.getName(), selectedDate, packagesItem.getImage(), user, true, model.getId() + "", 3, postParam, true, false, healthOfferDataRes, patient_id, Integer.parseInt(pin_code), null);
            }

            @Override
            public void onError(int code, Errors error) {
                // Every server error shows the same generic alert.
                if (!isAdded()) return;
                Log.d("checkfoesdsdsdfdf ", " " + gson.toJson(error));
                Utility.showAlert(getActivity(), "Unable to book the appointment. Please try again.");
            }

            @Override
            public void onFailure(Throwable t) {
                Utility.showSnackbar(binding.getRoot());
            }
        }).enqueue();
    }

    @Override
    public void onDependentChanged(User dependent) {
        // Later bookings use this dependent's id and name for patient_id, login_id and
        // patient_name.
        binding.getViewModel().setUserViewModel(new UserViewModel(dependent));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Resets the user to the session's primary user. Unless the is_from_edit preference is true,
     * it then opens the dependent picker through the tvChange click handler, which still needs a
     * network connection.
     */
    @Override
    public void onSessionChange(Session session) {
        binding.getViewModel().setUserViewModel(new UserViewModel(session.getPrimaryUser()));
        if (!prefs.getBooleanValueForTag("is_from_edit")) {
            binding.tvChange.performClick();
        }
    }

}
