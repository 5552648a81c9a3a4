/*
 * Lets a patient pick a sample collection date for a diagnostic package or a lab-test cart, then
 * requests an order and passes the response to HomeActivity's payment summary. newInstance stores
 * the package or cart, together with the address fields, in static fields and sets the other of
 * the two to null; onCreateView builds the header from whichever is present. A month calendar is
 * paged by an offset from the current month, and each page rebuilds the day adapter. A tapped day
 * sets the display date, the request date and the view model's date. Confirm orders the cart, or
 * the package when there is no cart, for the user held by the view model, and the dependent picker
 * can replace that user.
 */
package com.welleren.vcpatient.diagnostics.view.calendar;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.view.DependentListFragment;
import com.welleren.vcpatient.appointment.model.AppointmentStatus;
import com.welleren.vcpatient.callbacks.HorizontalCalendarListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;
import com.welleren.vcpatient.databinding.DiagonsticsFragmentPackageCalendarBinding;
import com.welleren.vcpatient.diagnostics.model.CartPartner;
import com.welleren.vcpatient.diagnostics.model.CartTest;
import com.welleren.vcpatient.diagnostics.model.CreateOrderResponse;
import com.welleren.vcpatient.diagnostics.model.PackagesItem;
import com.welleren.vcpatient.diagnostics.model.TestBookConfirm;
import com.welleren.vcpatient.diagnostics.view.TestListDialogFragment;
import com.welleren.vcpatient.diagnostics.view.detail.DiagnosticPackageDetailDialogFragment;
import com.welleren.vcpatient.diagnostics.viewmodel.PackageCalendarTestViewModel;
import com.welleren.vcpatient.doctor.model.DatesData;
import com.welleren.vcpatient.doctor.view.adapter.AppointmentCalendarDateAdapter;
import com.welleren.vcpatient.preventive.model.CheckupItem;
import com.welleren.vcpatient.preventive.model.TestItem;
import com.welleren.vcpatient.utils.CalenderUtil;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.Network;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DiagnosticPackageCalendarFragment extends BaseFragment implements View.OnClickListener, DependentListFragment.OnDependentChangeListener {

    /**
     * These static fields belong to the class, not to one fragment. Every instance reads the
     * values from the most recent newInstance call, and each newInstance nulls the field it does
     * not fill.
     */
    private static PackagesItem packagesItem;
    private static List<CartPartner> cartItems;
    private DiagonsticsFragmentPackageCalendarBinding binding;
    /**
     * selectedDate holds the display form, such as "EEE, d MMM yyyy". chosenDate holds the
     * yyyy-MM-dd form that both order requests send.
     */
    private String selectedDate = "", chosenDate = "";
    private PreferenceManager preferenceManager;
    /**
     * month is the current 0-based month and year is one above the current year (see
     * setCustomCalendar). position is the number of months the calendar is paged ahead of the
     * current month.
     */
    private int month = 0, year = 0, position = 0;
    private String testName;
    private static String locality_value, address_1, address_2, city_Name, state_Name;
    private static Integer vendor_Id;

    /**
     * Filled by the slots observer in onViewCreated and passed to both order requests.
     */
    private String phleboPrice;


    /**
     * Package entry point. It leaves cartItems null, so onCreateView shows the package header and
     * confirm takes the package path.
     */
    public static Fragment newInstance(boolean isPackageCovid, PackagesItem item, String locality, String cityName, String stateName, String address1, String address2, Integer vendorId) {
        Fragment fragment = new DiagnosticPackageCalendarFragment();
        packagesItem = item;
        city_Name = cityName;
        state_Name = stateName;
        address_1 = address1;
        address_2 = address2;
        vendor_Id = vendorId;
        locality_value = locality;
        Bundle bundle = new Bundle();
        cartItems = null;
        bundle.putBoolean("IS_COVID_PACKAGE", isPackageCovid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Cart entry point. It is the same as the package version but nulls packagesItem and also puts
     * a toolbar title into the arguments.
     */
    public static Fragment newInstance(boolean isPackageCovid, List<CartPartner> item, String locality, String cityName, String stateName, String address1, String address2, Integer vendorId) {
        Fragment fragment = new DiagnosticPackageCalendarFragment();
        cartItems = item;
        city_Name = cityName;
        state_Name = stateName;
        address_1 = address1;
        address_2 = address2;
        vendor_Id = vendorId;
        locality_value = locality;
        packagesItem = null;
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_COVID_PACKAGE", isPackageCovid);
        bundle.putString("tool_bar_title", "Sample Collection Booking Slot");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DiagonsticsFragmentPackageCalendarBinding.inflate(inflater, container, false);
        preferenceManager = new PreferenceManager(requireActivity());
        binding.confirmBtn.setOnClickListener(this);
        binding.cancelBtn.setOnClickListener(this);
        binding.changePatient.setOnClickListener(this);
        // The view model must be bound before setCustomCalendar runs, because
        // setCalendarDaysAdapter calls binding.getViewModel().setDate.
        binding.setViewModel(new PackageCalendarTestViewModel(getActivity(), preferenceManager.getHospital()));
        binding.hospitalName.setImageSpannableText(preferenceManager.getLabType());
        setCustomCalendar();
        // newInstance leaves at most one of the two non-null, so at most one of these blocks runs.
        if (packagesItem != null) {
            setTestPackageDetails();
        }
        if (cartItems != null) {
            setLabTestDetails();
        }
        binding.executePendingBindings();
        // The left arrow is hidden at position 0 (see setMonthYear), so the user cannot page
        // before the current month. Each arrow press rebuilds the whole month.
        binding.layoutCalendar.left.setOnClickListener(v -> {
            position = position - 1;
            setMonthYear();
        });
        binding.layoutCalendar.right.setOnClickListener(v -> {
            position = position + 1;
            setMonthYear();
        });
        return binding.getRoot();
    }

    /**
     * The package header is visible and the tests link is hidden. testName is kept for the payment
     * summary.
     */
    private void setTestPackageDetails() {
        binding.packageHeader.setVisibility(View.VISIBLE);
        binding.testsSelected.setVisibility(View.GONE);
        testName = packagesItem.getName();
        binding.packageName.setText(packagesItem.getName());
        binding.totalAmount.setText(String.format(Locale.ENGLISH, "%s", Utility.convertNumberToCurrencyWithSpace(packagesItem.getPackageRates().getPay_amt())));
        binding.packageInfoIcon.setOnClickListener(view -> {
            // The static field can be changed by a later newInstance call before the icon is
            // tapped, so it is checked again when the tap happens.
            if (packagesItem != null) {
                DiagnosticPackageDetailDialogFragment.newInstance(String.valueOf(packagesItem.getId()), preferenceManager.getPinCode()).show(requireActivity().getSupportFragmentManager(), "");
            }
        });
    }

    /**
     * Only the first CartPartner is read, so the list must be non-empty and its test list must
     * have at least one entry.
     */
    private void setLabTestDetails() {
        binding.packageHeader.setVisibility(View.INVISIBLE);
        binding.testsSelected.setVisibility(View.VISIBLE);
        // With more than one test, the header shows a generic label instead of one test's name.
        if (cartItems.get(0).getCartTestsList().size() > 1) {
            binding.packageName.setText(R.string.diagnostic_tests);
            testName = "Diagnostic Tests";
        } else {
            binding.packageName.setText(cartItems.get(0).getCartTestsList().get(0).getTestName());
            testName = cartItems.get(0).getCartTestsList().get(0).getTestName();
        }
        binding.totalAmount.setText(String.format(Locale.ENGLISH, "%s", Utility.convertNumberToCurrencyWithSpace(cartItems.get(0).getTestPriceTotal())));
        binding.testsSelected.setOnClickListener(view -> TestListDialogFragment.newInstance().show(getParentFragmentManager(), ""));
    }

    /**
     * Storing year as the current year plus one makes setMonthYear subtract one again for offsets
     * within the current year.
     */
    private void setCustomCalendar() {
        Calendar cal = Calendar.getInstance();
        position = 0;
        year = cal.get(Calendar.YEAR) + 1;
        month = cal.get(Calendar.MONTH);
        setCalendarWeek();
        setMonthYear();
    }

    private void setMonthYear() {
        if (position > 0)
            binding.layoutCalendar.left.setVisibility(View.VISIBLE);
        else
            binding.layoutCalendar.left.setVisibility(View.INVISIBLE);
        // new_year starts as year, the following year, and keeps that value for offsets in the
        // middle range.
        int new_year = year;
        // Offsets up to the end of the current year use year-1, which is the real current year.
        // From 24-month onward they use year+1, and each further 12 offsets add one more year.
        if (position < 12 - month) {
            new_year = year - 1;
        } else if (position >= 24 - month) {
            new_year = year - 1 + (month + position) / 12;
        }
        // Worked example: month 9, position 15. Since 15 >= 24-9, new_year = year-1+(24/12) =
        // year+1. new_month = 9+3 = 12, which wraps to 0, January. With position 3, neither branch
        // runs, so new_month is again January of year.
        int new_month = (month + (position % 12));
        if (new_month >= 12) {
            new_month = new_month % 12;
        }
        String currentDisplayedDate = CalenderUtil.getMonthAsString(new_month) + " " + new_year;
        binding.layoutCalendar.tvMonth.setText(currentDisplayedDate);
        Calendar gCalendar = Calendar.getInstance();
        // First day of the displayed month
        Date date = null;
        // Format of the date defined in the input String
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        // This local shadows the month field and is 1-based. It feeds the "01-MM-yyyy" string and
        // CalenderUtil.
        int month = new_month + 1;
        String new_month_text = "" + month;
        if (String.valueOf(month).length() == 1)
            new_month_text = "0" + new_month_text;
        String dateInString = "01-" + new_month_text + "-" + (new_year);
        try {
            // If parsing fails, date stays null and is passed to setTime.
            date = formatter.parse(dateInString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        gCalendar.setTime(date);
        // Calendar numbers Sunday as 1, so the offset is 0 for a month that starts on Sunday and 6
        // for one that starts on Saturday.
        int firstDayDisplaced = gCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        final int days = CalenderUtil.getMonthDays(month, new_year);
        ArrayList<DatesData> datesData = CalenderUtil.daysListForMonthYear(days, firstDayDisplaced, month, new_year, null, true, -1, -1);
        setCalendarDaysAdapter(datesData);
    }

    /**
     * A new adapter is made for each displayed month. The selection is reset to the date from
     * DateUtils.getDate, so paging to another month replaces any day the user tapped.
     */
    private void setCalendarDaysAdapter(ArrayList<DatesData> datesData) {
        AppointmentCalendarDateAdapter adapter = new AppointmentCalendarDateAdapter(requireActivity(), datesData, horizontalCalendarListener);
        binding.layoutCalendar.calenderMonth.setAdapter(adapter);
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        try {
            // Formats the date from DateUtils.getDate as "dd/MM/yyyy" text, then parses it back
            // into a Date so it can be reformatted for display and for the request.
            Date date = formatter.parse(DateUtils.getDate("dd/MM/yyyy"));
            selectedDate = new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault()).format(date);
            chosenDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
            binding.getViewModel().setDate(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    private void setCalendarWeek() {
        String[] weekDays = getResources().getStringArray(R.array.weeks);
        ArrayAdapter<String> dayAdapter = new ArrayAdapter<>(getActivity(), R.layout.calender_week_header, weekDays);
        binding.layoutCalendar.calendarWeekHeader.setAdapter(dayAdapter);
    }

    /**
     * Created with the fragment, before onCreateView, so it is ready when the first adapter is
     * built. The same three fields are set as in setCalendarDaysAdapter.
     */
    private final HorizontalCalendarListener horizontalCalendarListener = new HorizontalCalendarListener() {
        @Override
        public void onDateSelected(Date date, int position) {
            final SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault());
            selectedDate = sdf.format(date);
            chosenDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
            binding.getViewModel().setDate(date);
        }

    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The session's primary user is the default patient until onDependentChanged replaces it.
        Session session = SessionManager.getInstance().getSession();
        binding.getViewModel().setUserViewModel(new UserViewModel(session.getPrimaryUser()));
        // Keeps the price of the first phlebotomy slot only, and the observer follows the
        // view's lifecycle. phleboPrice stays null until a response arrives, and it goes into
        // the order request as is.
        binding.getViewModel().getSlotsResponse().observe(getViewLifecycleOwner(), response -> {
            if (!response.getData().getPhleboSlots().isEmpty())
                phleboPrice = response.getData().getPhleboSlots().get((0)).getPrice();
        });
    }

    @Override
    public void onClick(View view) {
        // The switch compares resource ids, so it handles only the three buttons registered in
        // onCreateView.
        switch (view.getId()) {
            case R.id.cancel_btn:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed here, unlike the assistance button.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "000 00000000"));
                startActivity(intent);
                break;
            case R.id.change_patient:
                // With no network, a snackbar is shown and the dependent list is not opened.
                if (!Network.isConnected(getActivity())) {
                    Utility.showSnackbar(binding.getRoot());
                    return;
                } else {
                    User user = binding.getViewModel().getUserViewModel().getUser();
                    DependentListFragment listFragment = (DependentListFragment) DependentListFragment.newInstance(this, getString(R.string.book_appointment_for), user.getId());
                    listFragment.show(getActivity().getSupportFragmentManager(), "package");
                }
                break;
            case R.id.confirm_btn:
                // A date must be set before ordering. The cart or the package then goes on to
                // request an order.
                if ((binding.getViewModel().getDate().equals(""))) {
                    Utility.showAlert(getActivity(), "Please select Start Date");
                } else {
                    // The cart takes priority. When the fragment was built from a package,
                    // cartItems is null and the package branch runs.
                    if (cartItems != null) {
                        getCartDetails
                                (cartItems.get(0).getTestPriceTotal(), cartItems.get(0).getCartTestsList());
                    } else if (packagesItem != null) {
                        getPackageDetails();
                    }
                }
                break;
        }
    }

    /**
     * Requests an order for the cart's tests at the first partner's total. On success it opens the
     * test payment summary. On error it shows the slots dialog instead of the message.
     */
    private void getCartDetails(String actualAmount, List<CartTest> cartTestsList) {
        if (!Network.isConnected(getActivity())) {
            Utility.showSnackbar(binding.getRoot());
            return;
        }
        User user = binding.getViewModel().getUserViewModel().getUser();
        // Math.toIntExact throws ArithmeticException if the id does not fit in an int.
        Integer user_id = Math.toIntExact(user.getId());
        binding.getViewModel().getTestOrderDetails(new PackageCalendarTestViewModel.TestCartDateListener() {
            @Override
            public void onLalpatDateConfirmed(CheckupItem item, Date bookDate, AppointmentStatus appointmentStatus, User user) {

            }

            @Override
            public void onLalpathTestDateConfirm(CreateOrderResponse data, User user, JsonObject jsonObject) {
                ((HomeActivity) requireActivity()).onShowTestPaymentSummary(data, testName, selectedDate, cartItems.get(0).getVendorImage(), user, cartItems.get(0).getCartTestsList(), true, data.getOrderId(), vendor_Id, jsonObject, true, false);
            }

            @Override
            public void onLalpathDateConfirmed(TestItem checkupItem, Date selectedDate, TestBookConfirm appointmentStatus, User user) {

            }

            @Override
            public void onLalpathResponseError(String msg) {
                // The error message is not shown. The user gets the booking dialog, whose OK
                // button still opens the cart's payment summary.
                showSlotsAlertDialog();
            }
        }, user_id, "", locality_value, "", address_1, actualAmount, getStoredPinCode(), "", state_Name, chosenDate, city_Name, chosenDate, address_2, vendor_Id, cartTestsList, user, "", phleboPrice, "");
    }

    /**
     * Parses the stored pin code, trimming spaces. For text that does not parse as an int, it
     * returns the fixed fallback 560038.
     */
    private int getStoredPinCode() {
        try {
            return Integer.parseInt(String.valueOf(preferenceManager.getPinCode()).trim());
        } catch (NumberFormatException e) {
            return 560038;
        }
    }

    /**
     * Requests an order for the package at its rate, with the fields the cart order sends. On
     * success it opens the package's payment summary.
     */
    private void getPackageDetails() {
        if (!Network.isConnected(getActivity())) {
            Utility.showSnackbar(binding.getRoot());
            return;
        }
        User user = binding.getViewModel().getUserViewModel().getUser();
        binding.getViewModel().getPackageOrderDetails(new PackageCalendarTestViewModel.TestCartDateListener() {
            @Override
            public void onLalpatDateConfirmed(CheckupItem item, Date bookDate, AppointmentStatus appointmentStatus, User user) {

            }

            @Override
            public void onLalpathTestDateConfirm(CreateOrderResponse data, User user, JsonObject jsonObject) {
                ((HomeActivity) requireActivity()).onShowPaymentSummary(data, testName, selectedDate, packagesItem.getImage(), user, false, data.getOrderId(), vendor_Id, jsonObject, true, false, "");
            }

            @Override
            public void onLalpathDateConfirmed(TestItem checkupItem, Date selectedDate, TestBookConfirm appointmentStatus, User user) {

            }

            @Override
            public void onLalpathResponseError(String msg) {
                // Failures on the package path show the server message directly.
                Utility.showAlert(getActivity(), msg);
            }
        }, Math.toIntExact(user.getId()), "", locality_value, "", address_1, packagesItem.getPackageRates().getPay_amt(), getStoredPinCode(), "", state_Name, chosenDate, city_Name, chosenDate, address_2, vendor_Id, packagesItem, user, "", phleboPrice, "");
    }

    /**
     * Reached only from the cart error callback, so cartItems.get(0) is expected to be present
     * when OK is tapped.
     */
    private void showSlotsAlertDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.layout_alert_covid_package_booking, null);
        dialogBuilder.setView(dialogView);
        TextView btnOk = dialogView.findViewById(R.id.ok_btn);
        TextView btnRequestAssistance = dialogView.findViewById(R.id.btn_request_assistance);


        AlertDialog alertDialog = dialogBuilder.create();
        btnOk.setOnClickListener(v -> {
            alertDialog.dismiss();
            ((HomeActivity) requireActivity()).onShowTestPaymentSummary(cartItems.get(0));
        });
        btnRequestAssistance.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + "000 00000000"));
            // Without the CALL_PHONE permission, the tap returns early: no call starts and the
            // dialog stays open.
            if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;

            }
            requireActivity().startActivity(intent);
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    @Override
    public void onDependentChanged(User user) {
        binding.getViewModel().setUserViewModel(new UserViewModel(user));
    }

}
