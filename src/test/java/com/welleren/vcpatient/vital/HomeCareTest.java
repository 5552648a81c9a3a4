package com.welleren.vcpatient.vital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.view.HomeCareBookingActivity;
import com.welleren.vcpatient.book_test.view.HomeCareCategoryFragment;
import com.welleren.vcpatient.book_test.view.HomeCarePatientFormFragment;
import com.welleren.vcpatient.configuration.HomeTest;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.notification.MessagingService;
import com.welleren.vcpatient.utils.FragmentHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Jobs 49, 50: a one-service home-care category opens the request form; a booking's reminder push opens it to record vitals and a note. */
@RunWith(RobolectricTestRunner.class)
public class HomeCareTest extends BackendTestBase {

    @Before
    public void login() throws Exception {
        new HomeTest().logInWithPin();
    }

    private static String stored(String path) throws Exception {
        try (InputStream in = new URL(server.url() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean dialogSays(String start) {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView m = d == null ? null : d.findViewById(android.R.id.message);
        return m != null && m.getText().toString().startsWith(start);
    }

    /** Home care categories, then the one with a single service: its request form. */
    private static HomeActivity requestForm() throws Exception {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FragmentHelper.addFragment(a, R.id.home_container, HomeCareCategoryFragment.newInstance("", "Home care"), true);
        waitFor(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView list = a.findViewById(R.id.home_care_category_rv);
            return list != null && list.getChildCount() == 2; });
        ((RecyclerView) a.findViewById(R.id.home_care_category_rv)).getChildAt(1).findViewById(R.id.book_btn).performClick(); // Physiotherapy
        waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof HomeCarePatientFormFragment);
        return a;
    }

    /** A reminder push for booking 7001, tapped: home starts the booking screen. */
    private static HomeCareBookingActivity bookingFromPush() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        Robolectric.setupService(MessagingService.class).onMessageReceived(new RemoteMessage.Builder("app@fcm")
                .addData("type", "homecare_appointment_remainder").addData("title", "Home care today").addData("body", "Your nurse visits at 10:00")
                .addData("uri", "homecare/booking/7001").build());
        Intent[] tapped = shadowOf(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0).contentIntent).getSavedIntents();
        home.newIntent(tapped[tapped.length - 1]);
        Intent open;
        while (!HomeCareBookingActivity.class.getName().equals((open = shadowOf(home.get()).getNextStartedActivity()).getComponent().getClassName())) { }
        HomeCareBookingActivity booking = Robolectric.buildActivity(HomeCareBookingActivity.class, open).setup().get();
        waitFor(() -> "Asha Rao".equals(text(booking, R.id.patientName)));
        return booking;
    }

    @Test
    public void oneServiceCategoryOpensTheRequestFormAndTheRequestIsStored() throws Exception {
        HomeActivity a = requestForm();
        assertEquals("Meena", text(a, R.id.home_care_patient_name_value_et));
        ((TextView) a.findViewById(R.id.home_care_patient_address_value_et)).setText("2 Hill Road");
        a.findViewById(R.id.home_care_patient_request_btn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.patient_form_confirmation_ok_btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.patient_form_confirmation_ok_btn).performClick();
        String stored = stored("/homecare-booking-details/7002");
        assertTrue(stored, stored.contains("\"title\":\"Knee physiotherapy\"") && stored.contains("\"name\":\"Meena\"") && stored.contains("2 Hill Road"));
    }

    @Test
    public void requestWithAShortMobileNumberIsRefusedOnTheForm() throws Exception {
        HomeActivity a = requestForm();
        TextView mobile = a.findViewById(R.id.home_care_patient_mobile_value_et);
        mobile.setText("91234");
        a.findViewById(R.id.home_care_patient_request_btn).performClick();
        assertEquals("Mobile number must be 10 digits", String.valueOf(mobile.getError()));
    }

    @Test
    public void reminderPushOpensTheBookingWhereVitalsAndANoteAreStored() throws Exception {
        HomeCareBookingActivity booking = bookingFromPush();
        ((TextView) booking.findViewById(R.id.edittype)).setText("Slept well");
        ((TextView) booking.findViewById(R.id.pulse_rating)).setText("76");
        booking.findViewById(R.id.upload).performClick();
        waitFor(() -> dialogSays("Vitals added successfully"));
        assertTrue(stored("/homecare-booking-details/7001").contains("\"patient_note_doctor\":\"Slept well\""));
        assertTrue(stored("/homecare-patient-vitals?bookingId=7001").contains("\"pulse\":\"76\""));
    }

    @Test
    public void uploadWithNothingEnteredAsksForANoteOrDocument() throws Exception {
        HomeCareBookingActivity booking = bookingFromPush();
        for (int id : new int[] {R.id.bp_rating, R.id.bp_rating_sec, R.id.pulse_rating}) ((TextView) booking.findViewById(id)).setText(""); // Omron's last readings
        booking.findViewById(R.id.upload).performClick();
        assertTrue(dialogSays("Please upload any document or note to proceed"));
        assertTrue(booking.findViewById(R.id.upload).isEnabled());
    }
}
