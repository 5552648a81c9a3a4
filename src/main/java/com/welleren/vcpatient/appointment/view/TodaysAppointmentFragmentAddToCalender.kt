/*
 * Forwards both strings, in order, to the fragment's onAddToCalender as a two-string function
 * value.
 */
package com.welleren.vcpatient.appointment.view

internal class TodaysAppointmentFragmentAddToCalender(private val receiver:TodaysAppointmentFragment):(String,String)->Unit
    {
  override fun invoke(p1:String, p2:String) {
    receiver.onAddToCalender(p1, p2)
  }
}
