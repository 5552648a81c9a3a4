package com.welleren.vcpatient.utils.retrofit

import com.welleren.vcpatient.account.model.SearchUserResponse
import com.welleren.vcpatient.account.quick.registration.model.DuplicateSearchRequest
import com.welleren.vcpatient.account.quick.registration.model.QuickRegistrationRequest
import com.welleren.vcpatient.account.quick.registration.model.QuickRegistrationResponse
import com.welleren.vcpatient.blogs.model.BlogResponse
import com.welleren.vcpatient.diagnostics.model.PackageResponse
import com.welleren.vcpatient.diagnostics.model.Tests
import com.welleren.vcpatient.documents.model.DeleteDocumentResponse
import com.welleren.vcpatient.documents.model.DocumentListRequest
import com.welleren.vcpatient.documents.model.DocumentTypeRequest
import com.welleren.vcpatient.documents.model.DocumentTypeResponse
import com.welleren.vcpatient.documents.model.DocumentsList
import com.welleren.vcpatient.documents.model.UploadDocumentResponse
import com.welleren.vcpatient.documents.model.UploadFileRequest
import com.welleren.vcpatient.health_checkup.model.HealthPackageCompareResponse
import com.welleren.vcpatient.health_checkup.model.PackageCompareRequest
import com.welleren.vcpatient.hospital.model.Hospitals
import com.welleren.vcpatient.hospital.model.HospitalsRequest
import com.welleren.vcpatient.preventive.model.CheckupItems
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Url

interface APIService {

    /**
     * These two calls add the header 'authorize: false' and take the Authorization value from the
     * caller.
     */
    @Headers("authorize: false")
    @GET
    suspend  fun getBlogs(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Query("pagination[page]")  page:Int,
        @Query("populate") populate:String
    ):Response<BlogResponse>

    @Headers("authorize: false")
    @GET
    suspend  fun getBlogsCategory(
        @Url url: String,
        @Header("Authorization") authorization: String
    ):Response<BlogResponse>

    /**
     * These return a Call, so nothing is sent until the caller executes or enqueues it, unlike the
     * suspend methods.
     */
    @POST
    fun getDocumentTypeList(@Url url: String, @Body query: DocumentTypeRequest): Call<DocumentTypeResponse>

    @POST
    fun uploadFiles(@Url url: String, @Body query: UploadFileRequest): Call<UploadDocumentResponse>

    @POST
    suspend  fun getExternalDocuments(
        @Url url: String,
        @Body documentsList: DocumentListRequest
    ): Response<DocumentsList>

    @Multipart
    @POST
    fun uploadBookingFiles(
        @Url url: String,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: Array<MultipartBody.Part>
    ): Call<UploadDocumentResponse>

    @POST
    suspend  fun quickRegistration(
        @Url url: String,
        @Body request: QuickRegistrationRequest
    ): Response<QuickRegistrationResponse>

    @POST
    suspend  fun searchPatientWithMobileNumberQuick(
        @Url url: String,
        @Body duplicateSearchRequest: DuplicateSearchRequest
    ): Response<SearchUserResponse>

    @DELETE
    suspend  fun deleteDocument(@Url url: String):Response<DeleteDocumentResponse>

    @POST
    suspend fun getHospitals(
        @Url url: String,
        @Body request: HospitalsRequest
    ): Response<Hospitals>

    @GET
    suspend fun getHealthPackageList(
        @Url url: String,
        @Query("page") page: Int
    ): Response<CheckupItems>

    @POST
    suspend fun compareHealthPackage(
        @Url url: String,
        @Body packageCompareRequest: PackageCompareRequest
    ): Response<HealthPackageCompareResponse>

    @GET
    suspend fun getPackageList(
        @Query("type") type: String,
        @Query("category") category: String,
        @Query("page") page: String,
        @Query("keyword") searchKey: String,
        @Query("vendor_id") vendorId: String?,
        @Query("pincode") pinCode: String
    ): Response<PackageResponse>

    @GET
    suspend fun getLabTests(
        @Query("type") type: String,
        @Query("page") page: String,
        @Query("keyword") searchKey: String,
        @Query("vendor_id") vendorId: String?,
        @Query("pincode") pinCode: String
    ): Response<Tests>

}
