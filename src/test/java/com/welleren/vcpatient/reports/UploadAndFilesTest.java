/*
 * Covers the prescription and personal-record uploads and one failing download, both through view
 * models called directly and through AddedRecordFragment hosted in a bare FragmentActivity.
 * View-model tests wait until the LiveData result is set or has left LOADING, then check its
 * status and payload. Fragment tests call documentTypesLoaded before building the fragment and
 * commit it with commitNow, so its views exist at once. They lay out its RecyclerViews by hand so
 * view holders exist, click its buttons, and read the latest toast.
 */
package com.welleren.vcpatient.reports;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.documents.view.fragment.AddedRecordFragment;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.appointment.model.PatientDocument;
import com.welleren.vcpatient.documents.model.UploadFileRequest;
import com.welleren.vcpatient.documents.viewmodel.AddedRecordViewModel;
import com.welleren.vcpatient.download.model.Result;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.pdfViewer.viewmodel.PdfViewModel;
import com.welleren.vcpatient.profile.viewModel.OrderMedicineViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Uploads the stand-in stores, and a file it does not serve. */
@RunWith(RobolectricTestRunner.class)
public class UploadAndFilesTest extends BackendTestBase {

    @Test
    public void addressThenPrescriptionUploadPlacesAnOrder() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Only registrationId is set on this User; the address lookup and the prescription upload
        // below both get the same object.
        User user = new Gson().fromJson("{\"registrationId\":5001}", User.class);
        OrderMedicineViewModel vm = new OrderMedicineViewModel();
        vm.downloadPatientAddress(user);
        // The address must load before the upload; the wait ends once the result leaves LOADING,
        // and then the street from its data is checked.
        waitFor(() -> vm.getPatientAddress().getValue().getStatus() != Result.Status.LOADING);
        assertEquals("12 Lake Road", vm.getPatientAddress().getValue().getData().getStreet());

        // A three-byte file is written so the path given to PatientDocument exists on disk; its
        // bytes are not a real image.
        File scan = new File(context.getCacheDir(), "rx.jpg");
        Files.write(scan.toPath(), new byte[]{1, 2, 3});
        // The Hospital is parsed from JSON with only its id set, and it is passed with the
        // application context and the number 71.
        vm.uploadPrescription(List.of(new PatientDocument(0, scan.getPath())), user,
                new Gson().fromJson("{\"id\":1}", Hospital.class), context, 71);
        // The upload result is read only after it leaves LOADING; its data is the server's message
        // string.
        waitFor(() -> vm.getUploadPrescriptionResponse().getValue().getStatus() != Result.Status.LOADING);
        assertEquals("Prescription uploaded", vm.getUploadPrescriptionResponse().getValue().getData());
    }

    @Test
    public void personalRecordIsStored() throws Exception {
        // The request is filled field by field; the document data is a one-element mutable
        // ArrayList holding a base64 string.
        UploadFileRequest req = new UploadFileRequest();
        req.setUHID("UH1001");
        req.setDocumentName("Blood sugar chart");
        req.setDocumentType("3");
        req.setFileExtension("pdf");
        req.setDocumentDataNew(new ArrayList<>(List.of("JVBERi0=")));
        AddedRecordViewModel vm = new AddedRecordViewModel();
        vm.uploadDocument(req);
        // The wait ends on any value at all, and the next lines then require it to be SUCCESS with
        // the message from the response body.
        waitFor(() -> vm.getUploadedFile().getValue() != null);
        assertEquals(Result.Status.SUCCESS, vm.getUploadedFile().getValue().getStatus());
        assertEquals("Document uploaded", vm.getUploadedFile().getValue().getData().message);
    }

    @Test
    public void recordWithoutNameIsNotSent() throws Exception {
        // The document types are loaded before the fragment is created, in every fragment test in
        // this class.
        documentTypesLoaded();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The User carries only memberUHID, and commitNow attaches the fragment at once, so the
        // add button can be found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                AddedRecordFragment.newInstance("Add document", new Gson().fromJson("{\"memberUHID\":\"UH1001\"}", User.class))).commitNow();
        // The name field is left empty, so tapping add must end in the name toast.
        host.findViewById(R.id.add_record).performClick();
        assertEquals("Please enter document name.", ShadowToast.getTextOfLatestToast());
    }

    /** Two picked pages are both shown, numbered, with the add-more tile after them. */
    @Test
    public void twoPickedPagesAreBothShown() throws Exception {
        // The two Uris point into the cache directory; this test never writes those files.
        documentTypesLoaded();
        File dir = ApplicationProvider.getApplicationContext().getCacheDir();
        ArrayList<Uri> pages = new ArrayList<>(List.of(Uri.fromFile(new File(dir, "page1.jpg")), Uri.fromFile(new File(dir, "page2.jpg"))));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                AddedRecordFragment.Companion.newInstance(pages, 3, new Gson().fromJson("{\"memberUHID\":\"UH1001\"}", User.class))).commitNow();
        RecyclerView grid = host.findViewById(R.id.selected_grid_items);
        // measure(0, 0) passes UNSPECIFIED specs, so the grid can take the size of all its rows;
        // layout then creates a view holder for each position.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // The second picked page, at position 1, is labelled "2", so the count starts at 1.
        assertEquals("2", ((TextView) grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_count)).getText().toString());
        // The add-more tile sits at position 2, right after the two pages.
        assertEquals(R.id.add_more, grid.findViewHolderForAdapterPosition(2).itemView.getId());
    }

    /** A record of two picked files the stand-in cannot read as pages: it refuses the upload, and the screen says so. */
    @Test
    public void refusedRecordIsNotReportedUploaded() throws Exception {
        // Each picked file is written with three bytes, so both exist on disk but are not readable
        // images.
        documentTypesLoaded();
        File dir = ApplicationProvider.getApplicationContext().getCacheDir();
        ArrayList<Uri> pages = new ArrayList<>();
        for (String name : List.of("scan1.jpg", "scan2.jpg")) {
            Files.write(new File(dir, name).toPath(), new byte[]{1, 2, 3});
            pages.add(Uri.fromFile(new File(dir, name)));
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                AddedRecordFragment.Companion.newInstance(pages, 3, new Gson().fromJson("{\"memberUHID\":\"UH1001\"}", User.class))).commitNow();
        ((TextView) host.findViewById(R.id.documentName)).setText("Scans");
        RecyclerView categories = host.findViewById(R.id.rv_document_category);
        categories.measure(0, 0);
        categories.layout(0, 0, 1080, 1920);
        // The first category's checkbox is ticked through its own view, after a manual layout like
        // the one in the grid test.
        categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_category).performClick();
        host.findViewById(R.id.add_record).performClick();
        // Tapping add opens a confirmation dialog, and its OK button starts the upload.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // callsAnswered is called before the toast is read, after the dialog's OK.
        callsAnswered();
        // The expected toast is the generic failure text, not a success message.
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingFileEndsInError() throws Exception {
        PdfViewModel vm = new PdfViewModel(ApplicationProvider.getApplicationContext());
        // The URL is built from the server's base address with a file name that it does not serve.
        vm.download(server.url() + "/files/report-NONE.pdf");
        // The null check comes first, since the result may not be set yet when polling starts.
        waitFor(() -> vm.getDownloadResult().getValue() != null
                && vm.getDownloadResult().getValue().getStatus() != Result.Status.LOADING);
        assertEquals(Result.Status.ERROR, vm.getDownloadResult().getValue().getStatus());
    }
}
