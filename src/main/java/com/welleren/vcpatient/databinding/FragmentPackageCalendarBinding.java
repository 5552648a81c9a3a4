/*
 * Declares the view references and the model slot for the package calendar layout, leaving
 * setViewModel to a concrete subclass. Each view and included binding is handed in through the
 * constructor and kept in a final field. mViewModel, marked @Bindable, is the value getViewModel
 * returns. The static inflate and bind overloads call the library's ViewDataBinding helpers with
 * the fragment_package_calendar layout id. They use DataBindingUtil's default component unless a
 * component is passed to one of the deprecated overloads.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.preventive.viewmodel.PackageCalendarViewModel;

public abstract class FragmentPackageCalendarBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView editPackage;

  /**
   * Binding of an included layout; its views are reached through this object, not as direct fields
   * of this class.
   */
  @NonNull
  public final SlotSelectionHospitalNameBinding healthPackage;

  @NonNull
  public final LinearLayout layout;

  /**
   * Binding of the included calendar layout, reached the same way as healthPackage.
   */
  @NonNull
  public final CustomCalendarBinding layoutCalendar;

  @NonNull
  public final LinearLayout layoutname;

  @NonNull
  public final LinearLayout llBottomButtonLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button requestcallback;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPerDayPackagePrice;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView username;

  /**
   * Returned by getViewModel; nothing in this class assigns it, so it stays null until a subclass
   * sets it.
   */
  @Bindable
  protected PackageCalendarViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already found, so this constructor only stores them.
   */
  protected FragmentPackageCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, Button confirmBtn, TextView date, ImageView editPackage,
      SlotSelectionHospitalNameBinding healthPackage, LinearLayout layout,
      CustomCalendarBinding layoutCalendar, LinearLayout layoutname, LinearLayout llBottomButtonLayout,
      ProgressBar progressBar, Button requestcallback, TextView tvChange,
      TextView tvPerDayPackagePrice, TextView tvProvider, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.date = date;
    this.editPackage = editPackage;
    this.healthPackage = healthPackage;
    this.layout = layout;
    this.layoutCalendar = layoutCalendar;
    this.layoutname = layoutname;
    this.llBottomButtonLayout = llBottomButtonLayout;
    this.progressBar = progressBar;
    this.requestcallback = requestcallback;
    this.tvChange = tvChange;
    this.tvPerDayPackagePrice = tvPerDayPackagePrice;
    this.tvProvider = tvProvider;
    this.username = username;
  }

  /**
   * Abstract: the concrete binding decides how the model is observed and stored.
   */
  public abstract void setViewModel(@Nullable PackageCalendarViewModel viewModel);

  @Nullable
  public PackageCalendarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPackageCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component at call time; with attachToRoot true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding typed as this class.
    return ViewDataBinding.<FragmentPackageCalendarBinding>inflateInternal(inflater, R.layout.fragment_package_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPackageCalendarBinding>inflateInternal(inflater, R.layout.fragment_package_calendar, null, false, component);
  }

  @NonNull
  public static FragmentPackageCalendarBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view under this layout id and casts it to this type.
    return (FragmentPackageCalendarBinding)bind(component, view, R.layout.fragment_package_calendar);
  }
}
