/*
 * Picks the ViewModelProvider.Factory for a view model: the lazily resolved owner's default
 * factory when it offers one, otherwise the fragment's own default factory.
 */
package com.welleren.vcpatient.appointment.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class TodaysAppointmentFragmentFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  public override operator fun invoke(): ViewModelProvider.Factory {
    val owner = ownerDelegate.value
    // Null when the owner does not implement HasDefaultViewModelProviderFactory, which sends
    // control to the fallback below.
    var factory: ViewModelProvider.Factory? = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    if (factory == null) {
      factory = fragment.defaultViewModelProviderFactory
    }
    return factory
  }
}
