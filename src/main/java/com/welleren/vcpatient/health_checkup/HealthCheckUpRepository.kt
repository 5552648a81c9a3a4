/*
 * Fetches health package data through APIService, wrapping each call in SafeApiRequest's
 * apiRequest so the suspend functions return the parsed body directly.
 */
package com.welleren.vcpatient.health_checkup

import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.health_checkup.model.HealthPackageCompareResponse
import com.welleren.vcpatient.health_checkup.model.PackageCompareRequest
import com.welleren.vcpatient.preventive.model.CheckupItems
import com.welleren.vcpatient.utils.retrofit.APIService
import com.welleren.vcpatient.utils.retrofit.SafeApiRequest

class HealthCheckUpRepository(private val api: APIService): SafeApiRequest() {

    /**
     * pageNo is passed through unchanged to pick the page of the package list.
     */
    suspend fun getHealthPackage(pageNo: Int): CheckupItems {
        return apiRequest { api.getHealthPackageList(Secrets.getHealthPackageListEndpoint(3), pageNo) }
    }

    suspend fun compareHealthPackage(requestModel: PackageCompareRequest): HealthPackageCompareResponse {
        return apiRequest { api.compareHealthPackage(Secrets.compareHealthPackageEndpoint(3), requestModel) }
    }
}
