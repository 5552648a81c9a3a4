/*
 * Declares the patient app's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime from the annotations. Most methods take their address as an @Url
 * argument, so the caller chooses the endpoint on each call. Others use a path relative to the
 * Retrofit base URL, or an absolute address fixed in the annotation. Data goes out as
 * converter-serialized bodies, form fields, query parameters or multipart parts. Each method
 * returns an unexecuted Call, or an Observable, which the caller must execute or enqueue. The
 * nested Header interface holds shared header names.
 */
package com.welleren.vcpatient.utils.retrofit;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.Accounts;
import com.welleren.vcpatient.account.model.AreaRequest;
import com.welleren.vcpatient.account.model.AreaResponse;
import com.welleren.vcpatient.account.model.CitiesResponse;
import com.welleren.vcpatient.account.model.CommonRequest;
import com.welleren.vcpatient.account.model.Countries;
import com.welleren.vcpatient.account.model.FCMLogoutRequest;
import com.welleren.vcpatient.account.model.FCMRegisterRequest;
import com.welleren.vcpatient.account.model.FCMRegisterResponse;
import com.welleren.vcpatient.account.model.Nationalities;
import com.welleren.vcpatient.account.model.OTPModel;
import com.welleren.vcpatient.account.model.RelationResponse;
import com.welleren.vcpatient.account.model.Response;
import com.welleren.vcpatient.account.model.SendOtpResponseModel;
import com.welleren.vcpatient.account.model.States;
import com.welleren.vcpatient.account.model.TitleResponse;
import com.welleren.vcpatient.account.model.login.AwsTokenResponse;
import com.welleren.vcpatient.account.model.login.LoginOtpRequest;
import com.welleren.vcpatient.account.model.login.UserValidateRequest;
import com.welleren.vcpatient.account.model.login.UserValidateResponse;
import com.welleren.vcpatient.account.model.register.RegisterRequest;
import com.welleren.vcpatient.account.model.register.RegisterResponse;
import com.welleren.vcpatient.account.quick.registration.model.DuplicateSearchRequest;
import com.welleren.vcpatient.accuchek.TestVitals;
import com.welleren.vcpatient.appointment.model.AppointmentCancelRequest;
import com.welleren.vcpatient.appointment.model.AppointmentListRequest;
import com.welleren.vcpatient.appointment.model.AppointmentStatus;
import com.welleren.vcpatient.appointment.model.AppointmentStatusResponse;
import com.welleren.vcpatient.appointment.model.AppointmentTestResponse;
import com.welleren.vcpatient.appointment.model.Appointments;
import com.welleren.vcpatient.appointment.model.BookingDocumentListRequest;
import com.welleren.vcpatient.appointment.model.CouponApplyRequest;
import com.welleren.vcpatient.appointment.model.CreateDoctorConsultVideoLinkResponse;
import com.welleren.vcpatient.appointment.model.DoctorConsultVideoLinkRequuestBody;
import com.welleren.vcpatient.appointment.model.DocumentDelete;
import com.welleren.vcpatient.appointment.model.HomeCareBookingResponse;
import com.welleren.vcpatient.bills.model.MyBillsRequest;
import com.welleren.vcpatient.bills.model.MyBillsResponse;
import com.welleren.vcpatient.blogs.model.Blog;
import com.welleren.vcpatient.book_test.model.HomeCareCategoryResponse;
import com.welleren.vcpatient.book_test.model.PatientDocumentResponse;
import com.welleren.vcpatient.book_test.model.Testlistresponse;
import com.welleren.vcpatient.configuration.model.ParameterDetailRequest;
import com.welleren.vcpatient.configuration.model.ParameterDetails;
import com.welleren.vcpatient.configuration.model.Version;
import com.welleren.vcpatient.diagnostics.model.CartData;
import com.welleren.vcpatient.diagnostics.model.CartDeleteRequest;
import com.welleren.vcpatient.diagnostics.model.CreateOrderResponse;
import com.welleren.vcpatient.diagnostics.model.DiagnosticBookingViewDetailResponse;
import com.welleren.vcpatient.diagnostics.model.LastOrderResponse;
import com.welleren.vcpatient.diagnostics.model.LocalityResponse;
import com.welleren.vcpatient.diagnostics.model.PackageCompareResponseModel;
import com.welleren.vcpatient.diagnostics.model.PackageDetail;
import com.welleren.vcpatient.diagnostics.model.PackageDetailModel;
import com.welleren.vcpatient.diagnostics.model.PackageResponse;
import com.welleren.vcpatient.diagnostics.model.RateDetails;
import com.welleren.vcpatient.diagnostics.model.SearchModel;
import com.welleren.vcpatient.diagnostics.model.SlotsResponse;
import com.welleren.vcpatient.diagnostics.model.StateCityResponse;
import com.welleren.vcpatient.diagnostics.model.TestCartAction;
import com.welleren.vcpatient.diagnostics.model.TestDetails;
import com.welleren.vcpatient.diagnostics.model.Tests;
import com.welleren.vcpatient.diagnostics.model.ZipCodeResponse;
import com.welleren.vcpatient.discharge_summary.model.DischargeSummaryResponse;
import com.welleren.vcpatient.doctor.model.BookAppointment;
import com.welleren.vcpatient.doctor.model.ConfirmReserveAppointmentRequest;
import com.welleren.vcpatient.doctor.model.DoctorTimeSlotRequest;
import com.welleren.vcpatient.doctor.model.PatientOpVisitRequest;
import com.welleren.vcpatient.doctor.model.PatientOpVisits;
import com.welleren.vcpatient.doctor.model.Slots;
import com.welleren.vcpatient.doctor.model.VisitServiceRequest;
import com.welleren.vcpatient.doctor.model.VisitServices;
import com.welleren.vcpatient.documents.model.DeleteDocumentResponse;
import com.welleren.vcpatient.documents.model.DocumentsAppointmentList;
import com.welleren.vcpatient.editProfile.model.AllergiesListResponse;
import com.welleren.vcpatient.editProfile.model.conditionModel.AddConditionRequestModelNew;
import com.welleren.vcpatient.editProfile.model.conditionModel.ConditionRequestModel;
import com.welleren.vcpatient.editProfile.model.conditionModel.ExistingConditionsResponse;
import com.welleren.vcpatient.editProfile.model.newAllergisModel.AllergyTypeResponse;
import com.welleren.vcpatient.editProfile.model.newAllergisModel.request.AllergisRequestModel;
import com.welleren.vcpatient.editProfile.model.newAllergisModel.request.NoKnownConditionAndAllergiesRequestModel;
import com.welleren.vcpatient.health_checkup.model.HealthCheckUpSlots;
import com.welleren.vcpatient.healthoffers.model.HealthOfferBookedHospital;
import com.welleren.vcpatient.ipd_services.model.model.GetAllInPatientRequestBody;
import com.welleren.vcpatient.ipd_services.model.model.GetAllInPatientRequestResponse;
import com.welleren.vcpatient.ipd_services.model.model.PatientCategoryResponse;
import com.welleren.vcpatient.ipd_services.model.model.PatientDetailsIpResponse;
import com.welleren.vcpatient.ipd_services.model.model.SaveInPatientRequestBody;
import com.welleren.vcpatient.ipd_services.model.model.SaveInPatientRequestResponse;
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.CancelBookingServiceResponse;
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.CancelServiceRequestAppointment;
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.GetBookigListResponse;
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.GetBookingListRequest;
import com.welleren.vcpatient.lab_radiology_health_checkup.couponcode.ValidateDiscountCouponRequestBody;
import com.welleren.vcpatient.lab_radiology_health_checkup.couponcode.ValidateDiscountCouponResponse;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServicesResponse;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookedServiceSlotRequest;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookedServiceSlotResponse;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookingServiceRequestBody;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.GetMappedServicesRequest;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.GetSlotServiceRequest;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.GetSlotServiceResponse;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.RadiologySubDepartmentRequest;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.RadiologySubDepartmentResponse;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.RescheduleServiceAppointmentRequest;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.SaveServiceAppointmentRequestBody;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.SaveServiceAppointmentResponse;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.SaveServiceOrderResponse;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.ServiceTariffDataResponse;
import com.welleren.vcpatient.lab_radiology_health_checkup.payment.GeneratePDFRequest;
import com.welleren.vcpatient.lab_radiology_health_checkup.payment.GeneratePDFResponse;
import com.welleren.vcpatient.lab_radiology_health_checkup.payment.MultiServiceChargesRequest;
import com.welleren.vcpatient.lab_radiology_health_checkup.payment.SaveBookServiceOrderRequest;
import com.welleren.vcpatient.lab_radiology_health_checkup.payment.ServicePaymentLinkResponse;
import com.welleren.vcpatient.lab_radiology_health_checkup.payment.ServicePaymentRequestBody;
import com.welleren.vcpatient.myBookings.model.DiagnosisResponse;
import com.welleren.vcpatient.myBookings.model.MedicineOrderRespone;
import com.welleren.vcpatient.myBookings.model.ThyroCareOrderResponse;
import com.welleren.vcpatient.myprescriptions.model.PrescriptionListResponse;
import com.welleren.vcpatient.notification.model.Notifications;
import com.welleren.vcpatient.payment.model.Coupon;
import com.welleren.vcpatient.pdfViewer.model.BlobPdfRequest;
import com.welleren.vcpatient.prescriptions.model.PrescriptionListRequest;
import com.welleren.vcpatient.prescriptions.model.Prescriptions;
import com.welleren.vcpatient.preventive.model.BookHealthPackage;
import com.welleren.vcpatient.preventive.model.CategoryPackageListResponse;
import com.welleren.vcpatient.preventive.model.CheckupDetails;
import com.welleren.vcpatient.preventive.model.CompairResponse;
import com.welleren.vcpatient.preventive.model.ComparePackageRequest;
import com.welleren.vcpatient.preventive.model.Packages;
import com.welleren.vcpatient.preventive.model.PreventiveTimeSlots;
import com.welleren.vcpatient.preventive.model.TrackOrderRespnse;
import com.welleren.vcpatient.profile.model.PatientAddress;
import com.welleren.vcpatient.profile.model.Profile;
import com.welleren.vcpatient.profile.model.SavePatientAddress;
import com.welleren.vcpatient.profile.model.UploadPrescriptionBody;
import com.welleren.vcpatient.profile.model.UploadPrescriptionResponse;
import com.welleren.vcpatient.profile.model.edit.EditProfileRequest;
import com.welleren.vcpatient.profile.model.search.JustSearchRequest;
import com.welleren.vcpatient.profile.model.search.JustSearchResponse;
import com.welleren.vcpatient.profile.model.search.MagicSearchRequest;
import com.welleren.vcpatient.profile.model.search.MagicSearchResponse;
import com.welleren.vcpatient.reports.model.MyReportResponse;
import com.welleren.vcpatient.reports.model.MyReportsDataResponse;
import com.welleren.vcpatient.reports.model.ReportRequestModel;
import com.welleren.vcpatient.search.model.GlobalSearch;
import com.welleren.vcpatient.search.model.SearchResult;
import com.welleren.vcpatient.speciality.model.SpecializationResponse;
import com.welleren.vcpatient.vital.model.VitalPrefrencePostModel;
import com.welleren.vcpatient.vital.model.VitalPrefrenceResponse;
import com.welleren.vcpatient.vital.model.requestModel.CorrectionDoseResponse;
import com.welleren.vcpatient.vital.model.requestModel.KeyFindingsResponse;
import com.welleren.vcpatient.vital.model.requestModel.StoreOrSaveMuliVitalRequest;
import com.welleren.vcpatient.vital.model.requestModel.StoreOrSaveVitalRequest;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface APIInterface
{
    @GET
    Call<Version> checkUpdates(@Url String url);

    //region Login And Registeration

    @POST
    Call<SendOtpResponseModel> requestSendOTP(@Url String url, @Body OTPModel requestSendOTP);

    /**
     * Takes the same OTPModel and returns the same SendOtpResponseModel as requestSendOTP. The url
     * argument alone decides which endpoint handles the code, and passing the wrong address is not
     * caught at compile time.
     */
    @POST
    Call<SendOtpResponseModel> verifyVerifyOTP(@Url String url, @Body OTPModel verifyOTP);

    /**
     * Each of the country, nationality, state and city lookups pairs its response type with its
     * own nested request type, such as Countries.CountriesRequest. A request built for one list
     * cannot be passed to another.
     */
    @POST
    Call<Countries> fetchCountry(@Url String url, @Body Countries.CountriesRequest countriesRequest);

    @POST
    Call<Nationalities> fetchNationality(@Url String url, @Body Nationalities.NationalitiesRequest nationalitiesRequest);

    @POST
    Call<States> fetchState(@Url String url, @Body States.StatesRequest statesRequest);

    /**
     * The city request type is nested in CitiesResponse rather than in a separate class, unlike
     * the area lookup below, which uses the standalone AreaRequest.
     */
    @POST
    Call<CitiesResponse> fetchCities(@Url String url, @Body CitiesResponse.CitiesRequest citiesRequest);

    @POST
    Call<AreaResponse> fetchAreas(@Url String url, @Body AreaRequest areaRequest);

    /**
     * fetchTitles and fetchRelations both take CommonRequest, so the parameter type does not tell
     * them apart; only url and the response type differ.
     */
    @POST
    Call<TitleResponse> fetchTitles(@Url String url, @Body CommonRequest request);

    @POST
    Call<RelationResponse> fetchRelations(@Url String url, @Body CommonRequest request);

    /**
     * Registration and profile editing both decode into RegisterResponse, so callers of either
     * read the same response fields.
     */
    @POST
    Call<RegisterResponse>callRegisterApi(@Url String url,@Body RegisterRequest params);

    @POST
    Call<RegisterResponse>callEditProfileApi(@Url String url,@Body EditProfileRequest params);

    /**
     * Validation uses its own request and response pair, separate from the OTP models above.
     */
    @POST
    Call<UserValidateResponse>getUserValidationAPI(@Url String url,@Body UserValidateRequest params);

    /**
     * requestLoginOTP and verifyLoginOTP take the same LoginOtpRequest type. They differ only in
     * url and in the response they decode: the generic Response here, Accounts in verifyLoginOTP.
     */
    @POST
    Call<Response>requestLoginOTP(@Url String url,@Body LoginOtpRequest params);

    @POST
    Call<Accounts>verifyLoginOTP(@Url String url,@Body LoginOtpRequest params);

    /**
     * Registration returns FCMRegisterResponse, while logOut below decodes into the generic
     * Response model.
     */
    @POST
    Call<FCMRegisterResponse> registerFirebaseToken(@Url String url, @Body FCMRegisterRequest request);

    @POST
    Call<Response> logOut(@Url String url, @Body FCMLogoutRequest request);

    /**
     * callDuplicateSearchApi below decodes into MagicSearchResponse as this method does, so both
     * searches are read through the same model.
     */
    @POST
    Call<MagicSearchResponse> callMagicSearchApi(@Url String url, @Body MagicSearchRequest params);

    @POST
    Call<JustSearchResponse> callJustSearchApi(@Url String url, @Body JustSearchRequest params);

    @POST
    Call<MagicSearchResponse> callDuplicateSearchApi(@Url String url, @Body DuplicateSearchRequest params);
    /**
     * The outcome comes back as DeleteDocumentResponse, not the generic Response used by the other
     * delete calls in this interface.
     */
    @POST
    Call<DeleteDocumentResponse> deleteDocument(@Url String url, @Body DocumentDelete params);

    /**
     * A relative path without a leading slash is appended to the base URL's path. The base URL
     * must end in "/", or Retrofit rejects it. A JsonObject body is written as built, so the field
     * names are not checked at compile time.
     */
    @POST("special-health-offers/confirm-booking")
    Call<CreateOrderResponse> heathOfferBooking(@Body JsonObject body);

    /**
     * createTestOrder and callAddOnOrder send the same JsonObject body type and decode the same
     * CreateOrderResponse; only the path differs.
     */
    @POST("patients/create-order")
    Call<CreateOrderResponse> createTestOrder(@Body JsonObject jsonObject);

    @POST("patients/add-on-order")
    Call<CreateOrderResponse> callAddOnOrder(@Body JsonObject jsonObject);

    /**
     * The single-vital and multi-vital requests share the generic Response result but have
     * separate body types.
     */
    @POST
    Call<Response> addStoreVital(@Url String url, @Body StoreOrSaveVitalRequest jsonObject);

    @POST
    Call<Response> addStoreMultiVital(@Url String url, @Body StoreOrSaveMuliVitalRequest jsonObject);

    /**
     * The int page is always sent. A null family_member_id is left out of the query. For example,
     * page 2 with a null id gives "?page=2".
     */
    @GET
    Call<MedicineOrderRespone> getMedicineOrdersDetail(@Url String url,@Query("page") int page,@Query("family_member_id") String family_member_id);

    /**
     * The String argument is sent under the name booking_code, not the Java parameter name
     * bookingId.
     */
    @GET("patients/diagnostic-view-details")
    Call<DiagnosticBookingViewDetailResponse> getDiagnosticViewDetails(@Query("booking_code") String bookingId);

    /**
     * Takes no arguments, so the request carries only what the client adds to every call.
     */
    @GET("patients/last-diagnostic-order")
    Call<LastOrderResponse> getDiagnosticsOrderDetails();

    /**
     * Sends bookingId under the name booking_id, appended to whatever query url already holds.
     */
    @GET
    Call<ThyroCareOrderResponse> getThyroCareOrderStatus(@Url String url,@Query("booking_id") String bookingId);

    /**
     * The read and update calls share VitalPrefrenceResponse, so an update's reply can be handled
     * like a fresh read.
     */
    @GET("patients/get-vital-preference")
    Call<VitalPrefrenceResponse> getVitalPrefrence();

    @POST("patients/update-vital-preference")
    Call<VitalPrefrenceResponse> postVitalPrefrence(@Body VitalPrefrencePostModel body);

    /**
     * The whole request is described by url; nothing is added to it.
     */
    @GET
    Call<CorrectionDoseResponse> getCorrectionDose(@Url String url);

    /**
     * An absolute address in the annotation ignores the base URL, so this POST goes to that host
     * whatever the Retrofit instance is set to. The reply stays a raw JsonElement that the caller
     * must interpret.
     */
    @POST("https://records.example/api/opdemr/patient-app/condition")
    Call<JsonElement> getListCondition(@Body ConditionRequestModel body);

    /**
     * The source value is the only query parameter added; the raw JsonElement result leaves
     * parsing to the caller.
     */
    @GET
    Call<JsonElement> getAllAccucheckData(@Url String url,@Query("source") String source);

    /**
     * page is a primitive int and is always sent, while bookingId and patient_id are dropped when
     * null.
     */
    @GET("test/homecare-patient-vitals")
    Call<TestVitals> previousRecordPatientVitals(@Query("bookingId") String bookingId,@Query("patient_id") String patient_id,@Query("page") int page);

    /**
     * Uses the same TestVitals model as previousRecordPatientVitals, but takes its address from
     * url and adds the two group ids instead of a page number.
     */
    @GET
    Call<TestVitals> previousRecordViewModelMore(@Url String url,@Query("bookingId") String bookingId,@Query("patient_id") String patient_id,@Query("hospital_group_id") String hospital_group_id,@Query("group_id") String group_id);

    /**
     * patient_uhid is the only value sent, so the kind of list returned depends on url.
     */
    @GET
    Call<ExistingConditionsResponse> getConditionsList(@Url String url,@Query("patient_uhid") String patient_uhid);

    /**
     * A List query value becomes one type[] parameter per element; for example ["a","b"] gives two
     * entries. A null or empty list adds none.
     */
    @GET
    Call<AllergyTypeResponse> getAllAllergiesList(@Url String url,@Query("search") String search,@Query("type[]") List<String> type);

    /**
     * Dates are plain strings, so their format is not checked before sending.
     */
    @GET
    Call<JsonElement> getVitalGraphByDate(@Url String url,@Query("start_date") String start_date,@Query("end_date") String end_date,@Query("patient_uhid") String patient_uhid);

    /**
     * The int page is always included; a null patient_uhid is omitted.
     */
    @GET
    Call<JsonElement> getAllergiesHostoryMore(@Url String url,@Query("page") int page,@Query("patient_uhid") String patient_uhid);

    /**
     * The allergy list decodes into AllergiesListResponse. getAllergiesHostoryMore above returns
     * raw JsonElement.
     */
    @GET
    Call<AllergiesListResponse> getAllergyList(@Url String url, @Query("patient_uhid") String patient_uhid);

    /**
     * Only patient_uhid is sent as a query value. Anything else that identifies the allergy to
     * delete has to be part of url.
     */
    @GET
    Call<Response> deleteAllergy(@Url String url, @Query("patient_uhid") String patient_uhid);

    /**
     * Built like deleteAllergy: patient_uhid in the query, everything else in url, and the result
     * is the generic Response.
     */
    @GET
    Call<Response> deleteCondition(@Url String url, @Query("patient_uhid") String patient_uhid);

    /**
     * The cart item to remove is described entirely by CartDeleteRequest; the reply reuses
     * TestCartAction like the other cart calls.
     */
    @POST("patients/delete-diagnostic-cart")
    Call<TestCartAction> deleteTestFromCart(@Body CartDeleteRequest request);

    /**
     * Health-checkup comparison has a typed request body. The diagnostic package comparison below
     * sends an untyped JsonObject.
     */
    @POST("health-checkup/compare")
    Call<CompairResponse> getCheckupDetailsCompair(@Body ComparePackageRequest body);

    @POST("patients/compare-diagnostic-packages")
    Call<PackageCompareResponseModel> getPackageDetailsCompair(@Body JsonObject body);

    /**
     * A null family_member_id sends the request with no query at all.
     */
    @GET("patients/test-packages")
    Call<Packages> downloadTestPackages(@Query("family_member_id") String family_member_id);

    //region Optional Services

    @GET
    Call<PackageDetail> getDiagnosisPackage(@Url String url,@Query("hospital_group_id") String hospital_group_id,@Query("group_id") String group_id);

    /**
     * Mirrors getDiagnosisPackage: the same two group ids, but decoded as CheckupDetails.
     */
    @GET
    Call<CheckupDetails> getCheckupDetails(@Url String url,@Query("hospital_group_id") String hospital_group_id,@Query("group_id") String group_id);

    /**
     * Any of the four String query values that is null is left out, so one method serves calls
     * that omit some filters.
     */
    @GET
    Call<Packages> downloadTestPackagesMore(@Url String url, @Query("type") String type,@Query("family_member_id") String family_member_id,@Query("hospital_group_id") String hospital_group_id,@Query("group_id") String group_id);

    /**
     * The int type is always sent. keyword and pincode are dropped when null but sent as
     * "keyword=" when empty.
     */
    @GET("patients/search-test-package")
    Call<SearchModel> searchTestPackageList(@Query("type") int type, @Query("keyword") String keyword, @Query("pincode") String pincode);

    /**
     * All six filters are Strings. A null one is omitted, while an empty string is still sent with
     * no value, for example "page=".
     */
    @GET("patients/get-packages")
    Call<PackageResponse> getPackageListPage(@Query("type") String type,@Query("category") String category,@Query("page") String page,@Query("keyword") String keyword,@Query("vendor_id") String vendor_id,@Query("pincode") String pincode);


    /**
     * Same filter pattern as getPackageListPage without category, decoded into Tests.
     */
    @GET("patients/get-tests")
    Call<Tests> getTestListPage(@Query("type") String type,@Query("page") String page,@Query("keyword") String keyword,@Query("vendor_id") String vendor_id,@Query("pincode") String pincode);


    /**
     * Count and add share TestCartAction as their result type.
     */
    @GET("patients/get-diagnostic-cart-count")
    Call<TestCartAction> getTestPresentInCart(@Query("patient_id") String patient_id);

    /**
     * Adding goes through GET, so both ids travel in the query string.
     */
    @GET("patients/add-diagnostic-cart")
    Call<TestCartAction> addTestToCart(@Query("test_id") String test_id,@Query("patient_id") String patient_id);

    /**
     * diagnosis_id is an int here and always sent. getBookingDetails below takes it as a nullable
     * String.
     */
    @GET("patients/get-package-details")
    Call<PackageDetailModel> getPackageDetailList(@Query("diagnosis_id") int diagnosisId, @Query("pincode") String pincode);

    /**
     * Shares PackageDetailModel with getPackageDetailList but identifies the item by String ids.
     */
    @GET("patients/get-booking-details")
    Call<PackageDetailModel> getBookingDetails(@Query("diagnosis_id") String diagnosisId, @Query("booking_id") String bookingId);

    /**
     * The int id is always present in the query.
     */
    @GET("patients/get-test-details")
    Call<TestDetails> getTestDetailList(@Query("diagnosis_id") int diagnosisId);

    /**
     * Boxed Integer arguments are omitted when null. For example, pincode 123456 and a null
     * vendor_id give "?pincode=123456".
     */
    @GET("patients/check-pincode")
    Call<ZipCodeResponse> checkPincodeService(@Query("pincode") Integer pincode,@Query("vendor_id") Integer vendor_id);

    /**
     * patient_id is sent under that name even though the Java parameter is called id.
     */
    @GET("patients/get-diagnostic-cart")
    Call<CartData> getTestCartDetails(@Query("type") String type,@Query("pincode") String pincode, @Query("patient_id") String id,@Query("vendor_id") String vendor_id);

    /**
     * Coupon checks post a typed CouponApplyRequest and decode into the Coupon model, which
     * verifyCouponOTP also uses.
     */
    @POST("patients/apply-coupon")
    Call<Coupon> checkEmployeeCoupon(@Body CouponApplyRequest couponApplyRequest);

    /**
     * Booking returns AppointmentStatusResponse, while cancelAppointment below returns
     * AppointmentStatus.
     */
    @POST
    Call<AppointmentStatusResponse> bookAppointment(@Url String url, @Body BookAppointment bookAppointment);

    @POST
    Call<AppointmentStatus> cancelAppointment(@Url String url, @Body AppointmentCancelRequest cancelRequest);

    @FormUrlEncoded
    @POST("patients/cancel-package")
    Call<Response> cancelPackageAppointment(@Field("booking_id") String booking_id, @Field("cancellation_reason") int cancellation_reason,
                                            @Field("type") String type, @Field("family_member_id") String family_member_id);

    /**
     * The list filters live in AppointmentListRequest; url picks the endpoint.
     */
    @POST
    Call<Appointments> downloadAppointments(@Url String url, @Body AppointmentListRequest appointmentListRequest);

    /**
     * The request type selects the booking whose documents come back as DocumentsAppointmentList.
     */
    @POST
    Call<DocumentsAppointmentList> getBookingDocuments(@Url String url, @Body BookingDocumentListRequest bookingDocumentListRequest);

    /**
     * encoded = true inserts the value without percent-encoding it, so the caller must encode it
     * first. An unescaped "&" in the value would start a separate query parameter.
     */
    @GET
    Call<String> downloadDecryptPdfUrl(@Url String url, @Query(value = "url", encoded = true) String query);

    /**
     * Everything that selects the summary is carried in url.
     */
    @GET
    Call<DischargeSummaryResponse> getDischargeSummary(@Url String url);

    /**
     * Confirmation returns the same AppointmentStatusResponse as bookAppointment.
     */
    @POST
    Call<AppointmentStatusResponse> confirmReserveAppointment(@Url String url, @Body ConfirmReserveAppointmentRequest request);

    /**
     * Doctor slots come from a POSTed DoctorTimeSlotRequest, unlike the GET-based slot calls
     * further down.
     */
    @POST
    Call<Slots> downloadTimeSlots(@Url String url, @Body DoctorTimeSlotRequest doctorTimeSlotRequest);

    /**
     * Visit services are requested with their own VisitServiceRequest body.
     */
    @POST
    Call<VisitServices> downloadVisitServices(@Url String url, @Body VisitServiceRequest visitServiceRequest);

   /**
    * Returns AppointmentStatus, the same result type as cancelAppointment.
    */
   @POST
    Call<AppointmentStatus> bookHealthPackage(@Url String url, @Body BookHealthPackage bookPreventiveHealth);

    @GET("patients/test-appointment/{bookingId}")
    Call<AppointmentTestResponse> downloadAppTestDetails(@Path("bookingId") String bookingId);

    /**
     * The date is a free-form string sent as requested_date.
     */
    @GET("health-checkup/slots")
    Call<HealthCheckUpSlots> downloadHealthPackageSlots(@Query("requested_date") String date);

    /**
     * hospital_id is a primitive int and always sent; the String values are dropped when null.
     */
    @GET("health-checkup")
    Call<PreventiveTimeSlots> downloadPreventiveTimeSlots(@Query("hospital_id") int hospital_id, @Query("phc_id") String phc_id,
                                                          @Query("requested_date") String requested_date,@Query("hospital_group_id") String hospital_group_id,
                                                          @Query("group_id") String group_id);

    /**
     * A POST with only query parameters; Retrofit sends it with an empty body.
     */
    @POST
    Call<TrackOrderRespnse> medicineTrackOrder(@Url String url, @Query("order_id") String order_id,
                                               @Query("vendor_id") String vendor_id, @Query("contact_number") String contact_number,
                                               @Query("hospital_group_id") String hospital_group_id,
                                               @Query("group_id") String group_id);

    /**
     * Despite its name, this GET hits the relative path "test" with hospital and test ids; a null
     * value is left out.
     */
    @GET("test")
    Call<PreventiveTimeSlots> downloadPreventiveTimeSlotsForTest(@Query("hospital_id") String hospital_id,
                                                                 @Query("test_id") String test_id,
                                                                 @Query("hospital_group_id") String hospital_group_id,
                                                                 @Query("group_id") String group_id);

    /**
     * vendor_id is a boxed Integer and is omitted when null.
     */
    @GET("patients/get-rate-details")
    Call<RateDetails> getRateDetails(@Query("product_id") String product_id, @Query("lalpath_city_id") String lalpath_city_id,
                                     @Query("vendor_id") Integer vendor_id);

    /**
     * Only state and city are sent.
     */
    @GET("patients/get-localities")
    Call<LocalityResponse> getLalpathLocalities(@Query("state") String state, @Query("city") String city);

    /**
     * A null vendor_id gives a request with no query string.
     */
    @GET("patients/get-state-city")
    Call<StateCityResponse> getLalpathStateCity(@Query("vendor_id") Integer vendor_id);

    /**
     * patient_id is appended to url's own query.
     */
    @GET
    Call<DiagnosisResponse> downloadLalpathAppointments(@Url String url, @Query("patient_id") String patient_id);

    /**
     * vendor_id is boxed and omitted when null; total_price is sent as a string, so no number
     * formatting is applied.
     */
    @GET("patients/get-phlebo-slots")
    Call<SlotsResponse> lalpathSlots(@Query("city_id") String city_id, @Query("visit_date") String visit_date,
                                     @Query("zipcode") String zipcode, @Query("locality") String locality,
                                     @Query("vendor_id") Integer vendor_id,
                                     @Query("total_price") String total_price);

    /**
     * Mixes locations: booking_id fills the path, note_to_doctor goes in the URL query, and the
     * vital readings go as form fields in the body.
     */
    @FormUrlEncoded
    @POST("test/upload-prescription/{booking_id}")
    Call<HomeCareBookingResponse> getHomeCareUploadPresc(@Path("booking_id") String booking_id,
                                                         @Query("note_to_doctor") String note_to_doctor,
                                                         @Field("temperature") String temperature,
                                                         @Field("spo") String spo,
                                                         @Field("bp") String bp,
                                                         @Field("pulse") String pulse,
                                                         @Field("rbs") String rbs,
                                                         @Field("temperature_type") String temperature_type,
                                                         @Field("vital_by") String vital_by,
                                                         @Field("patient_id") String patient_id);

    /**
     * Here the vitals travel as query parameters, and only the files go in the multipart body.
     * Each Part must already carry its name. With no parts, OkHttp refuses to build a multipart
     * body, so at least one file is needed.
     */
    @Multipart
    @POST("test/upload-documents/{booking_id}")
    Call<HomeCareBookingResponse> homeCareAppointmentDetails(@Path("booking_id") String boooking_ID,
                                                             @Part MultipartBody.Part[] files,
                                                             @Query("note_to_doctor") String note_to_doctor,
                                                             @Query("temperature") String temperature,
                                                             @Query("spo") String spo,
                                                             @Query("bp") String bp,
                                                             @Query("pulse") String pulse,
                                                             @Query("rbs") String rbs,
                                                             @Query("temperature_type") String temperature_type,
                                                             @Query("vital_by") String vital_by,
                                                             @Query("patient_id") String patient_id,
                                                             @Query("hospital_group_id") String hospital_group_id,
                                                             @Query("group_id") String group_id);

    /**
     * The booking id fills {bookingId} in the path.
     */
    @GET("test/homecare-booking-details/{bookingId}")
    Call<HomeCareBookingResponse> homeCaredAppointmentConfirmationDetails(@Path("bookingId") String bookingId);

    /**
     * Uses the same path and query set as uploadPatientDetails, plus multipart parts for
     * documents. If the parts array is empty, the multipart body cannot be built.
     */
    @Multipart
    @POST("test/homecare-request-patient")
    Call<PatientDocumentResponse> uploadPatientDetailsWithDocument(@Query("hospital_id") String hospital_id,
                                                                   @Query("test_id") String test_id,
                                                                   @Query("patient_name") String patient_name,
                                                                   @Query("gender") String gender,
                                                                   @Query("dob") String dob,
                                                                   @Query("mobile_no") String mobile_no,
                                                                   @Query("group_id") String group_id,
                                                                   @Query("hospital_group_id") String hospital_group_id,
                                                                   @Query("address_of_service") String address_of_service,
                                                                   @Query("pickup_date_time") String pickup_date_time,
                                                                   @Query("patient_uhid") String patient_uhid,
                                                                   @Part MultipartBody.Part[] parts);

    /**
     * The version without documents: a POST carrying only query values, sent with an empty body.
     */
    @POST("test/homecare-request-patient")
    Call<PatientDocumentResponse> uploadPatientDetails(@Query("hospital_id") String hospital_id,
                                                       @Query("test_id") String test_id,
                                                       @Query("patient_name") String patient_name,
                                                       @Query("gender") String gender,
                                                       @Query("dob") String dob,
                                                       @Query("mobile_no") String mobile_no,
                                                       @Query("group_id") String group_id,
                                                       @Query("hospital_group_id") String hospital_group_id,
                                                       @Query("address_of_service") String address_of_service,
                                                       @Query("pickup_date_time") String pickup_date_time,
                                                       @Query("patient_uhid") String patient_uhid);

    /**
     * Query values written into the annotation are always sent and cannot be changed per call,
     * because the method takes no arguments.
     */
    @GET("patients/profile?hospital_group_id=3&group_id=3")
    Call<Profile> downloadProfile();

    /**
     * The parameters to fetch are described by ParameterDetailRequest.
     */
    @POST
    Call<ParameterDetails> downloadParameterDetails(@Url String url,@Body ParameterDetailRequest parameterDetailRequest);

    /**
     * The token request is a bare GET to url.
     */
    @GET
    Call<AwsTokenResponse> getAwsTokenAPI(@Url String url );

    /**
     * Prescriptions and op visits below each have their own request body type.
     */
    @POST
    Call<PrescriptionListResponse> downloadPrescription(@Url String url,@Body PrescriptionListRequest requestData );

    @POST
    Call<PatientOpVisits> downloadPatientOpVisits(@Url String url,@Body PatientOpVisitRequest requestData );

    /**
     * Both group ids are added to url; a null one is dropped.
     */
    @GET
    Call<Notifications> getNotifications(@Url String url,@Query("hospital_group_id") String hospital_group_id,@Query("group_id") String group_id);

    /**
     * The int argument is sent as per_page. The reply is a top-level JSON array decoded into a
     * List.
     */
    @GET
    Call<List<Blog>> callBlogListAPI(@Url String url,@Query("per_page") int page);

    /**
     * hospital_id and type are appended to url.
     */
    @GET
    Call<Testlistresponse> getMyTestListApi(@Url String url,@Query("hospital_id") String hospital_id,@Query("type") String type);

    /**
     * A fixed relative path with an int page that is always sent.
     */
    @GET("patients/get-my-tests")
    Call<Testlistresponse> getMyTestListApiMore(@Query("type") String type,@Query("hospital_id") String hospital_id,@Query("page") int page);

    /**
     * The int pincode is added after the two fixed group values already in the path.
     */
    @GET("patients/get-onemgpincode?hospital_group_id=3&group_id=3")
    Call<JsonElement> getOneMgPinCode(@Query("pincode") int pincode);

    /**
     * No arguments; every query value is fixed in the annotation.
     */
    @GET("patients/patient-profiles?hospital_group_id=3&group_id=3")
    Call<Accounts> getPatientProfile();

    /**
     * uid, pin and the rest travel as form fields in the POST body, never in the URL. Null
     * arguments are dropped.
     */
    @FormUrlEncoded
    @POST("patients/verify-pin")
    Call<Accounts> getVerifyPinResponse(@Field("uid") String id, @Field("pin") String pin,@Field("hospital_group_id") String hospital_group_id, @Field("group_id") String group_id, @Field("type") String type);

    /**
     * Same form layout as getVerifyPinResponse without the type field; null values are dropped.
     */
    @FormUrlEncoded
    @POST("patients/save-pin")
    Call<Accounts> setSavePin(@Field("uid") String id, @Field("pin") String pin,@Field("hospital_group_id") String hospital_group_id, @Field("group_id") String group_id);

    /**
     * The reply is a JSON array decoded into a List. The longitude goes under the query name
     * "long".
     */
    @GET("search/hospitals")
    Call<List<SearchResult>> searchHospitalList(@Query("lat") String lat,@Query("long")String longitude,@Query("keyword")String key);

    /**
     * The keyword is sent as "keyword" although the Java parameter is search_key.
     */
    @GET("search")
    Call<GlobalSearch> searchDoctorSpecialist(@Query("hospital_id") String hospital_id,
                                                @Query("keyword") String search_key,
                                                @Query("hospital_group_id") String hospital_group_id,
                                                @Query("group_id") String group_id);

    /**
     * An absolute address with fixed group values. The int id fills {patientId} and is always
     * present.
     */
    @GET("https://records.example/api/opdemr/objective/getAllVitalsKeyFindings/{patientId}?hospital_group_id=3&group_id=3")
    Call<KeyFindingsResponse> getVitalsKeyFindings(@Path("patientId") int id);

    /**
     * The category id is a boxed Long and omitted when null; page is always sent.
     */
    @GET
    Call<CategoryPackageListResponse> getTestListByCategory(@Url String url, @Query("category_id") Long id ,
                                                            @Query("hospital_group_id") String hospital_group_id,
                                                            @Query("type") String type,
                                                            @Query("page") int page);

    /**
     * Same Long category id as getTestListByCategory, decoded into Testlistresponse, with no
     * paging.
     */
    @GET
    Call<Testlistresponse> getTestListByCategory1(@Url String url, @Query("type") String type, @Query("category_id") Long id ,@Query("hospital_id") String hospital_id);

    /**
     * The paged version of getTestListByCategory1; the int page is always included.
     */
    @GET
    Call<Testlistresponse> getTestListByCategoryMore(@Url String url, @Query("type") String type, @Query("category_id") Long id ,@Query("hospital_id") String hospital_id,@Query("page") int page);

    /**
     * Each map entry becomes a part named by its key. Retrofit rejects a null key or value in the
     * map, so absent fields must be left out of the map, not set to null.
     */
    @Multipart
    @POST("patients/edit-profile")
    Call<Account> editProfile(@Part MultipartBody.Part[] multipartBodyPartArray, @PartMap Map<String, RequestBody> params);

    /**
     * The family member id goes as a form field in the body.
     */
    @FormUrlEncoded
    @POST("patients/remove-profile")
    Call<Response> removeProfile(@Field("family_member_id") String familyMemberId);

    /**
     * Inside this interface the simple name Header means the nested interface below, so the
     * annotation has to be written as retrofit2.http.Header. A null authToken sends no
     * Authorization header.
     */
    @FormUrlEncoded
    @POST("patients/switch-profile")
    Call<Account> switchProfile(@retrofit2.http.Header("Authorization") String authToken,@Field("patient_id") String patientId);

    /**
     * The three values are sent as form fields, and any null one is dropped.
     */
    @FormUrlEncoded
    @POST("patients/verify-coupon-otp")
    Call<Coupon> verifyCouponOTP(@Field("uid") String uid, @Field("otp") String otp, @Field("booking_id") String booking_id);

    /**
     * A POST with only query parameters and an empty body. vendorId is boxed, so null omits it.
     */
    @POST
    Call<Response> callReschduleOrder(@Url String url,
                                      @Query("booking_id") String bookingId,
                                      @Query("vendor_id") Integer vendorId,
                                      @Query("slot_id") String slotId,
                                      @Query("slot_date") String slotDate,
                                      @Query("order_time") String orderTime,
                                      @Query("from_time") String fromTime,
                                      @Query("order_date") String orderDate,
                                      @Query("hospital_group_id") String hospital_group_id,
                                      @Query("group_id") String group_id);

    /**
     * The Map is serialized as the body, so keys and value types are not checked at compile time.
     */
    @POST
    Call<Response> register(@Url String url,@Body Map<String, Object> body);

    /**
     * The booking, vendor and group ids all ride in the query of an empty-bodied POST.
     */
    @POST("patients/diagnostic-pay-later")
    Call<Response> diagnosticsPayLater(@Query("booking_id") String bookingId,
                                      @Query("vendor_id") String vendorId,
                                      @Query("hospital_group_id") String hospital_group_id,
                                      @Query("group_id") String group_id);


    /**
     * Saving and reading an address share the PatientAddress result type.
     */
    @POST
    Call<PatientAddress>savePatientAddress(@Url String url,@Body SavePatientAddress request);

    /**
     * registrationId is an int and is always sent.
     */
    @GET
    Call<PatientAddress> getPatientAddress(@Url String url, @Query("registrationId") int registrationId);


    /**
     * The prescription data is carried in UploadPrescriptionBody, not as multipart parts.
     */
    @POST
    Call<UploadPrescriptionResponse> uploadPrescription(@Url String url, @Body UploadPrescriptionBody body);


    /**
     * getMoreHomeCarePrescriptions below has the same parameters; only the url passed in separates
     * the two.
     */
    @GET
    Call<Prescriptions> getHomeCarePrescriptionsForUpload(@Url String url, @Query("is_homecare") String is_homecare,
                                                          @Query("hospital_group_id") String hospital_group_id,
                                                          @Query("group_id") String group_id);

    @GET
    Call<Prescriptions> getMoreHomeCarePrescriptions(@Url String url, @Query("is_homecare") String is_homecare,
                                                     @Query("hospital_group_id") String hospital_group_id,
                                                     @Query("group_id") String group_id);


    /**
     * The bill filters are carried in MyBillsRequest.
     */
    @POST
    Call<MyBillsResponse> getBills(@Url String url, @Body MyBillsRequest requestData);

    /**
     * The int hospital_id and page are always included, while the String dates and type are
     * omitted when null.
     */
    @GET("patients/my-reports")
    Call<MyReportResponse> callMyReportApi(@Query("start_date") String start_date, @Query("end_date") String end_date,
                                           @Query("type") String type, @Query("hospital_id") int hospital_id,
                                           @Query("page") int page);

    /**
     * Reports come from a POSTed ReportRequestModel, unlike callMyReportApi's GET.
     */
    @POST
    Call<MyReportsDataResponse> getReports(@Url String url, @Body ReportRequestModel requestData);


    /**
     * Shares BookServicesResponse with getBookServiceByFacility below, which uses a different
     * request body.
     */
    @POST
    Call<BookServicesResponse> getGetMappedServices(@Url String url, @Body GetMappedServicesRequest request);


    /**
     * The charges for several services are requested in one MultiServiceChargesRequest.
     */
    @POST
    Call<ServiceTariffDataResponse> getMultiServiceChargesApi(@Url String url, @Body MultiServiceChargesRequest request);


    /**
     * The sub-department list is requested with its own body type.
     */
    @POST
    Call<RadiologySubDepartmentResponse> getRadiologySubDepartment(@Url String url, @Body RadiologySubDepartmentRequest request);

    /**
     * Free slots come back as GetSlotServiceResponse. Already-booked slots have their own request
     * and response types below.
     */
    @POST
    Call<GetSlotServiceResponse> getServiceScheduleSlot(@Url String url, @Body GetSlotServiceRequest request);

    @POST
    Call<BookedServiceSlotResponse> getBookedServiceScheduleSlot(@Url String url, @Body BookedServiceSlotRequest request);


    /**
     * Saves the service order and returns SaveServiceOrderResponse.
     */
    @POST
    Call<SaveServiceOrderResponse> getSaveBookServiceOrder(@Url String url, @Body SaveBookServiceOrderRequest payloadRequest);


    /**
     * The PDF request body is GeneratePDFRequest.
     */
    @POST
    Call<GeneratePDFResponse> getGeneratePDF(@Url String url, @Body GeneratePDFRequest payloadRequest);


    /**
     * Saving and rescheduling return the same SaveServiceAppointmentResponse, so callers can
     * handle both alike.
     */
    @POST
    Call<SaveServiceAppointmentResponse> getSaveServiceAppointment(@Url String url, @Body SaveServiceAppointmentRequestBody payloadRequest);

    @POST
    Call<SaveServiceAppointmentResponse> getRescheduleServiceAppointment(@Url String url, @Body RescheduleServiceAppointmentRequest payloadRequest);


    // Sent without the authorization header
    @GET
    @Headers("authorize: false")
    @Streaming
    Observable<retrofit2.Response<ResponseBody>> downloadFileByUrl(@Url String url);

    @POST
    @Streaming
    Call<ResponseBody> downloadFileByUrl(@Url String url, @Body BlobPdfRequest body);


    /**
     * The payment link comes from a POSTed ServicePaymentRequestBody.
     */
    @POST
    Call<ServicePaymentLinkResponse> GetServicePaymentRequest(@Url String url, @Body ServicePaymentRequestBody body);

    /**
     * addConditionHXNew below posts to the same absolute address with a different body type. The
     * server must tell the two payloads apart by their content.
     */
    @POST("https://records.example/api/opdemr/objective/store?hospital_group_id=3&group_id=3")
    Call<Response> addAllergiesHXNew(@Body AllergisRequestModel body);

    /**
     * Uses one request model for both conditions and allergies.
     */
    @POST
    Call<Response> markNoKnownConditions(@Url String url,@Body  NoKnownConditionAndAllergiesRequestModel body);

    /**
     * The fully qualified Response is the same model imported at the top, not retrofit2.Response.
     */
    @POST("https://records.example/api/opdemr/objective/store?hospital_group_id=3&group_id=3")
    Call<com.welleren.vcpatient.account.model.Response> addConditionHXNew(@Body AddConditionRequestModelNew body);

    /**
     * The video-link request goes to url with its own request body type.
     */
    @POST
    Call<CreateDoctorConsultVideoLinkResponse> createDoctorConsultVideoLink(@Url String url, @Body DoctorConsultVideoLinkRequuestBody request);

    /**
     * A bare GET to url; the reply is PatientCategoryResponse.
     */
    @GET
    Call<PatientCategoryResponse> getPatientCategory(@Url String url);


    /**
     * No arguments; the fixed relative path is the whole request.
     */
    @GET("special-health-offers")
    Call<HealthOfferBookedHospital> getHealthPackages();

    /**
     * The category list is fetched from url with nothing added.
     */
    @GET
    Call<HomeCareCategoryResponse> getHomeCareCategory(@Url String url);

    //Ip Request
    @POST
    Call<SaveInPatientRequestResponse> saveInPatientRequest(@Url String url, @Body SaveInPatientRequestBody body);

    /**
     * An untyped HashMap body, so the key names and value types are up to the caller.
     */
    @POST
    Call<PatientDetailsIpResponse> getPatientDetailsIP(@Url String url, @Body HashMap<String, Object> body);

    /**
     * The history filters are carried in GetAllInPatientRequestBody.
     */
    @POST
    Call<GetAllInPatientRequestResponse> getAllInPatientRequestHistory(@Url String url, @Body GetAllInPatientRequestBody body);

    /**
     * Returns the same BookServicesResponse as getGetMappedServices.
     */
    @POST
    Call<BookServicesResponse> getBookServiceByFacility(@Url String url, @Body BookingServiceRequestBody payloadRequest);

    //Cancel Service Order List
    @POST
    Call<GetBookigListResponse> GetBookingListApi(@Url String url, @Body GetBookingListRequest payloadRequest);

    /**
     * The coupon to validate is carried in the request body.
     */
    @POST
    Call<ValidateDiscountCouponResponse> GetValidateDiscountCoupon(@Url String url, @Body ValidateDiscountCouponRequestBody payloadRequest);

    /**
     * The cancellation reply is CancelBookingServiceResponse.
     */
    @POST
    Call<CancelBookingServiceResponse> GetCancelServiceBookingListApi(@Url String url, @Body CancelServiceRequestAppointment payloadRequest);



    @GET()
    Call<SpecializationResponse> downloadSpecialization(@Url String api);




    /**
     * Interface fields are implicitly public static final, so these header names are compile-time
     * constants. The name hides retrofit2.http.Header inside APIInterface.
     */
    interface Header{
        String API_TOKEN = "apitoken";
        String AUTHORIZATION = "Authorization";
        String TIMEZONE = "Timezone";
    }




}
