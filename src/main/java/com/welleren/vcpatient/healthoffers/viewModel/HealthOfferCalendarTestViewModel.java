package com.welleren.vcpatient.healthoffers.viewModel;

import android.content.Context;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;
import com.welleren.vcpatient.configuration.viewmodel.ViewModel;
import com.welleren.vcpatient.diagnostics.model.PhleboSlotsItem;
import com.welleren.vcpatient.diagnostics.model.SlotsResponse;
import com.welleren.vcpatient.hospital.model.Hospital;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** View model of the health offer calendar: the chosen day, slot and patient. */
public class HealthOfferCalendarTestViewModel extends ViewModel {
    private final Hospital hospital;
    private final MutableLiveData<SlotsResponse> slotsResponse = new MutableLiveData<>();
    private final List<PhleboSlotsItem> slotList = new ArrayList<>();
    private UserViewModel userViewModel;
    private String date = "";
    private String time;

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
        this.date = new SimpleDateFormat("EEE ,dd ").format(date);
        notifyPropertyChanged(11);
    }

    /** Keeps the chosen slot's time, as PackageCalendarTestViewModel.setPackage does. */
    public void setPackage(PhleboSlotsItem item, boolean notify) {
        this.time = item.getSlot();
    }

    @Bindable
    public UserViewModel getUserViewModel() {
        return userViewModel;
    }

    public void setUserViewModel(UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
        notifyPropertyChanged(56);
        notifyPropertyChanged(34);
    }

    @Bindable
    public boolean isLoggedIn() {
        return userViewModel != null;
    }

    @Override
    public void clear() {
    }
}
