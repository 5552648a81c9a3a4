/*
 * Holds the payment screen's loading flag and user as LiveData, and makes four network calls
 * through RetrofitRequest: a coupon check, pay later, and two add-order calls that use the same
 * endpoint. Each call sets loading to true before it is enqueued and sets it back to false on
 * every outcome. Results go back through the nested listener interfaces. The coupon check also
 * stores the server's coupon so getCoupon can return it later. setHospitalId has to run before
 * checkEmployeeCoupon, or the empty default hospital id is sent instead.
 */
package com.welleren.vcpatient.diagnostics.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.welleren.vcpatient.account.model.Response;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.appointment.model.CouponApplyRequest;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.diagnostics.model.CreateOrderResponse;
import com.welleren.vcpatient.payment.model.Coupon;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import okhttp3.Headers;

import retrofit2.Call;

public class PaymentDescriptionViewModel extends ViewModel {
    private final static String TAG = "PaymentDescriptionViewModel";

    /**
     * The screen observes this for its progress indicator; it is cleared on success, server error
     * and transport failure alike.
     */
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<User> user = new MutableLiveData<>();
    private String walletId = "";
    /**
     * Sent with every coupon check and stays empty unless setHospitalId is called first.
     */
    private String hospitalId = "";
    private Coupon coupon;

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setLoading(Boolean loading) {
        this.loading.setValue(loading);
    }

    public MutableLiveData<User> getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user.setValue(user);
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    /** The last coupon the server accepted, with the order's discount and new total. */
    public Coupon getCoupon() {
        return coupon;
    }

    /**
     * Check whether a coupon is an employee coupon
     *
     * @param employeeId employee id, sent as null when blank
     * @param listener   coupon check listener
     */
    public void checkEmployeeCoupon(String bookingID, String couponCode, String employeeId, String isHomeCare,
                                    String isDiagnostic, boolean health_offer, final CouponCheckListener listener) {
        setLoading(true);
        // employeeId must not be null, since it is trimmed before the blank test. A blank or
        // whitespace-only id is sent as null, while a non-blank id is sent untrimmed, e.g. " 42 "
        // stays " 42 ".
        String employee = employeeId.trim().isEmpty() ? null : employeeId;
        // When health_offer is set, the constructor that takes a boolean true is used in place of
        // the isDiagnostic string; both variants carry the same booking, code, employee, home-care
        // and hospital values.
        CouponApplyRequest request = health_offer
                ? new CouponApplyRequest(bookingID, couponCode, employee, "1", isHomeCare, true, hospitalId)
                : new CouponApplyRequest(bookingID, couponCode, employee, "1", isHomeCare, isDiagnostic, hospitalId);
        Call call = RetrofitClient.getAPIInterface().checkEmployeeCoupon(request);
        new RetrofitRequest<>(call, new ResponseListener<Coupon>() {
            @Override
            public void onResponse(Coupon coupon, Headers headers) {
                setLoading(false);
                // Only the isEmployeeCoupon flag of the response reaches the listener; the
                // answer itself is kept for getCoupon.
                PaymentDescriptionViewModel.this.coupon = coupon;
                listener.onCouponCheckListener(coupon.isEmployeeCoupon);
            }

            @Override
            public void onError(int statusCode, Errors errors) {
                setLoading(false);
                // The message falls back in three steps: the top-level message, then the first
                // entry of the error list, then a fixed text. E.g. a null message with errors
                // [{message: "Expired"}] gives "Expired", while a null message with an empty list
                // gives "Something went wrong".
                String message = errors.message != null ? errors.message
                        : errors.getErrors() != null && errors.getErrors().size() > 0
                        && ((Errors.Error) errors.getErrors().get(0)).getMessage() != null
                        ? ((Errors.Error) errors.getErrors().get(0)).getMessage() : "Something went wrong";
                listener.onCouponError(message);
            }

            @Override
            public void onFailure(Throwable t) {
                // A null or empty throwable message falls back to the fixed text; on this path the
                // listener is told before the loading flag is cleared.
                String message = t.getMessage() != null && t.getMessage().length() > 0
                        ? t.getMessage() : "Something went wrong";
                listener.onCouponError(message);
                setLoading(false);
            }
        }).enqueue();
    }

    /**
     * Pay later API Call
     *
     * @param bookingId booking id of order
     * @param vendorId vendor id
     * @param payLaterListner pay Later Listner
     */
    public void payLater(Context context, PayLaterListner payLaterListner, String bookingId, String vendorId) {
        setLoading(true);
        Call<Response> call = RetrofitClient.getAPIInterface().diagnosticsPayLater(bookingId, vendorId, "3","3");
        new RetrofitRequest<>(call, new ResponseListener<Response>() {
            @Override
            public void onResponse(Response response, Headers headers) {
                setLoading(false);
                payLaterListner.onPayLaterSuccess(response);
            }

            @Override
            public void onError(int statusCode, Errors errors) {
                setLoading(false);
                // errors.message is passed on as is, so the listener may receive null when the
                // server sends only an error list.
                payLaterListner.onPayLaterFailure(errors.message);
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures clear the loading flag and pass the throwable's message on.
                setLoading(false);
                payLaterListner.onPayLaterFailure(t.getMessage());
            }
        }).enqueue();
    }

    /**
     * Add Order API Pay Click Listener
     *
     * @param jsonObject       Request object passed in request Body
     */
    public void addtoOrder(Context context, final AddOrderListener addOrderListener, JsonObject jsonObject) {
        // Sends the caller's JSON body unchanged. addPayLaterToOrder uses the same endpoint, and
        // the two differ only in which listener is called on success.
        setLoading(true);
        Call<CreateOrderResponse> call = RetrofitClient.getAPIInterface().callAddOnOrder(jsonObject);
        new RetrofitRequest<>(call, new ResponseListener<CreateOrderResponse>() {
            @Override
            public void onResponse(CreateOrderResponse response, Headers headers) {
                setLoading(false);
                addOrderListener.onAddOrderPayClick(response);
            }

            @Override
            public void onError(int statusCode, Errors errors) {
                // Server errors and transport failures only clear the loading flag and
                // addOrderListener is not called, so callers see them only as loading turning
                // false.
                setLoading(false);
            }

            @Override
            public void onFailure(Throwable t) {
                setLoading(false);
            }
        }).enqueue();
    }

    /**
     * Add Order API Pay Later Click Listener
     *
     * @param jsonObject                Request object passed in request Body
     */
    public void addPayLaterToOrder(Context context,final AddOrderPayLaterListener addOrderPayLaterListener, JsonObject jsonObject) {
        setLoading(true);
        Call<CreateOrderResponse> call = RetrofitClient.getAPIInterface().callAddOnOrder(jsonObject);
        new RetrofitRequest<>(call, new ResponseListener<CreateOrderResponse>() {
            @Override
            public void onResponse(CreateOrderResponse response, Headers headers) {
                setLoading(false);
                addOrderPayLaterListener.onAddOrderPayLaterClick(response);
            }

            @Override
            public void onError(int statusCode, Errors errors) {
                // As in addtoOrder, failures reach the caller only as loading turning false.
                setLoading(false);
            }

            @Override
            public void onFailure(Throwable t) {
                setLoading(false);
            }
        }).enqueue();

    }



    /**
     * onPayLaterFailure may receive null, because both failure paths pass their messages on
     * without a fallback.
     */
    public interface PayLaterListner {
        void onPayLaterSuccess(Response res);

        void onPayLaterFailure(String message);
    }

    public interface AddOrderPayLaterListener{
        void onAddOrderPayLaterClick(CreateOrderResponse result);
    }

    public interface AddOrderListener{
        void onAddOrderPayClick(CreateOrderResponse result);
    }

    public interface BookListener {

    }

    /**
     * Gets only the employee flag of an accepted coupon, or an error message that the fallbacks
     * above keep non-null.
     */
    public interface CouponCheckListener {
        void onCouponCheckListener( boolean isEmployeeCoupon);

        void onCouponError(String message);
    }

}
