/*
 * Loads the patient's profile and turns its user into a dependents list for the screen. The list
 * has exactly one entry, and it goes to the listener together with that same user at position 0.
 * Loading, error and retry state go through the base ViewModel. The pending request is kept so
 * retry and clear can act on it. download must run before retry, which requires a stored request.
 */
package com.welleren.vcpatient.account.viewmodel

import androidx.databinding.Bindable
import com.welleren.vcpatient.BR
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.callbacks.Request
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.configuration.viewmodel.ErrorWrapper
import com.welleren.vcpatient.configuration.viewmodel.ViewModel
import com.welleren.vcpatient.profile.model.Profile
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest
import okhttp3.Headers

open class DependentListViewModel(private val defaultUser: String) : ViewModel() {

    private var request: Request? = null

    /**
     * The setter notifies BR.empty so bound views refresh whenever the value changes.
     */
    @get:Bindable
    var isEmpty = false
        set(empty) {
            field = empty
            notifyPropertyChanged(BR.empty)
        }

    interface OnDependentListener {
        fun onDependentList(dependents: List<User>, user: User, position: Int)
    }

    fun download(onDependentListener: OnDependentListener) {
        setLoading(true)
        val call = RetrofitClient.getAPIInterface().downloadProfile()
        request = RetrofitRequest(call, object : ResponseListener<Profile?> {
            override fun onResponse(response: Profile?, headers: Headers) {
                setLoading(false)
                val dependents: MutableList<User> = ArrayList<User>()
                val user: User = response!!.user
                // The profile's own user is the only entry, which is why dependents[0] and
                // position 0 are passed below.
                dependents.add(user)

                for (dependent in dependents) {
                }
                onDependentListener.onDependentList(dependents, dependents[0], 0)
            }

            // A server error is posted as an ErrorWrapper for the view to show.
            override fun onError(status: Int, errors: Errors) {
                setErrorWrapperValue(ErrorWrapper(status, errors))
                setLoading(false)
            }

            // A transport failure turns on the retry flag, so the view can offer a retry that ends
            // up in retry() below.
            override fun onFailure(throwable: Throwable) {
                setLoading(false)
                setRetry(true)
            }
        })
        (request as RetrofitRequest<*>).enqueue()
    }

    /**
     * Needs a prior download(). With no stored request, the non-null assertion throws.
     */
    override fun retry() {
        super.retry()
        request!!.retry()
    }

    /**
     * Does nothing if download() was never called. Otherwise it cancels the in-flight profile
     * request.
     */
    override fun clear() {
        if (null != request) {
            request!!.cancel()
        }
    }
}
