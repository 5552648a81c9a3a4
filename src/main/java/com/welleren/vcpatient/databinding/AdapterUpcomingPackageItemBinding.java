/*
 * Gives typed access to the views of the adapter_upcoming_package_item layout and holds three
 * bindable inputs: a PackageDataViewModel appointment and two booleans, first and last. The inputs
 * are read through plain getters on protected fields, while their setters are abstract, so the
 * concrete binding decides how each value is stored and when the views refresh. The static
 * factories inflate the layout or bind an existing view and return it typed as this class, so
 * callers reach the view fields and the input setters through one object.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.preventive.viewmodel.PackageDataViewModel;

public abstract class AdapterUpcomingPackageItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionHolder;

  @NonNull
  public final LinearLayout actionHolderCustomer;

  @NonNull
  public final LinearLayout actionHolderFamily;

  @NonNull
  public final LinearLayout actionHolderNew;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bookedOn;

  @NonNull
  public final TextView calender;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView checkInText;

  @NonNull
  public final Button clickCheckin;

  @NonNull
  public final TextView consultType;

  @NonNull
  public final TextView customCall;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final TextView familyNo;

  @NonNull
  public final TextView hospital;

  @NonNull
  public final ImageView ivHospitalLogo;

  @NonNull
  public final LinearLayout layoutConsultType;

  @NonNull
  public final LinearLayout llHospitalLocation;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final ImageView packageviewdet;

  @NonNull
  public final TextView payNow;

  @NonNull
  public final TextView reschedule;

  @NonNull
  public final TextView speciality;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final AppCompatTextView tvHospital;

  @NonNull
  public final TextView view;

  @Bindable
  protected boolean mFirst;

  /**
   * Java zero-initialises the field, so getLast returns false on a fresh binding until setLast
   * runs.
   */
  @Bindable
  protected boolean mLast;

  /**
   * Null until setAppointment runs; data binding expressions that dereference a null object yield
   * default values instead of throwing.
   */
  @Bindable
  protected PackageDataViewModel mAppointment;

  /**
   * Views arrive in the same alphabetical order as the fields; they are matched by position and
   * many share the TextView type, so a reordering would compile yet wire labels to the wrong
   * views.
   */
  protected AdapterUpcomingPackageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionHolder, LinearLayout actionHolderCustomer,
      LinearLayout actionHolderFamily, LinearLayout actionHolderNew, TextView amount,
      TextView bookedOn, TextView calender, TextView cancel, TextView checkInText,
      Button clickCheckin, TextView consultType, TextView customCall, TextView date,
      LinearLayout details, TextView familyNo, TextView hospital, ImageView ivHospitalLogo,
      LinearLayout layoutConsultType, LinearLayout llHospitalLocation, LinearLayout ly, TextView name,
      RelativeLayout nameLayout, ImageView packageviewdet, TextView payNow, TextView reschedule,
      TextView speciality, TextView textStatus, AppCompatTextView tvHospital, TextView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionHolder = actionHolder;
    this.actionHolderCustomer = actionHolderCustomer;
    this.actionHolderFamily = actionHolderFamily;
    this.actionHolderNew = actionHolderNew;
    this.amount = amount;
    this.bookedOn = bookedOn;
    this.calender = calender;
    this.cancel = cancel;
    this.checkInText = checkInText;
    this.clickCheckin = clickCheckin;
    this.consultType = consultType;
    this.customCall = customCall;
    this.date = date;
    this.details = details;
    this.familyNo = familyNo;
    this.hospital = hospital;
    this.ivHospitalLogo = ivHospitalLogo;
    this.layoutConsultType = layoutConsultType;
    this.llHospitalLocation = llHospitalLocation;
    this.ly = ly;
    this.name = name;
    this.nameLayout = nameLayout;
    this.packageviewdet = packageviewdet;
    this.payNow = payNow;
    this.reschedule = reschedule;
    this.speciality = speciality;
    this.textStatus = textStatus;
    this.tvHospital = tvHospital;
    this.view = view;
  }

  /**
   * Abstract, so storing the value and refreshing the views is left to the concrete subclass;
   * getFirst only reads mFirst and never triggers a rebind.
   */
  public abstract void setFirst(boolean first);

  public boolean getFirst() {
    return mFirst;
  }

  /**
   * Same split as first: the getter returns mLast as last stored, and false before any call.
   */
  public abstract void setLast(boolean last);

  public boolean getLast() {
    return mLast;
  }

  /**
   * getAppointment returns whatever was last stored in mAppointment, and null before any call.
   */
  public abstract void setAppointment(PackageDataViewModel appointment);

  public PackageDataViewModel getAppointment() {
    return mAppointment;
  }

  @NonNull
  public static AdapterUpcomingPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterUpcomingPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_upcoming_package_item under root; with attachToRoot false, root only lends
    // layout parameters.
    return ViewDataBinding.<AdapterUpcomingPackageItemBinding>inflateInternal(inflater, R.layout.adapter_upcoming_package_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterUpcomingPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterUpcomingPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root keeps no container layout parameters and stays
    // detached.
    return ViewDataBinding.<AdapterUpcomingPackageItemBinding>inflateInternal(inflater, R.layout.adapter_upcoming_package_item, null, false, component);
  }

  public static AdapterUpcomingPackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterUpcomingPackageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout; the cast is sound because that layout id
    // selects this binding class.
    return (AdapterUpcomingPackageItemBinding)bind(component, view, R.layout.adapter_upcoming_package_item);
  }
}
