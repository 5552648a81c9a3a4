/*
 * Routes the result of a user-validation request: a non-blank token is saved in the session and
 * then starts the title request with the same listener, while failures and error responses post a
 * Resource.Error to userValidateMLD.
 */
package com.welleren.vcpatient.profile.viewModel

import com.welleren.vcpatient.account.model.login.UserValidateResponse
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.vital.network.Resource
import okhttp3.Headers

class UserValidationResponseListener(
    private val sessionManager: SessionManager,
    private val viewModel: BaseProfileViewModel,
    private val listener: BaseProfileViewModel.APICallListener
) : ResponseListener<UserValidateResponse> {

    override fun onFailure(throwable: Throwable?) {
        viewModel.userValidateMLD.value =
            Resource.Error(throwable?.message ?: "Something Went Wrong")
    }

    override fun onError(status: Int, errors: Errors) {
        // The message comes from errors.message, else from the first nested error, else the
        // fallback; e.g. both null gives "Something Went Wrong".
        viewModel.userValidateMLD.value =
            Resource.Error(
                errors.message ?: (
                        if (errors.errors.firstOrNull()?.message != null) {
                            errors.errors.firstOrNull()?.message
                        } else "Something Went Wrong"
                        ) ?: "Something Went Wrong"
            )
    }

    override fun onResponse(response: UserValidateResponse?, headers: Headers?) {
        response?.token?.let {
            // A null or blank token ends here with nothing posted, so the title request never
            // starts.
            if (it.isNotBlank()) {

                sessionManager.saveUserValidateToken(it)

                viewModel.callTitleAPI(listener)
            }
        }
    }
}
