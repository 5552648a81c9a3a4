/*
 * Books lab tests, radiology and health check-ups through the view models their screens use, and
 * also through the screens themselves. service() looks up a service by testId in facility 1's
 * list, slots() takes the day's first slot group, book() adds a tariff and saves the appointment,
 * and listed() reads the booking list back. Each asynchronous call is awaited by await(), which
 * polls until the LiveData leaves LOADING. Bookings persist on the server across tests, so each
 * test that books uses its own Monday from monday(n) or its own service, and it reads the last
 * listed entry as the booking just made.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.appointment.view.TodaysAppointmentFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.FragmentRadiologyPackageCalendarBinding;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.download.model.Result;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.BookingListViewModel;
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.CancelServiceAppointmentDialog;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.PackagePaymentDetailsFragment;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.RadiologyFragment;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.RadiologyHealthItemsAdapter;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.RadiologyPackageCalendarFragment;
import com.welleren.vcpatient.lab_radiology_health_checkup.lab.LabTestCalendarFragment;
import com.welleren.vcpatient.lab_radiology_health_checkup.lab.LabTestCartFragment;
import com.welleren.vcpatient.lab_radiology_health_checkup.lab.LabTestFragment;
import com.welleren.vcpatient.lab_radiology_health_checkup.lab.LabTestPaymentDetailsFragment;
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.Appointment;
import com.welleren.vcpatient.lab_radiology_health_checkup.couponcode.CouponViewModel;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServiceResponseData;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.SlotServiceResponseData;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.viewmodel.BookServiceViewModel;
import com.welleren.vcpatient.lab_radiology_health_checkup.payment.SaveBookServiceOrderDtls;
import com.welleren.vcpatient.lab_radiology_health_checkup.payment.SaveBookServiceViewModel;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.FragmentHelper;
import com.welleren.vcpatient.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** Lab, radiology and check-up bookings, coupons, payment, rescheduling and cancelling through the view models their screens use, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServiceFlowTest extends BackendTestBase {
    /**
     * One shared Gson instance turns the fixed JSON below into model objects.
     */
    private static final Gson GSON = new Gson();
    /**
     * The field is not final because the screen-driven tests replace it with the session's primary
     * user after logging in, so bookings made on screen and reads through listed() refer to the
     * same user. Its registration id 5002 is the one passed to coupon validation.
     */
    private User user = GSON.fromJson("{\"id\":\"102\",\"registrationId\":5002,\"registrationNo\":\"UH1002\",\"firstName\":\"Ravi\",\"lastName\":\"Rao\","
            + "\"dob\":\"1986-09-30T00:00:00\",\"age\":38,\"genderCode\":\"M\",\"mobileNo\":\"9876543210\",\"facilityId\":1}", User.class);
    /**
     * Its id of 1 matches the facility id used for the service list and the coupon calls.
     */
    private final Hospital hospital = GSON.fromJson("{\"id\":1,\"description\":\"Lakeside General Hospital\",\"contactNo\":\"0201234567\"}", Hospital.class);
    /**
     * One view model serves service(), slots() and book() within a test, so each await reads the
     * LiveData that the latest request on it filled.
     */
    private final BookServiceViewModel vm = new BookServiceViewModel();

    /**
     * Waits until the LiveData holds a value whose status is SUCCESS or ERROR, and returns that
     * value. A refusal therefore comes back as a result instead of being thrown.
     */
    private static <T> Result<T> await(LiveData<Result<T>> ld) throws InterruptedException {
        waitFor(() -> ld.getValue() != null && ld.getValue().getStatus() != Result.Status.LOADING);
        return ld.getValue();
    }

    /**
     * Returns midnight on a Monday at least one day ahead. It adds 7·weeks+1 days and then steps
     * forward to a Monday. Run on a Sunday, monday(0) is the next day. Run on a Monday, monday(0)
     * is seven days ahead and monday(1) is fourteen. Different values of weeks always give
     * different Mondays.
     */
    private static Date monday(int weeks) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        // The extra day keeps the result from ever being today, even when today is a Monday.
        c.add(Calendar.DAY_OF_MONTH, 7 * weeks + 1);
        while (c.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    /** A day two to four days ahead that the schedule serves (not a Sunday), and not a Monday, whose slots monday(n)'s bookings take. */
    private static Date soon() {
        Calendar c = Calendar.getInstance();
        // Starts two days ahead and skips over Sunday and Monday. From a Thursday this gives
        // Saturday, two days ahead. From a Friday it lands on Sunday, skips Monday, and gives
        // Tuesday, four days ahead.
        c.add(Calendar.DAY_OF_MONTH, 2);
        while (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    private BookServiceResponseData service(int testId) throws InterruptedException {
        // Lab, radiology and check-up services are all searched in the list that getAllRadiologyLD
        // returns for facility 1.
        vm.downloadBookingServices(1);
        // The first getData() unwraps the Result, and the second one returns the list in the
        // response body.
        for (BookServiceResponseData s : await(vm.getAllRadiologyLD()).getData().getData()) if (s.getTestId() == testId) return s;
        throw new AssertionError("service " + testId + " not listed");
    }

    private SlotServiceResponseData slots(BookServiceResponseData s, Date day, boolean isLab) throws InterruptedException {
        vm.downloadServiceSlotData(day, s, isLab, hospital);
        // Only the first slot group of the day is used for booking.
        return await(vm.getServiceSlotLiveData()).getData().getSlotServiceResponseData().get(0);
    }

    /** Books the service at the time and answers the stand-in's reply (success or error). */
    private Result<?> book(int testId, boolean isLab, Date day, String start) throws Exception {
        BookServiceResponseData s = service(testId);
        SlotServiceResponseData slot = slots(s, day, isLab);
        // Fetches the service's tariff, and the first tariff line is used for the booking.
        vm.downloadServiceTariffData(s, 0, false, hospital);
        // The start time is the one given, while the end time is always "10:30 AM", whatever the
        // start.
        vm.saveServiceAppointmentAPI(user, hospital, s, slot, await(vm.getServiceTariffDataLiveData()).getData().getData().get(0),
                start, "10:30 AM", day, false, 0, 0);
        // A refused booking comes back with ERROR status instead of throwing, so a test can assert
        // it.
        return await(vm.getSaveServiceAppointmenLiveData());
    }

    private List<Appointment> listed() throws InterruptedException {
        // A new list view model for each call makes each listing its own request, so it shows
        // bookings made since the last call.
        BookingListViewModel list = new BookingListViewModel();
        list.downloadPhcBookingList(hospital, user);
        return await(list.getPackageBookingLiveDataList()).getData().getAppointments();
    }

    @Test
    public void labTestIsBookedAndListed() throws Exception {
        // Service 201 is booked as a lab test on the first free Monday. The newest listed entry
        // must carry its name and be upcoming.
        assertEquals(Result.Status.SUCCESS, book(201, true, monday(0), "09:00 AM").getStatus());
        Appointment a = listed().get(listed().size() - 1);
        assertEquals("Complete Blood Count", a.getTestName());
        assertEquals("Upcoming", a.getBooking_status());
    }

    @Test
    public void radiologySlotTakenTwiceIsRefused() throws Exception {
        // Week 1 is used only here, so the first booking finds the 09:30 slot free, and the second
        // one must be refused for the same slot.
        assertEquals(Result.Status.SUCCESS, book(301, false, monday(1), "09:30 AM").getStatus());
        assertEquals(Result.Status.ERROR, book(301, false, monday(1), "09:30 AM").getStatus());
    }

    @Test
    public void healthCheckupIsBooked() throws Exception {
        // Week 2 keeps this check-up off the Mondays the other bookings use.
        assertEquals(Result.Status.SUCCESS, book(401, false, monday(2), "11:00 AM").getStatus());
        assertEquals("Executive Health Checkup", listed().get(listed().size() - 1).getTestName());
    }

    @Test
    public void couponPayOnArrivalPdfAndOnlineLink() throws Exception {
        CouponViewModel coupon = new CouponViewModel();
        // The same facility and registration id are validated with a known code and then with an
        // unknown one. The status flag inside the response body gives the verdict.
        coupon.getValidateDiscountCoupon(1, 5002, "SAVE10");
        assertTrue(await(coupon.getValidateDiscountCouponLivData()).getData().getData().getStatus());
        coupon.getValidateDiscountCoupon(1, 5002, "NOPE");
        assertTrue(!await(coupon.getValidateDiscountCouponLivData()).getData().getData().getStatus());

        // The booking's result is not checked here. Its id is taken from the newest listed entry
        // instead.
        book(202, true, monday(3), "09:00 AM");
        int bookingId = listed().get(listed().size() - 1).getId();
        SaveBookServiceViewModel pay = new SaveBookServiceViewModel();
        SaveBookServiceOrderDtls line = new SaveBookServiceOrderDtls("SAVE10", 7, 35, 10, 350, 0);
        // The order reference is 7000 plus the booking id, so booking id 12 gives 7012.
        pay.saveServiceOrder(hospital, user, Collections.singletonList(line), 7000 + bookingId, "0");
        String invoice = await(pay.getGetSaveServiceOrderResponse()).getData().getData().getInvoiceNo();
        // The PDF is requested for the invoice number that saving the order returned, and its URL
        // must end with that number.
        pay.generatePDF(hospital, invoice);
        assertTrue(await(pay.getGeneratePDFLiveData()).getData().getUrl().endsWith("/servicePdf/" + invoice + ".pdf"));

        coupon.getPaymentRequest(1, 315, "SO900", user);
        // The payment short link must point at the test server that BackendTestBase runs.
        assertTrue(await(coupon.getPaymentRequestCouponLivData()).getData().getShortUrl().startsWith(server.url()));
    }

    /** A logged-in home (HomeActivity) with the hospital chosen, as the home cards and lists need. */
    private FragmentActivity home() throws Exception {
        // The hospital is stored in preferences before the activity starts, so HomeActivity opens
        // with it already chosen.
        new PreferenceManager(RuntimeEnvironment.getApplication()).setHospital(hospital);
        logInWithSeedPin();
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs one second of main-looper time so the work HomeActivity posts at start-up finishes
        // before the test drives it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return home;
    }

    @Test
    public void todaysLabBookingIsCancelledFromTheHomeList() throws Exception {
        // The booking is dated today, so makeTodayAppointmentList keeps it and the home list shows
        // exactly one booking.
        book(201, true, new Date(), "11:45 PM");
        List<Appointment> today = new DateTimeUtills().makeTodayAppointmentList(listed());
        FragmentActivity home = home();
        TodaysAppointmentFragment f = (TodaysAppointmentFragment) TodaysAppointmentFragment.newInstance(user, Collections.emptyList(), today);
        FragmentHelper.addFragment(home, R.id.home_container, f, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((RecyclerView) f.requireView().findViewById(R.id.recycler_view_labTest_bookings)).getAdapter().getItemCount());
        assertEquals(View.GONE, f.requireView().findViewById(R.id.empty_view).getVisibility());
        // cancelAppointment opens the cancel dialog on the activity's fragment manager, where the
        // dialog is then found by its type.
        f.cancelAppointment(today.get(0).getId());
        shadowOf(Looper.getMainLooper()).idle();
        CancelServiceAppointmentDialog dialog = (CancelServiceAppointmentDialog) home.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof CancelServiceAppointmentDialog).findFirst().get();
        dialog.binding.otherReasonEt.setText("Travelling");
        dialog.binding.cancelBtn.performClick();
        // After the dialog passes back the reason, the fragment cancels the booking and the list
        // empties. The server must then report the booking as "Cancelled".
        waitFor(() -> f.requireView().findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("Cancelled", listed().get(listed().size() - 1).getBooking_status());
    }

    @Test
    public void cancellingAnUnknownBookingIsRefused() throws Exception {
        BookingListViewModel list = new BookingListViewModel();
        // Booking 99999 has never been made, so cancelling it has to come back with ERROR status.
        list.cancelAppointment(102, 99999, "Not needed");
        assertEquals(Result.Status.ERROR, await(list.getCancelServiceAppointmentLiveDataList()).getStatus());
    }

    @Test
    public void calendarWithoutAChosenSlotAsksForOneAndBooksNothing() throws Exception {
        new PreferenceManager(RuntimeEnvironment.getApplication()).setHospital(hospital);
        // The count taken before the screen opens lets the test prove that no booking was added.
        int before = listed().size();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RadiologyPackageCalendarFragment f = RadiologyPackageCalendarFragment.newInstance(service(302), Constants.BOOK_RADIOLOGY, false, 0, user);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // The price text fills once the screen has loaded the service's tariff, and only then is
        // confirm pressed.
        waitFor(() -> f.binding.textPackagePrice.getText().length() > 0);
        f.binding.confirmBtn.performClick();
        // Pressing confirm with no slot chosen shows an alert whose message asks for a slot.
        assertEquals("Please Select a slot to proceed", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        assertEquals(before, listed().size());
    }

    /** The screen on top of the home container, after the looper has run layout. */
    private static Fragment top(FragmentActivity home) {
        // Each call advances the main looper by 200 ms, so pending fragment transactions are
        // applied. Calls inside waitFor conditions therefore also move the app forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return home.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    @Test
    public void checkupAndRadiologyCardsListTheirServicesAndOpenTheCalendar() throws Exception {
        FragmentActivity home = home();
        ((HomeActivity) home).openRadiologyFragment(Constants.HEALTH_CHECKUP, Collections.emptyList());
        waitFor(() -> top(home) instanceof RadiologyFragment && ((RadiologyFragment) top(home)).getAdapter() != null);
        // The check-up card lists a single service.
        assertEquals(1, ((RadiologyFragment) top(home)).getAdapter().getItemCount());
        ((HomeActivity) home).openRadiologyFragment(Constants.BOOK_RADIOLOGY, Collections.emptyList());
        waitFor(() -> top(home) instanceof RadiologyFragment && ((RadiologyFragment) top(home)).binding.radiologyRecyclerView.getChildCount() > 0);
        RadiologyFragment r = (RadiologyFragment) top(home);
        // The radiology screen shows two tabs. Pressing book on its first row opens the calendar
        // for that row's service, which is checked by the title.
        assertEquals(2, r.binding.tabLayout.getTabCount());
        RadiologyHealthItemsAdapter.MyViewHolder row = (RadiologyHealthItemsAdapter.MyViewHolder) r.binding.radiologyRecyclerView.findViewHolderForAdapterPosition(0);
        row.getBinding().bookServices.performClick();
        waitFor(() -> top(home) instanceof RadiologyPackageCalendarFragment);
        assertEquals(row.getBinding().tvServiceTitle.getText().toString(), ((RadiologyPackageCalendarFragment) top(home)).binding.packageName.getText().toString());
    }

    @Test
    public void labTestTickedIntoTheCartIsBookedOnTheCalendarPaidOnArrivalAndListedOnTheLabTab() throws Exception {
        FragmentActivity home = home();
        // The session's primary user replaces the fixed user, so listed() and the screens use the
        // same account.
        user = SessionManager.getInstance().getSession().getPrimaryUser();
        ((HomeActivity) home).openLabTestFragment(0, Collections.emptyList());
        waitFor(() -> top(home) instanceof LabTestFragment && ((LabTestFragment) top(home)).binding.labTestSearchRecyclerView.getChildCount() > 0);
        LabTestFragment lab = (LabTestFragment) top(home);
        ((CheckBox) lab.binding.labTestSearchRecyclerView.getChildAt(0).findViewById(R.id.lab_test_list_cb)).setChecked(true);
        lab.binding.alertBuildCartBtn.performClick();
        waitFor(() -> top(home) instanceof LabTestCartFragment && ((LabTestCartFragment) top(home)).binding.recyclerView.getChildCount() == 1);
        ((LabTestCartFragment) top(home)).binding.confirmBtn.performClick();
        waitFor(() -> top(home) instanceof LabTestCalendarFragment);
        LabTestCalendarFragment cal = (LabTestCalendarFragment) top(home);
        // The lab calendar exposes the same FragmentRadiologyPackageCalendarBinding type, so
        // pickSlot works for both calendars.
        pickSlot(home, cal, cal.binding, soon(), 0);
        cal.binding.confirmBtn.performClick();
        waitFor(() -> top(home) instanceof LabTestPaymentDetailsFragment);
        LabTestPaymentDetailsFragment pay = (LabTestPaymentDetailsFragment) top(home);
        pay.binding.policy.setChecked(true);
        pay.binding.payOnArrival.performClick();
        // Paying on arrival with the policy ticked confirms the booking at once and shows a
        // reference number starting with "SB".
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString().startsWith("Your booking is confirmed ! Ref No. SB"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Pressing OK leads to the appointments list, where the fragment tagged "f3" must show the
        // one new lab booking.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("f3") != null
                && ((RecyclerView) home.getSupportFragmentManager().findFragmentByTag("f3").requireView().findViewById(R.id.phcRecyclerView)).getChildCount() == 1);
    }

    /** On the calendar screen: pages to the day's month, taps the day, then the slot in the given row. */
    private static void pickSlot(FragmentActivity home, Fragment cal, FragmentRadiologyPackageCalendarBinding b, Date date, int row) throws InterruptedException {
        Calendar day = Calendar.getInstance(), now = Calendar.getInstance();
        day.setTime(date);
        // The number of forward pages is the year difference times 12 plus the month difference.
        // For example, going from December to January of the next year gives 1·12 + 0 − 11 = 1
        // click.
        for (int i = 0; i < (day.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - now.get(Calendar.MONTH); i++) b.layoutCalendar.right.performClick();
        GridView month = b.layoutCalendar.calenderMonth;
        // Waits until the calendar is still on top and has drawn the day cells of the month.
        waitFor(() -> top(home) == cal && month.getChildCount() > 0);
        for (int i = 0; i < month.getChildCount(); i++) {
            TextView d = month.getChildAt(i).findViewById(R.id.day);
            // Day cells show two-digit text, so the fifth day is matched as "05".
            if (String.format("%02d", day.get(Calendar.DAY_OF_MONTH)).equals(d.getText().toString())) d.performClick();
        }
        // Slots load after the day is tapped, so the test waits until the slot grid has a child at
        // the given row index.
        waitFor(() -> top(home) == cal && b.gridView.getChildCount() > row);
        b.gridView.getChildAt(row).performClick();
    }

    @Test
    public void radiologySlotPickedOnTheCalendarIsBookedPaidOnArrivalAndListed() throws Exception {
        FragmentActivity home = home();
        user = SessionManager.getInstance().getSession().getPrimaryUser();
        ((HomeActivity) home).openPackageCalendarFragment(service(302), Constants.BOOK_RADIOLOGY, user);
        waitFor(() -> top(home) instanceof RadiologyPackageCalendarFragment);
        RadiologyPackageCalendarFragment cal = (RadiologyPackageCalendarFragment) top(home);
        pickSlot(home, cal, cal.binding, soon(), 0);
        cal.binding.confirmBtn.performClick();
        waitFor(() -> top(home) instanceof PackagePaymentDetailsFragment);
        PackagePaymentDetailsFragment pay = (PackagePaymentDetailsFragment) top(home);
        pay.binding.policy.setChecked(true);
        pay.binding.payOnArrival.performClick();
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString().startsWith("Your booking is confirmed ! Ref No. SB"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // The radiology booking shows up in the list tagged "f2".
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("f2") != null
                && ((RecyclerView) home.getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.phcRecyclerView)).getChildCount() == 1);
        // Row 0 on the slot grid is the 09:00 AM slot.
        assertEquals("09:00 AM", listed().get(listed().size() - 1).getStartTime());
    }

    /** Taps the given day of the month the calendar shows. */
    private static void tapDay(FragmentRadiologyPackageCalendarBinding b, Calendar day) {
        GridView month = b.layoutCalendar.calenderMonth;
        for (int i = 0; i < month.getChildCount(); i++) {
            TextView d = month.getChildAt(i).findViewById(R.id.day);
            // Uses the same two-digit match as pickSlot, but without paging or waiting, so the
            // caller must already show the right month.
            if (String.format("%02d", day.get(Calendar.DAY_OF_MONTH)).equals(d.getText().toString())) d.performClick();
        }
    }

    @Test
    public void slotPickedOnOneDayIsNotBookedOnTheNextDayTapped() throws Exception {
        FragmentActivity home = home();
        user = SessionManager.getInstance().getSession().getPrimaryUser();
        int before = listed().size();
        ((HomeActivity) home).openPackageCalendarFragment(service(302), Constants.BOOK_RADIOLOGY, user);
        waitFor(() -> top(home) instanceof RadiologyPackageCalendarFragment);
        RadiologyPackageCalendarFragment cal = (RadiologyPackageCalendarFragment) top(home);
        // A slot is chosen on soon(), which leaves the calendar on soon()'s month, so one page
        // forward reaches the next month.
        pickSlot(home, cal, cal.binding, soon(), 0);
        Calendar other = Calendar.getInstance();
        other.setTime(soon());
        other.add(Calendar.MONTH, 1);
        other.set(Calendar.DAY_OF_MONTH, 10);
        // A Sunday would show assistance instead of slots, so the tenth is moved to Monday when it
        // falls on a Sunday.
        if (other.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) other.add(Calendar.DAY_OF_MONTH, 1);
        cal.binding.layoutCalendar.right.performClick();
        waitFor(() -> top(home) == cal && cal.binding.layoutCalendar.calenderMonth.getChildCount() > 0);
        tapDay(cal.binding, other);
        // Once the new day's slots are loaded, confirming must ask for a slot. The earlier choice
        // must not carry over, and no booking is added.
        waitFor(() -> cal.binding.progressBar.getVisibility() == View.GONE && cal.binding.gridView.getChildCount() > 0);
        cal.binding.confirmBtn.performClick();
        assertEquals("Please Select a slot to proceed", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        assertEquals(before, listed().size());
    }

    @Test
    public void aSundayOnTheCalendarOffersAssistanceInsteadOfSlots() throws Exception {
        FragmentActivity home = home();
        user = SessionManager.getInstance().getSession().getPrimaryUser();
        ((HomeActivity) home).openPackageCalendarFragment(service(302), Constants.BOOK_RADIOLOGY, user);
        waitFor(() -> top(home) instanceof RadiologyPackageCalendarFragment);
        RadiologyPackageCalendarFragment cal = (RadiologyPackageCalendarFragment) top(home);
        Calendar sunday = Calendar.getInstance();
        // The do-while steps at least one day, so this is the next Sunday strictly after today. If
        // that Sunday falls in the next month, the calendar is paged once.
        do sunday.add(Calendar.DAY_OF_MONTH, 1); while (sunday.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY);
        if (sunday.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) cal.binding.layoutCalendar.right.performClick();
        waitFor(() -> top(home) == cal && cal.binding.layoutCalendar.calenderMonth.getChildCount() > 0);
        tapDay(cal.binding, sunday);
        // On a Sunday the screen shows the assistance button instead of slots and hides confirm.
        waitFor(() -> cal.binding.progressBar.getVisibility() == View.GONE && cal.binding.btnRequestAssistance.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cal.binding.confirmBtn.getVisibility());
    }

    @Test
    public void checkupRescheduledFromItsTabThroughTheCalendar() throws Exception {
        FragmentActivity home = home();
        user = SessionManager.getInstance().getSession().getPrimaryUser();
        Date day = monday(4);
        // Books check-up 401 on the fifth free Monday at 09:00 AM. The test then reschedules it to
        // the same day.
        book(401, false, day, "09:00 AM");
        ((HomeActivity) home).onShowPhcLabRadiologyAppointments(true, 1);
        // The check-up appointments tab is the fragment tagged "f1", and it must list only this
        // booking.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("f1") != null
                && ((RecyclerView) home.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.phcRecyclerView)).getChildCount() == 1);
        ((RecyclerView) home.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.phcRecyclerView)).getChildAt(0).findViewById(R.id.reschedule).performClick();
        waitFor(() -> top(home) instanceof RadiologyPackageCalendarFragment);
        RadiologyPackageCalendarFragment cal = (RadiologyPackageCalendarFragment) top(home);
        // Row 2 on the same day holds the 10:00 AM slot, which the last assertion reads back.
        pickSlot(home, cal, cal.binding, day, 2);
        cal.binding.confirmBtn.performClick();
        // The dialog may not exist yet, so the wait checks for it before reading its message.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString().startsWith("Your booking is confirmed"));
        assertEquals("10:00 AM", listed().get(listed().size() - 1).getStartTime());
    }
}
