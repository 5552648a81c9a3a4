/*
 * Wraps a ViewModelStoreOwner producer and calls it anew on every invocation, caching nothing.
 */
package com.welleren.vcpatient.appointment.view

import androidx.lifecycle.ViewModelStoreOwner

internal class TodaysAppointmentFragmentOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
  public override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
