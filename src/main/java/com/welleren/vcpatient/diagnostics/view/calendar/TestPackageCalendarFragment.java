/*
 * Shows a booking screen where the user picks a date and a 30-minute collection slot for a
 * diagnostic package, a cart of tests or an appointment being rescheduled, then starts the
 * matching order or reschedule call. One of three newInstance factories fills the static fields
 * that choose the source. onCreateView reads those fields to fill the header and create the view
 * model. onActivityCreated wires the observers, the slot grid and the month calendar. A date tap
 * downloads slots, a slot tap records the time fields, and the confirm button sends them onward;
 * much of this state is static and so shared by every instance in the process.
 */
package com.welleren.vcpatient.diagnostics.view.calendar;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Response;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.session.SessionObserver;
import com.welleren.vcpatient.account.view.DependentListFragment;
import com.welleren.vcpatient.appointment.model.AppointmentStatus;
import com.welleren.vcpatient.callbacks.BookAppointmentListener;
import com.welleren.vcpatient.callbacks.HorizontalCalendarListener;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;
import com.welleren.vcpatient.databinding.FragmentPackageTestCalendarBinding;
import com.welleren.vcpatient.diagnostics.model.CartPartner;
import com.welleren.vcpatient.diagnostics.model.CartTest;
import com.welleren.vcpatient.diagnostics.model.Child;
import com.welleren.vcpatient.diagnostics.model.CreateOrderResponse;
import com.welleren.vcpatient.diagnostics.model.Details;
import com.welleren.vcpatient.diagnostics.model.DiagnoiseAppointment;
import com.welleren.vcpatient.diagnostics.model.PackageDetailModel;
import com.welleren.vcpatient.diagnostics.model.PackagesItem;
import com.welleren.vcpatient.diagnostics.model.PhleboSlotsItem;
import com.welleren.vcpatient.diagnostics.model.RateDetails;
import com.welleren.vcpatient.diagnostics.model.SlotsResponse;
import com.welleren.vcpatient.diagnostics.model.TestBookConfirm;
import com.welleren.vcpatient.diagnostics.view.TestListDialogFragment;
import com.welleren.vcpatient.diagnostics.view.adapter.ExpandableListAdapter;
import com.welleren.vcpatient.diagnostics.view.detail.DiagnosticPackageDetailDialogFragment;
import com.welleren.vcpatient.diagnostics.viewmodel.PackageCalendarTestViewModel;
import com.welleren.vcpatient.doctor.model.DatesData;
import com.welleren.vcpatient.doctor.view.adapter.AppointmentCalendarDateAdapter;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.preventive.model.CheckupItem;
import com.welleren.vcpatient.preventive.model.TestItem;
import com.welleren.vcpatient.search.view.SearchActivity;
import com.welleren.vcpatient.utils.CalenderUtil;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.Network;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * The host activity must implement BookAppointmentListener, because onActivityCreated casts it.
 * The confirm and reschedule flows further cast it to HomeActivity or SearchActivity.
 */
public class TestPackageCalendarFragment extends BaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener, DependentListFragment.OnDependentChangeListener, SessionObserver {

    private static final String TAG = "TestPackageCalendarFragment";
    /**
     * Set in onCreateView. Every handler reaches the view model through it, so none of them may
     * run before the view exists.
     */
    private FragmentPackageTestCalendarBinding binding;
    private Bundle params;
    private BookAppointmentListener bookAppointmentListener;
    private Hospital hospital;
    /**
     * Holds the formatted chosen date, such as "Wed, 05 Jun ". onDateSelected rewrites it and the
     * slot tap appends the time to it. A slot picked before any date therefore shows only the bar
     * and the time.
     */
    private StringBuilder stringBuilder;
    /**
     * Read from the arguments in onCreateView. Only the first factory puts it there, so the other
     * two leave it false, the Bundle default.
     */
    private Boolean isTestBook;
    private CheckupItem checkupItem;
    // The test flow's item. The first newInstance stores a CheckupItem under "Checkup_item"
    // whatever isTestBook says, so this is one too.
    private CheckupItem testItem;
    /**
     * chosendate is the per-instance copy of the picked date in yyyy-MM-dd and feeds the cart
     * order. The static chosenDate holds the same text for the package order and the reschedule
     * call.
     */
    private String chosendate, vendorID = "0";
    /**
     * Price of the first slot in the latest slots response. It is passed to both order calls and
     * stays null until a response carries one.
     */
    private String phleboPrice;
    /**
     * Vendor sent with slot downloads and orders. The factories set it, then onCreateView
     * overrides it with the package's vendor or the first cart partner's vendor when present.
     */
    private static Integer vendorId = null;
    /**
     * slotId and selectedtimeslot come from the last tapped slot. isHealthOffersEnabled is copied
     * from the package and forwarded to the payment summary.
     */
    private String slotId, selectedtimeslot, specialityId, isHealthOffersEnabled;
    /**
     * position is the month offset from the current month, changed by the arrows. year holds the
     * current year plus one and month the current zero-based month; setCustomCalendar sets both.
     */
    private int month = 0, year = 0, position = 0;
    /**
     * Static sources that decide the header and which confirm branch runs. Each factory clears the
     * ones it does not use, except aTestDetail, which none of them touches.
     */
    private static DiagnoiseAppointment diagnoiseAppointment = null;
    private static PackagesItem aPackage = null;
    private static Details aTestDetail = null;
    private static List<CartPartner> cartPartnersList = null;
    /**
     * Filled in onCreateView with today and the next 30 days. The same list goes to the view model
     * and to each month grid built in setMonthYear.
     */
    private List<Date> availableDates = new ArrayList<>();
    /**
     * Booking location and address, written by the second and third factories and read by slot
     * downloads and order calls. The first factory sets only pin_code and leaves the rest as they
     * were.
     */
    private static String locality_id, address1Value, address2Value, city_name, city_Id, state_name, pin_code;
    private static final Gson gson = new Gson();
    private static final int PERMISSION_REQUEST_CALL_PHONE = 105;
    private String actualAmount, toolBarTitle;
    /**
     * Slot text built by the slot tap: appendedTime is the start-to-end range, thirtyMinTime the
     * end, appendedDateTime the date plus the start, and chosenDate the picked day.
     */
    private static String appendedTime, thirtyMinTime, appendedDateTime, chosenDate;
    /**
     * total_price and total_price_offer come from the rate details given to the package factory.
     * testname, product_name and diagnosis_logo are refreshed before each payment summary.
     */
    private static String diagnosis_logo = null, product_name = null, testname, total_price = null, total_price_offer = null;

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
     * Builds the checkup or test flow. The item and the flag go into the arguments along with the
     * tool bar title.
     */
    public static Fragment newInstance(CheckupItem checkupItem, boolean isTestBook, String product_code, String rate, String testname, String hc, String pincode, PackagesItem aPackage, String toolBarTitle) {
        Fragment testPackageCalendarFragment = new TestPackageCalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("Checkup_item", checkupItem);
        bundle.putBoolean("isTestBook", isTestBook);
        // Sets pin_code and resets the package, cart, vendor and reschedule sources. The other
        // static fields keep whatever an earlier newInstance call left in them.
        pin_code = pincode;
        TestPackageCalendarFragment.aPackage = null;
        cartPartnersList = null;
        vendorId = null;
        diagnoiseAppointment = null;
        bundle.putString("tool_bar_title", toolBarTitle);
        testPackageCalendarFragment.setArguments(bundle);
        return testPackageCalendarFragment;
    }

    /**
     * Builds the package flow. The package, address and prices live in static fields rather than
     * the Bundle, so a recreated fragment sees whatever the latest factory call stored. response
     * must not be null: pay_amt becomes the amount, and pay_amt1 becomes the comparison price that
     * is shown struck through when it is higher.
     */
    public static Fragment newInstance(PackagesItem pack, String pincode, String cityId, String locality, String cityName, String state, String address1, String address2, String toolBarTitle, Integer vendorid, RateDetails response) {
        Fragment testPackageCalendarFragment = new TestPackageCalendarFragment();
        Bundle bundle = new Bundle();
        aPackage = pack;
        pin_code = pincode;
        city_Id = cityId;
        locality_id = locality;
        city_name = cityName;
        state_name = state;
        address1Value = address1;
        address2Value = address2;
        cartPartnersList = null;
        diagnoiseAppointment = null;
        vendorId = vendorid;
        total_price =response.getPay_amt();
        total_price_offer =response.getPay_amt1();
        bundle.putString("tool_bar_title", toolBarTitle);
        Log.d("rtttysdghhhj ", " " + gson.toJson(response));
        testPackageCalendarFragment.setArguments(bundle);
        return testPackageCalendarFragment;
    }

    /**
     * Builds the reschedule flow. details becomes diagnoiseAppointment, which selects the
     * reschedule branch on confirm, and the package and cart sources are cleared.
     */
    public static Fragment newInstance(DiagnoiseAppointment details, String pincode, String cityId, String locality, String cityName, String state, String address1, String address2, String toolBarTitle, Integer vendorid, boolean isReschedule) {
        Fragment testPackageCalendarFragment = new TestPackageCalendarFragment();
        Bundle bundle = new Bundle();
        pin_code = pincode;
        city_Id = cityId;
        locality_id = locality;
        city_name = cityName;
        state_name = state;
        address1Value = address1;
        address2Value = address2;
        cartPartnersList = null;
        aPackage = null;
        diagnoiseAppointment = details;
        vendorId = vendorid;
        bundle.putString("tool_bar_title", toolBarTitle);
        testPackageCalendarFragment.setArguments(bundle);
        return testPackageCalendarFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDetach. While registered, each session change swaps the
        // user and may open the dependent picker.
        SessionManager.getInstance().registerObserver(this);

        if (getArguments() != null) {

            toolBarTitle = getArguments().getString("tool_bar_title");
        }
    }

    /**
     * Passed to every month grid adapter, so a tap on any day of any month lands here.
     */
    private final HorizontalCalendarListener listener = new HorizontalCalendarListener() {

        @Override
        public void onDateSelected(Date date, int n) {
            // Date.toString gives English text like "Wed Jun 05 00:00:00 ...". After splitting on
            // spaces, main[0] is the weekday, main[1] the month and main[2] the day, and the
            // header becomes "Wed, 05 Jun ".
            String dateText = String.valueOf(date);
            Log.d("dsdskdskdksdkskd ", " 0 " + dateText);
            Log.e("date", String.valueOf(date));
            String[] main = dateText.split(" ");

            // Cleared first because the same builder is reused for every tap, and the slot handler
            // appends to whatever it holds.
            stringBuilder.setLength(0);

            stringBuilder.append(main[0] + ", ");
            stringBuilder.append(main[2] + " ");
            stringBuilder.append(main[1] + " ");
            binding.selecteddateTV.setText(stringBuilder);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // Stored before the download because the slot tap later joins it with the time to form
            // appendedDateTime.
            TestPackageCalendarFragment.chosenDate = format.format(date);
            Log.d("checkForResponsesdd ", " " + city_Id + " " + chosenDate + " " + pin_code + " " + locality_id + " " + vendorId);
            // Uses the static city, pin code, locality, vendor and total_price, so a factory must
            // have set them before a date is tapped.
            binding.getViewModel().downloadTimeSlotsforLalPathTests(city_Id,
                    chosenDate, pin_code, locality_id, vendorId, total_price);

            chosendate = "" + format.format(date);


        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentPackageTestCalendarBinding.inflate(inflater, container, false);
        // prefs is inherited from BaseFragment. The saved hospital fills the header and is handed
        // to the view models below.
        prefs = new PreferenceManager(requireActivity());
        hospital = prefs.getHospital();
        binding.confirmBtn.setOnClickListener(this);
        binding.editPackage.setOnClickListener(this);
        binding.tvChange.setOnClickListener(this);
        binding.cancelBtn.setOnClickListener(this);
        binding.header.setOnClickListener(this);
        binding.layout.setOnClickListener(this);
        binding.calendar.tvTime.setVisibility(View.GONE);
        params = new Bundle();
        // getArguments() is dereferenced here, so every factory must set arguments, which all
        // three do.
        isTestBook = getArguments().getBoolean("isTestBook");
        stringBuilder = new StringBuilder();
        // Package branch, set by the second factory. It shows the image, name, info icon and total
        // price, and takes the package's vendor when the package has one.
        if (aPackage != null) {
            {
                if (aPackage.getImage() != null) {
                    Glide.with(requireActivity()).load(aPackage.getImage()).into(binding.imageView);
                }

                isHealthOffersEnabled = aPackage.getIsHealthOffersEnabled();
                binding.testnameTV.setText(aPackage.getName());
                binding.testnameTV.setVisibility(View.VISIBLE);
                binding.testInfoIv.setVisibility(View.VISIBLE);
                binding.selectedTestAnchorTagTv.setVisibility(View.GONE);
                binding.testTotalAmountTv.setVisibility(View.VISIBLE);
                Log.d("total_pricedd ", " 0 " + gson.toJson(total_price));
                binding.testTotalAmountTv.setText(String.format(Locale.ENGLISH, "%s", Utility.convertNumberToCurrency(total_price)));
                if(aPackage.getVendor_id() !=null){
                    vendorId =aPackage.getVendor_id();
                }

                // The offer price is shown struck through only when it exceeds total_price: offer
                // "800" and price "500" show a struck 800. Both must be whole numbers. A value
                // such as "499.50" throws, the catch skips the rest, and testScratch keeps its
                // layout state.
                try {
                    if (total_price_offer != null && !total_price_offer.isEmpty()) {
                        int totalOfferPriceinInt = Integer.parseInt(total_price_offer);
                        int totatlPriceinInt = Integer.parseInt(total_price);
                        if (totalOfferPriceinInt > totatlPriceinInt) {

                            binding.testScratch.setText(String.format(Locale.ENGLISH, "%s", Utility.convertNumberToCurrency(total_price_offer)));
                            binding.testScratch.setPaintFlags(binding.testScratch.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }else{
                            binding.testScratch.setVisibility(View.GONE);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The info icon opens the package detail dialog for this package id and the saved
                // pin code.
                binding.testInfoIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getActivity() !=null){
                            DiagnosticPackageDetailDialogFragment.newInstance(String.valueOf(aPackage.getId()), prefs.getPinCode()).show(getActivity().getSupportFragmentManager(), "TestPackageCalendarFragment");
                        }
                    }
                });

            }
        }
        // Test detail branch: a generic title, with the test list link shown in place of the info
        // icon.
        if (aTestDetail != null) {
            {
                if (aTestDetail.getDiagnosis_logo() != null) {
                    Glide.with(requireActivity()).load(aTestDetail.getDiagnosis_logo()).into(binding.imageView);
                }
                binding.testnameTV.setVisibility(View.VISIBLE);
                testname = "Diagnostic Tests";

                binding.testnameTV.setText(testname);
                binding.testInfoIv.setVisibility(View.GONE);
                binding.selectedTestAnchorTagTv.setVisibility(View.VISIBLE);
                binding.testTotalAmountTv.setVisibility(View.VISIBLE);
            }
        }
        // Reschedule branch: a generic title and the vendor logo of the appointment being moved.
        if (diagnoiseAppointment != null) {
            {
                binding.testnameTV.setVisibility(View.VISIBLE);
                binding.testnameTV.setText("Diagnostic Tests");
                Glide.with(requireActivity()).load(diagnoiseAppointment.getVendorLogo()).into(binding.imageView);

            }
        }
        // Cart branch. When the first partner holds more than one test the title is generic; with
        // exactly one it is that test's name. Any failure here, such as an empty list or a vendor
        // id that is not a number, is caught and leaves the header partly filled.
        if (cartPartnersList != null) {
            try {
                {
                    binding.selectedTestAnchorTagTv.setVisibility(View.VISIBLE);
                    binding.testTotalAmountTv.setVisibility(View.VISIBLE);
                    binding.testnameTV.setVisibility(View.VISIBLE);
                    if (cartPartnersList.get(0).getCartTestsList().size() > 1) {
                        testname = "Diagnostic Tests";
                    } else {
                        testname = cartPartnersList.get(0).getCartTestsList().get(0).getTestName();
                    }

                    binding.testnameTV.setText(testname);
                    if (cartPartnersList.get(0).getVendorImage() != null) {
                        Glide.with(requireActivity()).load(cartPartnersList.get(0).getVendorImage()).into(binding.imageView);
                    }
                    if (cartPartnersList.get(0).getVendorId() != null) {
                        vendorId = Integer.parseInt(cartPartnersList.get(0).getVendorId());
                        binding.testTotalAmountTv.setText(String.format(Locale.ENGLISH, "%s", Utility.convertNumberToCurrency(cartPartnersList.get(0).getTestPriceTotal())));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.selectedTestAnchorTagTv.setVisibility(View.GONE);
            binding.testnameTV.setVisibility(View.VISIBLE);
        }
        // The view model must exist before the observers and calendar below use it. The test flow
        // replaces it with one built from the activity and hospital only.
        binding.setViewModel(new PackageCalendarTestViewModel(hospital, "packageId", requireActivity()));
        if (isTestBook) {
            // Both flows read the same key; the flag only decides which field holds the item.
            testItem = getArguments().getParcelable("Checkup_item");
            binding.setViewModel(new PackageCalendarTestViewModel(requireActivity(), hospital));
        } else {
            checkupItem = getArguments().getParcelable("Checkup_item");
        }
        if (hospital != null) {
            binding.tvHospitalName.setText(hospital.getDescription());
        } else {
            binding.tvHospitalName.setVisibility(View.GONE);
        }
        // Applies the new view model to the layout at once rather than on the next frame.
        binding.executePendingBindings();
        binding.requestBtn.setOnClickListener(this);
        binding.requestcallback.setOnClickListener(this);
        String startDate, endDate;
        Date fdate, edate;
        List<Date> dates = availableDates;
        Date currentDate = new Date();

        // Today and today plus 30 days are formatted to dd/MM/yyyy and parsed back, which drops
        // the time of day, so the loop below starts at midnight. It then steps by 86,400,000 ms,
        // adding one date per day from today through day 30.
        Calendar c = Calendar.getInstance();
        c.setTime(currentDate);
        c.add(Calendar.DATE, 30);
        Date currentDatePlusThirty = c.getTime();


        DateFormat df1 = new SimpleDateFormat("dd/MM/yyyy");
        startDate = df1.format(currentDate);
        endDate = df1.format(currentDatePlusThirty);

        DateFormat formatter;
        formatter = new SimpleDateFormat("dd/MM/yyyy");
        fdate = null;

        try {
            fdate = formatter.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        edate = null;
        try {
            edate = formatter.parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long endTime = edate != null ? edate.getTime() : 0;
        for (long curTime = fdate != null ? fdate.getTime() : 0; curTime <= endTime; curTime += (1000 * 60 * 60 * 24)) {
            dates.add(new Date(curTime));
        }
        for (int i = 0; i < dates.size(); i++) {
            Date lDate = dates.get(i);
            String ds = formatter.format(lDate);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        for (int i = 1; i < 3; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        // The view model receives the same list object that setMonthYear later passes to the month
        // grid builder.
        binding.getViewModel().setDaysList(dates);
        // Each true emission pops the no-slots dialog again and shows the inline message. This
        // observer is bound to the view's lifecycle.
        binding.getViewModel().getIsNodataFound().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showSlotsAlertDialog();
                    binding.noDataFound.setVisibility(View.VISIBLE);
                    binding.noDataFound.setText("No Slots Available");
                } else {
                    binding.noDataFound.setVisibility(View.GONE);
                }
            }
        });
        // Each arrow moves the month offset one step and redraws. The left arrow is hidden at
        // offset 0, so taps cannot take the offset below zero; the right arrow has no upper bound.
        binding.layoutCalendar.left.setOnClickListener(view -> {
            position -= 1;
            setMonthYear();

        });

        binding.layoutCalendar.right.setOnClickListener(view -> {
            position += 1;
            setMonthYear();

        });
        return binding.getRoot();
    }

    /**
     * Resets to the current month at offset 0, then builds the week header and the first month
     * grid. year is set one above the current year because setMonthYear subtracts one while the
     * offset stays inside that year.
     */
    private void setCustomCalendar() {
        Calendar c = Calendar.getInstance();
        position = 0;
        year = c.get(Calendar.YEAR) + 1;
        month = c.get(Calendar.MONTH);
        binding.getViewModel().setDate(c.getTime());
        setCalendarWeek();
        setMonthYear();
    }

    private void setMonthYear() {

        if (position > 0) {
            binding.layoutCalendar.left.setVisibility(View.VISIBLE);
        } else {
            binding.layoutCalendar.left.setVisibility(View.INVISIBLE);
        }
        int yearGrowOnPosition = year;
        // Turns the page offset into a calendar year. The field year holds the current year plus
        // one, so it steps back by one until the offset crosses into the next year. Example with
        // month = 5 (June) and current year Y: positions 0 to 6 give Y, positions 7 to 18 give
        // Y+1, positions 19 to 30 give Y+2, and each further 12 positions add one more year.
        if (position < (12 - month)) {
            yearGrowOnPosition--;
        } else if (position >= (24 - month)) yearGrowOnPosition += (month + position) / 12 - 1;
        // Month from the offset. With month 5 and position 7 the sum is 12, which wraps to 0,
        // January. Position 19 also gives 5 + 7 = 12, January, two years on by the year rule
        // above.
        int monthGrowOnPosition = (month) + (position % 12);
        if (monthGrowOnPosition >= 12) {
            monthGrowOnPosition = monthGrowOnPosition % 12;
        }

        String monthYear = CalenderUtil.getMonthAsString(monthGrowOnPosition) + " " + yearGrowOnPosition;
        binding.layoutCalendar.tvMonth.setText(monthYear);

        Calendar calendar = Calendar.getInstance();
        DateFormat formatter;
        formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date datewithoutDay = null;

        // one-based month number used for parsing and for the days list
        int number = monthGrowOnPosition + 1;
        if (number > 12) {
            number = 1;
        }
        String monthGrowOnPositions = "" + number;

        if (String.valueOf(number).length() == 1) {
            monthGrowOnPositions = "0" + number;
        }
        try {
            // Parses the first day of the target month, for June "01-06-" plus the year. If
            // parsing fails the calendar stays on today, so the weekday offset then comes from
            // today.
            datewithoutDay = formatter.parse("01-" + monthGrowOnPositions + "-" + yearGrowOnPosition);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (datewithoutDay != null) {
            calendar.setTime(datewithoutDay);
        }

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this gives 0 to 6. A month that
        // starts on a Wednesday yields 3, passed as the first-day offset for the grid.
        int firstDayOfMonth = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        setCalendarDaysAdapter(CalenderUtil.daysListForMonthYear(CalenderUtil.getMonthDays(number, yearGrowOnPosition), firstDayOfMonth, number, yearGrowOnPosition, availableDates, false, -1, -1));

    }

    /**
     * A new adapter is built on every month change, and each one shares the same date listener.
     */
    private void setCalendarDaysAdapter(ArrayList<DatesData> calendarDaysInMonthYear) {
        AppointmentCalendarDateAdapter appointmentCalendarDateAdapter = new AppointmentCalendarDateAdapter(requireActivity(), calendarDaysInMonthYear, listener);
        binding.layoutCalendar.calenderMonth.setAdapter(appointmentCalendarDateAdapter);
    }

    private void setCalendarWeek() {
        String[] weeks = getResources().getStringArray(R.array.weeks);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), R.layout.calender_week_header, weeks);
        binding.layoutCalendar.calendarWeekHeader.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any host activity that does not implement BookAppointmentListener throws
        // ClassCastException here.
        bookAppointmentListener = (BookAppointmentListener) requireActivity();
        // The test flow reads testItem here, so the Checkup_item argument must be non-null in that
        // flow.
        if (isTestBook) {
            params.putString("Category_Selected", testItem.getTitle());
        } else {
            params.putString("Category_Selected", "slots");
        }
        // onCreateView has already run by this point, so the view model exists.
        setCustomCalendar();
        SessionManager sessionManager = SessionManager.getInstance();
        // The user view model is set only when logged in, here or in onSessionChange. The confirm
        // and picker handlers read it without a check.
        if (sessionManager.isLoggedIn()) {
            Session session = sessionManager.getSession();
            binding.getViewModel().setUserViewModel(new UserViewModel(Objects.requireNonNull(session).getPrimaryUser()));
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        binding.gridView.setOnItemClickListener((parent, view, position, id) -> {

            // A tap parses the slot start with hh:mm aa and adds 30 minutes. "07:30 AM" gives
            // thirtyMinTime "08:00 AM", appendedTime "07:30 AM - 08:00 AM", and appendedDateTime
            // chosenDate plus " 07:30 AM". If the slot text does not parse, these fields and
            // slotId keep their previous values, while the header and the view model still switch
            // to the new slot.
            PhleboSlotsItem phleboSlotsItem = (PhleboSlotsItem) parent.getItemAtPosition(position);
            selectedtimeslot = phleboSlotsItem.getSlot();
            phleboSlotsItem.setSelected(true);
            String time1 = selectedtimeslot;
            String pattern = "hh:mm aa";
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);

            try {
                Date date = sdf.parse(time1);

                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.add(Calendar.MINUTE, 30);
                thirtyMinTime = sdf.format(cal.getTime());
                appendedTime = selectedtimeslot + " - " + thirtyMinTime;
                appendedDateTime = chosenDate+" "+selectedtimeslot;
                slotId = phleboSlotsItem.getStm_id();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The header shows the saved date text, a bar in the accent colour, then the slot.
            // Each tap rebuilds it from the builder, so times never pile up.
            binding.selecteddateTV.setText(Html.fromHtml(stringBuilder + "<font color='#374380'><b>|</b></font> " + selectedtimeslot));
            binding.getViewModel().setPackage((PhleboSlotsItem) parent.getItemAtPosition(position));
        });

        binding.selectedTestAnchorTagTv.setOnClickListener(v -> TestListDialogFragment.newInstance().show(getParentFragmentManager(), ""));

        // Runs only in the cart flow. It keeps the first partner whose vendor id matches vendorId
        // as text, so vendorId 12 matches "12". If none matches, the shared list ends up empty and
        // the price falls back to "0", which hides the test link. The list is cleared and refilled
        // in place, so every holder of cartPartnersList sees the change.
        binding.getViewModel().getCartPartnersMLD().observe(getViewLifecycleOwner(), cartPartners -> {
            if (cartPartnersList != null) {
                List<CartPartner> cartPartnerList = new ArrayList<>();
                for (int i = 0; i < cartPartners.size(); i++) {
                    if ((vendorId + "").trim().equalsIgnoreCase(cartPartners.get(i).getVendorId())) {
                        Log.e(TAG, "For TOTAL Price: " + cartPartners.get(i).getTestPriceTotal());
                        cartPartnerList.add(cartPartners.get(i));
                        break;
                    }
                }
                cartPartnersList.clear();
                cartPartnersList.addAll(cartPartnerList);
                String price = "0";
                if (cartPartnersList.size() > 0) {
                    price = cartPartnersList.get(0).getTestPriceTotal();
                }
                if (price != null && Double.parseDouble(price) > 0) {
                    binding.selectedTestAnchorTagTv.setVisibility(View.VISIBLE);
                } else {
                    binding.selectedTestAnchorTagTv.setVisibility(View.GONE);
                }
                binding.testTotalAmountTv.setText(String.format(Locale.ENGLISH, "%s", Utility.convertNumberToCurrency(price)));
            }
        });

        // Only the first slot's price is kept. A null response, missing data or an empty slot list
        // throws inside the try and leaves phleboPrice unchanged.
        binding.getViewModel().getSlotsResponse().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<SlotsResponse>() {
            @Override
            public void onChanged(SlotsResponse slotsResponse) {
                try {
                    if (slotsResponse.getData().getPhleboSlots().get(0).getPrice() != null) {
                        phleboPrice = slotsResponse.getData().getPhleboSlots().get(0).getPrice();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Needs a non-empty slot list and a chosen time. The four source checks below are
            // separate ifs, so every source that is set runs its step. The package starts the
            // package order, the test detail only refreshes name and logo, the cart starts the
            // cart order when its total is above zero, and an appointment is rescheduled.
            case R.id.confirm_btn:

                if (binding.getViewModel().slotList != null && binding.getViewModel().slotList.size() > 0) {
                    if (TextUtils.isEmpty(binding.getViewModel().getTime())) {
                        Utility.showAlert(requireActivity(), "Please select a slot to proceed");
                    } else {
                        User user = binding.getViewModel().getUserViewModel().getUser();
                        Log.d("checkForUsersasas ", " " + gson.toJson(user));
                        if (aPackage != null) {
                            Log.d("checkForPackagetetsds ", " " + gson.toJson(isHealthOffersEnabled));
                            String packageCode = aPackage.getProduct_code();
                            product_name = aPackage.getProduct_name();
                            diagnosis_logo = aPackage.getImage();
                            getOrderDetails(appendedTime, selectedtimeslot, thirtyMinTime, chosenDate,appendedDateTime, locality_id, city_name, state_name, diagnosis_logo, address1Value, address2Value, aPackage,phleboPrice,isHealthOffersEnabled);
                        }
                        if (aTestDetail != null) {
                            String packageCode = aTestDetail.getProduct_code();
                            product_name = aTestDetail.getProduct_name();
                            diagnosis_logo = aTestDetail.getDiagnosis_logo();
                        }
                        // The cart total must parse as a number. A total of "0" or less shows a
                        // toast instead of placing the order.
                        if (cartPartnersList != null) {
                            if (cartPartnersList.get(0).getTestPriceTotal() != null) {
                                actualAmount = cartPartnersList.get(0).getTestPriceTotal();
                            }
                            if (cartPartnersList.get(0).getVendorImage() != null) {
                                diagnosis_logo = cartPartnersList.get(0).getVendorImage();
                            }
                            if (Double.parseDouble(actualAmount) > 0) {
                                List<CartTest> testList = cartPartnersList.get(0).getCartTestsList();
                                getCartDetails(appendedTime, selectedtimeslot, thirtyMinTime, chosendate,appendedDateTime, actualAmount, locality_id, address1Value, state_name, city_name, address2Value, vendorId, testList, slotId, diagnosis_logo, city_Id);
                            } else {
                                Toast.makeText(requireActivity(), "Amount should be more than 0", Toast.LENGTH_LONG).show();
                            }
                        }
                        // On success the host, which must be HomeActivity or SearchActivity,
                        // switches to its appointment screen with argument 2. A failure message is
                        // shown as a toast.
                        if (diagnoiseAppointment != null) {
                            binding.getViewModel().callRescheduleAPI(new PackageCalendarTestViewModel.RescheduleListener() {
                                @Override
                                public void onRescheduleSuccess(Response response) {
                                    if (requireActivity() instanceof HomeActivity) {
                                        ((HomeActivity) requireActivity()).getAppointmentLalpathFragment(2);
                                    } else {
                                        ((SearchActivity) requireActivity()).getAppointmentLalpathFragment(2);
                                    }
                                }

                                @Override
                                public void OnRescheduleFailure(String message) {
                                    Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show();
                                }
                            }, diagnoiseAppointment.getId(), diagnoiseAppointment.getVendor_id(), slotId, chosenDate, selectedtimeslot, selectedtimeslot, appendedDateTime);
                        }
                    }
                } else {
                    Utility.showAlert(requireActivity(), "No slots available for this date");
                }
                break;

            // Both buttons open the dependent picker for the current user, and the choice comes
            // back through onDependentChanged. When offline, a snackbar is shown instead.
            case R.id.edit_package:
            case R.id.tvChange:
                if (!Network.isConnected(requireActivity())) {
                    Utility.showSnackbar(binding.getRoot());
                } else {
                    User user = binding.getViewModel().getUserViewModel().getUser();
                    DependentListFragment.newInstance(this, getString(R.string.book_appointment_for), user.getId()).show(requireActivity().getSupportFragmentManager(), "package");
                }
                break;
            // Both buttons pass the item's title. In the checkup flow a missing item gives null.
            case R.id.request_btn:
                if (isTestBook) {
                    requestCallback(testItem.getTitle());

                } else {
                    requestCallback(checkupItem != null ? checkupItem.getTitle() : null);
                }
                break;
            case R.id.requestcallback:
                requestCallback(isTestBook ? testItem.getTitle() : checkupItem != null ? checkupItem.getTitle() : null);
                break;
        }
    }

    /**
     * Sends the cart order. It needs a connection and a login, the user id must fit in an int
     * (toIntExact throws otherwise), and pin_code must be a whole number. On success the host's
     * test payment summary gets the header title, the date and slot text, and the first partner's
     * tests. The other callbacks, including the error one, do nothing.
     */
    private void getCartDetails(String orderTime, String fromTime, String toTime, String slotDate,String orderDate, String actualAmount, String localityId, String address1Value, String state, String city, String address2Value, Integer vendorIds, List<CartTest> testList, String slotId, String diagnosis_logo, String city_Id) {
        Log.d("checkForAddresasas ", " 1  " + true);
        if (!Network.isConnected(requireActivity())) {
            Utility.showSnackbar(binding.getRoot());
        } else {
            SessionManager sessionManager = SessionManager.getInstance();
            if (!sessionManager.isLoggedIn()) {
                Utility.showLoginAlert(requireActivity());
            } else {
                User user = binding.getViewModel().getUserViewModel().getUser();
                Integer userId = Math.toIntExact(user.getId());
                Integer pinCode = Integer.parseInt(pin_code);
                binding.getViewModel().getTestOrderDetails(new PackageCalendarTestViewModel.TestCartDateListener() {
                    @Override
                    public void onLalpathTestDateConfirm(CreateOrderResponse response, User user, JsonObject mainAddress) {
                        testname = binding.testnameTV.getText().toString();
                        if (requireActivity() instanceof HomeActivity) {
                            ((HomeActivity) requireActivity()).onShowTestPaymentSummary(response, testname, binding.selecteddateTV.getText().toString().trim(), diagnosis_logo, user, cartPartnersList.get(0).getCartTestsList(), false, response.getOrderId(), vendorIds, mainAddress, true, false);
                        } else {
                            ((SearchActivity) requireActivity()).onShowTestPaymentSummary(response, testname, binding.selecteddateTV.getText().toString().trim(), diagnosis_logo, user, cartPartnersList.get(0).getCartTestsList(), false, response.getOrderId(), vendorIds, mainAddress, true, false);
                        }
                    }

                    @Override
                    public void onLalpatDateConfirmed(CheckupItem checkupItem, Date date, AppointmentStatus appointmentStatus, User user) {

                    }

                    @Override
                    public void onLalpathDateConfirmed(TestItem checkupItem, Date date, TestBookConfirm appointmentStatus, User user) {

                    }

                    @Override
                    public void onLalpathResponseError(String errors) {

                    }
                }, userId, fromTime, localityId, orderTime, address1Value, actualAmount, pinCode, toTime, state, slotDate, city, orderDate, address2Value, vendorIds, testList, user, slotId, phleboPrice, city_Id);
            }
        }
    }

    /**
     * Runs the same checks as getCartDetails, for a package. The amount sent is the static
     * total_price from the package factory, and the vendor, slot id and city id come from fields
     * rather than parameters. On success the host shows the package payment summary with the
     * health offers flag.
     */
    private void getOrderDetails(String orderTime, String fromTime, String toTime, String slotDate, String orderDate, String locality_id, String city_name, String state_name, String diagnosis_logo, String address1Value, String address2Value, PackagesItem aPackage, String phleboPrice, String isHealthOffersEnabled) {

        if (!Network.isConnected(requireActivity())) {
            Utility.showSnackbar(binding.getRoot());
        } else {
            SessionManager sessionManager = SessionManager.getInstance();
            if (!sessionManager.isLoggedIn()) {
                Utility.showLoginAlert(requireActivity());
            } else {
                User user = binding.getViewModel().getUserViewModel().getUser();
                Log.d("checkForAddresasas ", " 0  " + actualAmount);
                Integer userId = Math.toIntExact(user.getId());
                Integer pinCode = Integer.parseInt(pin_code);
                binding.getViewModel().getPackageOrderDetails(new PackageCalendarTestViewModel.TestCartDateListener() {
                    @Override
                    public void onLalpathTestDateConfirm(CreateOrderResponse response, User user, JsonObject mainAddress) {

                        testname = binding.testnameTV.getText().toString();

                        if (requireActivity() instanceof HomeActivity) {
                            ((HomeActivity) requireActivity()).onShowPaymentSummary(response, testname, binding.selecteddateTV.getText().toString().trim(), diagnosis_logo, user, false, response.getOrderId(), vendorId, mainAddress, true, false,isHealthOffersEnabled);
                        } else {
                            ((SearchActivity) requireActivity()).onShowPaymentSummary(response, testname, binding.selecteddateTV.getText().toString().trim(), diagnosis_logo, user, false, response.getOrderId(), vendorId, mainAddress, true, false,isHealthOffersEnabled);
                        }
                    }

                    @Override
                    public void onLalpatDateConfirmed(CheckupItem checkupItem, Date date, AppointmentStatus appointmentStatus, User user) {

                    }

                    @Override
                    public void onLalpathDateConfirmed(TestItem checkupItem, Date date, TestBookConfirm appointmentStatus, User user) {

                    }

                    @Override
                    public void onLalpathResponseError(String errors) {

                    }
                }, userId, fromTime, locality_id, orderTime, address1Value, total_price, pinCode, toTime, state_name, slotDate, city_name, orderDate, address2Value, vendorId, aPackage, user, slotId, phleboPrice,city_Id);
            }
        }

    }

    @Override
    public void onDependentChanged(User user) {
        // Swapping the user view model makes later orders use the chosen dependent.
        binding.getViewModel().setUserViewModel(new UserViewModel(user));
    }

    /**
     * Builds d/m/yyyy text with a one-based month and parses it with dd/MM/yyyy, which also
     * accepts single digits: setDate(5, 6, year) sets 5 June of that year.
     */
    public void setDate(int date, int month, int year) {
        String d = date + "/" + month + "/" + year;
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault());
        try {
            binding.getViewModel().setDate(Objects.requireNonNull(df.parse(d)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * After a session change the primary user replaces the current one. Unless prefs marks an edit
     * in progress, a synthetic click opens the picker. performClick returns true when a click
     * listener ran, and onCreateView sets one on editPackage, so tvChange is clicked only when
     * that listener is missing.
     */
    @Override
    public void onSessionChange(Session session) {
        binding.getViewModel().setUserViewModel(new UserViewModel(session.getPrimaryUser()));
        if (!prefs.getIsFromEdit()) {
            if (!binding.editPackage.performClick()) {
                binding.tvChange.performClick();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SessionManager.getInstance().unRegisterObserver(this);
    }

    /**
     * A logged-out user sees the login alert.
     */
    private void requestCallback(String phcTitle) {
        {
            SessionManager sessionManager = SessionManager.getInstance();
            if (!sessionManager.isLoggedIn()) {
                Utility.showLoginAlert(requireActivity());
            } else {
                if (isTestBook) {
                    testItem.getId();
                } else if (checkupItem != null) {
                    checkupItem.getId();
                }
            }
        }
    }

    /**
     * The first granted entry for the call request places the call once and stops the loop.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CALL_PHONE) {
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    callCustomerCare();
                    return;
                }
            }
        }
    }

    /**
     * When the system wants a rationale, a snackbar explains the call permission instead of
     * asking. Otherwise the permission dialog opens, and its result reaches
     * onRequestPermissionsResult.
     */
    private void requestCallPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CALL_PHONE)) {
            Utility.showPermissionSnackbar(binding.getRoot(), getString(R.string.call_phone), requireActivity());
        } else {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_REQUEST_CALL_PHONE);
        }
    }

    /**
     * Shown each time the no-data flag turns true. OK closes it. The call button places the call
     * when CALL_PHONE is granted, or asks for it otherwise, and closes the dialog either way.
     */
    private void showSlotsAlertDialog() {
        if (requireActivity() == null) {
            return;
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireActivity());
        LayoutInflater factory = LayoutInflater.from(requireActivity());
        final View noDataview = factory.inflate(R.layout.layout_noslots_diagnostics, null);
        alertDialogBuilder.setView(noDataview);

        AppCompatButton alertDialogOk = noDataview.findViewById(R.id.covid_package_booking_ok_btn);
        AppCompatButton alertDialogRequestCall = noDataview.findViewById(R.id.covid_package_booking_request_btn);

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        alertDialogOk.setOnClickListener(v -> alertDialog.dismiss());

        alertDialogRequestCall.setOnClickListener(view1 -> {
            if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                requestCallPermission();
            } else {
                callCustomerCare();
            }
            alertDialog.dismiss();

        });
    }

    /**
     * ACTION_CALL dials without a confirmation step and needs CALL_PHONE, which both callers check
     * or request first.
     */
    private void callCustomerCare() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + "000 00000000"));
        requireActivity().startActivity(callIntent);
    }

    /**
     * Fetches package details by id, which must be a whole number, and shows them in a dialog. The
     * error and failure callbacks do nothing.
     */
    public void download(String id, String pincode) {
        Call<PackageDetailModel> call = RetrofitClient.getAPIInterface().getPackageDetailList(Integer.parseInt(id), pincode);
        new RetrofitRequest<>(call, new ResponseListener<PackageDetailModel>() {
            @Override
            public void onResponse(PackageDetailModel response, Headers headers) {
                Log.d("chdkskdkskdksd ", " " + gson.toJson(response));
                showAlertDialogButtonClicked(response);
            }

            @Override
            public void onError(int code, Errors errors) {
            }

            @Override
            public void onFailure(Throwable t) {

            }

        }).enqueue();
    }

    /**
     * Uses only the first Details entry, so the model must hold at least one.
     */
    public void showAlertDialogButtonClicked(PackageDetailModel packageDetail) {
        Log.e("PackageDetailModel", "packageDetail: " + packageDetail);
        // create an alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // set the custom layout
        final View customLayout = inflater.inflate(R.layout.diagnostic_package_detail_dialog, null);
        builder.setView(customLayout);

        Details details = packageDetail.getDetails().get(0);

        List<Child> childs = details.getChilds();
        List<String> grouplist = new ArrayList<String>();
        HashMap<String, List<Child>> listDataChild = new HashMap<>();
        for (int i = 0; childs != null && i < childs.size(); i++) {
            grouplist.add(childs.get(i).getGroup_name());
        }

        // The HashSet drops repeated group names but keeps no fixed order, so groups may appear in
        // a different order than the children. When childs is null, grouplist stays empty and the
        // inner loop over childs never runs.
        Set<String> unique = new HashSet<String>(grouplist);
        grouplist = new ArrayList<String>(unique);
        for (String group : grouplist) {
            List<Child> groups_child = new ArrayList<Child>();
            for (Child child : childs) {
                if (group.equalsIgnoreCase(child.getGroup_name())) {
                    groups_child.add(child);
                }
            }
            listDataChild.put(group, groups_child);
        }

        AlertDialog dialog = builder.create();

        Button book = customLayout.getRootView().findViewById(R.id.book);

        TextView title = customLayout.getRootView().findViewById(R.id.packager_header_one);

        title.setText(packageDetail.getName());

        Context context = binding.getRoot().getContext();
        try {
            TextView price = customLayout.getRootView().findViewById(R.id.price);
            // The price shows only when pay_amt is set and is not "0". Missing rates throw inside
            // the try, which also skips the logo.
            if (details.getRates().getPay_amt() != null && !details.getRates().getPay_amt().trim().equalsIgnoreCase("0")) {
                price.setText(Utility.convertNumberToCurrency(details.getRates().getPay_amt()));
            }
            SimpleDraweeView imageView = customLayout.getRootView().findViewById(R.id.image_view);
            Glide.with(context).load(details.getDiagnosis_logo()).into(imageView);
            imageView.setVisibility(View.VISIBLE);
            price.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView profileIncludes = customLayout.getRootView().findViewById(R.id.txt_profile);
        TextView testCount = customLayout.getRootView().findViewById(R.id.day_list);
        ExpandableListView listView = customLayout.getRootView().findViewById(R.id.lvExp);

        ExpandableListAdapter listAdapter = new ExpandableListAdapter(context, grouplist, listDataChild);
        listView.setAdapter(listAdapter);

        // The test count and the Profile Includes label appear only when there is something to
        // list. The book button only closes the dialog.
        if (details.getTestCount() > 0) {
            testCount.setText(details.getTestCount() + " Tests");
        }
        if (childs != null && childs.size() > 0) {
            profileIncludes.setVisibility(View.VISIBLE);
            profileIncludes.setText("Profile Includes");
        } else {
            profileIncludes.setVisibility(View.GONE);
        }
        book.setOnClickListener(view -> {
            dialog.dismiss();
        });

        // show the alert dialog
        dialog.show();
    }

}
