/*
 * Feeds data pushes to MessagingService under Robolectric, reads the notifications it posts from
 * the shadow NotificationManager, and fires a notification's content intent to see which activity
 * and home screen it opens. The setup grants the notification permission, gives the media player
 * media info so the notification sound can play, and chooses the hospital.
 * ChannelNotificationManager drops posts to channels that do not exist, so one test can check that
 * the service creates its channel before its first notification.
 */
package com.welleren.vcpatient.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.appointment.view.AppointmentHomeFragment;
import com.welleren.vcpatient.appointment.view.HomeCareBookingActivity;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.hospital.view.HospitalHomeFragment;
import com.welleren.vcpatient.speedtest.SpeedTestFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;

/** A data push handed to MessagingService posts a notification; tapping it opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest extends BackendTestBase {

    @Before
    public void phoneThatShowsNotifications() {
        Application app = ApplicationProvider.getApplicationContext();
        // Grants the runtime permission that posting notifications needs from Android 13 on.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The phone can play the notification sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        chooseHospital();
    }

    /** Hands a push to the app; returns the notifications shown. */
    private static ShadowNotificationManager push(String type, String body) {
        // The "type" field selects the target screen, and the other fields fill the notification.
        RemoteMessage message = new RemoteMessage.Builder("app@fcm").addData("type", type).addData("title", "Lakeside")
                .addData("body", body).addData("uri", "https://app.example/booking/7001").build();
        // setupService creates the service through its lifecycle before the push is handed to it.
        Robolectric.setupService(MessagingService.class).onMessageReceived(message);
        shadowOf(Looper.getMainLooper()).idle();
        // Notifications stay in the manager across pushes within one test, so a later push returns
        // the earlier ones too.
        return shadowOf((NotificationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Taps a notification: fires its PendingIntent and starts the screen it opens, as the phone does. */
    private static Fragment tap(Notification notification) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Clears earlier starts, so the next started activity read below is the one this tap
        // started.
        shadowOf(app).clearNextStartedActivities();
        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
        // HomeActivity is built from the opened intent, so it reads the intent's extras.
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, opened).setup().get();
        waitFor(() -> {
            // Each poll advances the looper by 200 ms until the home container holds a screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return home.getSupportFragmentManager().findFragmentById(R.id.home_container) != null;
        });
        return home.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    @Test
    public void eachNotificationOpensItsOwnScreen() throws Exception {
        logInWithSeedPin();
        push("vital_reminders", "Time to record your temperature");
        ShadowNotificationManager shown = push("speed_test", "Please run a speed test");
        // The two pushes use different ids, so neither replaces the other.
        assertEquals(2, shown.size());
        // The temperature reminder (id 1) keeps its own tap target though both open home.
        assertEquals("vital_reminders", shadowOf(shown.getNotification(1).contentIntent).getSavedIntent().getStringExtra("notification_type"));
        // The speed-test push is posted under id 99, and tapping it shows SpeedTestFragment.
        assertEquals(SpeedTestFragment.class, tap(shown.getNotification(99)).getClass());
    }

    @Test
    public void appointmentStatusOpensAppointmentsAndOtherTypesOpenHome() throws Exception {
        logInWithSeedPin();
        assertEquals(AppointmentHomeFragment.class, tap(push("appointment_status", "Your appointment is confirmed").getNotification(99)).getClass());
        assertEquals(HospitalHomeFragment.class, tap(push("home", "Welcome back").getNotification(99)).getClass());
        // A home-care status push opens its booking.
        Application app = ApplicationProvider.getApplicationContext();
        push("homecare_appointment_status", "Your nurse is on the way").getNotification(99).contentIntent.send();
        Intent opened;
        // Skips started activities until the home-care booking screen appears, because other
        // activities can start first.
        while (!HomeCareBookingActivity.class.getName().equals((opened = shadowOf(app).getNextStartedActivity()).getComponent().getClassName())) { }
        HomeCareBookingActivity booking = Robolectric.buildActivity(HomeCareBookingActivity.class, opened).setup().get();
        // Waits until the booking's patient name, loaded from the server, is shown.
        waitFor(() -> "Asha Rao".equals(((TextView) booking.findViewById(R.id.patientName)).getText().toString()));
    }

    /** The notification manager of an Android 8+ phone: a notification posted to a channel the app has not created yet is dropped (Robolectric's own keeps it). */
    @Implements(NotificationManager.class)
    public static class ChannelNotificationManager extends ShadowNotificationManager {
        @Override @Implementation
        protected void notify(String tag, int id, Notification notification) {
            // getNotificationChannel returns null for a channel id that has not been created, and
            // in that case nothing is posted.
            if (getNotificationChannel(notification.getChannelId()) != null) super.notify(tag, id, notification);
        }
    }

    @Test @Config(shadows = ChannelNotificationManager.class)
    public void firstPushAfterInstallIsShown() throws Exception {
        logInWithSeedPin();
        // Under the channel-checking manager the push still shows one notification, so the service
        // creates its channel before posting.
        assertEquals(1, push("speed_test", "Please run a speed test").size());
    }

    @Test
    public void pushWithoutLoginIsDropped() {
        // With the session cleared, no user is logged in, and the push must post nothing.
        SessionManager.getInstance().clear();
        assertEquals(0, push("speed_test", "Please run a speed test").size());
    }
}
