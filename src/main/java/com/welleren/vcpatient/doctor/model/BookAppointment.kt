/*
 * Carries every value of one appointment booking in a single mutable object that Gson can build
 * from JSON and turn back into JSON. Each property doubles as a constructor parameter with a
 * default, so the class can be created empty and filled in field by field. Because every parameter
 * has a default, Kotlin on the JVM also generates a no-argument constructor. Gson can use that
 * constructor, so any key absent from the JSON keeps the default listed here rather than a zero or
 * null. Being a data class, it compares, hashes, prints and copies by all of these properties
 * together.
 */
package com.welleren.vcpatient.doctor.model

import com.google.gson.annotations.SerializedName

/**
 * Properties with a SerializedName annotation read and write the JSON key given in the annotation,
 * so the Kotlin name may differ from the wire name; appointmentSlotType, for example, maps to
 * "apointmentSlotType". Properties without the annotation use their own name as the key under
 * Gson's default naming. IsReserve and isReserve are therefore two separate keys with opposite
 * defaults, true and false, and both are written unless one is changed. The same holds for
 * ScheduleIdText, which is its own key beside scheduleId. Only ageType, dob and email are declared
 * nullable. Since every property is a var, a call to copy can override just the fields that differ
 * from an existing booking.
 */
data class BookAppointment(var timeZoneMinute: Int= 330,
                           var id: Int=0,
                           var enteredBy: Long=9310,
                           var enteredDate: String="",
                           var modifiedBy: Int=0,
                           var modifiedDate: String="",
                           var active: Int=1,
                           var appointmentId: Int=0,
                           var enterpriseId: Int=0,
                           var enterpriseName:String="ONLINEUSER",
                           var facilityId: Int=0,
                           var facilityName: String="",
                           var enteredByName: String="",
                           var specialityId: Int=0,
                           var specialityName: String="",
                           var subDepartmentId: Int=0,
                           var subDepartmentName: String="",
                           var doctorId: Int=0,
                           var doctorName: String="",
                           var day: String="",
                           var dayId: Int=0,
                           var scheduleDate:String="",
                           var startTime: String="",
                           var endTime: String="",
                           var startTimeInMinutes: Int=0,
                           var endTimeInMinutes: Int=0,
                           var duration: Int=0,
                           var maxBookings: Int=0,
                           var customerBookings: Int=0,
                           var doctorScheduleId: Int=0,
                           var scheduleId: Long=0,
                           var ScheduleIdText: String="",
                           var sno: Int=0,
                           var exclude: Boolean=false,
                           var remarks: String = "",
                           var registrationId: Int=0,
                           var registrationNo: String="",
                           var shortRegistrationId: Int=0,
                           var invoiceId: Int=0,
                           var invoiceNo: String="",
                           var encounterId: Int=0,
                           var encounterNo: String="",
                           var isCancel: Boolean=false,
                           var cancelledDateTime: String="",
                           var cancelledById: Int=0,
                           var cancelledByName: String="",
                           var cancelRemarks: String="",
                           var isReschedule: Boolean=false,
                           var rescheduleDateTime: String="",
                           var rescheduledById: Long=0,
                           var rescheduledByName: String="",
                           var rescheduleRemarks: String= "",
                           var bookingSource: String= "",
                           var mobileCountryCode: String= "",
                           var transactionId: String= "",
                           var paymentGateway: String= "",
                           var wheelchair: Boolean=false,
                           var stretcher: Boolean=false,
                           var oxygen: Boolean=false,
                           var isConflict: Boolean=false,
                           var IsReserve: Boolean=true,
                           @SerializedName("apointmentSlotType")
                           var appointmentSlotType: Int = 0,
                           @SerializedName("BookingType")
                           var bookingType: Int = 0,
                           @SerializedName("ServiceId")
                           var serviceId: Int= 0,
                           @SerializedName("ServiceName")
                           var serviceName: String= "",
                           @SerializedName("PackageId")
                           var packageId: Int= 0,
                           @SerializedName("PackageName")
                           var packageName: String= "",
                           @SerializedName("ReceiptIdId")
                           var receiptIdId: Int=0,
                           @SerializedName("ReceiptNo")
                           var receiptNo: String="",
                           @SerializedName("PaymentLinkUrl")
                           var paymentLinkUrl: String="",
                           @SerializedName("SendPaymentLinkFlag")
                           var sendPaymentLinkFlag: Boolean=false,
                           var ageType: String? ="" ,
                           var age: Int=0,
                           var dob: String? ="",
                           var genderCode: String="",
                           @SerializedName("consult_type")
                           var consultType: Int=0,
                           var mobileNo: String="",
                           @SerializedName("PageCode")
                           var pageCode: String="",
                           @SerializedName("AppointmentDateTime")
                           var appointmentDateTime: String="" ,
                           @SerializedName("Amount")
                           var amount: Int=0,
                           @SerializedName("Hospital_EmailId")
                           var hospitalEmailId: String="",
                           @SerializedName("Hospital_ContactNo")
                           var hospitalContactNo: String="",
                           var patientName: String="",
                           @SerializedName("Email")
                           var email: String? = "",
                           var isReserve: Boolean = false,
                           var firstName: String="",
                           var middleName: String="",
                           var lastName: String="",
                           var fourthName: String="",
                           var isShortRegistration: Boolean = false)
