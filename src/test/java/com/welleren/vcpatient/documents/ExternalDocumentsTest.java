/*
 * Loads uploaded records straight from ExternalDocumentsPagingSource and checks them per patient
 * and per category. One test adds a JPEG through AddedRecordFragment and reads it back. load is
 * package-visible so that DeleteDocumentTest can reuse it.
 */
package com.welleren.vcpatient.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.documents.view.fragment.AddedRecordFragment;

import androidx.paging.PagingSource;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.diagnostics.model.FilterRequestModel;
import com.welleren.vcpatient.documents.model.DocumentsListData;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The uploaded-records list as ExternalDocumentsPagingSource loads it from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExternalDocumentsTest extends BackendTestBase {

    /**
     * Runs one refresh load of up to 20 items, blocking until it completes: runBlocking drives the
     * suspend load with the lambda's continuation. The result is then cast to Page, so an Error
     * result fails with a ClassCastException.
     */
    static List<DocumentsListData> load(String uhid, FilterRequestModel filter) throws Exception {
        ExternalDocumentsPagingSource source = new ExternalDocumentsPagingSource(RetrofitClient.getAPIService(), uhid, filter, 0);
        PagingSource.LoadResult<Integer, DocumentsListData> r = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> source.load(new PagingSource.LoadParams.Refresh<>(null, 20, false), cont));
        // Returns only the page's items and ignores the keys for further pages.
        return ((PagingSource.LoadResult.Page<Integer, DocumentsListData>) r).getData();
    }

    /**
     * A filter with a single category id. Wrapping List.of in an ArrayList gives the filter a list
     * that can be changed.
     */
    private static FilterRequestModel category(String id) {
        FilterRequestModel f = new FilterRequestModel();
        f.category_id = new ArrayList<>(List.of(id));
        return f;
    }

    @Test
    public void listsThePatientsRecords() throws Exception {
        List<DocumentsListData> docs = load("UH1001", null);
        assertEquals(1, docs.size());
        assertEquals("Old X-ray report", docs.get(0).documentName);
        // The stored path is the server's file name, not the name chosen at upload.
        assertEquals("enc-upload-601.pdf", docs.get(0).getFileUploadPath());
    }

    @Test
    public void filterKeepsOnlyTheChosenCategory() throws Exception {
        // UH1001's one record is in category 3, so category 1 yields none.
        assertEquals(1, load("UH1001", category("3")).size());
        assertEquals(0, load("UH1001", category("1")).size());
    }

    @Test
    public void jpegPhotoAddedAsARecordIsListedAsJpeg() throws Exception {
        // Document types must be loaded before the fragment shows its categories.
        documentTypesLoaded();
        // A bare FragmentActivity hosts the fragment. The user JSON sets only memberUHID, which is
        // the patient the record is stored under.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                AddedRecordFragment.newInstance("Add document", new Gson().fromJson("{\"memberUHID\":\"UH1004\"}", User.class))).commitNow();
        ((TextView) host.findViewById(R.id.documentName)).setText("Rash photo");
        RecyclerView categories = host.findViewById(R.id.rv_document_category);
        // Laying out at a fixed size creates the category rows, so position 0 can be ticked.
        categories.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        categories.layout(0, 0, 1080, 1920);
        categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_category).performClick();
        // Gallery upload starts an activity for result, and the picked file is handed back two
        // steps later.
        host.findViewById(R.id.upload_from_gallery).performClick();
        File photo = new File(host.getCacheDir(), "rash.jpeg");
        // Three bytes are enough, because the check rests only on the .jpeg name.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Answers the gallery intent with RESULT_OK and the file's URI, as a picker would.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        host.findViewById(R.id.add_record).performClick();
        // OK in the confirm dialog sends the upload.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> "Upload successfully".equals(ShadowToast.getTextOfLatestToast()));
        DocumentsListData stored = load("UH1004", null).get(0);
        // The failure message carries both the name and the stored path.
        assertTrue(stored.documentName + " " + stored.getFileUploadPath(), stored.getFileUploadPath().endsWith(".jpeg"));
    }

    @Test
    public void anotherPatientSeesNone() throws Exception {
        // UH1002 has no uploaded records.
        assertEquals(0, load("UH1002", null).size());
    }
}
