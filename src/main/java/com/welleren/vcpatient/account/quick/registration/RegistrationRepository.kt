/*
 * Thin data layer that gets the endpoint for each call from Secrets and passes it, with the
 * request body, to APIService. It returns the raw Response, so the caller checks success itself.
 */
package com.welleren.vcpatient.account.quick.registration

import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.account.model.SearchUserResponse
import com.welleren.vcpatient.account.quick.registration.model.DuplicateSearchRequest
import com.welleren.vcpatient.account.quick.registration.model.QuickRegistrationRequest
import com.welleren.vcpatient.account.quick.registration.model.QuickRegistrationResponse
import com.welleren.vcpatient.utils.retrofit.APIService

import retrofit2.Response

class RegistrationRepository(private val apiService: APIService) {

    suspend fun quickRegistration(requestBody: QuickRegistrationRequest) : Response<QuickRegistrationResponse> {

        // The endpoint path is fetched from Secrets on every call, passing the argument 3 as
        // given, and both methods use that same argument.
        val endPoint = Secrets.getShortRegistrationForPortalAppointmentEndpoint(3)

        return apiService.quickRegistration(endPoint, requestBody)
    }

    suspend fun searchPatientWithMobileNumberQuick(requestBody: DuplicateSearchRequest) : Response<SearchUserResponse> {

        val endPoint = Secrets.getDuplicateSearchEndpoint(3)

        return apiService.searchPatientWithMobileNumberQuick(endPoint, requestBody)
    }


}
