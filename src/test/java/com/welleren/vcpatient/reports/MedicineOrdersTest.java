package com.welleren.vcpatient.reports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.myBookings.MedicineOrderFragment;
import com.welleren.vcpatient.notification.MessagingService;
import com.welleren.vcpatient.prescriptions.view.HomecarePrescriptionFragment;
import com.welleren.vcpatient.prescriptions.view.PrescriptionHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Jobs 53, 55: home-care prescriptions from their push, medicine orders from the drawer, each with its order tracking. */
@RunWith(RobolectricTestRunner.class)
public class MedicineOrdersTest extends RecordsTestBase {

    /** Taps the row's track button: the status its panel shows. */
    private static String tracked(View row, int button) throws Exception {
        row.findViewById(button).performClick();
        LinearLayout lyt = row.findViewById(R.id.dynamicView);
        waitFor(() -> lyt.getVisibility() == View.VISIBLE);
        return ((TextView) lyt.getChildAt(0).findViewById(R.id.titleTV)).getText().toString();
    }

    @Test
    public void job53HomeCarePrescriptionPushOpensItsTrackedOrder() throws Exception {
        Application app = home.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The phone can play the notification sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Robolectric.setupService(MessagingService.class).onMessageReceived(new RemoteMessage.Builder("app@fcm")
                .addData("type", "homecare_appointment_prescription").addData("title", "Prescription ready")
                .addData("body", "Your home-care prescription is ready").build());
        shadowOf(Looper.getMainLooper()).idle();
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        screen.newIntent(shadowOf(posted.contentIntent).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TabLayout tabs = shown(PrescriptionHomeFragment.class).requireView().findViewById(R.id.tab_layout);
        assertEquals("HomeCare", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).view.performClick();
        View row = row(shown(HomecarePrescriptionFragment.class), R.id.recycler_view, 0);
        assertEquals("Meena Iyer", ((TextView) row.findViewById(R.id.patient_name)).getText().toString());
        assertEquals("packed", tracked(row, R.id.trackorderbutton));
    }

    @Test
    public void job55DrawerListsTheMedicineOrderAndTracksIt() throws Exception {
        tapDrawerRow(home, "medicine_orders");
        View row = row(shown(MedicineOrderFragment.class), R.id.recycler_view, 0);
        assertEquals(" MO-3", ((TextView) row.findViewById(R.id.tvOrderNO)).getText().toString());
        assertEquals("packed", tracked(row, R.id.btn_track_order));
    }
}
