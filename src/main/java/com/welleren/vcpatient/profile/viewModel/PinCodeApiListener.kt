/*
 * Handles the area lookup for a pin code. It copies the state, city and area of the first named
 * area into the view model, then reports the view model's present state, city and area to the
 * listener. A null or empty area list does nothing, errors go to the listener, and failures are
 * dropped.
 */
package com.welleren.vcpatient.profile.viewModel

import com.welleren.vcpatient.account.model.Area
import com.welleren.vcpatient.account.model.AreaResponse
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.utils.retrofit.Errors

import okhttp3.Headers

class PinCodeApiListener(
    private val pinCode: Int?,
    private val viewModel: BaseProfileViewModel,
    private val userPresentArea: String,
    private val listener: BaseProfileViewModel.APICallListener
) :
    ResponseListener<AreaResponse> {
    override fun onResponse(response: AreaResponse?, headers: Headers) {
        if (response?.data != null && response.data.isNotEmpty()) {
            // Entries with a null name are skipped, so first() below is the first named area. For
            // example, [unnamed, A, B] picks A.
            val areas = ArrayList<Area?>()


            response.data.forEach {
                if (it.name != null) {
                    areas.add(it)
                }
            }

            // Location fields are overwritten only for a positive pin code. With pinCode null or
            // 0, the listener still receives whatever the view model already held.
            if(areas.size > 0 && pinCode != null && pinCode > 0){
                viewModel.stateId = areas.first()?.stateId
                viewModel.presentState = areas.first()?.state
                viewModel.cityId = areas.first()?.cityId
                viewModel.presentCity = areas.first()?.city
                viewModel.areaId = areas.first()?.id
                // A non-empty userPresentArea takes priority over the looked-up name, so an area
                // the user entered is kept.
                viewModel.presentArea = if (userPresentArea.isEmpty()) areas.first()?.name else userPresentArea
            }
            listener.onPinCodeReceived(
                viewModel.presentState,
                viewModel.presentCity,
                viewModel.presentArea
            )
        }
    }

    override fun onError(status: Int, errors: Errors) {
        listener.onError(status, errors)
    }

    override fun onFailure(throwable: Throwable) {
    }
}
