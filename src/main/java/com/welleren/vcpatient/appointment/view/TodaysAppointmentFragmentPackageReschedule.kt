/*
 * Lets the fragment be passed as a three-argument function, where each call forwards the booking
 * data, flag and number unchanged to packageReschedule.
 */
package com.welleren.vcpatient.appointment.view

import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServiceResponseData

internal class TodaysAppointmentFragmentPackageReschedule(private val receiver:TodaysAppointmentFragment):(BookServiceResponseData,Boolean,Int)->Unit
    {
  override fun invoke(p1:BookServiceResponseData, p2:Boolean, p3:Int) {
    receiver.packageReschedule(p1,p2, p3)
  }
}
