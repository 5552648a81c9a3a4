/*
 * Backs the health offer booking calendar. It formats the picked day for display, downloads that
 * day's collection slots, and keeps the chosen slot time and the signed-in user's view model.
 * downloadTimeSlots clears the bound list and cancels any running request. On a reply it refills
 * slotList with future slots, then posts the whole reply to slotsResponse. Bound views learn of
 * changes through notifications on the date, slotList, empty, userViewModel and loggedIn
 * properties.
 */
package com.welleren.vcpatient.healthoffers.viewModel;

import android.content.Context;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;
import com.welleren.vcpatient.configuration.viewmodel.ViewModel;
import com.welleren.vcpatient.diagnostics.model.PhleboSlotsItem;
import com.welleren.vcpatient.diagnostics.model.SlotsResponse;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;
import retrofit2.Call;

/** View model of the health offer calendar: the chosen day, slot and patient. */
public class HealthOfferCalendarTestViewModel extends ViewModel {
    private final Hospital hospital;
    /**
     * Posted only on a successful reply, after slotList has been refilled.
     */
    private final MutableLiveData<SlotsResponse> slotsResponse = new MutableLiveData<>();
    /**
     * One list for the view model's whole life. Downloads clear and refill it in place, so
     * bindings keep the same reference.
     */
    private final List<PhleboSlotsItem> slotList = new ArrayList<>();
    private UserViewModel userViewModel;
    /**
     * Starts empty until setDate formats a day.
     */
    private String date = "";
    private String time;
    /**
     * The latest slot request, kept so that the next download can cancel it.
     */
    private RetrofitRequest<SlotsResponse> request;

    public HealthOfferCalendarTestViewModel(Context context, Hospital hospital) {
        this.hospital = hospital;
    }

    public Hospital getHospital() {
        return hospital;
    }

    public LiveData<SlotsResponse> getSlotsResponse() {
        return slotsResponse;
    }

    @Bindable
    public List<PhleboSlotsItem> getSlotList() {
        return slotList;
    }

    @Bindable
    public boolean isEmpty() {
        return slotList.isEmpty();
    }

    @Bindable
    public String getDate() {
        return date;
    }

    public void setDate(Date date) {
        // The pattern gives, for example, "Mon ,05 " in the default locale, trailing space
        // included.
        this.date = new SimpleDateFormat("EEE ,dd ").format(date);
        notifyPropertyChanged(BR.date);
    }

    /** Asks for the picked day's collection slots, as PackageCalendarTestViewModel.downloadTimeSlotsforLalPathTests does; those later than now are listed as "hh:mm a". */
    public void downloadTimeSlots(String cityId, String day, String pinCode, String locality, Integer vendorId, String totalPrice) {
        setLoading(true);
        // Old slots vanish from bound views as soon as a new day is asked for, before any reply
        // arrives.
        slotList.clear();
        notifyPropertyChanged(BR.slotList);
        // An earlier day's download still running is cancelled, so its slots cannot join this day's.
        if (request != null) request.cancel();
        Call<SlotsResponse> call = RetrofitClient.getAPIInterface().lalpathSlots(cityId, day, pinCode, locality, vendorId, totalPrice);
        request = new RetrofitRequest<>(call, new ResponseListener<SlotsResponse>() {
            @Override
            public void onResponse(SlotsResponse response, Headers headers) {
                setLoading(false);
                for (PhleboSlotsItem slot : response.getData().getPhleboSlots()) {
                    try {
                        // The reply's day and the slot's 24-hour time are joined with a space and
                        // parsed in Locale.US, so the digits parse the same whatever the device
                        // locale.
                        Date at = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(response.getData().getDate() + " " + slot.getSlot());
                        slot.setDate(at);
                        // The slot text is replaced by its 12-hour form; for example, 14:30
                        // becomes "02:30 PM" under an English default locale. The parsed instant
                        // stays in the slot's date.
                        slot.setSlot(new SimpleDateFormat("hh:mm a").format(at));
                        // Slots at or before the current moment are dropped, and the remaining
                        // slots keep the reply's order.
                        if (at.after(new Date())) slotList.add(slot);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // Both properties are notified because emptiness is derived from slotList.
                notifyPropertyChanged(BR.slotList);
                notifyPropertyChanged(BR.empty);
                slotsResponse.postValue(response);
            }

            @Override
            public void onError(int code, Errors error) {
                setLoading(false);
                // The list was cleared when the download began, so after an error reply empty
                // reads true.
                notifyPropertyChanged(BR.empty);
            }

            @Override
            public void onFailure(Throwable error) {
                // A cancel caused by a newer download also lands here. Returning early stops it
                // from ending that download's loading state or asking for a retry.
                if (call.isCanceled()) return;
                setLoading(false);
                setRetry(true);
            }
        });
        request.enqueue();
    }

    /** Keeps the chosen slot's time, as PackageCalendarTestViewModel.setPackage does. */
    public void setPackage(PhleboSlotsItem item, boolean notify) {
        // Keeps the slot's display text, which after a download is its 12-hour form.
        this.time = item.getSlot();
    }

    @Bindable
    public UserViewModel getUserViewModel() {
        return userViewModel;
    }

    public void setUserViewModel(UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
        notifyPropertyChanged(BR.userViewModel);
        // loggedIn is derived from userViewModel, so both are notified; a null userViewModel means
        // signed out.
        notifyPropertyChanged(BR.loggedIn);
    }

    @Bindable
    public boolean isLoggedIn() {
        return userViewModel != null;
    }

    @Override
    public void clear() {
    }
}
