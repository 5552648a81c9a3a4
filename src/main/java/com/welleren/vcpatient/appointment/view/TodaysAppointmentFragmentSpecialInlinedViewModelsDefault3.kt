/*
 * Returns the ViewModelStore of a lazily held owner, so the owner is resolved only when the store
 * is first requested.
 */
package com.welleren.vcpatient.appointment.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class TodaysAppointmentFragmentSpecialInlinedViewModelsDefault3(private val
    ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  public override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
