/*
 * Loads a patient's external documents as a single page for the Paging library. load sends the
 * patient id with appointment id 0 and keeps only entries whose appointmentId is 0. When the
 * filter lists category ids, it then keeps only entries whose documentType matches one of them.
 * Any exception becomes LoadResult.Error, including a null body or null data reaching the !!
 * checks.
 */
package com.welleren.vcpatient.documents

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.diagnostics.model.FilterRequestModel
import com.welleren.vcpatient.documents.model.DocumentListRequest
import com.welleren.vcpatient.documents.model.DocumentsListData
import com.welleren.vcpatient.utils.retrofit.APIService

class ExternalDocumentsPagingSource(
    val apiService: APIService,
    val patientId: String,
    val filterRequestModel: FilterRequestModel?, val tabSelected: Int
) : PagingSource<Int, DocumentsListData>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DocumentsListData> {
        return try {
            // A null key marks the first load, which starts at page 1.
            val page = params.key ?: 1
            val request = DocumentListRequest(
                patientId,
                0
            )
            val response = apiService.getExternalDocuments(Secrets.getExternalDocumentsEndpoint(3), request)
            val responseData = response.body()
            // With the first key of 1, page < 1 is false, so nextKey is null and no further page
            // is requested.
            val nextPage = if (page < 1) page +1 else null
            val filteredData = responseData!!.data
            // Only documents that are not linked to an appointment
            val appointmentData: MutableList<DocumentsListData> = java.util.ArrayList()
            for (dtItem in  filteredData!!) {
                if (dtItem.appointmentId == 0) {
                    appointmentData.add(dtItem)
                }
            }
            val seenEntries = HashSet<String>()
            val uniqueData = appointmentData.filter { seenEntries.add("${it.documentId}") }

            var listDocumentGroup = appointmentData

            // Filtering runs only for a non-null model with a non-empty category_id list; a null
            // list throws at !! and surfaces as LoadResult.Error.
            if (filterRequestModel != null && filterRequestModel.category_id!!.size > 0) {

                val itemListDocument = ArrayList<DocumentsListData>()

                // Results follow category order, not response order; a repeated id such as [A, A]
                // adds each matching document twice.
                for (catId in filterRequestModel.category_id) {

                    for (dtItem in appointmentData) {

                        // The match is case-sensitive, so "lab" does not match "Lab".
                        if (dtItem.documentType.equals(catId, ignoreCase = false)) {
                            itemListDocument.add(dtItem)
                        }
                    }
                }
                listDocumentGroup = itemListDocument
            }
            // prevKey is null for page 1 and page - 1 otherwise.
            LoadResult.Page(
                data = listDocumentGroup,
                prevKey = if (page == 1) null else page - 1,
                nextKey = nextPage
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes a refresh start again from the null key, which is page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, DocumentsListData>): Int? {
        return null
    }
}
