/*
 * Declares the data-binding class for the package test calendar screen: public references to its
 * twenty-seven child views, two of them nested bindings for included layouts, plus a bindable view
 * model slot. The class is abstract, so a concrete subclass supplies setViewModel. The static
 * inflate and bind overloads go through ViewDataBinding, which inflates or binds
 * R.layout.fragment_package_test_calendar and returns the binding registered for that layout.
 * Overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated forms that take one.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.WrapContentGridView;
import com.welleren.vcpatient.diagnostics.viewmodel.PackageCalendarTestViewModel;
import com.welleren.vcpatient.utils.HospitalImageSpannableTextView;

public abstract class FragmentPackageTestCalendarBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout; its own fields reach the views inside it.
   */
  @NonNull
  public final LayoutCalendarBinding calendar;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ImageView editPackage;

  @NonNull
  public final WrapContentGridView gridView;

  @NonNull
  public final TextView header;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final LinearLayout layout;

  /**
   * Second nested binding for an included layout, separate from calendar.
   */
  @NonNull
  public final CustomCalendarBinding layoutCalendar;

  @NonNull
  public final LinearLayout llProvider;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final TextView requestBtn;

  @NonNull
  public final TextView requestText;

  @NonNull
  public final Button requestcallback;

  @NonNull
  public final RelativeLayout rlGridView;

  @NonNull
  public final AppCompatTextView selectedTestAnchorTagTv;

  @NonNull
  public final TextView selecteddateTV;

  @NonNull
  public final ImageView testInfoIv;

  @NonNull
  public final AppCompatTextView testScratch;

  @NonNull
  public final AppCompatTextView testTotalAmountTv;

  @NonNull
  public final AppCompatTextView testTotalAmountTv1;

  @NonNull
  public final TextView testnameTV;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final HospitalImageSpannableTextView tvHospitalName;

  @NonNull
  public final TextView tvNoSlotsDescription;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PackageCalendarTestViewModel mViewModel;

  /**
   * Protected, so only a concrete subclass builds it. _localFieldCount goes to ViewDataBinding,
   * which uses it to size its tracking of the observable fields that the layout's expressions use.
   */
  protected FragmentPackageTestCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCalendarBinding calendar, Button cancelBtn, Button confirmBtn,
      ImageView editPackage, WrapContentGridView gridView, TextView header, SimpleDraweeView imageView,
      LinearLayout layout, CustomCalendarBinding layoutCalendar, LinearLayout llProvider,
      TextView name, TextView noDataFound, TextView requestBtn, TextView requestText,
      Button requestcallback, RelativeLayout rlGridView, AppCompatTextView selectedTestAnchorTagTv,
      TextView selecteddateTV, ImageView testInfoIv, AppCompatTextView testScratch,
      AppCompatTextView testTotalAmountTv, AppCompatTextView testTotalAmountTv1,
      TextView testnameTV, TextView tvChange, HospitalImageSpannableTextView tvHospitalName,
      TextView tvNoSlotsDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.editPackage = editPackage;
    this.gridView = gridView;
    this.header = header;
    this.imageView = imageView;
    this.layout = layout;
    this.layoutCalendar = layoutCalendar;
    this.llProvider = llProvider;
    this.name = name;
    this.noDataFound = noDataFound;
    this.requestBtn = requestBtn;
    this.requestText = requestText;
    this.requestcallback = requestcallback;
    this.rlGridView = rlGridView;
    this.selectedTestAnchorTagTv = selectedTestAnchorTagTv;
    this.selecteddateTV = selecteddateTV;
    this.testInfoIv = testInfoIv;
    this.testScratch = testScratch;
    this.testTotalAmountTv = testTotalAmountTv;
    this.testTotalAmountTv1 = testTotalAmountTv1;
    this.testnameTV = testnameTV;
    this.tvChange = tvChange;
    this.tvHospitalName = tvHospitalName;
    this.tvNoSlotsDescription = tvNoSlotsDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; the concrete subclass decides how the model is stored and when the layout is
   * rebound. A null model is accepted.
   */
  public abstract void setViewModel(@Nullable PackageCalendarTestViewModel viewModel);

  @Nullable
  public PackageCalendarTestViewModel getViewModel() {
    // Returns null until a view model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static FragmentPackageTestCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageTestCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding mapped
    // to this layout id. The result is therefore an instance of a concrete subclass, which the
    // generic type argument lets the caller receive typed.
    return ViewDataBinding.<FragmentPackageTestCalendarBinding>inflateInternal(inflater, R.layout.fragment_package_test_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageTestCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the resulting root has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageTestCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the inflated root
    // is left detached.
    return ViewDataBinding.<FragmentPackageTestCalendarBinding>inflateInternal(inflater, R.layout.fragment_package_test_calendar, null, false, component);
  }

  public static FragmentPackageTestCalendarBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackageTestCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind resolves the binding for an existing view by this layout id. The cast
    // holds only when that layout id maps to this class, so a view inflated from another layout is
    // not a valid argument.
    return (FragmentPackageTestCalendarBinding)bind(component, view, R.layout.fragment_package_test_calendar);
  }
}
