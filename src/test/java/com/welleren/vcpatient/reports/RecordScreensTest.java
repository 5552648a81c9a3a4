package com.welleren.vcpatient.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.model.NavigateTo;
import com.welleren.vcpatient.configuration.model.Section;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.documents.model.UploadFileRequest;
import com.welleren.vcpatient.documents.viewmodel.AddedRecordViewModel;
import com.welleren.vcpatient.pdfViewer.view.ImageViewFragment;
import com.welleren.vcpatient.pdfViewer.view.PdfViewActivity;
import com.welleren.vcpatient.pdfViewer.view.PdfViewFragment;
import com.welleren.vcpatient.utils.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/** Jobs 51, 52, 57-60: drawer sections show the logged-in patient's records; 56, 62, 63: rows open, download and share them; 54: the address and upload screens' rules. */
@RunWith(RobolectricTestRunner.class)
public class RecordScreensTest extends BackendTestBase {
    private static HomeActivity home;

    @Before
    public void logInWithPin() throws Exception {
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        prefs.setBooleanValueForTag("show_permissions", true);
        prefs.setHospital(new Gson().fromJson("{\"id\":1}", Hospital.class));
        logInWithSeedPin();
    }

    /** Opens a drawer section as the menu does and returns the first row its list shows. */
    private static View firstRow(String type, int list) throws Exception {
        return firstRow(type, null, list);
    }

    /** As above, in the pager page with the given tag when there is one. */
    private static View firstRow(String type, String page, int list) throws Exception {
        return row(type, page, list, 0);
    }

    private static View row(String type, String page, int list, int position) throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.onMenuItemClick(new Gson().fromJson("{\"type\":\"" + type + "\",\"name\":\"" + type + "\"}", Section.class), 0);
        RecyclerView[] rv = new RecyclerView[1];
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.home_container);
            f = page == null ? f : home.getSupportFragmentManager().findFragmentByTag(page);
            rv[0] = f == null || f.getView() == null ? null : f.getView().findViewById(list);
            return rv[0] != null && rv[0].getAdapter() != null && rv[0].getAdapter().getItemCount() > position;
        });
        rv[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv[0].layout(0, 0, 1080, 1920);
        return rv[0].findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void job51ReportsShowThePatientsReport() throws Exception {
        assertEquals("Lipid Profile", text(firstRow("my_reports", R.id.sakra_report_rv), R.id.report_name_tv));
    }

    @Test
    public void job52PrescriptionsShowThePatientsPrescription() throws Exception {
        assertEquals("Cardiology", text(firstRow("patients_prescriptions", R.id.recycler_view), R.id.patientName));
    }

    @Test
    public void job57BillsShowThePatientsBill() throws Exception {
        assertTrue(text(firstRow("bills", R.id.bills_recycler_view), R.id.tv_bill_amount).contains("700"));
    }

    @Test
    public void job58DischargeSummariesShowTheDoctor() throws Exception {
        assertEquals("Dr. Karan Shah", text(firstRow("discharge_summary", R.id.rv_my_discharge_summary_list), R.id.tv_name));
    }

    @Test
    public void job60UploadedRecordsShowTheRecord() throws Exception {
        assertEquals("ECG printout", text(firstRow("patients_documents", R.id.recycler_view), R.id.tv_document_name));
    }

    @Test
    public void job59HospitalRecordsShowTheBookingsNote() throws Exception {
        assertEquals("Repeat ECG in a month", text(firstRow("patients_documents", "f1", R.id.recycler_view), R.id.patient_note));
    }

    @Test
    public void job54FiveDigitPinIsRefusedBeforeSaving() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.showAddressDialog(NavigateTo.UPLOAD_PRESCRIPTION);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View dialog = home.getSupportFragmentManager().findFragmentByTag("HomeActivity").requireView();
        ((TextView) dialog.findViewById(R.id.pin_code)).setText("56001");
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals(home.getString(R.string.pincode_6), ((TextInputLayout) dialog.findViewById(R.id.pinCodely)).getError().toString());
    }

    @Test
    public void job54ConfirmWithoutFilesSendsNothing() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getUploadPrescriptionsFragment(null, NavigateTo.UPLOAD_PRESCRIPTION, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.findViewById(R.id.btnConfirm).performClick();
        assertEquals(home.getString(R.string.max1_documents_allow), ShadowToast.getTextOfLatestToast());
    }

    /** The intent for the activity class or action the screen started, once it has. */
    private static Intent started(String what) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; )
                if (what.equals(i.getAction()) || i.getComponent() != null && what.equals(i.getComponent().getClassName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void job56AppointmentRowOpensItsPrescription() throws Exception {
        View button = firstRow("appointments", R.id.recycler_view).findViewById(R.id.viewPrescription);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertEquals(List.of(server.url() + "/files/prescription-803.pdf"), started(PdfViewActivity.class.getName()).getSerializableExtra(PdfViewActivity.URL_LIST));
    }

    @Test
    public void job62ReportRowOpensItsPdfInTheViewer() throws Exception {
        firstRow("my_reports", R.id.sakra_report_rv).findViewById(R.id.report_detail_ll).performClick();
        PdfViewActivity viewer = Robolectric.buildActivity(PdfViewActivity.class, started(PdfViewActivity.class.getName())).setup().get();
        Fragment pages = viewer.getSupportFragmentManager().findFragmentByTag("PDF_HOME_FRAGMENT");
        Fragment page = pages.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> page.requireView().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals("Document (1/1)", ((androidx.appcompat.widget.Toolbar) viewer.findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue(page instanceof PdfViewFragment);
        // Robolectric has no PDF renderer (it needs the device's pdfium), so the file handed to it is read instead.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertTrue(new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.ISO_8859_1).contains("Lipid Profile"));
    }

    @Test
    public void job62UploadedPhotoShowsInTheImageView() throws Exception {
        UploadFileRequest photo = new UploadFileRequest(); // a photo the patient uploaded (job 61)
        photo.setUHID("UH1003");
        photo.setDocumentName("Rash photo");
        photo.setDocumentType("4");
        photo.setFileExtension("png");
        photo.setDocumentDataNew(new java.util.ArrayList<>(List.of("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=")));
        AddedRecordViewModel upload = new AddedRecordViewModel();
        upload.uploadDocument(photo);
        waitFor(() -> upload.getUploadedFile().getValue() != null);
        row("patients_documents", null, R.id.recycler_view, 1).findViewById(R.id.clView).performClick();
        PdfViewActivity viewer = Robolectric.buildActivity(PdfViewActivity.class, started(PdfViewActivity.class.getName())).setup().get();
        Fragment page = viewer.getSupportFragmentManager().findFragmentByTag("PDF_HOME_FRAGMENT").getChildFragmentManager().getFragments().get(0);
        waitFor(() -> page.requireView().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertTrue(page instanceof ImageViewFragment);
        assertTrue(((android.widget.ImageView) page.requireView().findViewById(R.id.image_view)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    /** Taps a discharge summary row's download or share icon, then plays the download service: fetches the file and announces it. */
    private static void downloadFromSummaryRow(int icon) throws Exception {
        // As on a phone, the public Downloads folder lies in external storage (the FileProvider's root).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Each test has a new Application; the view-model factory singleton would keep an earlier one.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        firstRow("discharge_summary", R.id.rv_my_discharge_summary_list).findViewById(icon).performClick();
        DownloadManager dm = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(dm).getRequest(0));
        Files.write(new File(request.getDestination().getPath()).toPath(), new URL(request.getUri().toString()).openStream().readAllBytes());
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        home.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
    }

    @Test
    public void job63SharedSummaryIsDownloadedThenHandedToTheShareSheet() throws Exception {
        downloadFromSummaryRow(R.id.iv_share);
        Uri file = started(Intent.ACTION_SEND_MULTIPLE).<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        String pdf = new String(home.getContentResolver().openInputStream(file).readAllBytes(), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.contains("Dr. Karan Shah"));
    }

    @Test
    public void job63DownloadedSummaryIsAnnounced() throws Exception {
        downloadFromSummaryRow(R.id.iv_download);
        String said = "Discharge summary downloaded successfully in your device.";
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null
                && said.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText()));
    }
}
