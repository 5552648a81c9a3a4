/*
 * Picks the CreationExtras for a ViewModel: explicit extras from the optional producer win, then
 * the owner's defaults, then CreationExtras.Empty.
 */
package com.welleren.vcpatient.appointment.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class TodaysAppointmentFragmentSpecialInlinedViewModelsDefault4(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
  public override operator fun invoke(): CreationExtras {
    // A null producer counts the same as one that returns null.
    val extrasProduced = extrasProducer?.invoke()
    if (extrasProduced != null) return extrasProduced
    // The owner is only resolved when no extras were produced
    val owner = ownerDelegate.value
    // An owner without HasDefaultViewModelProviderFactory yields null here, so Empty is returned
    // instead.
    val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    return extras ?: CreationExtras.Empty
  }
}
