/*
 * Chooses the ViewModel factory for the fragment, preferring the owner's default factory and
 * falling back to the fragment's own.
 */
package com.welleren.vcpatient.appointment.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class TodaysAppointmentFragmentSpecialInlinedViewModelsDefault10(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
  public override operator fun invoke(): ViewModelProvider.Factory {
    val owner = ownerDelegate.value
    // The safe cast yields null when the owner does not implement
    // HasDefaultViewModelProviderFactory, which sends control to the fallback below.
    val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    return factory ?: fragment.defaultViewModelProviderFactory
  }
}
