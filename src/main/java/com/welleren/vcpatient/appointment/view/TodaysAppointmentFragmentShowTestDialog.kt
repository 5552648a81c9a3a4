/*
 * Turns the fragment into a function over a list of TestDetailArr entries, which hands each list
 * unchanged to showTestDialog.
 */
package com.welleren.vcpatient.appointment.view

import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.TestDetailArr

internal class TodaysAppointmentFragmentShowTestDialog(private val receiver:TodaysAppointmentFragment):(List<TestDetailArr>)->Unit
    {
  override fun invoke(p1:List<TestDetailArr>) {
    receiver.showTestDialog(p1)
  }
}
