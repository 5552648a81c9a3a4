/*
 * Holds one service line's ids; clinicId and doctorId default to 0 and serviceCategoryCode
 * defaults to "I".
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.payment

data class ServiceDtl (
        val billCategoryId: Int,
        val clinicId: Int = 0,
        val doctorId: Int = 0,
        val id: Int,
        val serviceCategoryCode: String = "I",
        val serviceId: Int,
        val specializationId: Int
)
