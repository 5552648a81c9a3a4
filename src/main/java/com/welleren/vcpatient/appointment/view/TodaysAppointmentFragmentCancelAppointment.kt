/*
 * Exposes the fragment as an Int callback whose argument goes straight to cancelAppointment.
 */
package com.welleren.vcpatient.appointment.view

internal class TodaysAppointmentFragmentCancelAppointment(private val receiver:TodaysAppointmentFragment):(Int)->Unit {
  override fun invoke(p1:Int) {
    receiver.cancelAppointment(p1)
  }
}
