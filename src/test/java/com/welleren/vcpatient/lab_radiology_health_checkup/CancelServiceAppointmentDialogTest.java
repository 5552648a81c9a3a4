/*
 * Checks that CancelServiceAppointmentDialog sends the typed reason as a fragment result under
 * "requestKey" when cancel is pressed, and sends nothing when no is pressed. Each test calls
 * open(), which builds a new activity, registers a listener that writes into the shared reason
 * slot, and shows a new dialog.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.CancelServiceAppointmentDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Cancelling a booking from the home list rests on the dialog handing the typed reason to the screen that opened it, and only on "cancel". */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CancelServiceAppointmentDialogTest {
    /**
     * The lambda listener writes the received reason into this one-element array. JUnit builds a
     * new test instance for each test, so the slot starts null every time.
     */
    private final String[] reason = new String[1];

    private CancelServiceAppointmentDialog open() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        // The listener is registered before the dialog is shown and is tied to the started
        // activity, so a result set by the dialog reaches it. It reads the "cancellation_reason"
        // key from the bundle.
        fm.setFragmentResultListener("requestKey", activity, (key, bundle) -> reason[0] = bundle.getString("cancellation_reason"));
        CancelServiceAppointmentDialog dialog = CancelServiceAppointmentDialog.newInstance();
        dialog.show(fm, "");
        // Runs the show transaction at once so the dialog's binding exists before the test touches
        // its views.
        fm.executePendingTransactions();
        return dialog;
    }

    @Test
    public void cancelSendsTheTypedReason() {
        CancelServiceAppointmentDialog dialog = open();
        dialog.binding.otherReasonEt.setText("Not available that day");
        dialog.binding.cancelBtn.performClick();
        // Click handling and fragment-result delivery are posted to the main looper, and idling
        // runs them before the assertion.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Not available that day", reason[0]);
    }

    @Test
    public void noSendsNothing() {
        CancelServiceAppointmentDialog dialog = open();
        dialog.binding.noBtn.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The slot is still null, so no result reached the listener after "no".
        assertNull(reason[0]);
    }
}
