/*
 * Fetches a hospital's mapped lab services, prices a chosen set of them, and books or reschedules
 * an appointment, each through one Retrofit call whose outcome is published as a Result in
 * LiveData. Each request method builds a body, gets its endpoint from Secrets, posts loading, then
 * enqueues a RetrofitRequest whose callbacks post success or error. The pricing and booking
 * methods take BookServiceResponseData items, and booking also takes SlotServiceResponseData with
 * a chosen date. Booking and rescheduling share one stream, so whichever callback arrives last
 * sets its value. Two setters push a total and a message string into their own LiveData.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.lab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.lab_radiology_health_checkup.DateTimeUtills
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServiceResponseData
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServicesResponse
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.GetMappedServicesRequest
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.RescheduleServiceAppointmentRequest
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.SaveServiceAppointmentRequestBody
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.SaveServiceAppointmentResponse
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.ServiceTariffDataResponse
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.SlotServiceResponseData
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.TestDetailArr
import com.welleren.vcpatient.lab_radiology_health_checkup.payment.MultiServiceChargesRequest
import com.welleren.vcpatient.lab_radiology_health_checkup.payment.ServiceDtl
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.DateUtils
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest
import okhttp3.Headers
import retrofit2.Call
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Results are posted by assigning LiveData.value, which must happen on the main thread, so the
 * public methods are meant to be called there. Each call replaces its stream's previous value, so
 * only the latest outcome is kept per stream.
 */
class LabViewModel : ViewModel() {

    /**
     * This private mutable holder is exposed through the read-only view below, which is the same
     * object, so observers of labLiveData see every value posted here.
     */
    private var labMutableLiveData: MutableLiveData<Result<BookServicesResponse>> =
        MutableLiveData()
    val labLiveData: LiveData<Result<BookServicesResponse>> = labMutableLiveData

    /**
     * Holds the outcome of the latest downloadServiceTariffData call; a newer call's loading
     * replaces an older result.
     */
    private var serviceTariffDataMutableLiveData: MutableLiveData<Result<ServiceTariffDataResponse>> =
        MutableLiveData()
    val serviceTariffDataLiveData: LiveData<Result<ServiceTariffDataResponse>> =
        serviceTariffDataMutableLiveData

    private var saveServiceAppointmentMutableLiveData: MutableLiveData<Result<SaveServiceAppointmentResponse>> =
        MutableLiveData()
    /**
     * Receives the outcomes of labRescheduleServiceAppointmentAPI as well as
     * saveServiceAppointmentAPI.
     */
    val saveServiceAppointmenLiveData: LiveData<Result<SaveServiceAppointmentResponse>> =
        saveServiceAppointmentMutableLiveData

    private var totalPriceMutableLiveData = MutableLiveData<Int>()
    /**
     * It is public and mutable, so any holder of the view model can set it directly as well as
     * through updateSelectedItemList.
     */
    val selectedListUpdateMsg = MutableLiveData<String>()

    /**
     * The request carries the enterprise id and hospitalId as facilityId. On success the response
     * is posted unchanged.
     */
    fun downloadBookingServices(hospitalId: Int, departmentId: Int, sponsorId: Int) {
        val getMappedServicesRequest = GetMappedServicesRequest(
            enterpriseId = Constants.ENTERPRISE_ID,
            facilityId = hospitalId,
        )
        // The Call is only built here; nothing is sent until enqueue is called on the
        // RetrofitRequest below.
        val getMappedServicesEndPoint = Secrets.getGetMappedServicesEndPoint(3)
        val getMappedServices: Call<BookServicesResponse> = RetrofitClient.getAPIInterface()
            .getGetMappedServices(getMappedServicesEndPoint, getMappedServicesRequest)
        // Loading is set synchronously before enqueue, so observers see it before any callback
        // replaces it with success or error.
        labMutableLiveData.value = Result<BookServicesResponse>().loading()
        RetrofitRequest(
            getMappedServices,
            object : ResponseListener<BookServicesResponse> {
                override fun onResponse(
                    response: BookServicesResponse,
                    headers: Headers
                ) {
                    labMutableLiveData.value = Result<BookServicesResponse>().success(response)
                }

                // The status and errors here, and the throwable in onFailure, are not passed on:
                // observers receive a new Throwable without a message, so an HTTP error and a
                // network failure look the same. The other request methods below handle errors the
                // same way.
                override fun onError(status: Int, errors: Errors?) {
                    labMutableLiveData.value = Result<BookServicesResponse>().error(Throwable())
                }

                override fun onFailure(throwable: Throwable) {
                    labMutableLiveData.value = Result<BookServicesResponse>().error(Throwable())
                }
            }
        ).enqueue()
    }

    fun downloadServiceTariffData(
        hospital: Hospital,
        selectedItems: List<BookServiceResponseData>,
        sponsorId: Int,
        isReschedule: Boolean = false,
    ) {
        val serviceDtlList = ArrayList<ServiceDtl>()
        // This branch reads only selectedItems[0] and ignores isSelected. An empty list throws
        // IndexOutOfBoundsException, and a null testDetailArr throws NullPointerException, before
        // any request is made.
        if (isReschedule) {
            // The IDs of the first item's existing tests fill both serviceId and
            // id, and the category is sent empty.
            selectedItems[0].testDetailArr!!.forEach {
                serviceDtlList.add(
                    ServiceDtl(
                        serviceId = it.testId,
                        id = it.testId,
                        billCategoryId = 0,
                        serviceCategoryCode = "",
                        specializationId = 0,
                        doctorId = 0,
                    )
                )
            }
        } else {
            selectedItems.filter { it.isSelected }.forEach {
                serviceDtlList.add(
                    ServiceDtl(
                        serviceId = it.testId,
                        id = it.testId,
                        billCategoryId = 0,
                        serviceCategoryCode = it.serviceCategoryCode ?: "I",
                        specializationId = 0,
                        doctorId = 0,
                    )
                )
            }
        }
        // The same sponsorId is sent as both payorId and sponsorId.
        val multiServiceChargesRequest = MultiServiceChargesRequest(
            enterpriseId = Constants.ENTERPRISE_ID,
            facilityId = hospital.id,
            payorId = sponsorId,
            serviceDtl = serviceDtlList,
            sponsorId = sponsorId,
        )
        // The request is built from serviceDtlList after the branch, so the reschedule and normal
        // paths differ only in which tests are listed and in their category codes.
        val multiServiceChargesApiEndPoint = Secrets.getMultiServiceChargesApiEndPoint(3)
        val multiServiceChargesApi: Call<ServiceTariffDataResponse> =
            RetrofitClient.getAPIInterface().getMultiServiceChargesApi(
                multiServiceChargesApiEndPoint,
                multiServiceChargesRequest
            )
        serviceTariffDataMutableLiveData.value = Result<ServiceTariffDataResponse>().loading()
        RetrofitRequest(
            multiServiceChargesApi,
            object : ResponseListener<ServiceTariffDataResponse> {
                override fun onResponse(
                    response: ServiceTariffDataResponse,
                    headers: Headers
                ) {
                    serviceTariffDataMutableLiveData.value =
                        Result<ServiceTariffDataResponse>().success(response)
                }

                override fun onError(status: Int, errors: Errors?) {
                    serviceTariffDataMutableLiveData.value =
                        Result<ServiceTariffDataResponse>().error(Throwable())
                }

                override fun onFailure(throwable: Throwable) {
                    serviceTariffDataMutableLiveData.value =
                        Result<ServiceTariffDataResponse>().error(Throwable())
                }
            }
        ).enqueue()
    }

    fun updateTotalPrice(totalAmount: Int) {
        totalPriceMutableLiveData.value = totalAmount
    }

    /**
     * setValue notifies observers even when str equals the current value, so the same message can
     * be sent again.
     */
    fun updateSelectedItemList(str: String) {
        selectedListUpdateMsg.value = str
    }

    /**
     * Preconditions: user and its formattedName and registrationId must be non-null,
     * bookServiceResponseData must be non-empty, and scheduleDate must hold an entry for the
     * selected day. A null dob makes the parse below fail when age is 0 and must be derived; age
     * is then 0.
     */
    @Throws(ParseException::class)
    fun saveServiceAppointmentAPI(
        user: User?,
        hospital: Hospital,
        bookServiceResponseData: List<BookServiceResponseData>,
        slotServiceResponseData: SlotServiceResponseData,
        startTime: String,
        endTime: String,
        selectedDate: Date,
        sumOfLabTest: Int,
        isReschedule: Boolean,
        appointmentId: Int,
        sponsorId: Int,
    ) {

        // Builds testDetailArr, then the date strings and age, then one request body. In that
        // body, facilityId and facilityName fall back to hospital when the first item lacks them.
        // genderCode falls back to the first letter of gender uppercased, else M, so a gender of
        // female gives F. The method then posts loading and enqueues.
        val testDetailArr = mutableListOf<TestDetailArr>()

        if (isReschedule) {
            // A reschedule takes the tests of the first item only. Otherwise every item in the
            // list becomes one entry without checking isSelected, so the caller decides which
            // items are passed.
            bookServiceResponseData[0].testDetailArr!!.forEach {
                testDetailArr.add(
                    TestDetailArr(0, "", it.testId, it.testName, false)
                )
            }
        } else {
            bookServiceResponseData.forEach {
                testDetailArr.add(
                    TestDetailArr(0, "", it.testId, it.testName, false)
                )
            }
        }

        // Keeps selectedDate's own time of day and appends the offset as fixed text rather than
        // the device zone: a date at 09:15:00 gives its day followed by T09:15:00+05:30. This
        // string is sent as scheduleDate.
        val scheAppDateWithUtc: String =
            DateUtils.getDate(selectedDate, "yyyy-MM-dd'T'HH:mm:ss") + "+05:30"
        // scheAppDateWithoutTime joins the selected day to the current time of day. For example, a
        // selected date at 00:00 and a clock showing 14:05:09 yield that date with
        // T14:05:09+05:30. It is used as both validFrom and validUpTo.
        val time: String =
            DateTimeUtills().getCurrentTimeIn24HourFormat()
        val scheAppDateWithoutTime: String =
            DateUtils.getDate(selectedDate, "yyyy-MM-dd") + "T" + time + "+05:30"
        // dayName is sent as day and also picks the scheduleDate entry in the body below, so it
        // must appear within an entry's days text.
        val dayName = DateTimeUtills().getDayName(selectedDate)
        // dob must match yyyy-MM-dd'T'HH:mm:ss. The parse runs only when age is derived below,
        // inside the try there.
        val dobDate by lazy {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                .parse(user?.dob ?: "")
        }
        // user?.age == 0 is false for a null user, so a null user takes the else branch and gets
        // 0. An age of 35 is used as is; only an age of exactly 0 derives whole years from dob
        // through DateUtils.calculateAge.
        var age: Int = if (user?.age == 0) {
            try {
                val period = DateUtils.calculateAge(dobDate)
                period.getYears()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                0
            }
        } else {
            user?.age ?: 0
        }

        // Every slot field below uses the same predicate and takes element [0], so they all come
        // from one scheduleDate entry. If no entry matches, each of them throws
        // IndexOutOfBoundsException. The PatientName line applies !! to user?.formattedName, which
        // smart-casts user to non-null, so later fields read user without ?. A null user or null
        // formattedName throws NullPointerException there.
        val saveServiceAppointmentRequestBody = SaveServiceAppointmentRequestBody(
            AreaId = 0,
            CityId = user?.cityId ?: 0,
            CountryId = user?.countryId ?: 1,
            EnteredBy = 9310,
            PatientName = user?.formattedName!!,
            PresentFlatHouseNo = user.patientAddress ?: "",
            PresentStreet = user.patientAddress ?: "",
            StateId = user.stateId ?: 0,
            amount = sumOfLabTest,
            appointmentDateTime = DateUtils.getDate(selectedDate, "dd/MM/yyyy") + " " + startTime,
            bookingSource = "Android App",
            city_id = "${user.cityId ?: ""}",
            country_id = "${user.countryId}",
            createOrderFlag = true,
            day = dayName,
            dayEndTimeInMinutes = DateTimeUtills().convertDayTimeToMinutes(slotServiceResponseData.scheduleDate.filter {
                // contains is a substring test on days that ignores case, and [0] takes the first
                // match; for example, a days text of Monday, Wednesday matches a dayName of
                // WEDNESDAY. The entry's day bounds go through convertDayTimeToMinutes, while
                // startTimeInMinutes converts the caller's startTime with convertTimeToMinutes.
                it.days.contains(dayName, ignoreCase = true)
            }[0].endTime),
            dayStartTimeInMinutes = DateTimeUtills().convertDayTimeToMinutes(slotServiceResponseData.scheduleDate.filter {
                it.days.contains(dayName, ignoreCase = true)
            }[0].startTime),
            departmentId = bookServiceResponseData[0].departmentId,
            departmentName = bookServiceResponseData[0].departmentName,
            departmentSubId = 0,
            departmentSubName = "",
            doctorIdORD = 12915,
            doctorNameORD = "Walk In",
            employerId = 0,
            emailId = user.email ?: "",
            endTime = endTime,
            enteredByName = "ONLINEUSER",
            serviceId=0,
            enterpriseId = Constants.ENTERPRISE_ID,
            enterpriseName = "Lakeside Medical Centre",
            facilityId = bookServiceResponseData[0].facilityId ?: hospital.id,
            facilityName = bookServiceResponseData[0].facility ?: hospital.description,
            hospitalContactNo = hospital.contactNo,
            hospitalEmailId = "",
            isMultiTest = true,
            maxBooking_TimeBand = slotServiceResponseData.scheduleDate.filter { it.days.contains(dayName, ignoreCase = true) }[0].maxBooking_TimeBand,
            memberId = "",
            minimumFieldUhidFlag = false,
            oPPharmacyCoPayMaxLimit = 0,
            oPPharmacyCoPayPerc = 0,
            payorCategoryIdORD = 1,
            oxygen = false,
            payorCategoryNameORD = "Self-Pay",
            payorChangeFlag = false,
            payorId = sponsorId,
            payorName = "Self-Pay",
            payorType = "S",
            planId = 0,
            policyNo = "",
            presentPinCode = user.pinCode ?: "",
            present_area = user.patientAddress ?: "",
            present_city = user.presentCity ?: "",
            present_country = user.presentCountry ?: "",
            present_state = user.presentState ?: "",
            resourceName = "",
            registrationId = user.registrationId!!,
            registrationNo = user.registrationNo ?: "",
            remarks = "",
            resourceId = 0,
            scheduleDate = scheAppDateWithUtc,
            scheduleDetailId = slotServiceResponseData.scheduleDate.filter {
                // scheduleDetailId takes scheduleServiceDetialId, and scheduleMainId takes
                // serviceScheduleMainId, from that same matching entry.
                it.days.contains(
                    dayName,
                    ignoreCase = true
                )
            }[0].scheduleServiceDetialId,
            scheduleMainId = slotServiceResponseData.scheduleDate.filter {
                it.days.contains(
                    dayName,
                    ignoreCase = true
                )
            }[0].serviceScheduleMainId,
            serviceCategoryCode = "",
            specializationIdORD = 67,
            specializationORD = "OTHER SERVICES",
            sponsorId = sponsorId,
            startTime = startTime,
            startTimeInMinutes = DateTimeUtills().convertTimeToMinutes(startTime),
            state_id = user.stateId.toString(),
            stretcher = false,
            testDetailArr = testDetailArr,
            testName = "",
            timeBandDuration = slotServiceResponseData.scheduleDate.filter {
                // timeBandDuration and maxBooking_TimeBand also come from that entry. The slot's
                // startTime and endTime are sent as passed, with no check that they fall inside
                // the entry's day range.
                it.days.contains(
                    dayName,
                    ignoreCase = true
                )
            }[0].timeBandDuration,
            validFrom = scheAppDateWithoutTime,
            validUpTo = scheAppDateWithoutTime,
            wheelchair = false,
            isReschedule = isReschedule,
            appointmentId = appointmentId,
            MobileNo = user.mobileNo,
            TXNAMOUNT = sumOfLabTest.toString(),
            firstName = user.firstName ?: "",
            lastName = user.lastName ?: "",
            genderCode = user.genderCode ?: user.gender?.take(1)?.uppercase() ?: "M",
            dob = user.dob ?: "",
            age = age,
        )
        // The endpoint is built like the download methods' endpoints, and the outcome lands in
        // saveServiceAppointmenLiveData.
        val saveServiceAppointmentEndPoint = Secrets.getSaveServiceAppointmentEndPoint(3)
        val saveServiceAppointment: Call<SaveServiceAppointmentResponse> =
            RetrofitClient.getAPIInterface().getSaveServiceAppointment(
                saveServiceAppointmentEndPoint,
                saveServiceAppointmentRequestBody
            )
        // Loading is posted only after the body is built, so an exception from the preconditions
        // leaves this stream unchanged.
        saveServiceAppointmentMutableLiveData.value =
            Result<SaveServiceAppointmentResponse>().loading()
        RetrofitRequest(
            saveServiceAppointment,
            object : ResponseListener<SaveServiceAppointmentResponse> {
                override fun onResponse(
                    response: SaveServiceAppointmentResponse,
                    headers: Headers
                ) {
                    saveServiceAppointmentMutableLiveData.value =
                        Result<SaveServiceAppointmentResponse>().success(response)
                }

                override fun onError(status: Int, errors: Errors?) {
                    saveServiceAppointmentMutableLiveData.value =
                        Result<SaveServiceAppointmentResponse>().error(Throwable())
                }

                override fun onFailure(throwable: Throwable) {
                    saveServiceAppointmentMutableLiveData.value =
                        Result<SaveServiceAppointmentResponse>().error(Throwable())
                }
            }
        ).enqueue()
    }

    /**
     * Sends a reschedule for appointmentId, reusing the first item's tests, department,
     * subdepartment, testId and testName. Unlike saveServiceAppointmentAPI, it takes a non-null
     * user and sends registrationId 0 when that id is null. It sends no patient details, age or
     * amount. An empty bookServiceResponseData, or no matching scheduleDate entry, throws
     * IndexOutOfBoundsException; a null testDetailArr throws NullPointerException.
     */
    @Throws(ParseException::class)
    fun labRescheduleServiceAppointmentAPI(
        user: User,
        hospital: Hospital,
        bookServiceResponseData: List<BookServiceResponseData>,
        slotServiceResponseData: SlotServiceResponseData,
        startTime: String,
        endTime: String,
        selectedDate: Date,
        appointmentId: Int,
    ) {

        val testDetailArr = mutableListOf<TestDetailArr>()

        bookServiceResponseData[0].testDetailArr!!.forEach {
            testDetailArr.add(
                TestDetailArr(0, "", it.testId, it.testName, false)
            )
        }

        // The same substring match on dayName as in saveServiceAppointmentAPI selects the
        // scheduleDate entry for every slot field below.
        val dayName = DateTimeUtills().getDayName(selectedDate)
        // This has the same form as scheAppDateWithUtc in saveServiceAppointmentAPI: the selected
        // date's own time followed by the fixed offset text. This request has no validFrom or
        // validUpTo.
        val fTimeStampEstiAppTimeWithUTC: String =
            DateUtils.getDate(selectedDate, "yyyy-MM-dd'T'HH:mm:ss") + "+05:30"

        val rescheduleServiceAppointmentRequest = RescheduleServiceAppointmentRequest(
            EnteredBy = 9310,
            bookingSource = "Android App",
            day = dayName,
            dayEndTimeInMinutes = DateTimeUtills().convertDayTimeToMinutes(slotServiceResponseData.scheduleDate.filter {
                it.days.contains(dayName, ignoreCase = true)
            }[0].endTime),
            dayStartTimeInMinutes = DateTimeUtills().convertDayTimeToMinutes(slotServiceResponseData.scheduleDate.filter {
                it.days.contains(dayName, ignoreCase = true)
            }[0].startTime),
            departmentId = bookServiceResponseData[0].departmentId,
            departmentName = bookServiceResponseData[0].departmentName,
            departmentSubId = bookServiceResponseData[0].subDepartmentId,
            departmentSubName = bookServiceResponseData[0].subDepartmentName,
            endTime = endTime,
            enteredByName = "ONLINEUSER",
            enterpriseId = Constants.ENTERPRISE_ID,
            facilityId = bookServiceResponseData[0].facilityId ?: hospital.id,
            facilityName = bookServiceResponseData[0].facility ?: hospital.description,
            oxygen = false,
            patientServiceAppointmentDtlId = appointmentId,
            registrationId = user.registrationId ?: 0,
            registrationNo = user.registrationNo ?: "",
            remarks = "",
            scheduleDate = fTimeStampEstiAppTimeWithUTC,
            resourceId = slotServiceResponseData.scheduleDate.filter {
                // resourceId and resourceName come from the entry's servicesId and servicesName,
                // where saveServiceAppointmentAPI sends 0 and an empty name.
                it.days.contains(
                    dayName,
                    ignoreCase = true
                )
            }[0].servicesId,
            resourceName = slotServiceResponseData.scheduleDate.filter {
                it.days.contains(
                    dayName,
                    ignoreCase = true
                )
            }[0].servicesName,
            scheduleDetailId = slotServiceResponseData.scheduleDate.filter {
                it.days.contains(
                    dayName,
                    ignoreCase = true
                )
            }[0].scheduleServiceDetialId,
            scheduleMainId = slotServiceResponseData.scheduleDate.filter {
                it.days.contains(
                    dayName,
                    ignoreCase = true
                )
            }[0].serviceScheduleMainId,
            serviceId = bookServiceResponseData[0].testId,
            startTimeInMinutes = DateTimeUtills().convertTimeToMinutes(startTime),
            startTime = startTime,
            stretcher = false,
            testDetailArr = testDetailArr,
            testName = bookServiceResponseData[0].testName,
            timeBandDuration = slotServiceResponseData.scheduleDate.filter {
                it.days.contains(
                    dayName,
                    ignoreCase = true
                )
            }[0].timeBandDuration,
            wheelchair = false
        )

        val rescheduleServiceAppointmentEndPoint = Secrets.getRescheduleServiceAppointmentEndPoint(3)
        val rescheduleServiceAppointment: Call<SaveServiceAppointmentResponse> =
            RetrofitClient.getAPIInterface().getRescheduleServiceAppointment(
                rescheduleServiceAppointmentEndPoint,
                rescheduleServiceAppointmentRequest
            )
        // This shares a stream with saveServiceAppointmentAPI, so this loading overwrites any save
        // outcome already shown. Observers cannot tell from the value alone which call produced
        // it.
        saveServiceAppointmentMutableLiveData.value =
            Result<SaveServiceAppointmentResponse>().loading()
        RetrofitRequest(
            rescheduleServiceAppointment,
            object : ResponseListener<SaveServiceAppointmentResponse> {
                override fun onResponse(
                    response: SaveServiceAppointmentResponse,
                    headers: Headers
                ) {
                    saveServiceAppointmentMutableLiveData.value =
                        Result<SaveServiceAppointmentResponse>().success(response)
                }

                // A failed reschedule posts the same message-less error as a failed save.
                override fun onError(status: Int, errors: Errors?) {
                    saveServiceAppointmentMutableLiveData.value =
                        Result<SaveServiceAppointmentResponse>().error(Throwable())
                }

                override fun onFailure(throwable: Throwable) {
                    saveServiceAppointmentMutableLiveData.value =
                        Result<SaveServiceAppointmentResponse>().error(Throwable())
                }
            }
        ).enqueue()
    }
}
