/*
 * Deletes the patient's one uploaded record from My Documents and confirms the removal in two
 * ways. The list adapter must empty, and loading UH1003's records through
 * ExternalDocumentsTest.load must return none.
 */
package com.welleren.vcpatient.documents;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.documents.view.fragment.ExternalDocumentFragment;
import com.welleren.vcpatient.reports.RecordsTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The drawer's My Documents lists the patient's uploaded record, and its row deletes it once confirmed. */
@RunWith(RobolectricTestRunner.class)
public class DeleteDocumentTest extends RecordsTestBase {

    @Test
    public void deletedRecordLeavesTheList() throws Exception {
        tapDrawerRow(home, "patients_documents");
        ExternalDocumentFragment documents = shown(ExternalDocumentFragment.class);
        // Row 0 of the fragment's recycler_view is the only record.
        View row = row(documents, R.id.recycler_view, 0);
        assertEquals("ECG printout", ((TextView) row.findViewById(R.id.tv_document_name)).getText().toString());
        row.findViewById(R.id.ivDelete).performClick();
        // Confirms in the latest dialog, the one the delete icon opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> "Document deleted".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = documents.requireView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        // Reloads from the backend directly so the check does not rest on the adapter alone.
        assertEquals(0, ExternalDocumentsTest.load("UH1003", null).size());
    }
}
