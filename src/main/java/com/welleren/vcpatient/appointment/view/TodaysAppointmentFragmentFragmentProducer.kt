/*
 * Returns the fragment it was built with, unchanged, each time it is invoked.
 */
package com.welleren.vcpatient.appointment.view

import androidx.fragment.app.Fragment

internal class TodaysAppointmentFragmentFragmentProducer(
    private val fragment: Fragment,
) : Function0<Fragment> {
  public override operator fun invoke(): Fragment = fragment
}
