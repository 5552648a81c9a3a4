/*
 * Backs the screens that list bookable hospital services, fetch one day's slots and a tariff, and
 * save or reschedule a service appointment. Each network method follows one pattern. It posts a
 * loading Result to its private MutableLiveData, builds a request body, gets a Call from
 * RetrofitClient with an endpoint taken from Secrets, wraps the Call in a RetrofitRequest with a
 * ResponseListener and enqueues it. The listener later replaces the loading value with a success
 * or an error. Screens observe only the read-only LiveData views. The save and reschedule calls
 * share one LiveData, and the selected date is kept here so other screens can read it.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.health.viewmodel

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
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookedServiceSlotRequest
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookedServiceSlotResponse
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.GetMappedServicesRequest
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.GetSlotServiceRequest
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.GetSlotServiceResponse
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.RadiologySubDepartmentRequest
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.RadiologySubDepartmentResponse
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.RescheduleServiceAppointmentRequest
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.SaveServiceAppointmentRequestBody
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.SaveServiceAppointmentResponse
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.ServiceTariffDataResponse
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.SlotServiceResponseData
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.TariffData
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.TestDetailArr
import com.welleren.vcpatient.lab_radiology_health_checkup.payment.MultiServiceChargesRequest
import com.welleren.vcpatient.lab_radiology_health_checkup.payment.ServiceDtl
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.DateUtils
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.Headers

import retrofit2.Call

/**
 * Each field pair below is a private MutableLiveData that only this class writes, plus a LiveData
 * view of the same object for observers. Every write uses value, including the writes inside
 * network callbacks, so each one has to happen on the main thread.
 */
class BookServiceViewModel : ViewModel() {

    /**
     * Written only by downloadBookingServices. An empty or null data list arrives here as an
     * error, never as a success.
     */
    private var allRadiologyMLD = MutableLiveData<Result<BookServicesResponse>>()
    val allRadiologyLD: LiveData<Result<BookServicesResponse>> = allRadiologyMLD

    /**
     * Written only by downloadSubDepartmentRadiologyService.
     */
    private var radiologySubDepartmentMLD =
        MutableLiveData<Result<RadiologySubDepartmentResponse>>()
    val getRadiologySubDepartmentLD: LiveData<Result<RadiologySubDepartmentResponse>> =
        radiologySubDepartmentMLD

    /**
     * Written only by downloadServiceSlotData. The response is passed on unchecked, so a success
     * may carry a null response.
     */
    private var serviceSlotMutableLiveData = MutableLiveData<Result<GetSlotServiceResponse>>()
    val serviceSlotLiveData: LiveData<Result<GetSlotServiceResponse>> = serviceSlotMutableLiveData

    /**
     * Written only by downloadBookedServiceSlotData.
     */
    private var bookedServiceSlotMutableLiveData =
        MutableLiveData<Result<BookedServiceSlotResponse>>()
    val bookedServiceSlotLiveData: LiveData<Result<BookedServiceSlotResponse>> =
        bookedServiceSlotMutableLiveData

    /**
     * Written only by downloadServiceTariffData.
     */
    private var serviceTariffDataMutableLiveData =
        MutableLiveData<Result<ServiceTariffDataResponse>>()
    val serviceTariffDataLiveData: LiveData<Result<ServiceTariffDataResponse>> =
        serviceTariffDataMutableLiveData

    /**
     * Shared by saveServiceAppointmentAPI and rescheduleServiceAppointmentAPI. Both post here, so
     * an observer cannot tell which call a result belongs to. If one call starts while the other
     * is pending, the later callback overwrites the earlier result.
     */
    private var saveServiceAppointmentMutableLiveData =
        MutableLiveData<Result<SaveServiceAppointmentResponse>>()
    val saveServiceAppointmenLiveData: LiveData<Result<SaveServiceAppointmentResponse>> =
        saveServiceAppointmentMutableLiveData

    /**
     * Backing field for selectedDate. It stays null until a screen assigns a date.
     */
    private var selectedDateValue: Date? = null

    /**
     * Reading selectedDate before it has been assigned throws NullPointerException through !!.
     * formattedDate and selectedDay also need it to be set first.
     */
    var selectedDate: Date
        get() = selectedDateValue!!
        set(value) {
            selectedDateValue = value
        }

    /**
     * Produces the abbreviated weekday, the unpadded day of the month and the abbreviated month,
     * using the device locale's names.
     */
    val formattedDate: String get() {
        // Building the formatter on each read means no SimpleDateFormat, which is not thread-safe,
        // is shared between callers.
        val sdf = SimpleDateFormat("EEE, d MMM", Locale.getDefault())
        return sdf.format(selectedDateValue)
    }

    /**
     * Produces only the abbreviated weekday in the device locale, so the text follows the user's
     * language and is not a fixed English name.
     */
    val selectedDay: String get() {
        val sdf = SimpleDateFormat("EEE", Locale.getDefault())
        return sdf.format(selectedDateValue)
    }


    /**
     * Fetches the sub-departments of a facility. hospitalId becomes facilityId, and the enterprise
     * comes from Constants. The request is enqueued, so the method returns at once and the outcome
     * arrives only through getRadiologySubDepartmentLD.
     */
    fun downloadSubDepartmentRadiologyService(hospitalId: Int, departmentId: Int) {
        // Loading is posted before the call is built, so observers can show progress straight
        // away.
        radiologySubDepartmentMLD.value = Result<RadiologySubDepartmentResponse>().loading()
        val radiologySubDepartmentRequest = RadiologySubDepartmentRequest(
            active = 1,
            facilityId = hospitalId,
            enterpriseId = Constants.ENTERPRISE_ID,
            departmentId = 73
        )
        val radiologySubDepartmentEndPoint = Secrets.getRadiologySubDepartmentEndPoint(3)
        val radiologySubDepartment: Call<RadiologySubDepartmentResponse> =
            RetrofitClient.getAPIInterface().getRadiologySubDepartment(
                radiologySubDepartmentEndPoint,
                radiologySubDepartmentRequest
            )
        // The listener is an anonymous object that captures this ViewModel, so the ViewModel stays
        // reachable while the request holds the listener.
        val retrofitParallelRequest = RetrofitRequest(radiologySubDepartment,
            object : ResponseListener<RadiologySubDepartmentResponse> {
                override fun onResponse(
                    response: RadiologySubDepartmentResponse,
                    headers: Headers?
                ) {
                    radiologySubDepartmentMLD.value =
                        Result<RadiologySubDepartmentResponse>().success(response)
                }

                // onError and onFailure both post a Throwable with no message. The HTTP status
                // code, the Errors body and the original exception are not passed on, so observers
                // only learn that the call failed. Every download in this class handles errors
                // this way.
                override fun onError(statusCode: Int, errors: Errors?) {
                    radiologySubDepartmentMLD.value =
                        Result<RadiologySubDepartmentResponse>().error(Throwable())
                }

                override fun onFailure(t: Throwable?) {
                    radiologySubDepartmentMLD.value =
                        Result<RadiologySubDepartmentResponse>().error(Throwable())
                }
            })
        // enqueue runs asynchronously, so nothing after this line can rely on the result.
        retrofitParallelRequest.enqueue()
    }

    /**
     * Lists the services mapped to a hospital for the enterprise in Constants. Unlike the other
     * downloads, this one checks the body. A null response, or a null or empty data list, is
     * reported as an error with the message "No data available", and only a non-empty list counts
     * as success.
     */
    fun downloadBookingServices(hospitalId: Int) {
        val endPoint = Secrets.getGetMappedServicesEndPoint(3)
        val getMapppedServiceRequest =
            GetMappedServicesRequest(Constants.ENTERPRISE_ID, hospitalId)
        val getAllServices =
            RetrofitClient.getAPIInterface().getGetMappedServices(endPoint, getMapppedServiceRequest)
        // Here loading is posted after the Call is built but still before enqueue, so observers
        // see it before any callback can run.
        allRadiologyMLD.value = Result<BookServicesResponse>().loading()
        val retrofitParallelRequest = RetrofitRequest<BookServicesResponse>(getAllServices,
            object : ResponseListener<BookServicesResponse> {
                override fun onResponse(response: BookServicesResponse?, headers: Headers?) {
                    // isNullOrEmpty covers three cases at once: a null response, null data or
                    // empty data. For example, a response with data = [] is posted as an error.
                    if (response?.data.isNullOrEmpty()) {
                        allRadiologyMLD.value =
                            Result<BookServicesResponse>().error(Throwable("No data available"))
                    } else {
                        allRadiologyMLD.value = Result<BookServicesResponse>().success(response)
                    }
                }

                override fun onError(statusCode: Int, errors: Errors?) {
                    allRadiologyMLD.value =
                        Result<BookServicesResponse>().error(Throwable())
                }

                override fun onFailure(t: Throwable?) {
                    allRadiologyMLD.value =
                        Result<BookServicesResponse>().error(Throwable())
                }
            })
        retrofitParallelRequest.enqueue()
    }

    /**
     * Requests the schedule slots of one service for a single day, since fromDate and toDate carry
     * the same formatted timestamp. For lab services the sub-department id is sent as 0. Otherwise
     * the id from bookServiceResponseData is used.
     */
    fun downloadServiceSlotData(
        date: Date,
        bookServiceResponseData: BookServiceResponseData,
        isLab: Boolean,
        hospital: Hospital?
    ) {
        // The pattern has no zone field, so the local clock time is formatted and the fixed text
        // "+05:30" is appended. A Date at 09:30:00 device time gives text ending in
        // T09:30:00+05:30.
        val formattedDate =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(date) + "+05:30"
        DateUtils.getDayOfTheWeek(date)
        val departmentId = bookServiceResponseData.departmentId
        val subDepartmentId = if (isLab) {
            0
        } else {
            bookServiceResponseData.subDepartmentId
        }
        val serviceScheduleSlotEndPoint = Secrets.getServiceScheduleSlotEndPoint(3)
        // facilityId prefers the value from the service data and reads hospital only when that
        // value is null. In that case hospital must be non-null, or !! throws NullPointerException
        // before any request is sent.
        val request = GetSlotServiceRequest(
            departmentId = departmentId,
            departmentSubId = subDepartmentId,
            facilityId = bookServiceResponseData.facilityId ?: hospital!!.id,
            fromDate = formattedDate,
            isLab = isLab,
            toDate = formattedDate
        )
        val slotsData = RetrofitClient.getAPIInterface().getServiceScheduleSlot(serviceScheduleSlotEndPoint, request)
        serviceSlotMutableLiveData.value = Result<GetSlotServiceResponse>().loading()
        // A success is posted for any response the listener receives, even a null body, so
        // observers must handle a success with no data.
        val retrofitParallelRequest = RetrofitRequest<GetSlotServiceResponse>(slotsData, object : ResponseListener<GetSlotServiceResponse> {
            override fun onResponse(response: GetSlotServiceResponse?, headers: Headers?) {
                serviceSlotMutableLiveData.value = Result<GetSlotServiceResponse>().success(response)
            }
            override fun onError(statusCode: Int, errors: Errors?) {
                serviceSlotMutableLiveData.value = Result<GetSlotServiceResponse>().error(Throwable())
            }
            override fun onFailure(t: Throwable?) {
                serviceSlotMutableLiveData.value=Result<GetSlotServiceResponse>().error(Throwable())
            }
        })
        retrofitParallelRequest.enqueue()
    }

    /**
     * Fetches the already-booked slots of one hospital on the given date. The same formatted
     * timestamp fills both text positions of BookedServiceSlotRequest, and the numeric arguments
     * are fixed literals. The constructor is called positionally, so what each value means depends
     * on its parameter order.
     */
    fun downloadBookedServiceSlotData(date: Date, hospital: Hospital) {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val formattedDate = sdf.format(date) + "+05:30"
        val bookedServiceScheduleSlotRequest =
            BookedServiceSlotRequest(hospital.id, formattedDate, 0, 350, formattedDate)
        val bookedServiceScheduleSlotEndPoint = Secrets.getBookedServiceScheduleSlotEndPoint(3)
        val bookedServiceSlotData =
            RetrofitClient.getAPIInterface().getBookedServiceScheduleSlot(
                bookedServiceScheduleSlotEndPoint,
                bookedServiceScheduleSlotRequest
            )
        bookedServiceSlotMutableLiveData.value = Result<BookedServiceSlotResponse>().loading()
        val retrofitParallelRequest = RetrofitRequest(bookedServiceSlotData,
            object : ResponseListener<BookedServiceSlotResponse> {
                override fun onResponse(response: BookedServiceSlotResponse?, headers: Headers?) {
                    bookedServiceSlotMutableLiveData.value =
                        Result<BookedServiceSlotResponse>().success(response)
                }

                override fun onError(statusCode: Int, errors: Errors?) {
                    bookedServiceSlotMutableLiveData.value =
                        Result<BookedServiceSlotResponse>().error(Throwable())
                }
                override fun onFailure(t: Throwable?) {
                    bookedServiceSlotMutableLiveData.value =
                        Result<BookedServiceSlotResponse>().error(Throwable())
                }
            })
        retrofitParallelRequest.enqueue()

    }

    /**
     * Asks for the charges of one service so the tariff can be shown before booking. The request
     * carries a single ServiceDtl whose serviceId and id are both data.testId, with a category
     * code that falls back to "I" when absent. sponsorId is sent as both payorId and sponsorId.
     */
    fun downloadServiceTariffData(
        data: BookServiceResponseData,
        sponsorId: Int,
        isReschedule: Boolean = false,
        hospital: Hospital?
    ) {
        var radiologyServicesList = listOf<ServiceDtl>()
        if (isReschedule) {
            radiologyServicesList = listOf(
                ServiceDtl(
                    0,
                    clinicId = 0,
                    serviceId = data.testId,
                    serviceCategoryCode = data.serviceCategoryCode ?:"I",
                    id = data.testId,
                    specializationId = 0
                )
            )
        }
        else{
            radiologyServicesList = listOf(
                ServiceDtl(
                    0,
                    clinicId = 0,
                    serviceId = data.testId,
                    serviceCategoryCode = data.serviceCategoryCode ?:"I",
                    id = data.testId,
                    specializationId = 0
                )
            )

        }

        // facilityId uses the same fallback as the slot request: the service data first, then
        // hospital, which must then be non-null.
        val multiServiceChargesRequest = MultiServiceChargesRequest(
            enterpriseId = Constants.ENTERPRISE_ID,
            facilityId = data.facilityId ?: hospital!!.id,
            payorId = sponsorId,
            serviceDtl = radiologyServicesList,
            sponsorId = sponsorId
        )
        val multiServiceChargesApi = Secrets.getMultiServiceChargesApiEndPoint(3)
        val serviceTariffData =
            RetrofitClient.getAPIInterface().getMultiServiceChargesApi(multiServiceChargesApi, multiServiceChargesRequest)
        serviceTariffDataMutableLiveData.value = Result<ServiceTariffDataResponse>().loading()
        val retrofitParallelRequest = RetrofitRequest(serviceTariffData,
            object : ResponseListener<ServiceTariffDataResponse> {
                // As with the slots, any received response, null included, is posted as a success.
                override fun onResponse(response: ServiceTariffDataResponse?, headers: Headers?) {
                    serviceTariffDataMutableLiveData.value =
                        Result<ServiceTariffDataResponse>().success(response)
                }
                override fun onError(statusCode: Int, errors: Errors?) {
                    serviceTariffDataMutableLiveData.value =
                        Result<ServiceTariffDataResponse>().error(Throwable())
                }
                override fun onFailure(t: Throwable?) {
                    serviceTariffDataMutableLiveData.value =
                        Result<ServiceTariffDataResponse>().error(Throwable())
                }
            })
        retrofitParallelRequest.enqueue()
    }

    @Throws(ParseException::class)
    fun saveServiceAppointmentAPI(
        user: User,
        hospital: Hospital,
        bookServiceResponseData: BookServiceResponseData,
        slotServiceResponseData: SlotServiceResponseData,
        downloadTariffData: TariffData,
        startTime: String,
        endTime: String,
        selectedDate: Date,
        isReschedule: Boolean,
        appointmentId: Int,
        sponsorId: Int
    ) {
        // scheduleDay drives every schedule lookup below, so its spelling must appear in the days
        // text of some scheduleDate entry.
        val scheduleDay = DateTimeUtills().getDayName(selectedDate)
        // appDate is the selected day's local timestamp with the fixed "+05:30" text appended, the
        // same form the slot request uses.
        val appDate = DateUtils.getDate(selectedDate, "yyyy-MM-dd'T'HH:mm:ss") + "+05:30"

        // reFormattedDate joins the selected calendar day with the current clock time, not the
        // slot time. The request sends it twice.
        val timeIn24HourFormat = DateTimeUtills().getCurrentTimeIn24HourFormat()
        val currentDate = DateUtils.getDate(selectedDate, "yyyy-MM-dd")
        // Format the output date and time as "yyyy-MM-ddT10:22:37+05:30"
        val reFormattedDate = "$currentDate" + "T" + timeIn24HourFormat + "+05:30"

        // Define the date format for parsing
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)

        // Parse the input date string
        val date by lazy { sdf.parse(user.dob ?: "") }

        // Check if age is 0 and calculate if needed
        val age = if (user.age == 0) {
            // date is lazy, so dob is parsed only when user.age is 0 and only inside this try. A
            // null dob becomes "". An empty or unparseable value makes parse throw, which lands in
            // the catch and gives an age of 0.
            try {
                // Calculate age from the date of birth
                DateUtils.calculateAge(date).years
            } catch (e: Exception) {
                e.printStackTrace()
                0 // Return 0 in case of an error
            }
        } else {
            user.age // Use existing age if not 0
        }

        // From here, the fields that use ?: fall back to 0 for ids and "" for text instead of
        // null. contactPersonName, the phone numbers and the names from the service data pass
        // through unchanged.
        val cityID = user.cityId ?: 0
        val contactPersonName = user.formattedName
        // If presentFlatHouseNo and patientAddress are both null, an empty string is sent.
        val flatHouseNo = user.presentFlatHouseNo ?: user.patientAddress ?: ""
        val streetLocality: String = user.presentStreet ?: ""
        val stateID: Int = user.stateId?: 0
        // netAmount is the tariff's netAmount converted with toInt. The same integer goes out
        // again as text in netPayableAmount.
        val netAmount = downloadTariffData.netAmount.toInt()
        // appTime joins the selected day in dd/MM/yyyy with startTime as given. For example, a
        // startTime of "10:30" gives text ending in " 10:30".
        val appTime = DateUtils.getDate(selectedDate, "dd/MM/yyyy") + " " + startTime
        // This holds the city id as text, not a city name. A null cityId becomes an empty
        // string.
        val cityName = "${user.cityId ?: ""}"
        // The filter runs again for each schedule field. Every run returns the same first match,
        // so all schedule values come from one entry: endTime becomes scheduleToTime and startTime
        // becomes scheduleFromTime.
        val scheduleToTime = DateTimeUtills().convertDayTimeToMinutes(
            slotServiceResponseData.scheduleDate.filter { it.days.contains(scheduleDay, true) }[0].endTime
        )
        val scheduleFromTime = DateTimeUtills().convertDayTimeToMinutes(
            slotServiceResponseData.scheduleDate.filter { it.days.contains(scheduleDay, true) }[0].startTime
        )
        val departmentId = bookServiceResponseData.departmentId
        val departmentName = bookServiceResponseData.departmentName
        val subDepartmentId = bookServiceResponseData.subDepartmentId
        val subDepartmentName = bookServiceResponseData.subDepartmentName
        val patientEmail = user.email ?: ""
        val enterpriseId = Constants.ENTERPRISE_ID
        // facilityId and facility prefer the service data and fall back to the hospital. hospital
        // is non-null here, so no !! is needed.
        val facilityId = bookServiceResponseData.facilityId ?: hospital.id

        val facility = bookServiceResponseData.facility ?: hospital.description

        val facilityPhoneNo = hospital.contactNo
        val selectedTimeBand =
            slotServiceResponseData.scheduleDate.filter { it.days.contains(scheduleDay, true) }[0].maxBooking_TimeBand
        // landmark is filled from pinCode, and addressLine2 from presentCity.
        val landmark = user.pinCode ?: ""
        val addressLine1 = user.patientAddress ?: ""
        val addressLine2 = user.presentCity ?: ""
        val presentCountry = user.presentCountry ?: ""
        val presentState = user.presentState ?: ""
        val patientId = user.registrationId ?: 0
        val registrationNo = user.registrationNo ?: ""
        val serviceId = slotServiceResponseData.scheduleDate.filter { it.days.contains(scheduleDay, true) }[0].servicesId
        val serviceName = slotServiceResponseData.scheduleDate.filter { it.days.contains(scheduleDay, true) }[0].servicesName
        val scheduleServiceDetialId = slotServiceResponseData.scheduleDate.filter { it.days.contains(scheduleDay, true) }[0].scheduleServiceDetialId
        val serviceScheduleMainId = slotServiceResponseData.scheduleDate.filter { it.days.contains(scheduleDay, true) }[0].serviceScheduleMainId
        val serviceCategoryCode = bookServiceResponseData.serviceCategoryCode ?: "I"
        val testId = bookServiceResponseData.testId
        val appTimeCount = DateTimeUtills().convertTimeToMinutes(startTime)
        // consultantCode is stateId as text. A null stateId becomes the text "null", because a
        // string template prints null that way.
        val consultantCode = "${user.stateId}"
        val testName = bookServiceResponseData.testName
        // The list always holds exactly one entry, the chosen test, with its other fields fixed at
        // 0, "" and false.
        val arrServiceTestDetail = mutableListOf(
            TestDetailArr(
                0,
                "",
                bookServiceResponseData.testId,
                bookServiceResponseData.testName,
                false,
            )
        )
        val appointmentTimeband =
            slotServiceResponseData.scheduleDate.filter { it.days.contains(scheduleDay, true) }[0].timeBandDuration
        val contactPersonCNumber = user.mobileNo
        val netPayableAmount = "$netAmount"
        // Every argument up to netPayableAmount is positional, so each value must stay at its
        // index in the SaveServiceAppointmentRequestBody constructor. Moving or inserting one
        // shifts every later value onto the wrong parameter. The literals are fixed values this
        // request always sends. genderCode prefers user.genderCode, then the first letter of
        // gender uppercased, then "M"; for example, a gender of "female" gives "F".
        val getSaveServiceAppointmentRequest = SaveServiceAppointmentRequestBody(
            0, cityID, 0, 9310, contactPersonName, flatHouseNo, streetLocality, stateID, netAmount, appTime,
            "Android App", cityName, "1", true, scheduleDay, scheduleToTime, scheduleFromTime,
            departmentId, departmentName, subDepartmentId,
            subDepartmentName, 12915, "Walk In", patientEmail, "", 0, endTime, "ONLINEUSER",
            enterpriseId, "Example Care",
            facilityId, facility, facilityPhoneNo, "", false, selectedTimeBand, "", false, 0, 0,
            false, 1, "Self-Pay", false, sponsorId, "Self-Pay", "S", 0, "", landmark,
            addressLine1, addressLine2, presentCountry, presentState, patientId, registrationNo, "",
            serviceId, serviceName, appDate,
            scheduleServiceDetialId, serviceScheduleMainId, serviceCategoryCode, testId, 67,
            "OTHER SERVICES", sponsorId, startTime, appTimeCount, consultantCode,
            false, arrServiceTestDetail, testName, appointmentTimeband, reFormattedDate, reFormattedDate,
            false, isReschedule, appointmentId, contactPersonCNumber,
            netPayableAmount,
            firstName = user.firstName ?: "",
            lastName = user.lastName?:"",
            isShortRegistration = false,
            genderCode = user.genderCode ?: (user.gender?.take(1)?.uppercase() ?: "M"),
            dob = user.dob ?: "",
            age=  age
        )
        // The result is observed through the LiveData shared with rescheduleServiceAppointmentAPI.
        val getSaveServiceAppointmetResponse = Secrets.getSaveServiceAppointmentEndPoint(3)
        val saveServiceAppointmentData =
            RetrofitClient.getAPIInterface().getSaveServiceAppointment(
                getSaveServiceAppointmetResponse,
                getSaveServiceAppointmentRequest
            )
        saveServiceAppointmentMutableLiveData.value =
            Result<SaveServiceAppointmentResponse>().loading()
        val retrofitParallelRequest = RetrofitRequest(saveServiceAppointmentData,
            object : ResponseListener<SaveServiceAppointmentResponse> {
                override fun onResponse(
                    response: SaveServiceAppointmentResponse?,
                    headers: Headers?
                ) {
                    saveServiceAppointmentMutableLiveData.value =
                        Result<SaveServiceAppointmentResponse>().success(response)
                }

                override fun onError(statusCode: Int, errors: Errors?) {
                    saveServiceAppointmentMutableLiveData.value =
                        Result<SaveServiceAppointmentResponse>().error(Throwable())
                }

                override fun onFailure(t: Throwable?) {
                    saveServiceAppointmentMutableLiveData.value =
                        Result<SaveServiceAppointmentResponse>().error(Throwable())
                }

            })
        retrofitParallelRequest.enqueue()
    }

    /**
     * Moves an existing appointment, identified by appointmentId, to a new day and time. It
     * derives the schedule fields the same way as saveServiceAppointmentAPI, from the first
     * scheduleDate entry whose days contain the day name, and throws the same
     * IndexOutOfBoundsException when none matches. It sends a much smaller body, with no profile,
     * address or tariff data. The result arrives on the same LiveData the save call uses.
     */
    @Throws(ParseException::class)
    fun rescheduleServiceAppointmentAPI(
        user: User,
        hospital: Hospital,
        bookServiceResponseData: BookServiceResponseData,
        slotServiceResponseData: SlotServiceResponseData,
        startTime: String,
        endTime: String,
        selectedDate: Date,
        appointmentId: Int
    ) {
        val scheduleDay = DateTimeUtills().getDayName(selectedDate)
        val appDate = DateUtils.getDate(selectedDate, "yyyy-MM-dd'T'HH:mm:ss") + "+05:30"


        val scheduleToTime = DateTimeUtills().convertDayTimeToMinutes(
            slotServiceResponseData.scheduleDate.filter { it.days.contains(scheduleDay, true) }[0].endTime
        )
        val scheduleFromTime = DateTimeUtills().convertDayTimeToMinutes(
            slotServiceResponseData.scheduleDate.filter { it.days.contains(scheduleDay, true) }[0].startTime
        )
        val departmentId = bookServiceResponseData.departmentId
        val departmentName = bookServiceResponseData.departmentName
        val subDepartmentId = bookServiceResponseData.subDepartmentId
        val subDepartmentName = bookServiceResponseData.subDepartmentName
        val enterpriseId = Constants.ENTERPRISE_ID
        val facilityId =bookServiceResponseData.facilityId ?: hospital.id
        val facility = bookServiceResponseData.facility ?: hospital.description
        val patientId = user.registrationId ?: 0
        val registrationNo = user.registrationNo ?: ""
        val serviceId = slotServiceResponseData.scheduleDate.filter { it.days.contains(scheduleDay, true) }[0].servicesId
        val serviceName = slotServiceResponseData.scheduleDate.filter { it.days.contains(scheduleDay, true) }[0].servicesName
        val scheduleServiceDetialId = slotServiceResponseData.scheduleDate.filter { it.days.contains(scheduleDay, true) }[0].scheduleServiceDetialId
        val serviceScheduleMainId = slotServiceResponseData.scheduleDate.filter { it.days.contains(scheduleDay, true) }[0].serviceScheduleMainId
        val testId = bookServiceResponseData.testId
        // startTime is sent both as text and as the count from convertTimeToMinutes.
        val appTimeCount = DateTimeUtills().convertTimeToMinutes(startTime)
        val testName = bookServiceResponseData.testName
        // Holds one TestDetailArr for the chosen test, built the same way as in the save call.
        val arrServiceTestDetail = mutableListOf(
            TestDetailArr(
                0,
                "",
                bookServiceResponseData.testId,
                bookServiceResponseData.testName,
                false,
            )
        )
        // In the request below, the schedule's servicesId and servicesName go to resourceId and
        // resourceName, while testId goes to serviceId. The day's schedule bounds go to
        // dayStartTimeInMinutes and dayEndTimeInMinutes.
        val appointmentTimeband =
            slotServiceResponseData.scheduleDate.filter { it.days.contains(scheduleDay, true) }[0].timeBandDuration
        // Named arguments keep this request independent of parameter order, unlike the positional
        // save request. remarks is always sent empty from here.
        val getSaveServiceAppointmentRequest = RescheduleServiceAppointmentRequest(
            EnteredBy = 9310,
            bookingSource = "Android App",
            dayStartTimeInMinutes = scheduleFromTime,
            dayEndTimeInMinutes = scheduleToTime,
            day = scheduleDay,
            departmentId = departmentId,
            departmentName = departmentName ,
            departmentSubId = subDepartmentId,
            departmentSubName = subDepartmentName,
            endTime = endTime,
            enteredByName = "ONLINEUSER",
            enterpriseId = enterpriseId,
            facilityId = facilityId,
            facilityName = facility,
            oxygen = false,
            patientServiceAppointmentDtlId = appointmentId,
            registrationId = patientId,
            registrationNo = registrationNo,
            remarks = "",
            resourceId =serviceId,
            resourceName =serviceName,
            scheduleDate = appDate,
            scheduleDetailId = scheduleServiceDetialId ,
            scheduleMainId = serviceScheduleMainId,
            serviceId = testId,
            startTimeInMinutes = appTimeCount,
            startTime = startTime,
            stretcher = false,
            testDetailArr = arrServiceTestDetail,
            testName = testName,
            timeBandDuration = appointmentTimeband,
            wheelchair = false
        )
        val getSaveServiceAppointmetResponse = Secrets.getRescheduleServiceAppointmentEndPoint(3)
        val saveServiceAppointmentData =
            RetrofitClient.getAPIInterface().getRescheduleServiceAppointment(
                getSaveServiceAppointmetResponse,
                getSaveServiceAppointmentRequest
            )
        // Posting loading here replaces any earlier save result held by the shared LiveData.
        saveServiceAppointmentMutableLiveData.value =
            Result<SaveServiceAppointmentResponse>().loading()
        val retrofitParallelRequest = RetrofitRequest(saveServiceAppointmentData,
            object : ResponseListener<SaveServiceAppointmentResponse> {
                override fun onResponse(
                    response: SaveServiceAppointmentResponse?,
                    headers: Headers?
                ) {
                    saveServiceAppointmentMutableLiveData.value =
                        Result<SaveServiceAppointmentResponse>().success(response)
                }


                override fun onError(statusCode: Int, errors: Errors?) {
                    saveServiceAppointmentMutableLiveData.value =
                        Result<SaveServiceAppointmentResponse>().error(Throwable())
                }

                override fun onFailure(t: Throwable?) {
                    saveServiceAppointmentMutableLiveData.value =
                        Result<SaveServiceAppointmentResponse>().error(Throwable())
                }


            })
        // Enqueued like the other calls. The listener posts a success for any received response,
        // null included.
        retrofitParallelRequest.enqueue()
    }
}
