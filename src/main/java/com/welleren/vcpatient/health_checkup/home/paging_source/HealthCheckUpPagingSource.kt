/*
 * Loads health package pages from the API for Paging, numbering pages from 1 and stopping at the
 * total page count the server reports.
 */
package com.welleren.vcpatient.health_checkup.home.paging_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.preventive.model.CheckupItem
import com.welleren.vcpatient.utils.retrofit.APIService

class HealthCheckUpPagingSource(val apiService: APIService) : PagingSource<Int, CheckupItem>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CheckupItem> {
        return try {
            val page = params.key ?: 1
            val authorization = Secrets.getHealthPackageListEndpoint(3)
            // A missing body throws here and, like a failed request, becomes a LoadResult.Error
            // below.
            val response = apiService.getHealthPackageList(authorization, page).body()!!
            // With total_pages 3, page 1 yields next key 2 and page 3 yields null, which ends
            // appends.
            val nextKey = if (page < response.pagination.total_pages) page + 1 else null
            val prevKey = if (page != 1) page - 1 else null
            LoadResult.Page(response.health_checkup, prevKey, nextKey)

        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CheckupItem>): Int? {
        // Returning null makes each refresh start again from page 1.
        return null
    }
}
