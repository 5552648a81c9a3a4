/*
 * Calls two records view models directly, with no screen, and checks what they publish on their
 * LiveData. Each test starts one request, polls with waitFor until the value it cares about is set
 * or has left LOADING, and then asserts on the list, the no-data flag or the result status.
 */
package com.welleren.vcpatient.reports;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.download.model.Result;
import com.welleren.vcpatient.pdfViewer.viewmodel.BlobViewModel;
import com.welleren.vcpatient.reports.model.ReportRequestModel;
import com.welleren.vcpatient.reports.viewmodel.MyReportViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The view models these screens use, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RecordsViewModelsTest extends BackendTestBase {

    @Test
    public void reportsOfOneDepartment() throws Exception {
        // The list and the no-data flag are separate LiveData values: one report in the answer
        // fills the list with one entry and leaves the flag false.
        MyReportViewModel vm = new MyReportViewModel("1");
        vm.callMyReportsAPINew(new ReportRequestModel("", 5001, "RIS", 1, 10, 0));
        waitFor(() -> vm.getReportsMDLNew().getValue() != null);
        assertEquals(1, vm.getReportsMDLNew().getValue().size());
        assertEquals("Chest X-Ray", vm.getReportsMDLNew().getValue().get(0).getService_name());
        assertEquals(false, vm.getIsNoDataFound().getValue());
    }

    @Test
    public void tabWithoutReportsShowsNoData() throws Exception {
        MyReportViewModel vm = new MyReportViewModel("101");
        vm.callMyReportsAPINew(new ReportRequestModel("", 5001, "OTH", 1, 2000, 30));
        // Waits on the no-data flag instead of the list, because when nothing comes back the list
        // value stays null, as the next line checks.
        waitFor(() -> Boolean.TRUE.equals(vm.getIsNoDataFound().getValue()));
        assertEquals(null, vm.getReportsMDLNew().getValue());
    }

    @Test
    public void plainLinkIsRefused() throws Exception {
        BlobViewModel vm = new BlobViewModel();
        vm.downloadEncryptedLinkPdf("prescription-801.pdf", ApplicationProvider.getApplicationContext());
        // The wait ends on any status other than LOADING, so the assertion tells ERROR apart from
        // SUCCESS instead of timing out.
        waitFor(() -> vm.getPrescriptionPdfLD().getValue().getStatus() != Result.Status.LOADING);
        assertEquals(Result.Status.ERROR, vm.getPrescriptionPdfLD().getValue().getStatus());
    }
}
