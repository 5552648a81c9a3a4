package com.welleren.vcpatient.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.view.DependentListFragment;
import com.welleren.vcpatient.appointment.view.AppointmentHomeFragment;
import com.welleren.vcpatient.appointment.view.CancelDiagnosticFragment;
import com.welleren.vcpatient.diagnostics.view.DiagnosticFamilyMemberTestListFragment;
import com.welleren.vcpatient.book_test.view.LabTestPackageFragment;
import com.welleren.vcpatient.diagnostics.view.DiagnosticBookingViewDetailFragment;
import com.welleren.vcpatient.diagnostics.view.DiagnosticsCartFragment;
import com.welleren.vcpatient.diagnostics.view.calendar.DiagnosticPackageCalendarFragment;
import com.welleren.vcpatient.diagnostics.view.calendar.TestPackageCalendarFragment;
import com.welleren.vcpatient.diagnostics.view.detail.DiagnosticPackageDetailFragment;
import com.welleren.vcpatient.diagnostics.view.payment.TestPaymentDescriptionFragment;
import com.welleren.vcpatient.health_checkup.home.HealthCheckupSummaryFragment;
import com.welleren.vcpatient.myBookings.UpcomgDiagnosisFragment;
import com.welleren.vcpatient.payment.view.PaymentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** From the drawer: the partner lab's tests and packages, cart, slot and order, summary and payment, My diagnostic bookings. */
@RunWith(RobolectricTestRunner.class)
public class PartnerLabTest extends DiagnosticsTestBase {

    /** After the address check, a ticked test is in the cart; the Packages tab lists the packages. */
    @Test
    public void labTestsListedAfterTheAddressCheck() throws Exception {
        View tests = labTests();
        text(tests, "Complete Blood Count"::equals).performClick();
        waitFor(() -> textOf(tests, R.id.cart_btn).equals("Go To Cart (1)"));
        home.findViewById(R.id.radio_btn_packages).performClick();
        waitForText(shown(LabTestPackageFragment.class), "Heart Care Package");
    }

    /** A PIN code the lab does not serve is refused with the server's message, and no tests open. */
    @Test
    public void unservedPinCodeIsRefused() throws Exception {
        tapDrawerRow(home, "diagnostics");
        confirmAddress("560001", "Delhi", "New Delhi");
        View address = ShadowDialog.getLatestDialog().findViewById(R.id.pin_error_tv);
        waitFor(() -> ((TextView) address).getText().toString().equals("Service is not available at this PIN code"));
        assertEquals(View.VISIBLE, address.getVisibility());
    }

    /** A city left empty is the field the address check names, not the state picked before it. */
    @Test
    public void emptyCityIsNamedAsTheMissingField() throws Exception {
        tapDrawerRow(home, "diagnostics");
        android.app.Dialog address = ShadowDialog.getLatestDialog();
        ((TextView) address.findViewById(R.id.pin_code_edit)).setText("110001");
        pick(address.findViewById(R.id.state), "Delhi");
        ((TextView) address.findViewById(R.id.city)).setText("");
        ((TextView) address.findViewById(R.id.addressOne)).setText("1 Main Road");
        address.findViewById(R.id.confirm_button).performClick();
        assertEquals(View.VISIBLE, address.findViewById(R.id.city_error_tv).getVisibility());
        assertEquals(View.GONE, address.findViewById(R.id.state_error_tv).getVisibility());
    }

    /** Two tests in the cart total both; removing one leaves its own price; confirm opens the collection calendar. */
    @Test
    public void cartTotalFollowsTheTestsLeft() throws Exception {
        View tests = labTests();
        text(tests, "Complete Blood Count"::equals).performClick();
        waitFor(() -> textOf(tests, R.id.cart_btn).equals("Go To Cart (1)"));
        text(tests, "Lipid Profile"::equals).performClick();
        waitFor(() -> textOf(tests, R.id.cart_btn).equals("Go To Cart (2)"));
        tests.findViewById(R.id.cart_btn).performClick();
        View cart = shown(DiagnosticsCartFragment.class);
        waitFor(() -> textOf(cart, R.id.total_amount).equals("INR 950"));
        row(cart.findViewById(R.id.cartRecyclerView), 1).findViewById(R.id.delete_btn).performClick();
        waitFor(() -> textOf(cart, R.id.total_amount).equals("INR 350"));
        cart.findViewById(R.id.cartConfirmBtn).performClick();
        View calendar = shown(DiagnosticPackageCalendarFragment.class);
        assertEquals("Complete Blood Count", textOf(calendar, R.id.package_name));
        pickDay(calendar, 1);
        calendar.findViewById(R.id.confirm_btn).performClick();
        waitForText(shown(TestPaymentDescriptionFragment.class), "Complete Blood Count");
    }

    /** A package's detail lists its tests by group. */
    @Test
    public void packageDetailListsItsTests() throws Exception {
        View detail = packageDetail();
        waitForText(detail, "Diabetes");
        waitForText(detail, "Fasting sugar");
    }

    /** A package booked on its calendar places the order; the summary shows it, its fee lines and total at the package's rate; My diagnostic bookings lists it on the picked day. */
    @Test
    public void packageBookedPlacesTheOrder() throws Exception {
        View summary = orderPackage();
        assertEquals("Basic Health Package", textOf(summary, R.id.title));
        assertEquals("Basic Health Package INR 999", textOf(summary, R.id.testName) + " " + textOf(summary, R.id.testfeesTV));
        assertEquals("INR 999", textOf(summary, R.id.totalRegistartionfeeTV));
        assertEquals("INR 999", textOf(summary, R.id.totalfeeTV));
        tapDrawerRow(home, "diagnostic_bookings");
        View bookings = shown(UpcomgDiagnosisFragment.class);
        waitForText(bookings, "Basic Health Package");
        assertEquals(LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("E, dd MMM yyyy", Locale.ENGLISH)), textOf(row(bookings.findViewById(R.id.recyclerView), 0), R.id.date));
    }

    /** A coupon takes its share off the order; Pay now opens the order's payment page, and paying is recorded. */
    @Test
    public void couponThenPayNow() throws Exception {
        View summary = orderPackage();
        ((TextView) summary.findViewById(R.id.coupon_package_et)).setText("EMP10");
        summary.findViewById(R.id.apply_coupon_package).performClick();
        waitFor(() -> textOf(summary, R.id.totalfeeTV).equals("INR 900"));
        assertEquals("INR 99", textOf(summary, R.id.package_discount_amount_tv));
        summary.findViewById(R.id.policy).performClick();
        summary.findViewById(R.id.pay_now).performClick();
        assertTrue(payOnGateway("Pay").startsWith("Pay Rs 900 for DG")); // the order's amount after the coupon
        waitFor(() -> showing(AppointmentHomeFragment.class) && !showing(PaymentFragment.class));
    }

    /** An unknown coupon is refused and the total stays. */
    @Test
    public void unknownCouponLeavesTheTotal() throws Exception {
        View summary = orderPackage();
        ((TextView) summary.findViewById(R.id.coupon_package_et)).setText("NOPE");
        summary.findViewById(R.id.apply_coupon_package).performClick();
        waitFor(() -> summary.findViewById(R.id.apply_coupon_package).isEnabled());
        assertEquals("INR 999", textOf(summary, R.id.totalfeeTV));
    }

    /** A mistyped coupon deleted clears the field; the right one typed then applies. */
    @Test
    public void deletedCouponMakesWayForAnother() throws Exception {
        View summary = orderPackage();
        TextView coupon = summary.findViewById(R.id.coupon_package_et);
        coupon.setText("EMP1");
        summary.findViewById(R.id.ivDeleteCoupon).performClick();
        assertEquals("", coupon.getText().toString());
        coupon.setText("EMP10");
        summary.findViewById(R.id.apply_coupon_package).performClick();
        waitFor(() -> textOf(summary, R.id.totalfeeTV).equals("INR 900"));
    }

    /** A booked check-up is listed with its amount, day and slot; its status is tracked, its details open, it is rescheduled, then cancelled. */
    @Test
    public void myDiagnosticBookingsTrackDetailsRescheduleAndCancel() throws Exception {
        View bookings = bookedCheckupInMyBookings();
        View booking = row(bookings.findViewById(R.id.recyclerView), 0);
        String tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("E, dd MMM yyyy", Locale.ENGLISH));
        assertEquals("INR 3,999 " + tomorrow + " 08:30 AM", textOf(booking, R.id.amount) + " " + textOf(booking, R.id.date) + " " + textOf(booking, R.id.time));
        booking.findViewById(R.id.trackorderbutton).performClick();
        waitFor(() -> text(row(bookings.findViewById(R.id.recyclerView), 0).findViewById(R.id.dynamicView), "Booked"::equals) != null); // the tracked statuses
        row(bookings.findViewById(R.id.recyclerView), 0).findViewById(R.id.viewdetails).performClick();
        View details = shown(DiagnosticBookingViewDetailFragment.class);
        waitFor(() -> text(details, t -> t.matches("DG\\d+")) != null);
        home.getSupportFragmentManager().popBackStackImmediate();

        row(bookings.findViewById(R.id.recyclerView), 0).findViewById(R.id.reschedule).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View slots = shown(TestPackageCalendarFragment.class);
        pickDay(slots, 1);
        pickSlot(slots, 2);
        slots.findViewById(R.id.confirm_btn).performClick();
        shown(AppointmentHomeFragment.class);
        tapDrawerRow(home, "diagnostic_bookings");
        View rescheduled = shown(UpcomgDiagnosisFragment.class);
        waitFor(() -> row(rescheduled.findViewById(R.id.recyclerView), 0) != null);
        assertEquals(tomorrow, textOf(row(rescheduled.findViewById(R.id.recyclerView), 0), R.id.date));
        assertEquals("08:00 AM", textOf(row(rescheduled.findViewById(R.id.recyclerView), 0), R.id.time));

        row(rescheduled.findViewById(R.id.recyclerView), 0).findViewById(R.id.cancelButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View cancel = shown(CancelDiagnosticFragment.class);
        ListView reasons = cancel.findViewById(R.id.list_view);
        reasons.performItemClick(reasons.getAdapter().getView(0, null, reasons), 0, 0);
        cancel.findViewById(R.id.cancel_btn).performClick();
        waitFor(() -> !showing(CancelDiagnosticFragment.class) && row(rescheduled.findViewById(R.id.recyclerView), 0) != null
                && "Cancelled".equals(textOf(row(rescheduled.findViewById(R.id.recyclerView), 0), R.id.text_status)));
    }

    /** A booked package's details: its package info asked for, then the screen left before it comes; it opens no dialog on the closed screen. */
    @Test
    public void bookedPackageInfoAfterLeaving() throws Exception {
        orderPackage();
        tapDrawerRow(home, "diagnostic_bookings");
        View bookings = shown(UpcomgDiagnosisFragment.class);
        waitForText(bookings, "Basic Health Package");
        row(bookings.findViewById(R.id.recyclerView), 0).findViewById(R.id.viewdetails).performClick();
        View details = shown(DiagnosticBookingViewDetailFragment.class);
        waitFor(() -> row(details.findViewById(R.id.rv_patientName), 0) != null);
        View test = row(row(details.findViewById(R.id.rv_patientName), 0).findViewById(R.id.rv_feeSummary), 0);
        assertEquals(View.VISIBLE, test.findViewById(R.id.packageviewdet).getVisibility());
        test.findViewById(R.id.packageviewdet).performClick();
        home.getSupportFragmentManager().popBackStackImmediate();
        callsAnswered();
        assertFalse(showing(DiagnosticBookingViewDetailFragment.class));
    }

    /** A package's detail, then another's opened from the summary's add-tests list: back on the first, Book books the first package. */
    @Test
    public void packageDetailBooksItsOwnPackageAfterAnothers() throws Exception {
        View family = addTestsList();
        row(family.findViewById(R.id.package_recycler_view), 1).performClick();
        waitFor(() -> text(find(home.getSupportFragmentManager(), DiagnosticPackageDetailFragment.class).requireView(), "4 Tests"::equals) != null);
        for (int i = 0; i < 4; i++) home.getSupportFragmentManager().popBackStackImmediate(); // back to the first package's detail
        shown(DiagnosticPackageDetailFragment.class).findViewById(R.id.book_btn).performClick();
        assertEquals("Basic Health Package", textOf(shown(DiagnosticPackageCalendarFragment.class), R.id.package_name));
    }

    /** Book on a package of the summary's add-tests list, the list left before its price answers: the closed list shows nothing. */
    @Test
    public void addTestsListLeftBeforeItsPackageIsPriced() throws Exception {
        View family = addTestsList();
        row(family.findViewById(R.id.package_recycler_view), 1).findViewById(R.id.book_now).performClick();
        home.getSupportFragmentManager().popBackStackImmediate();
        callsAnswered();
        assertFalse(showing(DiagnosticFamilyMemberTestListFragment.class));
    }

    /** The package ordered, its summary's Add tests, the profile picked: the profile's tests and packages. */
    private View addTestsList() throws Exception {
        View summary = orderPackage();
        summary.findViewById(R.id.addTests).performClick();
        ListView members = shown(DependentListFragment.class).findViewById(R.id.list_view);
        waitFor(() -> members.getAdapter() != null);
        members.performItemClick(members.getAdapter().getView(0, null, members), 0, 0);
        View family = shown(DiagnosticFamilyMemberTestListFragment.class);
        waitForText(family, "Heart Care Package");
        return family;
    }

    /** Books the Executive Health Check for tomorrow's fourth slot and opens My diagnostic bookings, which lists it. */
    private View bookedCheckupInMyBookings() throws Exception {
        View calendar = checkUpCalendarTomorrow();
        pickSlot(calendar, 3);
        calendar.findViewById(R.id.confirm_btn).performClick();
        shown(HealthCheckupSummaryFragment.class);
        tapDrawerRow(home, "diagnostic_bookings");
        View bookings = shown(UpcomgDiagnosisFragment.class);
        waitForText(bookings, "Executive Health Check");
        return bookings;
    }

    /** Request callback on a booking's reschedule calendar leaves the calendar open. */
    @Test
    public void requestCallbackOnTheRescheduleCalendar() throws Exception {
        View bookings = bookedCheckupInMyBookings();
        row(bookings.findViewById(R.id.recyclerView), 0).findViewById(R.id.reschedule).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shown(TestPackageCalendarFragment.class).findViewById(R.id.request_btn).performClick();
        assertTrue(showing(TestPackageCalendarFragment.class));
    }
}
