/*
 * Supplies lab test packages for one pin code to Paging, one API call per page. Each load sends
 * the page number as a string, reads the total page count from the response's pagination, and
 * turns any thrown exception into an error result.
 */
package com.welleren.vcpatient.book_test

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.welleren.vcpatient.diagnostics.model.PackagesItem
import com.welleren.vcpatient.utils.retrofit.APIService

class LabTestPackagePagingSource(val apiService: APIService, val pinCode: String) :
    PagingSource<Int, PackagesItem>() {
    override fun getRefreshKey(state: PagingState<Int, PackagesItem>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PackagesItem> {
        val page: Int = params.key ?: 1
        return try {
            val response = apiService.getPackageList("2","1",page.toString(),"",null,pinCode)
            val json = response.body()
            // For example, page 3 of 3 gets no next key, which ends the list, and page 1 gets no
            // previous key.
            val nextKey: Int? = if (page < json!!.pagination.total_pages) page + 1 else null
            LoadResult.Page(
                data = json.packagesItemList,
                prevKey = if (page == 1) null else page - 1,
                nextKey = nextKey
            )
        } catch (ex: Exception) {
            LoadResult.Error(ex)
        }
    }

}
