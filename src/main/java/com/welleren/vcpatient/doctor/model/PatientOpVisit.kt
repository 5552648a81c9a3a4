/*
 * Holds a service's amount, id and name plus an error message, with every field defaulting to
 * null.
 */
package com.welleren.vcpatient.doctor.model

data class PatientOpVisit( val serviceAmount: Int? = null,
                            val serviceId: Int? = null,
                            val serviceName: String? = null,
                            val errorMsg: String? = null
)
