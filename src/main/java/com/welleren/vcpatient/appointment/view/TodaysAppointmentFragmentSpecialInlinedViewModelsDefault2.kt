/*
 * Wraps an owner producer, and each invoke calls that producer again without caching its result.
 */
package com.welleren.vcpatient.appointment.view

import androidx.lifecycle.ViewModelStoreOwner

public class TodaysAppointmentFragmentSpecialInlinedViewModelsDefault2(private val
    ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
  public override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
