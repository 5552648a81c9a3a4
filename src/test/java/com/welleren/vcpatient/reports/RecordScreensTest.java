/*
 * Opens the records screens of a home screen set up by RecordsTestBase, from its bottom bar and
 * drawer, and checks their rows against the test server's data. A row tap either starts
 * PdfViewActivity, whose URL list opened reads from the started intent, or shows a page checked
 * through the base class's viewedPage and printed. Download and share go through DownloadManager,
 * which downloadFromSummaryRow plays through by hand. Helpers pickDate, viewedRecord and
 * addressDialog drive the date pickers, the record viewer and the order-medicine address dialog.
 * Two tests seed uploads through AddedRecordViewModel before opening the list they read.
 */
package com.welleren.vcpatient.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.view.UpcomingAppointmentFragment;
import com.welleren.vcpatient.appointment.view.UploadPrescriptionsFragment;
import com.welleren.vcpatient.bills.view.BillListFragment;
import com.welleren.vcpatient.discharge_summary.view.DischargeSummaryFragment;
import com.welleren.vcpatient.documents.model.UploadFileRequest;
import com.welleren.vcpatient.documents.view.fragment.DocumentListFragment;
import com.welleren.vcpatient.documents.view.fragment.ExternalDocumentFragment;
import com.welleren.vcpatient.documents.view.fragment.MHDocumentListFragment;
import com.welleren.vcpatient.documents.viewmodel.AddedRecordViewModel;
import com.welleren.vcpatient.hospital.view.HospitalHomeFragment;
import com.welleren.vcpatient.pdfViewer.view.ImageViewFragment;
import com.welleren.vcpatient.pdfViewer.view.PdfViewActivity;
import com.welleren.vcpatient.prescriptions.view.PrescriptionListFragment;
import com.welleren.vcpatient.profile.view.AddressDialogFragment;
import com.welleren.vcpatient.reports.view.MyReportListFragment;
import com.welleren.vcpatient.reports.view.MyReportsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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

/** From home's bottom bar and drawer: the patient's records (an empty tab says so), the files their rows open and the pages drawn; rows open (a record's several files each), download and share files; the address and upload screens' rules and fields. */
@RunWith(RobolectricTestRunner.class)
public class RecordScreensTest extends RecordsTestBase {

    private static String text(View row, int id) {
        // Reads a row's TextView as a String; the cast fails if the id names some other kind of
        // view.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Object opened() throws InterruptedException {
        // started, from the base class, returns the intent that launched the named activity. The
        // viewer's URL list comes back as a Serializable, and tests compare it with a List.
        return started(PdfViewActivity.class.getName()).getSerializableExtra(PdfViewActivity.URL_LIST);
    }

    @Test
    public void reportRowShowsItsPage() throws Exception {
        tapBottomBar(R.id.action_reports);
        // row(fragment, listId, position), from the base class, returns that row of the fragment's
        // list.
        View row = row(shown(MyReportListFragment.class), R.id.sakra_report_rv, 0);
        assertEquals("Lipid Profile", text(row, R.id.report_name_tv));
        row.findViewById(R.id.report_detail_ll).performClick();
        assertTrue(printed(viewedPage()));
        ((TabLayout) shown(MyReportsFragment.class).requireView().findViewById(R.id.tab_layout)).getTabAt(3).view.performClick();
        // The reports tabs are ViewPager2 pages, whose fragments FragmentStateAdapter tags "f"
        // plus the item id, so "f3" is tab 3. The wait holds until that page exists and its error
        // text is shown.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("f3") instanceof MyReportListFragment
                && home.getSupportFragmentManager().findFragmentByTag("f3").requireView().findViewById(R.id.my_report_error_tv).isShown());
        assertEquals("No reports are available yet.", text(home.getSupportFragmentManager().findFragmentByTag("f3").requireView(), R.id.my_report_error_tv));
    }

    /** Taps the date field and sets the day on its picker. */
    private static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        // The date field opens a DatePickerDialog, whose updateDate takes a zero-based month; the
        // positive button applies the date and idle runs the resulting work.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportsOfADateRangeStayShown() throws Exception {
        tapBottomBar(R.id.action_reports);
        MyReportListFragment reports = shown(MyReportListFragment.class);
        // Reading row 0 first waits for the initial list, so the date range then filters a loaded
        // list.
        row(reports, R.id.sakra_report_rv, 0);
        // With zero-based months, the range runs from 25 November to 5 December 2026.
        pickDate(reports.requireView().findViewById(R.id.from_text_ll), 2026, 10, 25);
        pickDate(reports.requireView().findViewById(R.id.to_text_ll), 2026, 11, 5);
        callsAnswered();
        // After the filtered calls answer, the empty-state text stays hidden and the list stays
        // visible.
        assertFalse(reports.requireView().findViewById(R.id.my_report_error_tv).isShown());
        assertTrue(reports.requireView().findViewById(R.id.sakra_report_rv).isShown());
    }

    @Test
    public void prescriptionRowOpensItsFileAndOrdersMedicines() throws Exception {
        tapBottomBar(R.id.action_prescription);
        View row = row(shown(PrescriptionListFragment.class), R.id.recycler_view, 0);
        assertEquals("Cardiology", text(row, R.id.patientName));
        row.findViewById(R.id.pdf_image).performClick();
        // The viewer receives a single URL: the prescription PDF on the test server.
        assertEquals(List.of(server.url() + "/files/prescription-803.pdf"), opened());
        row.findViewById(R.id.order_medicine_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The order-medicine button opens the address dialog, added in home's manager under the
        // tag "HomeActivity".
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("HomeActivity") instanceof AddressDialogFragment);
    }

    @Test
    public void prescriptionRowOpensItsFileAfterADownload() throws Exception {
        tapBottomBar(R.id.action_prescription);
        View row = row(shown(PrescriptionListFragment.class), R.id.recycler_view, 0);
        row.findViewById(R.id.download_btn).performClick();
        // After the download, the file grid still opens the viewer with the same URL.
        row.findViewById(R.id.selected_grid).performClick();
        assertEquals(List.of(server.url() + "/files/prescription-803.pdf"), opened());
    }

    @Test
    public void billRowShowsItsPage() throws Exception {
        tapDrawerRow(home, "bills");
        View row = row(shown(BillListFragment.class), R.id.bills_recycler_view, 0);
        // Only the amount's digits are checked, not how the amount is formatted.
        assertTrue(text(row, R.id.tv_bill_amount).contains("700"));
        row.findViewById(R.id.ll_content).performClick();
        assertTrue(printed(viewedPage()));
    }

    @Test
    public void dischargeSummaryRowShowsItsPage() throws Exception {
        tapDrawerRow(home, "discharge_summary");
        View row = row(shown(DischargeSummaryFragment.class), R.id.rv_my_discharge_summary_list, 0);
        assertEquals("Dr. Karan Shah", text(row, R.id.tv_name));
        assertEquals("Emergency", text(row, R.id.tv_admission_type_value));
        // The whole row is the click target here.
        row.performClick();
        assertTrue(printed(viewedPage()));
    }

    @Test
    public void appointmentRecordOpensItsFile() throws Exception {
        tapDrawerRow(home, "patients_documents");
        ((TabLayout) shown(DocumentListFragment.class).requireView().findViewById(R.id.tabs)).getTabAt(1).view.performClick();
        View row = row(shown(MHDocumentListFragment.class), R.id.recycler_view, 0);
        assertEquals("Repeat ECG in a month", text(row, R.id.patient_note));
        ((RecyclerView) row.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.image).performClick();
        assertEquals(List.of(server.url() + "/files/booking-5031.pdf"), opened());
    }

    @Test
    public void appointmentRowOpensItsPrescription() throws Exception {
        tapDrawerRow(home, "appointments");
        View button = row(shown(UpcomingAppointmentFragment.class), R.id.recycler_view, 0).findViewById(R.id.viewPrescription);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertEquals(List.of(server.url() + "/files/prescription-803.pdf"), opened());
    }

    /** Taps the records row: the page the viewer it starts shows, once loaded. */
    private static Fragment viewedRecord(int position) throws Exception {
        // Robolectric records started activities without running them, so the viewer is built by
        // hand from the intent the row tap started.
        row(shown(ExternalDocumentFragment.class), R.id.recycler_view, position).findViewById(R.id.clView).performClick();
        PdfViewActivity viewer = Robolectric.buildActivity(PdfViewActivity.class, started(PdfViewActivity.class.getName())).setup().get();
        // PDF_HOME_FRAGMENT hosts the pages as child fragments; the first is returned once its
        // progress bar is GONE.
        Fragment page = viewer.getSupportFragmentManager().findFragmentByTag("PDF_HOME_FRAGMENT").getChildFragmentManager().getFragments().get(0);
        waitFor(() -> page.requireView().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return page;
    }

    @Test
    public void uploadedPhotoShowsInTheImageViewAndARecordOfTwoPhotosShowsEach() throws Exception {
        // One request object is reused for both uploads, and only its file list changes between
        // them.
        UploadFileRequest photo = new UploadFileRequest(); // photos the patient uploaded: one, then two in one record
        photo.setUHID("UH1003");
        photo.setDocumentName("Rash photo");
        photo.setDocumentType("4");
        photo.setFileExtension("png");
        for (List<String> files : List.of(List.of(PNG), List.of(PNG, PNG))) {
            photo.setDocumentDataNew(new java.util.ArrayList<>(files));
            AddedRecordViewModel upload = new AddedRecordViewModel();
            upload.uploadDocument(photo);
            // Each upload is awaited before the next starts, so the one-photo record reaches the
            // server before the two-photo one.
            waitFor(() -> upload.getUploadedFile().getValue() != null);
        }
        tapDrawerRow(home, "patients_documents");
        // Row 1 must show the one-photo record as an ImageViewFragment holding a bitmap; row 2,
        // the two-photo record, opens on its first page, so its counter reads "1 / 2".
        Fragment page = viewedRecord(1);
        assertTrue(page instanceof ImageViewFragment);
        assertTrue(((android.widget.ImageView) page.requireView().findViewById(R.id.image_view)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        assertEquals("1 / 2", text(viewedRecord(2).requireView(), R.id.page_count));
    }

    /** Home's order-medicine card, then the address dialog's pin code. */
    private static View addressDialog(String pin) throws Exception {
        // Position 4 of home's flow selection list is the order-medicine card; the idle lets the
        // dialog appear.
        row(shown(HospitalHomeFragment.class), R.id.rv_flow_selection, 4).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View dialog = home.getSupportFragmentManager().findFragmentByTag("HomeActivity").requireView();
        ((TextView) dialog.findViewById(R.id.pin_code)).setText(pin);
        return dialog;
    }

    @Test
    public void fiveDigitPinIsRefusedBeforeSaving() throws Exception {
        View dialog = addressDialog("56001");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Confirm with a five-digit pin stops at the pin code layout's error, which is
        // R.string.pincode_6.
        assertEquals(home.getString(R.string.pincode_6), ((TextInputLayout) dialog.findViewById(R.id.pinCodely)).getError().toString());
    }

    @Test
    public void confirmWithoutFilesSendsNothing() throws Exception {
        View dialog = addressDialog("560001");
        ((TextView) dialog.findViewById(R.id.state)).setText("Karnataka");
        ((TextView) dialog.findViewById(R.id.city)).setText("Bengaluru");
        ((TextView) dialog.findViewById(R.id.address1)).setText("4 Hill Road");
        for (int field : new int[] {R.id.pin_code, R.id.country, R.id.state, R.id.city}) // values below their labels, as the address line's
            assertEquals(dialog.findViewById(R.id.address1).getPaddingTop(), dialog.findViewById(field).getPaddingTop());
        dialog.findViewById(R.id.btn_confirm).performClick();
        // With a full address, confirm moves on to the upload screen; confirming there with no
        // files shows a toast instead of sending.
        shown(UploadPrescriptionsFragment.class).requireView().findViewById(R.id.btnConfirm).performClick();
        assertEquals("Please upload prescription", ShadowToast.getTextOfLatestToast());
    }

    /** Taps a discharge summary row's download or share icon, then plays the download service: fetches the file and announces it. */
    private static void downloadFromSummaryRow(int icon) throws Exception {
        // As on a phone, the public Downloads folder lies in external storage (the FileProvider's root).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        tapDrawerRow(home, "discharge_summary");
        row(shown(DischargeSummaryFragment.class), R.id.rv_my_discharge_summary_list, 0).findViewById(icon).performClick();
        DownloadManager dm = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
        // getRequest(0) is the first request the download manager received, and its shadow exposes
        // the request's destination and URI.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(dm).getRequest(0));
        // No real download runs, so the test itself fetches the request's URI and writes the bytes
        // to the destination path.
        Files.write(new File(request.getDestination().getPath()).toPath(), new URL(request.getUri().toString()).openStream().readAllBytes());
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Marking the request successful and broadcasting ACTION_DOWNLOAD_COMPLETE with id 0, the
        // id of getRequest(0), stands in for the system's completion, which the app reacts to by
        // sharing or announcing the file.
        home.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
    }

    @Test
    public void sharedSummaryIsDownloadedThenHandedToTheShareSheet() throws Exception {
        downloadFromSummaryRow(R.id.iv_share);
        // The share sheet receives ACTION_SEND_MULTIPLE, and its first stream URI is opened
        // through the content resolver.
        Uri file = started(Intent.ACTION_SEND_MULTIPLE).<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        // ISO_8859_1 maps each byte to exactly one char, so the PDF's bytes become a string whose
        // text can be searched.
        String pdf = new String(home.getContentResolver().openInputStream(file).readAllBytes(), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.contains("Dr. Karan Shah"));
    }

    @Test
    public void downloadedSummaryIsAnnounced() throws Exception {
        downloadFromSummaryRow(R.id.iv_download);
        String said = "Discharge summary downloaded successfully in your device.";
        // The announcement dialog is matched on its message view's text, and contentEquals
        // compares that CharSequence directly.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null
                && said.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText()));
    }
}
