/*
 * Drives the home-care screens of HomeActivity and HomeCareBookingActivity under Robolectric,
 * checking both the UI and what the test server at server.url() holds afterwards. Every test
 * starts logged in with a PIN. Helpers then reach either the one-service request form from the
 * home strip, or the booking screen through a reminder push and its notification tap. Stored
 * results are fetched as raw JSON text and searched for exact substrings, so key names and
 * formatting must match. Many steps rely on child positions in lists and on the latest shown
 * dialog, so the order of clicks and waits matters.
 */
package com.welleren.vcpatient.vital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.messaging.RemoteMessage;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.view.HomeCareAppointmentDetailFragment;
import com.welleren.vcpatient.appointment.view.HomeCareBookingActivity;
import com.jaiselrahman.filepicker.activity.FilePickerActivity;
import com.welleren.vcpatient.book_test.view.AllTest;
import com.welleren.vcpatient.book_test.view.HomeCarePatientFormFragment;
import com.welleren.vcpatient.configuration.HomeTest;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.HomecareBookingSummaryBinding;
import com.welleren.vcpatient.notification.MessagingService;
import com.welleren.vcpatient.pdfViewer.view.ImageViewFragment;
import com.welleren.vcpatient.pdfViewer.view.PdfViewActivity;
import com.welleren.vcpatient.pdfViewer.view.PdfViewFragment;
import com.welleren.vcpatient.prescriptions.view.SpsPrescriptionListFragment;
import com.welleren.vcpatient.vital.view.PreviousRecordVitalFragment;
import com.welleren.vcpatient.vital.view.VitalTrendLineGraphFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.List;

/**
 * The drawer's home-care categories list a category's services; the home strip's one-service
 * category, at its price, opens the request form; a booking's reminder push opens it to record vitals, a note, a
 * prescription picked from the patient's and a photo, which it lists as stored and opens in the viewer, and its graph.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCareTest extends BackendTestBase {

    /**
     * Borrows HomeTest's PIN login through a throwaway instance, so each test here starts from the
     * same logged-in state that HomeTest uses.
     */
    @Before
    public void login() throws Exception {
        new HomeTest().logInWithPin();
    }

    /**
     * Reads the whole response body for the path on the test server as UTF-8 text. Callers search
     * that text with contains, so a change in key spelling or quoting fails the assertion.
     */
    private static String stored(String path) throws Exception {
        try (InputStream in = new URL(server.url() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Throws ClassCastException if the view under that id is not a TextView, and
     * NullPointerException if there is none.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * False when no dialog has been shown or the latest one has no standard message view.
     * Otherwise it tests only the start of the message, so a longer message with the same opening
     * still matches.
     */
    private static boolean dialogSays(String start) {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView m = d == null ? null : d.findViewById(android.R.id.message);
        return m != null && m.getText().toString().startsWith(start);
    }

    /**
     * The fragment currently attached to that container id, or null when none is.
     */
    private static Fragment top(FragmentActivity a, int container) {
        return a.getSupportFragmentManager().findFragmentById(container);
    }

    /** Home, then the home-care strip's Physiotherapy, a category with a single service: its request form. */
    private static HomeActivity requestForm() throws Exception {
        // setup() takes HomeActivity through create, start and resume before the home strip can
        // load.
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The strip is expected to hold exactly two tiles. The second tile is the one-service
        // category used below.
        waitFor(() -> { RecyclerView strip = a.findViewById(R.id.rv_home_care_category);
            return strip != null && strip.getChildCount() == 2; });
        android.view.View tile = ((RecyclerView) a.findViewById(R.id.rv_home_care_category)).getChildAt(1);
        assertEquals("Physiotherapy", ((TextView) tile.findViewById(R.id.title)).getText().toString());
        // The price text includes its currency prefix, so a change in price formatting fails here.
        assertEquals("INR 900", ((TextView) tile.findViewById(R.id.price)).getText().toString());
        tile.performClick();
        // Tapping a category with one service goes straight to the patient form rather than to a
        // service list.
        waitFor(() -> top(a, R.id.home_container) instanceof HomeCarePatientFormFragment);
        return a;
    }

    /** The form's add-document tile, Files in the sheet it opens, and this file ticked in the picker. */
    private static void pickFile(HomeActivity a, File file) {
        // requireView throws if the form fragment has no view yet, so this must follow the wait in
        // requestForm.
        android.view.View form = top(a, R.id.home_container).requireView();
        ((RecyclerView) form.findViewById(R.id.home_care_patient_documents_rv)).getChildAt(0).performClick();
        // Files in the sheet starts the picker for a result. The next line captures that intent,
        // so nothing else may start an activity for a result in between.
        form.findViewById(R.id.upload_files).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // The picker is built separately from the captured intent, because Robolectric does not
        // launch started activities by itself.
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, pick).setup().get();
        // The picker's layout is reached by position: child 1 of its root is the file list and
        // child 0 is the OK control.
        LinearLayout screen = (LinearLayout) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView files = (ListView) screen.getChildAt(1);
        for (int i = 0; i < files.getCount(); i++)
            if (file.getName().equals(files.getItemAtPosition(i))) files.performItemClick(files.getChildAt(i), i, i);
        screen.getChildAt(0).performClick(); // OK
        // Hands the picker's result code and data back to home as the answer to the original pick
        // intent, as the system would after the picker finishes.
        shadowOf(a).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** A reminder push for booking 7001, tapped: home starts the booking screen. */
    private static HomeCareBookingActivity bookingFromPush() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Without this grant the messaging service cannot post the notification that is read
        // below.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Every media source then reports a 1000 ms duration with no preparation delay, so any
        // sound the app plays for the push can be prepared under Robolectric.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        Robolectric.setupService(MessagingService.class).onMessageReceived(new RemoteMessage.Builder("app@fcm")
                .addData("type", "homecare_appointment_remainder").addData("title", "Home care today").addData("body", "Your nurse visits at 10:00")
                .addData("uri", "homecare/booking/7001").build());
        // The first posted notification's content PendingIntent is unwrapped to the intents it
        // would send when tapped.
        Intent[] tapped = shadowOf(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0).contentIntent).getSavedIntents();
        // The last saved intent is the one a tap would bring to the front, so it is delivered to
        // the running home activity as a new intent.
        home.newIntent(tapped[tapped.length - 1]);
        Intent open;
        // Skips any other activities home started until the booking screen's intent turns up.
        while (!HomeCareBookingActivity.class.getName().equals((open = shadowOf(home.get()).getNextStartedActivity()).getComponent().getClassName())) { }
        HomeCareBookingActivity booking = Robolectric.buildActivity(HomeCareBookingActivity.class, open).setup().get();
        // Waits until the booking's patient name is bound, which shows that the booking has loaded
        // from the server.
        waitFor(() -> "Asha Rao".equals(text(booking, R.id.patientName)));
        return booking;
    }

    /** The booking's date and time as its screen reads them from the booking. */
    private static String bookedFor(HomeCareBookingActivity booking) {
        // findBinding finds the summary layout's binding from a view inside it, which gives access
        // to the view model's loaded appointment detail.
        HomecareBookingSummaryBinding summary = DataBindingUtil.findBinding(booking.findViewById(R.id.patientName));
        return summary.getViewModel().getAppointmentDetail().dateTime;
    }

    @Test
    public void drawerHomeCareListsACategorysServices() throws Exception {
        // Reuses VitalDevicesTest's drawer helper, which also replaces its static home controller.
        HomeActivity a = VitalDevicesTest.fromDrawer("home_care");
        waitFor(() -> { RecyclerView list = a.findViewById(R.id.home_care_category_rv);
            return list != null && list.getChildCount() == 2; });
        RecyclerView categories = a.findViewById(R.id.home_care_category_rv);
        assertEquals("Nursing", ((TextView) categories.getChildAt(0).findViewById(R.id.category_name_tv)).getText().toString());
        // The book button on the first category, Nursing, opens that category's service list.
        categories.getChildAt(0).findViewById(R.id.book_btn).performClick();
        waitFor(() -> top(a, R.id.home_container) instanceof AllTest);
        RecyclerView services = top(a, R.id.home_container).requireView().findViewById(R.id.recycler_view);
        // The list shows two services for Nursing once the server has answered.
        waitFor(() -> services.getAdapter() != null && services.getAdapter().getItemCount() == 2);
    }

    /** A category tapped, then back before its services answer: the late answer is dropped, and home stays. */
    @Test
    public void categoryLeftBeforeItsServicesAnswer() throws Exception {
        HomeActivity a = VitalDevicesTest.fromDrawer("home_care");
        waitFor(() -> { RecyclerView list = a.findViewById(R.id.home_care_category_rv);
            return list != null && list.getChildCount() == 2; });
        ((RecyclerView) a.findViewById(R.id.home_care_category_rv)).getChildAt(0).findViewById(R.id.book_btn).performClick();
        // The pop runs immediately after the click, so the category screen is gone before
        // callsAnswered lets its service request answer.
        a.getSupportFragmentManager().popBackStackImmediate();
        callsAnswered();
        // Had the late answer been applied, the service list would have come back on top of home.
        assertFalse(top(a, R.id.home_container) instanceof AllTest);
    }

    @Test
    public void stripCategoryOpensTheFormWhoseRequestIsStoredWithAPickedPdf() throws Exception {
        File pdf = new File(Environment.getExternalStorageDirectory(), "referral.pdf");
        // A minimal PDF header and trailer is written to external storage so the picker lists the
        // file under its name.
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        HomeActivity a = requestForm();
        // The form comes prefilled with the patient's name.
        assertEquals("Meena", text(a, R.id.home_care_patient_name_value_et));
        pickFile(a, pdf);
        ((TextView) a.findViewById(R.id.home_care_patient_address_value_et)).setText("2 Hill Road");
        a.findViewById(R.id.home_care_patient_request_btn).performClick();
        // A confirmation dialog follows the request. Its OK button only exists once that dialog
        // has been shown.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.patient_form_confirmation_ok_btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.patient_form_confirmation_ok_btn).performClick();
        // The new request is expected under booking id 7002. The check then requires the title,
        // the patient name, the typed address and the uploaded document's server URL to appear in
        // what was stored.
        String stored = stored("/homecare-booking-details/7002");
        assertTrue(stored, stored.contains("\"title\":\"Knee physiotherapy\"") && stored.contains("\"name\":\"Meena\"")
                && stored.contains("2 Hill Road") && stored.contains("\"file\":\"" + server.url() + "/files/homecare-doc-7002-1.pdf\""));
    }

    @Test
    public void requestWithAShortMobileNumberIsRefusedAndTheFormCanBeCorrected() throws Exception {
        HomeActivity a = requestForm();
        TextView mobile = a.findViewById(R.id.home_care_patient_mobile_value_et);
        // Five digits, where ten are required.
        mobile.setText("91234");
        a.findViewById(R.id.home_care_patient_request_btn).performClick();
        assertEquals("Mobile number must be 10 digits", String.valueOf(mobile.getError()));
        // After the refusal the form stays visible, the progress bar stays hidden and the request
        // button stays enabled, so the patient can fix the number and send again.
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.home_care_patient_form_holder_llc).getVisibility());
        assertEquals(android.view.View.GONE, a.findViewById(R.id.home_care_patient_form_pb).getVisibility());
        assertTrue(a.findViewById(R.id.home_care_patient_request_btn).isEnabled());
    }

    @Test
    public void reminderPushOpensTheBookingWhereVitalsANoteAPickedPrescriptionAndAPhotoAreStoredAndOpen() throws Exception {
        HomeCareBookingActivity booking = bookingFromPush();
        // The booking from the push carries 7001's date and time, formatted with "at" and AM/PM.
        assertEquals("2026-12-16 at 10:00 AM", bookedFor(booking));
        ((TextView) booking.findViewById(R.id.edittype)).setText("Slept well");
        ((TextView) booking.findViewById(R.id.pulse_rating)).setText("76");
        // Upload document opens a sheet whose prescription option shows the patient's own
        // prescriptions.
        booking.findViewById(R.id.uploadDocument).performClick();
        booking.findViewById(R.id.upload_prescriptions).performClick();
        waitFor(() -> top(booking, R.id.container) instanceof SpsPrescriptionListFragment);
        RecyclerView prescriptions = top(booking, R.id.container).requireView().findViewById(R.id.recycler_view);
        waitFor(() -> prescriptions.getChildCount() > 0);
        prescriptions.getChildAt(0).findViewById(R.id.checkBox).performClick();
        // Confirming returns to the booking detail with the ticked prescription added to the grid.
        top(booking, R.id.container).requireView().findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> top(booking, R.id.container) instanceof HomeCareAppointmentDetailFragment);
        RecyclerView grid = booking.findViewById(R.id.selected_grid_items);
        waitFor(() -> grid.getAdapter().getItemCount() == 2); // the prescription and the add-more tile
        booking.findViewById(R.id.uploadDocument).performClick();
        booking.findViewById(R.id.upload_from_gallery).performClick();
        // The photo is written to the app's cache dir and returned as a file Uri, as a gallery
        // pick would return it.
        File photo = new File(booking.getCacheDir(), "wound.png");
        Files.write(photo.toPath(), Base64.getDecoder().decode(PNG));
        // Answers the gallery request with RESULT_OK and the photo's Uri, under the intent that
        // was started for result.
        shadowOf(booking).receiveResult(shadowOf(booking).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Three items: the photo, the prescription and the add-more tile.
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        booking.findViewById(R.id.upload).performClick();
        // The success dialog comes after both the booking update and the vitals have been sent.
        waitFor(() -> dialogSays("Vitals added successfully"));
        String stored = stored("/homecare-booking-details/7001");
        // The note is stored as patient_note_doctor, and the documents as a non-empty array of
        // objects under the key spelled patient_docments.
        assertTrue(stored, stored.contains("\"patient_note_doctor\":\"Slept well\"") && stored.contains("\"patient_docments\":[{"));
        assertTrue(stored("/homecare-patient-vitals?bookingId=7001").contains("\"pulse\":\"76\""));
        waitFor(() -> grid.getAdapter().getItemCount() == 3); // listed again as stored: the photo, then the prescription
        grid.getChildAt(0).findViewById(R.id.image).performClick();
        Intent open;
        // Skips started intents that carry no component, and any activity other than the viewer,
        // until the viewer's intent appears.
        do open = shadowOf(booking).getNextStartedActivity(); while (open.getComponent() == null || !PdfViewActivity.class.getName().equals(open.getComponent().getClassName()));
        String files = server.url() + "/files/homecare-doc-7001-";
        // The viewer receives the stored documents' URLs in grid order: the photo as 1.png, then
        // the prescription as 2.pdf.
        assertEquals(List.of(files + "1.png", files + "2.pdf"), open.getSerializableExtra(PdfViewActivity.URL_LIST));
        PdfViewActivity viewer = Robolectric.buildActivity(PdfViewActivity.class, open).setup().get();
        FragmentManager pages = viewer.getSupportFragmentManager();
        // Both pages must be created. The image page must hold a decoded bitmap, and the PDF
        // page's pager must have an adapter, before navigating.
        waitFor(() -> find(pages, ImageViewFragment.class) != null && find(pages, PdfViewFragment.class) != null
                && ((ImageView) find(pages, ImageViewFragment.class).requireView().findViewById(R.id.image_view)).getDrawable() instanceof BitmapDrawable
                && ((ViewPager2) find(pages, PdfViewFragment.class).requireView().findViewById(R.id.view_pager)).getAdapter() != null);
        viewer.findViewById(R.id.right_nav).performClick();
        // The toolbar title counts pages from one, so after one step right it reads 2 of 2.
        waitFor(() -> "Document (2/2)".equals(String.valueOf(((Toolbar) viewer.findViewById(R.id.toolbar)).getTitle())));
    }

    @Test
    public void temperatureBegunWithADecimalPointIsTaken() throws Exception {
        HomeCareBookingActivity booking = bookingFromPush();
        TextView temperature = booking.findViewById(R.id.temperature_rating);
        // The text starts with only a decimal point and then gets a digit. The field must accept
        // both, leaving ".5".
        temperature.setText(".");
        temperature.append("5");
        assertEquals(".5", temperature.getText().toString());
    }

    @Test
    public void uploadWithNothingEnteredAsksForANoteOrDocument() throws Exception {
        HomeCareBookingActivity booking = bookingFromPush();
        // Nothing typed and nothing attached, so the upload is refused with a dialog and the
        // button stays enabled for another try.
        booking.findViewById(R.id.upload).performClick();
        assertTrue(dialogSays("Please upload any document or note to proceed"));
        assertTrue(booking.findViewById(R.id.upload).isEnabled());
    }

    @Test
    public void bookingsPreviousVitalsOpenTheTrendGraph() throws Exception {
        HomeCareBookingActivity booking = bookingFromPush();
        // The past-records button opens the booking's previous vitals list, whose graph icon opens
        // the trend graph.
        booking.findViewById(R.id.past_prescription).performClick();
        waitFor(() -> top(booking, R.id.container) instanceof PreviousRecordVitalFragment);
        top(booking, R.id.container).requireView().findViewById(R.id.iv_graph).performClick();
        // The main looper is advanced 100 ms on every check. The graph counts as ready only once
        // it is on top, has a view, and its chart list has at least one item.
        waitFor(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Fragment graph = top(booking, R.id.container);
            if (!(graph instanceof VitalTrendLineGraphFragment) || graph.getView() == null) return false;
            RecyclerView charts = graph.requireView().findViewById(R.id.GraphRecyclerView);
            return charts.getAdapter() != null && charts.getAdapter().getItemCount() > 0; });
        // With chart data present, the no-data label must stay hidden.
        assertEquals(android.view.View.GONE, top(booking, R.id.container).requireView().findViewById(R.id.tvNoChartData).getVisibility());
    }
}
