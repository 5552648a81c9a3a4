package com.welleren.vcpatient.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.view.AppointmentHomeFragment;
import com.welleren.vcpatient.appointment.view.HomeCareBookingActivity;
import com.welleren.vcpatient.book_test.view.AllTest;
import com.welleren.vcpatient.diagnostics.model.PhleboSlotsItem;
import com.welleren.vcpatient.diagnostics.view.PackageCompairFragment;
import com.welleren.vcpatient.health_checkup.home.CompareHealthPackageFragment;
import com.welleren.vcpatient.health_checkup.home.HealthCheckUpListFragment;
import com.welleren.vcpatient.health_checkup.home.HealthCheckupCalendarFragment;
import com.welleren.vcpatient.health_checkup.home.HealthCheckupSummaryFragment;
import com.welleren.vcpatient.health_checkup.model.HealthCheckUpSlot;
import com.welleren.vcpatient.healthoffers.view.HealthOfferCalendarFragment;
import com.welleren.vcpatient.healthoffers.view.HeathOffersDetailsFragment;
import com.welleren.vcpatient.healthoffers.view.HeathOffersListFragment;
import com.welleren.vcpatient.healthoffers.view.PaymentDescriptionHealthOffer;
import com.welleren.vcpatient.myBookings.UpcomgDiagnosisFragment;
import com.welleren.vcpatient.preventive.view.CancelPackageFragment;
import com.welleren.vcpatient.preventive.view.PackageCalendarFragment;
import com.welleren.vcpatient.preventive.view.PackageDetailFragment;
import com.welleren.vcpatient.preventive.view.UpcomingPackageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** From the drawer: health offers, health check-ups, preventive packages and My packages. */
@RunWith(RobolectricTestRunner.class)
public class HealthPackagesTest extends DiagnosticsTestBase {

    /** The offers compare side by side at the prices they list; one is booked through its details, address check, calendar day and slot, and its summary shows the order for that day; My diagnostic bookings shows its slot. */
    @Test
    public void healthOfferComparedThenBooked() throws Exception {
        tapDrawerRow(home, "health_offers");
        View offers = shown(HeathOffersListFragment.class);
        RecyclerView rows = offers.findViewById(R.id.rvHealthOffers);
        waitFor(() -> row(rows, 1) != null);
        assertEquals("Heart Care Package", textOf(row(rows, 1), R.id.tvTitle));
        row(rows, 0).findViewById(R.id.check).performClick();
        row(rows, 1).findViewById(R.id.check).performClick();
        assertEquals(View.VISIBLE, offers.findViewById(R.id.compare_lay).getVisibility());
        offers.findViewById(R.id.compare).performClick();
        View compare = shown(PackageCompairFragment.class);
        waitForText(compare, "Heart Care Package");
        assertEquals(textOf(row(rows, 1), R.id.tvDiscountAmount), textOf(compare, R.id.payamount2TV));
        home.getSupportFragmentManager().popBackStackImmediate();

        String slot = bookFirstOfferTomorrow(rows);
        View summary = shown(PaymentDescriptionHealthOffer.class);
        assertEquals("Basic Health Package", textOf(summary, R.id.title));
        assertEquals(LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("EEE, d MMM yyyy", Locale.ENGLISH)), textOf(summary, R.id.tv_selected_date_time));
        assertEquals("INR 999", textOf(summary, R.id.totalfeeTV));
        tapDrawerRow(home, "diagnostic_bookings");
        View bookings = shown(UpcomgDiagnosisFragment.class);
        waitForText(bookings, "Basic Health Package");
        assertEquals(slot, textOf(row(bookings.findViewById(R.id.recyclerView), 0), R.id.time));
    }

    /** The drawer's Health offers: its list, once its first row shows. */
    private RecyclerView offerRows() throws InterruptedException {
        tapDrawerRow(home, "health_offers");
        RecyclerView rows = shown(HeathOffersListFragment.class).findViewById(R.id.rvHealthOffers);
        waitFor(() -> row(rows, 0) != null);
        return rows;
    }

    /** The first offer's details, Book, its address form filled: the offer's calendar. */
    private View firstOfferCalendar(RecyclerView rows) throws InterruptedException {
        row(rows, 0).findViewById(R.id.tvViewDetails).performClick();
        View details = shown(HeathOffersDetailsFragment.class);
        waitForText(details, "Diabetes");
        details.findViewById(R.id.book).performClick();
        Dialog address = ShadowDialog.getLatestDialog(); // the offer's own address form
        AutoCompleteTextView state = address.findViewById(R.id.state);
        waitFor(() -> state.getAdapter() != null); // the state list answered, so no late prefill overwrites what is typed
        ((TextView) address.findViewById(R.id.pin_code_edit)).setText("110001");
        state.setText("Delhi");
        ((TextView) address.findViewById(R.id.city)).setText("New Delhi");
        ((TextView) address.findViewById(R.id.addressOne)).setText("1 Main Road");
        address.findViewById(R.id.iagreeButton).performClick();
        return shown(HealthOfferCalendarFragment.class);
    }

    /** The first offer's calendar, tomorrow's first slot confirmed; returns that slot. */
    private String bookFirstOfferTomorrow(RecyclerView rows) throws InterruptedException {
        View calendar = firstOfferCalendar(rows);
        pickDay(calendar, 1);
        pickSlot(calendar, 0);
        String slot = ((PhleboSlotsItem) ((GridView) calendar.findViewById(R.id.grid_view)).getItemAtPosition(0)).getSlot();
        calendar.findViewById(R.id.confirm_btn).performClick();
        return slot;
    }

    /** A booked offer is ordered with the partner lab, the vendor its slots came from: My diagnostic bookings offers no reschedule or add-on for it (those are another vendor's). */
    @Test
    public void healthOfferOrderedWithTheVendorOfItsSlots() throws Exception {
        RecyclerView rows = offerRows();
        bookFirstOfferTomorrow(rows);
        shown(PaymentDescriptionHealthOffer.class);
        tapDrawerRow(home, "diagnostic_bookings");
        View bookings = shown(UpcomgDiagnosisFragment.class);
        waitForText(bookings, "Basic Health Package");
        assertEquals(View.GONE, row(bookings.findViewById(R.id.recyclerView), 0).findViewById(R.id.reschedule).getVisibility());
    }

    /** An offer's booking confirmed, then its calendar left before the order answers: the late answer opens no summary and home stays. */
    @Test
    public void healthOfferCalendarLeftBeforeTheOrderAnswers() throws Exception {
        RecyclerView rows = offerRows();
        bookFirstOfferTomorrow(rows);
        home.getSupportFragmentManager().popBackStackImmediate();
        callsAnswered();
        assertFalse(showing(HealthOfferCalendarFragment.class) || showing(PaymentDescriptionHealthOffer.class));
    }

    /** An offer's slot picked for a day, then the next day picked and confirmed with no slot chosen for it: confirm asks for one instead of booking the first day's time on the next. */
    @Test
    public void healthOfferDayChangedAfterASlotAsksForANewSlot() throws Exception {
        RecyclerView rows = offerRows();
        View calendar = firstOfferCalendar(rows);
        int first = LocalDate.now().plusDays(1).getMonth() == LocalDate.now().plusDays(2).getMonth() ? 1 : 2; // both days in one month
        pickDay(calendar, first);
        pickSlot(calendar, 0);
        String next = String.format("%02d", LocalDate.now().plusDays(first + 1).getDayOfMonth());
        text(calendar.findViewById(R.id.calender_month), next::equals).performClick();
        calendar.findViewById(R.id.confirm_btn).performClick();
        callsAnswered();
        assertFalse(showing(PaymentDescriptionHealthOffer.class));
        assertEquals("Please select Appointment Date", textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.message));
    }

    /** Two check-ups compare; today offers only slots still ahead; one booked on its calendar shows its order's charges and total on the summary. */
    @Test
    public void checkUpComparedThenBooked() throws Exception {
        tapDrawerRow(home, "health_checkups");
        View list = shown(HealthCheckUpListFragment.class);
        waitForText(list, "Women Wellness");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        row(rows, 0).findViewById(R.id.checkBox).performClick();
        row(rows, 1).findViewById(R.id.checkBox).performClick();
        list.findViewById(R.id.btn_compare).performClick();
        waitForText(shown(CompareHealthPackageFragment.class), "Women Wellness");
        home.getSupportFragmentManager().popBackStackImmediate();

        row(rows, 0).findViewById(R.id.btnBook).performClick();
        View calendar = shown(HealthCheckupCalendarFragment.class);
        pickDay(calendar, 0);
        waitFor(() -> calendar.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        GridView today = calendar.findViewById(R.id.grid_view); // today's slots: only those still ahead
        for (int i = 0; i < today.getCount(); i++) assertTrue(LocalTime.parse(((HealthCheckUpSlot) today.getItemAtPosition(i)).getTime(), DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)).isAfter(LocalTime.now()));
        pickDay(calendar, 1);
        pickSlot(calendar, 0);
        calendar.findViewById(R.id.confirm_btn).performClick();
        View summary = shown(HealthCheckupSummaryFragment.class);
        waitForText(summary, "Executive Health Check");
        assertEquals("INR 0", textOf(summary, R.id.package_phlebo_amount_tv));
        assertEquals("INR 3,999", textOf(summary, R.id.totalfeeTV));
        summary.findViewById(R.id.pay_laterbtn).performClick(); // the wallet starts ticked, so pay later asks first
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Booking confirmed, pay at collection"::equals) != null);
    }

    /** A day picked but no time: confirm asks for the time instead of booking. */
    @Test
    public void checkUpConfirmWithoutTimeAsksForOne() throws Exception {
        View calendar = checkUpCalendarTomorrow();
        waitFor(() -> calendar.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        calendar.findViewById(R.id.confirm_btn).performClick();
        assertEquals("Please select Appointment Time", textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.message));
    }

    /** A check-up booked for tomorrow is ordered at the hospital chosen at start (not one named by the package's id): its summary opens. */
    @Test
    public void checkUpOrderedAtTheChosenHospital() throws Exception {
        View calendar = checkUpCalendarTomorrow();
        pickSlot(calendar, 0);
        calendar.findViewById(R.id.confirm_btn).performClick();
        waitForText(shown(HealthCheckupSummaryFragment.class), "Executive Health Check");
    }

    /** A rotation over the check-up list: its tab is restored on the way and home shows again. */
    @Test
    public void rotationOverTheCheckUpListComesBackHome() throws Exception {
        tapDrawerRow(home, "health_checkups");
        waitForText(shown(HealthCheckUpListFragment.class), "Executive Health Check");
        screen.recreate();
        home = screen.get();
        waitFor(() -> text(home.findViewById(R.id.title), t -> t.startsWith("Good ")) != null);
    }

    @Test
    public void checkUpCompareNeedsTwo() throws Exception {
        tapDrawerRow(home, "health_checkups");
        View list = shown(HealthCheckUpListFragment.class);
        waitForText(list, "Executive Health Check");
        row(list.findViewById(R.id.recyclerView), 0).findViewById(R.id.checkBox).performClick();
        list.findViewById(R.id.btn_compare).performClick();
        assertEquals("Please select 2 packages to compare", ShadowToast.getTextOfLatestToast());
        assertFalse(showing(CompareHealthPackageFragment.class));
    }

    /** A package from the list, its details, its calendar at its price, booked for tomorrow. */
    private void bookPreventivePackage() throws InterruptedException {
        tapDrawerRow(home, "preventive_packages");
        View list = shown(AllTest.class);
        waitForText(list, "Executive Health Check");
        row(list.findViewById(R.id.recycler_view), 0).findViewById(R.id.view_details).performClick();
        View book = shown(PackageDetailFragment.class).findViewById(R.id.book);
        waitFor(book::hasOnClickListeners);
        book.performClick();
        View calendar = shown(PackageCalendarFragment.class);
        waitFor(() -> text(calendar, "INR 3,999\n1 Day"::equals) != null);
        pickDay(calendar, 1);
        calendar.findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** The booked package is confirmed for its day at the hospital. */
    @Test
    public void preventivePackageBookingIsConfirmed() throws Exception {
        bookPreventivePackage();
        View confirmed = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Booking confirmed", textOf(confirmed, R.id.title));
        assertEquals("at Lakeside General Hospital", textOf(confirmed, R.id.location));
        assertEquals("Your appointment with Executive Health Check is confirmed.", textOf(confirmed, R.id.message));
        assertTrue(textOf(confirmed, R.id.date_time).startsWith(
                LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("EEE, d MMM yyyy", Locale.ENGLISH))));
    }

    /** My packages lists the booking with the day it was booked; View details opens it; Pay now opens its payment page; it is cancelled. */
    @Test
    public void myPackagesListPayAndCancel() throws Exception {
        bookPreventivePackage();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        tapDrawerRow(home, "my_packages");
        View mine = shown(UpcomingPackageFragment.class);
        waitForText(mine, "Executive Health Check");
        RecyclerView rows = mine.findViewById(R.id.recyclerView);
        assertEquals("Booked on " + LocalDate.now().format(DateTimeFormatter.ofPattern("EEE, d MMM yyyy", Locale.ENGLISH)), textOf(row(rows, 0), R.id.booked_on));
        row(rows, 0).findViewById(R.id.view).performClick();
        View booking = Robolectric.buildActivity(HomeCareBookingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        waitFor(() -> text(booking, "Executive Health Check"::equals) != null && text(booking, "Day 1"::equals) != null);
        row(rows, 0).findViewById(R.id.pay_now).performClick();
        assertTrue(payOnGateway("Pay").startsWith("Pay Rs 3999 for PK"));
        shown(AppointmentHomeFragment.class); // paid: the bookings

        tapDrawerRow(home, "my_packages");
        View again = shown(UpcomingPackageFragment.class);
        RecyclerView list = again.findViewById(R.id.recyclerView);
        waitFor(() -> row(list, 0) != null);
        row(list, 0).findViewById(R.id.cancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shown(CancelPackageFragment.class).findViewById(R.id.cancel_btn).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    /** My packages: a package's details asked for, then the screen left before they come; they open no dialog on the closed screen. */
    @Test
    public void myPackagesDetailsAfterLeaving() throws Exception {
        bookPreventivePackage();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        tapDrawerRow(home, "my_packages");
        View mine = shown(UpcomingPackageFragment.class);
        waitForText(mine, "Executive Health Check");
        row(mine.findViewById(R.id.recyclerView), 0).findViewById(R.id.packageviewdet).performClick();
        home.getSupportFragmentManager().popBackStackImmediate();
        callsAnswered();
        assertFalse(showing(UpcomingPackageFragment.class));
    }
}
