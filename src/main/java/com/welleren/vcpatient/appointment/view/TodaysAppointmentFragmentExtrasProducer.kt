/*
 * Supplies CreationExtras for a view model: a non-null result from the given producer wins, else
 * the owner's default extras, else CreationExtras.Empty.
 */
package com.welleren.vcpatient.appointment.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class TodaysAppointmentFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras {
    extrasProducer?.invoke()?.let { return it }
    // The lazy owner is only resolved when the producer is absent or returns null.
    val owner = ownerDelegate.value
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
        CreationExtras.Empty
  }
}
