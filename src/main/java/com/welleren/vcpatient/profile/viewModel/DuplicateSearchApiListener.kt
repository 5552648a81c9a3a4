/*
 * Handles the duplicate search result by clearing the loading state, handing the non-null matches
 * to the listener, and then starting the relation user-validation step through the view model. All
 * three callbacks clear loading, but only an API error is forwarded to the listener.
 */
package com.welleren.vcpatient.profile.viewModel

import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.profile.model.search.MagicSearchResponse
import com.welleren.vcpatient.utils.retrofit.Errors

import okhttp3.Headers

class DuplicateSearchApiListener(
    private val listener: BaseProfileViewModel.APICallListener,
    private val viewModel: BaseProfileViewModel
) : ResponseListener<MagicSearchResponse> {
    override fun onResponse(response: MagicSearchResponse?, headers: Headers) {
        listener.loading(false)

        // Null data is passed as an empty list.
        listener.onDuplicateFound(response?.data.orEmpty().filterNotNull())
        // This runs after the duplicates are reported, even when the list is empty.
        viewModel.callRelationUserValidationAPI(listener)
    }

    override fun onError(status: Int, errors: Errors) {
        listener.loading(false)
        listener.onError(status, errors)
    }

    /**
     * Only loading is cleared; the throwable is not passed on.
     */
    override fun onFailure(throwable: Throwable) {
        listener.loading(false)
    }
}
