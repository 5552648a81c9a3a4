/*
 * Plain holder for doctor name, specialities, appointment date and time, all nullable strings.
 */
package com.welleren.vcpatient.documents.model

class DoctorDetail {
    var doctor_name: String? = null
    var appointment_date: String? = null
    var appointment_time: String? = null
    var doctor_specialities: String? = null
}
