package com.welleren.vcpatient.documents;

import static org.junit.Assert.assertEquals;

import androidx.paging.PagingSource;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.diagnostics.model.FilterRequestModel;
import com.welleren.vcpatient.documents.model.DocumentsListData;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 60: the uploaded-records list as ExternalDocumentsPagingSource loads it from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExternalDocumentsTest extends BackendTestBase {

    static List<DocumentsListData> load(String uhid, FilterRequestModel filter) throws Exception {
        ExternalDocumentsPagingSource source = new ExternalDocumentsPagingSource(RetrofitClient.getAPIService(), uhid, filter, 0);
        PagingSource.LoadResult<Integer, DocumentsListData> r = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> source.load(new PagingSource.LoadParams.Refresh<>(null, 20, false), cont));
        return ((PagingSource.LoadResult.Page<Integer, DocumentsListData>) r).getData();
    }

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
        assertEquals("enc-upload-601.pdf", docs.get(0).getFileUploadPath());
    }

    @Test
    public void filterKeepsOnlyTheChosenCategory() throws Exception {
        assertEquals(1, load("UH1001", category("3")).size());
        assertEquals(0, load("UH1001", category("1")).size());
    }

    @Test
    public void anotherPatientSeesNone() throws Exception {
        assertEquals(0, load("UH1002", null).size());
    }
}
