package com.welleren.vcpatient.reports;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.documents.model.DocumentsAppointmentList;
import com.welleren.vcpatient.documents.model.DocumentsList;
import com.welleren.vcpatient.documents.viewmodel.DocumentViewModel;
import com.welleren.vcpatient.download.model.Result;
import com.welleren.vcpatient.pdfViewer.viewmodel.BlobViewModel;
import com.welleren.vcpatient.reports.model.ReportRequestModel;
import com.welleren.vcpatient.reports.viewmodel.MyReportViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 51, 56, 59: the view models these screens use, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RecordsViewModelsTest extends BackendTestBase {

    private static User user(String uhid) {
        return new Gson().fromJson("{\"memberUHID\":\"" + uhid + "\"}", User.class);
    }

    @Test
    public void job51ReportsOfOneDepartment() throws Exception {
        MyReportViewModel vm = new MyReportViewModel("1");
        vm.callMyReportsAPINew(new ReportRequestModel("", 5001, "RIS", 1, 10, 0));
        waitFor(() -> vm.getReportsMDLNew().getValue() != null);
        assertEquals(1, vm.getReportsMDLNew().getValue().size());
        assertEquals("Chest X-Ray", vm.getReportsMDLNew().getValue().get(0).getService_name());
        assertEquals(false, vm.getIsNoDataFound().getValue());
    }

    @Test
    public void job56EncryptedLinkResolvesToTheFile() throws Exception {
        BlobViewModel vm = new BlobViewModel();
        vm.downloadEncryptedLinkPdf("enc-prescription-801.pdf", ApplicationProvider.getApplicationContext());
        waitFor(() -> vm.getPrescriptionPdfLD().getValue().getStatus() != Result.Status.LOADING);
        assertEquals(server.url() + "/files/prescription-801.pdf", vm.getPrescriptionPdfLD().getValue().getData());
    }

    @Test
    public void job51TabWithoutReportsShowsNoData() throws Exception {
        MyReportViewModel vm = new MyReportViewModel("101");
        vm.callMyReportsAPINew(new ReportRequestModel("", 5001, "OTH", 1, 2000, 30));
        waitFor(() -> Boolean.TRUE.equals(vm.getIsNoDataFound().getValue()));
        assertEquals(null, vm.getReportsMDLNew().getValue());
    }

    @Test
    public void job56PlainLinkIsRefused() throws Exception {
        BlobViewModel vm = new BlobViewModel();
        vm.downloadEncryptedLinkPdf("prescription-801.pdf", ApplicationProvider.getApplicationContext());
        waitFor(() -> vm.getPrescriptionPdfLD().getValue().getStatus() != Result.Status.LOADING);
        assertEquals(Result.Status.ERROR, vm.getPrescriptionPdfLD().getValue().getStatus());
    }

    @Test
    public void job59HospitalRecordsOfTheUhid() throws Exception {
        DocumentsAppointmentList[] got = new DocumentsAppointmentList[1];
        DocumentViewModel vm = new DocumentViewModel(new DocumentViewModel.OnDocumentResponseListener() {
            public void onMHDocumentsFetched(DocumentsList d) { }
            public void onMHDocumentsAppointments(DocumentsAppointmentList d) { got[0] = d; }
            public void onDelete(String m, int p) { }
            public void onError(String m) { throw new AssertionError(m); }
        });
        vm.getMHDocuments(1, user("UH1001"), "", "");
        waitFor(() -> got[0] != null);
        assertEquals("Follow-up in two weeks", got[0].data.get(0).patient_note);
    }
}
