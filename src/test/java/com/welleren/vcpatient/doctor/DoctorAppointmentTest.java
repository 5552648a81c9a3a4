/*
 * Drives the patient's appointment screens end to end under Robolectric by clicking through the
 * real views, then checks both what is shown and the appointment read back with stored(id).
 * dateScreen walks from the doctor list to the date picker, and the booking tests build on it. The
 * other tests seed a booking with book or paid first and then act on its row. Dialog text is read
 * only after waitFor sees the latest dialog carry the expected view, because results arrive after
 * the click returns.
 */
package com.welleren.vcpatient.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.model.Appointment;
import com.welleren.vcpatient.appointment.view.AppointmentHomeFragment;
import com.welleren.vcpatient.appointment.view.CancelAppointmentFragment;
import com.welleren.vcpatient.doctor.view.AppointmentDateFragment;
import com.welleren.vcpatient.doctor.view.DoctorHomeFragment;
import com.welleren.vcpatient.doctor.view.PaymentDetailFragment;
import com.welleren.vcpatient.doctor.viewmodel.AppointmentDateViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Booking a doctor from home, the bookings list, cancelling and joining a video consult. */
@RunWith(RobolectricTestRunner.class)
public class DoctorAppointmentTest extends AppointmentTestBase {

    /** From home: View all, the first speciality, its first doctor's profile, and the profile's book button. */
    private View dateScreen() throws Exception {
        // Clicking the first doctor's profile image puts up DoctorHomeFragment. Its button leads
        // to the date screen, and each shown call picks up the fragment that the previous click
        // opened.
        item(doctorList(), 0).findViewById(R.id.img_profile).performClick();
        shown(DoctorHomeFragment.class).requireView().findViewById(R.id.button).performClick();
        return shown(AppointmentDateFragment.class).requireView();
    }

    @Test
    public void doctorBookedFromViewAllIsConfirmedPayingAtTheHospital() throws Exception {
        View date = dateScreen();
        // day(2) takes the same kind of day offset that book takes. The missed-booking test uses a
        // negative offset to put a slot in the past.
        pick(date, day(2), 1);
        date.findViewById(R.id.confirm_btn).performClick();
        View details = shown(PaymentDetailFragment.class).requireView();
        ((CheckBox) details.findViewById(R.id.policy)).setChecked(true);
        // The policy box is ticked before paying on arrival, which is the path that ends in the
        // booking-confirmed dialog.
        details.findViewById(R.id.pay_on_arrival).performClick();
        // An earlier dialog may still be the latest one, so the wait also requires a title view
        // rather than just any dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.title) != null);
        assertEquals(home.getString(R.string.booking_confirmed), dialogText(R.id.title));
        // Reads the id from the AppointmentDateViewModel scoped to home, so it sees the
        // appointment status that the booking flow left there.
        int id = new ViewModelProvider(home).get(AppointmentDateViewModel.class).getAppointmentStatus().getValue().getData().getAppointmentId();
        Appointment booked = stored(id);
        // The hospital-paid booking is stored with status 1, while the cancel test expects 5.
        assertEquals(1, booked.getBookingStatus());
        assertEquals("Dr. Kiran Shah", booked.getDoctorName());
        assertEquals(700, booked.getAmount()); // the hospital visit's price
    }

    @Test
    public void bookTabListsThePendingBooking() throws Exception {
        // The booking is seeded before home opens, so the list has it on first load.
        int id = book(3, 1).getAppointmentId();
        openHome();
        home.findViewById(R.id.action_book).performClick();
        View row = shownRow(id);
        RecyclerView members = shown(AppointmentHomeFragment.class).requireView().findViewById(R.id.rv_family_list);
        // The user has a single family member, so the picker lays out exactly one row.
        assertEquals(1, members.getChildCount()); // the member picker lays out its row
        assertEquals("Mrs Meena Iyer", ((TextView) members.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("Dr. Kiran Shah", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("Pending", ((TextView) row.findViewById(R.id.booking_status)).getText().toString());
    }

    @Test
    public void pendingBookingPastItsSlotShowsMissed() throws Exception {
        // A negative offset puts the slot in the past. The booking is still pending, but its row
        // reads Missed instead of Pending.
        int id = book(-1, 1).getAppointmentId();
        assertEquals("Missed", ((TextView) row(id).findViewById(R.id.booking_status)).getText().toString());
    }

    @Test
    public void slotTakenMeanwhileIsRefusedOnTheDateScreen() throws Exception {
        View date = dateScreen();
        pick(date, day(4), 2);
        // Another booking takes the same day and slot after it was picked but before confirming,
        // so the confirm click meets a slot that is already taken.
        book(4, 2);
        date.findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        assertEquals("This slot is already booked, please choose another slot", dialogText(R.id.message));
        // No payment screen is added when the slot is refused.
        assertNull(find(home.getSupportFragmentManager(), PaymentDetailFragment.class));
    }

    @Test
    public void cancelWithOwnReasonCancelsTheBooking() throws Exception {
        // paid gives a booking that can be cancelled from its row's cancel control.
        int id = paid(2, 3).getAppointmentId();
        row(id).findViewById(R.id.cancel).performClick();
        View dialog = shown(CancelAppointmentFragment.class).requireView();
        ListView reasons = dialog.findViewById(R.id.list_view);
        // The click goes through the adapter's view for item 1 so that the list's item listener
        // runs. The typed reason then fills the free-text field.
        reasons.performItemClick(reasons.getAdapter().getView(1, null, reasons), 1, 1);
        ((TextView) dialog.findViewById(R.id.etOtherReason)).setText("Travelling");
        dialog.findViewById(R.id.cancel_btn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        // The confirmation message names the user's registration number.
        assertTrue(dialogText(R.id.message).contains(user.getRegistrationNo()));
        // A cancelled booking is stored with status 5.
        assertEquals(5, stored(id).getBookingStatus());
    }

    @Test
    public void joinCallOpensTheVideoLink() throws Exception {
        // This overload is handed its own AppointmentDateViewModel instance, unlike the
        // two-argument book.
        int id = book(new AppointmentDateViewModel(), 3, 3, 1).getAppointmentId();
        row(id).findViewById(R.id.tv_join_call).performClick();
        // A one-element array lets the lambda record the URL, because the locals it captures must
        // be effectively final.
        String[] opened = {null};
        waitFor(() -> {
            Intent next = shadowOf(home).getNextStartedActivity();
            // Started activities whose data is not an http link are skipped, so only the browser
            // intent ends the wait.
            if (next != null && String.valueOf(next.getData()).startsWith("http")) opened[0] = next.getDataString();
            return opened[0] != null;
        });
        // The link is the server's URL plus /video/APT and the appointment id, so id 12 gives
        // <url>/video/APT12.
        assertEquals(server.url() + "/video/APT" + id, opened[0]);
    }
}
