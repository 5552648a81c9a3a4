/*
 * Serves paged lab tests and lab test packages for a pin code, and tracks the patient's test cart
 * through three LiveData streams. Each cart method follows the same sequence: it publishes a
 * loading Result, builds a Retrofit Call from the API interface, wraps it in a RetrofitRequest
 * with a listener, and enqueues it. The listener then writes either success or error(null) to the
 * stream. Because these writes use LiveData's value setter, each cart method must be called on the
 * main thread. Three methods write the cart-id stream, so observers see whichever response arrives
 * last.
 */
package com.welleren.vcpatient.book_test.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData

import com.welleren.vcpatient.book_test.LabTestPackagePagingSource
import com.welleren.vcpatient.book_test.LabTestPagingSource
import com.welleren.vcpatient.callbacks.Request
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.diagnostics.model.CartData
import com.welleren.vcpatient.diagnostics.model.CartDeleteRequest
import com.welleren.vcpatient.diagnostics.model.CartPartner
import com.welleren.vcpatient.diagnostics.model.CartTest
import com.welleren.vcpatient.diagnostics.model.PackagesItem
import com.welleren.vcpatient.diagnostics.model.Test
import com.welleren.vcpatient.diagnostics.model.TestCartAction
import com.welleren.vcpatient.download.model.Result
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitClient.getAPIInterface
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest

import okhttp3.Headers

import retrofit2.Call

class LabTestViewModel:ViewModel() {

    private val _cartPartnersLiveData = MutableLiveData<Result<List<CartPartner>>>()
    /**
     * On success this holds the adapter position passed to the delete call, not server data, so
     * the screen knows which row to remove.
     */
    private val _cartItemDeleteLiveData = MutableLiveData<Result<Int>>()
    /**
     * Written by fetchCartTestIds, addTestToTheCart and the id-based deleteTestFromTheCart, so all
     * three share one loading/success/error sequence.
     */
    private val _cartTestIdsLiveData = MutableLiveData<Result<List<String>>>()

    val cartItemDeleteLiveData : LiveData<Result<Int>> = _cartItemDeleteLiveData
    val cartPartnersLiveData : LiveData<Result<List<CartPartner>>> = _cartPartnersLiveData


    /**
     * Each call builds a new Pager and stream, so callers should keep the returned LiveData rather
     * than call this again. cachedIn keeps loaded pages for as long as viewModelScope is alive.
     */
    fun getLabTests(pinCode:String): LiveData<PagingData<Test>> {
        return getLabTestList(pinCode).cachedIn(viewModelScope)
    }

    val cartTestIdsLiveData : LiveData<Result<List<String>>> = _cartTestIdsLiveData

    private fun getLabTestList(pinCode:String) : LiveData<PagingData<Test>>{
        // The second argument is the initial key, so the first load asks the paging source for
        // page 1 with 20 items. The factory lambda runs again whenever the source is invalidated,
        // creating a fresh source for the same pin code.
        return Pager(PagingConfig(pageSize = 20,enablePlaceholders = true), 1) {
            LabTestPagingSource(RetrofitClient.getAPIService(),pinCode)
        }.liveData
    }

    /**
     * Mirrors getLabTests but pages packages, and it too creates a new Pager on every call.
     */
    fun getLabTestPackages(pinCode:String): LiveData<PagingData<PackagesItem>> {
        return getLabTestPackageList(pinCode).cachedIn(viewModelScope)
    }

    private fun getLabTestPackageList(pinCode:String) : LiveData<PagingData<PackagesItem>>{
        // Same paging settings as the test list: initial key 1, page size 20, placeholders
        // enabled.
        return Pager(PagingConfig(pageSize = 20,enablePlaceholders = true), 1) {
            LabTestPackagePagingSource(RetrofitClient.getAPIService(),pinCode)
        }.liveData
    }

    /**
     * The nullable arguments are passed to the API call as given, after a fixed "1" first
     * argument.
     */
    fun fetchCartData(pinCode: String?, patientId: String?, vendorID: String?){
        _cartPartnersLiveData.value = Result<List<CartPartner>>().loading()
        val getTestCartDetails: Call<CartData> = getAPIInterface().getTestCartDetails("1", pinCode, patientId, vendorID)
        val request: Request = RetrofitRequest(getTestCartDetails, object : ResponseListener<CartData> {
            override fun onResponse(response: CartData, response_header: Headers) {
                // Success is published only when the status flag is true and data holds at least
                // one partner. For example, a true status with zero partners falls through to
                // error(null), the same result as a network failure.
                if(response.isStatus){
                    val data = response.data
                    if(data != null && data.partners != null && data.partners.size > 0){
                        _cartPartnersLiveData.value = Result<List<CartPartner>>().success(data.partners)
                        return
                    }
                }
                _cartPartnersLiveData.value = Result<List<CartPartner>>().error(null)
            }

            // Both onError and onFailure drop the status code, error body and throwable, so
            // observers only learn that the call failed.
            override fun onError(status_code: Int, error: Errors) {
                _cartPartnersLiveData.value = Result<List<CartPartner>>().error(null)
            }

            override fun onFailure(t: Throwable) {
                _cartPartnersLiveData.value = Result<List<CartPartner>>().error(null)
            }

        })
        request.enqueue()
    }

    /**
     * Requests the cart's test ids with a null argument and publishes them on the shared cart-id
     * stream.
     */
    fun fetchCartTestIds() {
        _cartTestIdsLiveData.value = Result<List<String>>().loading()
        val getTestCartDetails: Call<TestCartAction> = getAPIInterface().getTestPresentInCart(null)
        val request: Request = RetrofitRequest(getTestCartDetails, object : ResponseListener<TestCartAction> {
            override fun onResponse(response: TestCartAction, response_header: Headers) {
                // An empty or missing id list is published as error(null), so an empty cart looks
                // the same to observers as a failed request.
                if(response.data != null && response.data?.testIdList != null && response.data?.testIdList?.isNotEmpty() == true){
                    _cartTestIdsLiveData.value = Result<List<String>>().success(response.data!!.testIdList)
                    return
                }

                _cartTestIdsLiveData.value = Result<List<String>>().error(null)
            }

            override fun onError(status_code: Int, error: Errors) {
                _cartTestIdsLiveData.value = Result<List<String>>().error(null)
            }

            override fun onFailure(t: Throwable) {
                _cartTestIdsLiveData.value = Result<List<String>>().error(null)
            }

        })

        request.enqueue()
    }

    /**
     * Deletes a single cart test by its diagnosticId and reports on the item-delete stream rather
     * than the cart-id stream.
     */
    fun deleteTestFromTheCart(cartTests: CartTest, adapterPosition: Int) {
        _cartItemDeleteLiveData.value = Result<Int>().loading()
        // The request carries a one-element id array and a null second field.
        val cartDeleteRequest= CartDeleteRequest(arrayOf(cartTests.diagnosticId),null)
        val deleteTestCall: Call<TestCartAction>  = getAPIInterface().deleteTestFromCart(cartDeleteRequest)
        val request: Request = RetrofitRequest(deleteTestCall, object : ResponseListener<TestCartAction> {
            // Any parsed response counts as success, whatever its body contains, and the posted
            // value is just the caller's adapterPosition.
            override fun onResponse(response: TestCartAction, response_header: Headers) {
                _cartItemDeleteLiveData.value = Result<Int>().success(adapterPosition)
            }

            override fun onError(status_code: Int, error: Errors) {
                _cartItemDeleteLiveData.value = Result<Int>().error(null)
            }

            override fun onFailure(t: Throwable) {
                _cartItemDeleteLiveData.value = Result<Int>().error(null)
            }

        })

        request.enqueue()
    }

    /**
     * On success the id list from the response replaces whatever the cart-id stream held, so
     * observers get the full updated cart rather than only the added id.
     */
    fun addTestToTheCart(testID:String) {
        _cartTestIdsLiveData.value = Result<List<String>>().loading()
        val addTestToCart: Call<TestCartAction>  = getAPIInterface().addTestToCart(testID,null)
        val request: Request = RetrofitRequest(addTestToCart, object : ResponseListener<TestCartAction> {
            override fun onResponse(response: TestCartAction, response_header: Headers) {
                // As in fetchCartTestIds, a response with no ids becomes error(null) even though
                // the add request itself returned.
                if(response.data != null && response.data?.testIdList != null && response.data?.testIdList?.isNotEmpty() == true){
                    _cartTestIdsLiveData.value = Result<List<String>>().success(response.data!!.testIdList)
                    return
                }

                _cartTestIdsLiveData.value = Result<List<String>>().error(null)
            }

            override fun onError(status_code: Int, error: Errors) {
                _cartTestIdsLiveData.value = Result<List<String>>().error(null)
            }

            override fun onFailure(t: Throwable) {
                _cartTestIdsLiveData.value = Result<List<String>>().error(null)
            }

        })

        request.enqueue()
    }

    /**
     * Unlike the CartTest overload, this version reports the cart's updated test ids on the shared
     * cart-id stream instead of an adapter position.
     */
    fun deleteTestFromTheCart(id: String) {
        _cartTestIdsLiveData.value = Result<List<String>>().loading()
        val cartDeleteRequest= CartDeleteRequest(arrayOf(id),null)
        val deleteTestCall: Call<TestCartAction>  = getAPIInterface().deleteTestFromCart(cartDeleteRequest)
        val request: Request = RetrofitRequest(deleteTestCall, object : ResponseListener<TestCartAction> {
            override fun onResponse(response: TestCartAction, response_header: Headers) {
                // An empty id list in the response is published as error(null), not as an empty
                // success.
                if(response.data != null && response.data?.testIdList != null && response.data?.testIdList?.isNotEmpty() == true){
                    _cartTestIdsLiveData.value = Result<List<String>>().success(response.data!!.testIdList)
                    return
                }

                _cartTestIdsLiveData.value = Result<List<String>>().error(null)
            }

            override fun onError(status_code: Int, error: Errors) {
                _cartTestIdsLiveData.value = Result<List<String>>().error(null)
            }

            override fun onFailure(t: Throwable) {
                _cartTestIdsLiveData.value = Result<List<String>>().error(null)
            }

        })

        request.enqueue()
    }

}
