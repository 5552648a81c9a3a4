/*
 * Stores the token from a user-validation reply and then requests the relation list through the
 * view model, passing the listener along. Error responses and transport failures are reported only
 * through userValidateMLD as Resource.Error, never through the listener.
 */
package com.welleren.vcpatient.profile.viewModel

import com.welleren.vcpatient.account.model.login.UserValidateResponse
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.vital.network.Resource

import okhttp3.Headers

class RelationUserValidationRequest(
    private val sessionManager: SessionManager,
    private val viewModel: BaseProfileViewModel,
    private val listener: BaseProfileViewModel.APICallListener
) :
    ResponseListener<UserValidateResponse> {
    override fun onResponse(response: UserValidateResponse?, headers: Headers?) {
        response?.let {
            it.token?.let { token ->
                if (token.isNotBlank()) {
                    sessionManager.saveUserValidateToken(token)
                    // This is reached only for a non-null, non-blank token; otherwise no relation
                    // request is made.
                    viewModel.callRelationAPI(listener)
                }
            }
        }
    }

    override fun onError(status: Int, errors: Errors) {
        // Both error paths post to the same LiveData, so an observer cannot tell an API error from
        // a transport failure by the result type alone.
        viewModel.userValidateMLD.value =
            Resource.Error((if (errors.message != null) errors.message else if (errors.errors.firstOrNull()?.message != null) errors.errors.firstOrNull()?.message else "Something Went Wrong") ?: "Something Went Wrong")
    }

    override fun onFailure(throwable: Throwable?) {
        viewModel.userValidateMLD.value = Resource.Error(throwable?.message ?: "Something Went Wrong")
    }
}
