/*
 * Pages lab tests for one pin code in the same way. Because getRefreshKey returns null, a refresh
 * loads with no key, so it starts again from page 1.
 */
package com.welleren.vcpatient.book_test

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.welleren.vcpatient.diagnostics.model.Test
import com.welleren.vcpatient.utils.retrofit.APIService

class LabTestPagingSource(val apiService: APIService,val pinCode: String) :
    PagingSource<Int, Test>() {
    override fun getRefreshKey(state: PagingState<Int, Test>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Test> {
        val page: Int = params.key ?: 1
        return try {
            val response = apiService.getLabTests("1",page.toString(),"",null,pinCode)
            val json = response.body()
            // A null body throws here and is returned by the catch as LoadResult.Error, not as an
            // empty page.
            val nextKey: Int? = if (page < json!!.pagination.total_pages) page + 1 else null
            LoadResult.Page(
                data = json.testList,
                prevKey = if (page == 1) null else page - 1,
                nextKey = nextKey
            )
        } catch (ex: Exception) {
            LoadResult.Error(ex)
        }
    }

}
