/*
 * Single-method callback that reports a tapped doctor entry, which may be null.
 */
package com.welleren.vcpatient.callbacks

import com.welleren.vcpatient.speciality.model.SpecialityModel

fun interface SpecialityItemDoctorListener {

    fun onDoctorClickItem(doctor: SpecialityModel?)


}
