/*
 * Returns the ViewModelStore of the lazily resolved owner; the first invocation forces that Lazy
 * to initialise.
 */
package com.welleren.vcpatient.appointment.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class TodaysAppointmentFragmentStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
  public override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
