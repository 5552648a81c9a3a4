/*
 * A no-argument function that returns the fragment it was built with on every call.
 */
package com.welleren.vcpatient.appointment.view

import androidx.fragment.app.Fragment

public class TodaysAppointmentFragmentSpecialInlinedViewModelsDefault1(private val fragment:Fragment):()->Fragment {
  public override operator fun invoke(): Fragment = fragment
}
