/*
 * Holds one enterprise id, private so outside code can't read it.
 */
package com.welleren.vcpatient.hospital.model

data class HospitalsRequest(private val enterpriseId : Int)
