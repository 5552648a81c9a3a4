/*
 * Builds the meeting view model from a repository and the application.
 */
package co.selvilin.vc100Ms.respository

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.selvilin.vc100Ms.ui.viewModel.MeetingViewModel

class MeetingViewModelFactory(
    private val repository: MeetingViewModelRepository,
    private val application: Application
) : ViewModelProvider.Factory {
    /**
     * modelClass is never consulted, so callers must ask only for MeetingViewModel, or the cast to
     * T fails.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MeetingViewModel(repository, application) as T
}
