/*
 * Wraps the fragment as a one-string function that passes its argument to callCustomerCare.
 */
package com.welleren.vcpatient.appointment.view

internal class TodaysAppointmentFragmentCallCustomerCare(private val receiver:TodaysAppointmentFragment):(String)->Unit {
  override fun invoke(p1:String) {
    receiver.callCustomerCare(p1)
  }
}
