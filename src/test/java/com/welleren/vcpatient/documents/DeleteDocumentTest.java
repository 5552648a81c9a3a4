package com.welleren.vcpatient.documents;

import static org.junit.Assert.assertEquals;

import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.documents.viewmodel.DocumentsViewModel;
import com.welleren.vcpatient.vital.network.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 60: deleting an uploaded record, as ExternalDocumentFragment's confirm dialog does. */
@RunWith(RobolectricTestRunner.class)
public class DeleteDocumentTest extends BackendTestBase {

    private static Resource<?> delete(int id) throws Exception {
        DocumentsViewModel vm = new DocumentsViewModel(RuntimeEnvironment.getApplication());
        vm.deleteRecord(id);
        waitFor(() -> vm.getDeleteRecordLiveData().getValue() != null
                && !(vm.getDeleteRecordLiveData().getValue() instanceof Resource.Loading));
        return vm.getDeleteRecordLiveData().getValue();
    }

    @Test
    public void deletedRecordLeavesTheList() throws Exception {
        assertEquals(Resource.Status.SUCCESS, delete(601).getStatus());
        assertEquals(0, ExternalDocumentsTest.load("UH1001", null).size());
    }

    @Test
    public void unknownRecordIsRefused() throws Exception {
        assertEquals(Resource.Status.ERROR, delete(999).getStatus());
    }
}
