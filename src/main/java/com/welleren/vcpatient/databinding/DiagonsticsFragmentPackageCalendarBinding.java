/*
 * Declares the view holder for the diagonstics_fragment_package_calendar layout: twenty final
 * fields, nineteen of them widgets and one a nested CustomCalendarBinding, plus a bindable
 * PackageCalendarTestViewModel slot. The constructor takes every view already resolved and cast
 * and only stores them; the abstract setViewModel is left to a concrete subclass. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id, using the default DataBindingComponent unless a deprecated overload passes one explicitly.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.WrapContentGridView;
import com.welleren.vcpatient.diagnostics.viewmodel.PackageCalendarTestViewModel;
import com.welleren.vcpatient.utils.HospitalImageSpannableTextView;

public abstract class DiagonsticsFragmentPackageCalendarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBtnContainer;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView changePatient;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final WrapContentGridView gridView;

  @NonNull
  public final TextView header;

  @NonNull
  public final HospitalImageSpannableTextView hospitalName;

  /**
   * Holds a binding object rather than a view; the nested layout's widgets are reached through its
   * own fields.
   */
  @NonNull
  public final CustomCalendarBinding layoutCalendar;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final LinearLayout packageHeader;

  @NonNull
  public final ImageView packageInfoIcon;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView requestBtn;

  @NonNull
  public final TextView requestText;

  @NonNull
  public final TextView testsSelected;

  @NonNull
  public final TextView timeSlot;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvNoSlotsDescription;

  @NonNull
  public final LinearLayout userContainer;

  @NonNull
  public final TextView username;

  /**
   * Holds the model last given to setViewModel; it stays null until one is set, and getViewModel
   * returns this same reference.
   */
  @Bindable
  protected PackageCalendarTestViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * follow the alphabetical order of the fields and must already be cast to their widget types.
   */
  protected DiagonsticsFragmentPackageCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionBtnContainer, Button cancelBtn,
      TextView changePatient, Button confirmBtn, WrapContentGridView gridView, TextView header,
      HospitalImageSpannableTextView hospitalName, CustomCalendarBinding layoutCalendar,
      TextView noDataFound, LinearLayout packageHeader, ImageView packageInfoIcon,
      TextView packageName, TextView requestBtn, TextView requestText, TextView testsSelected,
      TextView timeSlot, TextView totalAmount, TextView tvNoSlotsDescription,
      LinearLayout userContainer, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtnContainer = actionBtnContainer;
    this.cancelBtn = cancelBtn;
    this.changePatient = changePatient;
    this.confirmBtn = confirmBtn;
    this.gridView = gridView;
    this.header = header;
    this.hospitalName = hospitalName;
    this.layoutCalendar = layoutCalendar;
    this.noDataFound = noDataFound;
    this.packageHeader = packageHeader;
    this.packageInfoIcon = packageInfoIcon;
    this.packageName = packageName;
    this.requestBtn = requestBtn;
    this.requestText = requestText;
    this.testsSelected = testsSelected;
    this.timeSlot = timeSlot;
    this.totalAmount = totalAmount;
    this.tvNoSlotsDescription = tvNoSlotsDescription;
    this.userContainer = userContainer;
    this.username = username;
  }

  /**
   * Implemented by the subclass; the parameter is nullable, so passing null is a valid way to
   * clear the model.
   */
  public abstract void setViewModel(@Nullable PackageCalendarTestViewModel viewModel);

  @Nullable
  public PackageCalendarTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DiagonsticsFragmentPackageCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagonsticsFragmentPackageCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and creates its binding; with attachToRoot true the
    // view is added to root, with false root only provides layout params.
    return ViewDataBinding.<DiagonsticsFragmentPackageCalendarBinding>inflateInternal(inflater, R.layout.diagonstics_fragment_package_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static DiagonsticsFragmentPackageCalendarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagonsticsFragmentPackageCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false the view is not attached and gets no container layout params.
    return ViewDataBinding.<DiagonsticsFragmentPackageCalendarBinding>inflateInternal(inflater, R.layout.diagonstics_fragment_package_calendar, null, false, component);
  }

  public static DiagonsticsFragmentPackageCalendarBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagonsticsFragmentPackageCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or builds the binding for this view and layout id; the cast throws if the view was
    // inflated from a different layout.
    return (DiagonsticsFragmentPackageCalendarBinding)bind(component, view, R.layout.diagonstics_fragment_package_calendar);
  }
}
