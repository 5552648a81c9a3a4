/*
 * One visit service, with its id, name, code, schedule time and visit type name.
 */
package com.welleren.vcpatient.doctor.model

data class VisitService(
    val serviceId: Int,
    val serviceName: String,
    val code: String,
    val scheduleTime: Int,
    val visitTypeName: String,
) {
    /**
     * Returns only code, so anything that prints this object shows the code instead of every
     * field.
     */
    override fun toString(): String {
        return code
    }
}
