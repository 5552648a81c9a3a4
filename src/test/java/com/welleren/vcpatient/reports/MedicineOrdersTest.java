/*
 * Runs on a home screen and test server that RecordsTestBase sets up through its home, screen and
 * server fields. One test delivers a push message to MessagingService, opens the posted
 * notification's intent on the home screen, and follows it to the home-care prescriptions tab and
 * their order tracking. Another shares a home-care prescription and checks the queued download.
 * The last makes a prescription order and a record upload, then compares the order's time in the
 * drawer's medicine orders with the record's time on the documents list. tracked serves the
 * tracking checks: it taps a row's button and reads the first status in the panel that opens.
 */
package com.welleren.vcpatient.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.firebase.messaging.RemoteMessage;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.appointment.model.PatientDocument;
import com.welleren.vcpatient.documents.model.UploadFileRequest;
import com.welleren.vcpatient.documents.view.fragment.ExternalDocumentFragment;
import com.welleren.vcpatient.documents.viewmodel.AddedRecordViewModel;
import com.welleren.vcpatient.download.model.Result;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.myBookings.MedicineOrderFragment;
import com.welleren.vcpatient.notification.MessagingService;
import com.welleren.vcpatient.profile.viewModel.OrderMedicineViewModel;
import com.welleren.vcpatient.prescriptions.view.HomecarePrescriptionFragment;
import com.welleren.vcpatient.prescriptions.view.PrescriptionHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/** Home-care prescriptions from their push, with their days; medicine orders from the drawer, at their local time, each with its order tracking. */
@RunWith(RobolectricTestRunner.class)
public class MedicineOrdersTest extends RecordsTestBase {

    /** Taps the row's track button: the status its panel shows. */
    private static String tracked(View row, int button) throws Exception {
        row.findViewById(button).performClick();
        LinearLayout lyt = row.findViewById(R.id.dynamicView);
        // The panel is filled after the tap, so the status is read from its first child's titleTV
        // only once the panel turns visible.
        waitFor(() -> lyt.getVisibility() == View.VISIBLE);
        return ((TextView) lyt.getChildAt(0).findViewById(R.id.titleTV)).getText().toString();
    }

    @Test
    public void homeCarePrescriptionPushOpensItsTrackedOrder() throws Exception {
        Application app = home.getApplication();
        // The permission is granted so that posting is allowed on SDK levels that require it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The phone can play the notification sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setupService creates the service through its lifecycle, so onMessageReceived runs with a
        // context; the message carries type, title and body as data.
        Robolectric.setupService(MessagingService.class).onMessageReceived(new RemoteMessage.Builder("app@fcm")
                .addData("type", "homecare_appointment_prescription").addData("title", "Prescription ready")
                .addData("body", "Your home-care prescription is ready").build());
        // idle runs the main-thread work the service posted, so the notification exists before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        // The PendingIntent's saved intent is delivered to the running activity as a new intent,
        // as tapping the notification would do.
        screen.newIntent(shadowOf(posted.contentIntent).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TabLayout tabs = shown(PrescriptionHomeFragment.class).requireView().findViewById(R.id.tab_layout);
        assertEquals("HomeCare", tabs.getTabAt(1).getText().toString());
        // Tab 1 is the HomeCare tab, and clicking its view selects it.
        tabs.getTabAt(1).view.performClick();
        View row = row(shown(HomecarePrescriptionFragment.class), R.id.recycler_view, 0);
        assertEquals("Meena Iyer", ((TextView) row.findViewById(R.id.patient_name)).getText().toString());
        assertEquals("Days: 7, duration: 45 minutes", ((TextView) row.findViewById(R.id.no_dys)).getText().toString());
        assertEquals("packed", tracked(row, R.id.trackorderbutton));
    }

    @Test
    public void homeCarePrescriptionShareFetchesItsPdf() throws Exception {
        tapBottomBar(R.id.action_prescription);
        ((TabLayout) shown(PrescriptionHomeFragment.class).requireView().findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        row(shown(HomecarePrescriptionFragment.class), R.id.recycler_view, 0).findViewById(R.id.ivSharePrescription).performClick();
        Cursor downloads = ((DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE)).query(new DownloadManager.Query());
        assertTrue(downloads.moveToFirst());
        // The share queues a DownloadManager request, and its URI must be the PDF's URL on the
        // test server.
        assertEquals(server.url() + "/files/homecare-403.pdf", downloads.getString(downloads.getColumnIndex(DownloadManager.COLUMN_URI)));
    }

    @Test
    public void drawerListsTheMedicineOrdersAtTheTimeARecordMadeWithThemShowsAndTracksOne() throws Exception {
        // At one moment, a prescription sent for delivery and a record uploaded.
        File scan = new File(home.getCacheDir(), "rx.jpg");
        // Three bytes are enough for a file to exist at that path for the upload.
        Files.write(scan.toPath(), new byte[]{1, 2, 3});
        OrderMedicineViewModel order = new OrderMedicineViewModel();
        order.uploadPrescription(List.of(new PatientDocument(0, scan.getPath())), new Gson().fromJson("{\"registrationId\":5003}", User.class),
                new Gson().fromJson("{\"id\":1}", Hospital.class), home, 0);
        // The record request is built from JSON, and its documentDataNew entry is passed through
        // as given.
        UploadFileRequest record = new Gson().fromJson("{\"uHID\":\"UH1003\",\"documentName\":\"Rx scan\",\"documentType\":\"4\","
                + "\"fileExtension\":\"pdf\",\"documentDataNew\":[\"JVBERi0=\"]}", UploadFileRequest.class);
        AddedRecordViewModel upload = new AddedRecordViewModel();
        upload.uploadDocument(record);
        // Both uploads must finish before the lists open: the order's response leaves LOADING, and
        // the record's LiveData holds a value.
        waitFor(() -> order.getUploadPrescriptionResponse().getValue().getStatus() != Result.Status.LOADING && upload.getUploadedFile().getValue() != null);

        tapDrawerRow(home, "medicine_orders");
        // Row 0's time is taken as the order's time, while row 1 is the order whose number and
        // tracking are checked.
        String ordered = ((TextView) row(shown(MedicineOrderFragment.class), R.id.recycler_view, 0).findViewById(R.id.time)).getText().toString();
        View row = row(shown(MedicineOrderFragment.class), R.id.recycler_view, 1);
        assertEquals(" MO-3", ((TextView) row.findViewById(R.id.tvOrderNO)).getText().toString());
        assertEquals("packed", tracked(row, R.id.btn_track_order));
        tapDrawerRow(home, "patients_documents");
        String recorded = ((TextView) row(shown(ExternalDocumentFragment.class), R.id.recycler_view, 1).findViewById(R.id.tvDateTime)).getText().toString();
        // A leading zero is dropped from the order time, so an order time of 09:30 is looked for
        // as 9:30 after "| " at the end of the record's date; the message shows both strings on
        // failure.
        assertTrue(recorded + " / " + ordered, recorded.endsWith("| " + ordered.replaceFirst("^0", "")));
    }
}
