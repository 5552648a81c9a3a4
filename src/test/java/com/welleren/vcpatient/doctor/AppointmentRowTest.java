/*
 * Drives the booking screens end to end under Robolectric against the backend the base class
 * provides. Each test books or opens bookings through the AppointmentTestBase helpers, clicks the
 * real views, then checks both what the screens show and what the backend holds by reading
 * bookings back with stored. Payment is simulated by handing a tapped Pay or Cancel request to the
 * payment WebView's client. Asynchronous work is waited out by idling the main looper or by
 * polling with waitFor and done.
 */
package com.welleren.vcpatient.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.appointment.model.Appointment;
import com.welleren.vcpatient.appointment.model.AppointmentStatus;
import com.welleren.vcpatient.appointment.model.PatientDocument;
import com.welleren.vcpatient.appointment.view.AppointmentActivity;
import com.welleren.vcpatient.appointment.view.AppointmentDetailFragment;
import com.welleren.vcpatient.appointment.view.CancelAppointmentFragment;
import com.welleren.vcpatient.appointment.view.TodaysAppointmentFragment;
import com.welleren.vcpatient.appointment.view.adapter.AppointmentDocumentListAdapter;
import com.welleren.vcpatient.appointment.viewmodel.UpcomingAppointmentViewModel;
import com.welleren.vcpatient.documents.view.fragment.ExternalDocumentFragment;
import com.welleren.vcpatient.doctor.view.AppointmentDateFragment;
import com.welleren.vcpatient.doctor.view.HomeVisitDateFragment;
import com.welleren.vcpatient.doctor.view.PaymentDetailFragment;
import com.welleren.vcpatient.doctor.viewmodel.AppointmentDateViewModel;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServiceResponseData;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.SlotServiceResponseData;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.viewmodel.BookServiceViewModel;
import com.welleren.vcpatient.payment.view.PaymentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Paying, today's card, the booking rows (book again, records on a booking) and the home visit of a user logged in with a PIN. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentRowTest extends AppointmentTestBase {
    /**
     * Covers the whole paid path: payment details, the gateway page loaded with the session token,
     * then the Pay tap confirming the booking on the backend.
     */
    @Test
    public void payNowOpensGatewayWithTokenAndPaymentConfirmsBooking() throws Exception {
        openHome();
        // The booking is made on the home activity's own view model instance, which is what
        // ViewModelProvider hands to every screen of that activity, so the payment screens see
        // this booking.
        AppointmentStatus s = book(new ViewModelProvider(home).get(AppointmentDateViewModel.class), 1, 0, 2);
        home.onShowPaymentDetails(doctor, user, hospital, false, s);
        View details = shown(PaymentDetailFragment.class).requireView();
        ((CheckBox) details.findViewById(R.id.policy)).setChecked(true);
        details.findViewById(R.id.pay_now).performClick();
        WebView web = shown(PaymentFragment.class).requireView().findViewById(R.id.web_view);
        assertEquals(s.getPaymentUrl(), shadowOf(web).getLastLoadedUrl());
        assertEquals(SessionManager.getInstance().getAuthToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization"));
        // A true result means the client handles the tapped request itself instead of letting the
        // WebView load it, which is where the Pay outcome is turned into a confirmation.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, tap(s.getPaymentUrl(), "Pay")));
        // The confirmation dialog is posted to the main thread, so it exists only after the looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.booking_confirmed), dialogText(R.id.title));
        // Read back from the backend, not from the screen, so this proves the payment was
        // recorded.
        assertEquals("Paid", stored(s.getAppointmentId()).getPaymentStatus());
    }

    /**
     * Same start as the paid case, but the policy box is left unticked.
     */
    @Test
    public void payNowWithoutAcceptingTermsStaysOnDetails() throws Exception {
        openHome();
        AppointmentStatus s = book(new ViewModelProvider(home).get(AppointmentDateViewModel.class), 1, 2, 2);
        home.onShowPaymentDetails(doctor, user, hospital, false, s);
        shown(PaymentDetailFragment.class).requireView().findViewById(R.id.pay_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.accept_terms_conditions), ShadowToast.getTextOfLatestToast());
        // No payment screen was ever added to the activity.
        assertNull(find(home.getSupportFragmentManager(), PaymentFragment.class));
    }

    /**
     * The booking is made with a fresh view model before home opens, and payment is started
     * straight from the booking rather than from the details screen.
     */
    @Test
    public void cancelledPaymentShowsFailureAndLeavesBookingPending() throws Exception {
        AppointmentStatus s = book(1, 1);
        openHome();
        home.onPayForAppointment(s, day(1), false);
        WebView web = shown(PaymentFragment.class).requireView().findViewById(R.id.web_view);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, tap(s.getPaymentUrl(), "Cancel"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Your Payment could not be completed, please try again later", dialogText(R.id.message));
        // The booking stays stored with booking status 8 after the cancelled payment.
        assertEquals(8, stored(s.getAppointmentId()).getBookingStatus());
    }

    /**
     * Puts one paid doctor booking and one lab booking on today, then checks that the home card
     * lists each in its own list.
     */
    @Test
    public void homeCardOpensTodaysBookings() throws Exception {
        paid(0, 0);
        BookServiceViewModel lab = new BookServiceViewModel();
        lab.downloadBookingServices(1);
        // get throws if the services list has no test with id 201, failing the test at this point.
        BookServiceResponseData cbc = done(lab.getAllRadiologyLD()).getData().stream().filter(x -> x.getTestId() == 201).findFirst().get();
        lab.downloadServiceSlotData(day(0), cbc, true, hospital);
        SlotServiceResponseData slot = done(lab.getServiceSlotLiveData()).getSlotServiceResponseData().get(0);
        lab.downloadServiceTariffData(cbc, 0, false, hospital);
        // The slot, tariff and times come from the preceding downloads, so these calls must run in
        // this order.
        lab.saveServiceAppointmentAPI(user, hospital, cbc, slot, done(lab.getServiceTariffDataLiveData()).getData().get(0), "09:00 AM", "09:30 AM", day(0), false, 0, 0);
        done(lab.getSaveServiceAppointmenLiveData());
        openHome();
        View card = home.findViewById(R.id.appointments_container);
        // The card turns visible once today's doctor bookings have loaded.
        waitFor(() -> card.getVisibility() == View.VISIBLE);
        // 25 rounds of 40 ms give the later lab request about one second to answer before the card
        // is opened.
        for (int i = 0; i < 25; i++) { // the lab/radiology bookings are asked for after the doctor ones
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idle();
        }
        card.performClick();
        View today = shown(TodaysAppointmentFragment.class).requireView();
        assertEquals(1, ((RecyclerView) today.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) today.findViewById(R.id.recycler_view_labTest_bookings)).getAdapter().getItemCount());
    }

    @Test
    public void bookingCancelledOnTodaysScreenLeavesItsList() throws Exception {
        // Two paid bookings today in slots 0 and 1, so the list starts with two rows.
        int id = paid(0, 0).getAppointmentId();
        int other = paid(0, 1).getAppointmentId();
        openHome();
        View card = home.findViewById(R.id.appointments_container);
        waitFor(() -> card.getVisibility() == View.VISIBLE);
        card.performClick();
        TodaysAppointmentFragment today = shown(TodaysAppointmentFragment.class);
        RecyclerView list = today.requireView().findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        today.onCancelAppointment(stored(id)); // the row offers Cancel only 6 hours ahead of its slot
        shown(CancelAppointmentFragment.class).requireView().findViewById(R.id.cancel_btn).performClick();
        // The dialog and its message view are checked for null first because dialogText would fail
        // on a missing dialog or view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null
                && dialogText(R.id.message).equals(home.getString(R.string.appointment_cancelled_message)));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Waiting on the adapter shows that the OK button made the list reload without the
        // cancelled booking.
        waitFor(() -> list.getAdapter().getItemCount() == 1); // the other booking stays
        UpcomingAppointmentViewModel vm = new UpcomingAppointmentViewModel();
        vm.cancelAppointment(stored(other), "Not needed", user); // no booking of today is left for the other cases
        done(vm.getCancelledAppointment());
    }

    /**
     * Rescheduling should retire the old booking and create a new paid one in the chosen slot.
     */
    @Test
    public void rescheduleMovesTheBookingToTheNewSlot() throws Exception {
        int id = paid(2, 0).getAppointmentId();
        row(id).findViewById(R.id.reschedule).performClick();
        AppointmentDateFragment screen = shown(AppointmentDateFragment.class);
        AppointmentDateViewModel vm = new ViewModelProvider(home).get(AppointmentDateViewModel.class);
        // One second of looper time lets the date screen start its own slot request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        done(vm.getTimeSlotList()); // the screen's own first load
        vm.downloadTimeSlots(day(3), hospital);
        // Slot 1 of day 3 is selected on the shared view model, the same state the confirm button
        // reads.
        vm.setSelectedSlot(done(vm.getTimeSlotList()).get(1));
        screen.requireView().findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.title) != null);
        assertEquals(home.getString(R.string.booking_confirmed), dialogText(R.id.title));
        // The old booking keeps its id and ends with booking status 4.
        assertEquals(4, stored(id).getBookingStatus());
        // The new booking is read at the next id, so this relies on the backend numbering bookings
        // one after another.
        Appointment moved = stored(id + 1);
        assertEquals("Paid", moved.getPaymentStatus());
        assertEquals(1, moved.getBookingStatus());
    }

    @Test
    public void rowAddsToCalendarAndCallsTheHospital() throws Exception {
        // Both permissions are granted up front so the calendar insert and the dial happen without
        // a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.CALL_PHONE);
        View row = row(paid(2, 3).getAppointmentId());
        row.findViewById(R.id.calender).performClick();
        assertEquals(home.getString(R.string.doctor_appointment),
                shadowOf(home.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString(CalendarContract.Events.TITLE));
        assertEquals(home.getString(R.string.event_added_success), dialogText(R.id.message));
        row.findViewById(R.id.call_customer_care).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        // The dial intent carries the contact number from the hospital fixture.
        assertEquals("tel:0201234567", dial.getDataString());
    }

    @Test
    public void completedRowOpensItsInvoiceInAPdfApp() throws Exception {
        // Booking 703 is not booked in this test; its row is opened directly by id.
        row(703).findViewById(R.id.viewInvoice).performClick();
        Intent pdf = shadowOf(home).getNextStartedActivity();
        // The invoice link is built on the test server's address, and the type makes Android offer
        // a PDF viewer.
        assertEquals(server.url() + "/files/invoice-OPD-703.pdf", pdf.getDataString());
        assertEquals("application/pdf", pdf.getType());
    }

    @Test
    public void bookAgainBooksTheSameDoctorOnANewDay() throws Exception {
        row(704).findViewById(R.id.tvBookAppointment).performClick();
        View date = shown(AppointmentDateFragment.class).requireView();
        // Book again preselects the virtual consult choice on the date screen.
        assertTrue(((RadioButton) date.findViewById(R.id.virtual_consult)).isChecked());
        pick(date, day(5), 1);
        date.findViewById(R.id.confirm_btn).performClick();
        // Confirming a new day and slot leads on to payment details; only the booking itself is
        // checked, not the payment.
        shown(PaymentDetailFragment.class);
        // The new booking's id is taken from the shared view model's last booking status and read
        // back from the backend.
        Appointment booked = stored(new ViewModelProvider(home).get(AppointmentDateViewModel.class).getAppointmentStatus().getValue().getData().getAppointmentId());
        // The same doctor as the fixture is kept on the new booking.
        assertEquals("Dr. Kiran Shah", booked.getDoctorName());
        assertEquals(1, booked.getConsultType());
    }

    @Test
    public void recordPickedOnTheDetailScreenIsUploadedWithTheNoteAndCanBeDeleted() throws Exception {
        // A paid booking three days ahead gives a row with View details.
        View row = row(paid(3, 0).getAppointmentId());
        row.findViewById(R.id.view_details).performClick();
        // View details starts an activity, so it is built by hand from the intent the home
        // activity started.
        AppointmentActivity detail = Robolectric.buildActivity(AppointmentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The detail screen shows the same date and time text as the row it came from.
        assertEquals(((TextView) row.findViewById(R.id.date)).getText().toString(), ((TextView) detail.findViewById(R.id.date_time)).getText().toString());
        RecyclerView grid = detail.findViewById(R.id.selected_grid_items);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        item(grid, 0).performClick(); // the add-more tile opens the patient's records to pick from
        RecyclerView records = shown(detail, ExternalDocumentFragment.class).requireView().findViewById(R.id.recycler_view);
        // The patient has one record to pick from.
        waitFor(() -> records.getAdapter().getItemCount() == 1);
        item(records, 0).findViewById(R.id.checkDocument).performClick();
        // Idling lets the check reach the picker's state before Confirm is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.btnConfirm).performClick();
        RecyclerView picked = shown(detail, AppointmentDetailFragment.class).requireView().findViewById(R.id.selected_grid_items);
        // Two tiles: the picked record plus the add-more tile.
        waitFor(() -> picked.getAdapter().getItemCount() == 2);
        ((TextView) detail.findViewById(R.id.edittype)).setText("Bring old ECG");
        detail.findViewById(R.id.upload).performClick();
        // The wait ends once a listed document carries a positive id, the point after which the
        // upload's result can be checked.
        waitFor(() -> ((AppointmentDocumentListAdapter) picked.getAdapter()).getDocuments().stream().anyMatch(d -> d.getId() > 0));
        // The first listed document is taken as the uploaded record; its stored file name is
        // checked, with the full name as the failure message.
        PatientDocument stored = ((AppointmentDocumentListAdapter) picked.getAdapter()).getDocuments().get(0);
        assertTrue(stored.getFile(), stored.getFile().endsWith("/upload-603.pdf"));
        // Deleting the record leaves only the add-more tile.
        item(picked, 0).findViewById(R.id.delete).performClick();
        waitFor(() -> picked.getAdapter().getItemCount() == 1);
        // A second activity built from the same intent reloads from the backend, so the note and
        // the deletion must have been saved there.
        AppointmentActivity again = Robolectric.buildActivity(AppointmentActivity.class, detail.getIntent()).setup().get();
        TextView note = again.findViewById(R.id.edittype);
        waitFor(() -> "Bring old ECG".contentEquals(note.getText()));
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.selected_grid_items)).getAdapter().getItemCount());
    }

    @Test
    public void bookAgainOnAHomeVisitAsksForAnotherVisit() throws Exception {
        // Booking 703 books again into the home visit screen rather than the date screen.
        row(703).findViewById(R.id.tvBookAppointment).performClick();
        View screen = shown(HomeVisitDateFragment.class).requireView();
        // The doctor shown comes from booking 703, not from the doctor fixture.
        assertEquals("Dr. Karan Shah", ((TextView) screen.findViewById(R.id.doctor_name)).getText().toString());
        screen.findViewById(R.id.btn_request_visit).performClick();
        // Only the start of the message is compared.
        assertTrue(dialogText(R.id.message).startsWith("Your request for a home visit has been submitted."));
    }
}
