/*
 * Exposes typed references to the views of the health offer package calendar layout, together with
 * a HealthOfferCalendarTestViewModel variable whose setter a subclass supplies. The protected
 * constructor stores the views once, while the view model can be swapped later. Instances come
 * from inflate, which builds the tree from R.layout.health_offer_fragment_package_calendar, or
 * from bind, which wraps an existing tree. The overloads that take a component are the ones that
 * call the library; the shorter forms fill in the default component and forward to them.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.WrapContentGridView;
import com.welleren.vcpatient.healthoffers.viewModel.HealthOfferCalendarTestViewModel;
import com.welleren.vcpatient.utils.HospitalImageSpannableTextView;

public abstract class HealthOfferFragmentPackageCalendarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRequestAssistance;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final WrapContentGridView gridView;

  @NonNull
  public final TextView header;

  /**
   * Typed as CustomCalendarBinding rather than as a view, so the calendar section is reached
   * through that object's own members instead of through a view field here.
   */
  @NonNull
  public final CustomCalendarBinding layoutCalendar;

  @NonNull
  public final LinearLayout layoutConfirm;

  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final LinearLayout llInformation;

  @NonNull
  public final LinearLayout llPackageHeader;

  @NonNull
  public final LinearLayout llProvider;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final TextView packagerHeaderOne;

  @NonNull
  public final ImageView packageviewdet;

  @NonNull
  public final TextView requestBtn;

  @NonNull
  public final TextView requestText;

  @NonNull
  public final Button requestcallback;

  @NonNull
  public final RelativeLayout rlGridView;

  @NonNull
  public final TextView testTotalAmountTv;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final HospitalImageSpannableTextView tvHospitalName;

  @NonNull
  public final TextView tvNoSlotsDescription;

  @NonNull
  public final TextView tvSelectedDateTime;

  @NonNull
  public final LinearLayout userProfileView;

  @NonNull
  public final TextView username;

  @Bindable
  protected HealthOfferCalendarTestViewModel mViewModel;

  /**
   * Stores the located views and layoutCalendar in parameter order. Ten TextViews, six
   * LinearLayouts and three Buttons share types, so a swapped argument compiles but binds the
   * wrong view.
   */
  protected HealthOfferFragmentPackageCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRequestAssistance, Button confirmBtn, WrapContentGridView gridView,
      TextView header, CustomCalendarBinding layoutCalendar, LinearLayout layoutConfirm,
      LinearLayout llBottomButtons, LinearLayout llInformation, LinearLayout llPackageHeader,
      LinearLayout llProvider, TextView noDataFound, TextView packagerHeaderOne, ImageView packageviewdet,
      TextView requestBtn, TextView requestText, Button requestcallback, RelativeLayout rlGridView,
      TextView testTotalAmountTv, TextView tvChange, HospitalImageSpannableTextView tvHospitalName,
      TextView tvNoSlotsDescription, TextView tvSelectedDateTime, LinearLayout userProfileView,
      TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestAssistance = btnRequestAssistance;
    this.confirmBtn = confirmBtn;
    this.gridView = gridView;
    this.header = header;
    this.layoutCalendar = layoutCalendar;
    this.layoutConfirm = layoutConfirm;
    this.llBottomButtons = llBottomButtons;
    this.llInformation = llInformation;
    this.llPackageHeader = llPackageHeader;
    this.llProvider = llProvider;
    this.noDataFound = noDataFound;
    this.packagerHeaderOne = packagerHeaderOne;
    this.packageviewdet = packageviewdet;
    this.requestBtn = requestBtn;
    this.requestText = requestText;
    this.requestcallback = requestcallback;
    this.rlGridView = rlGridView;
    this.testTotalAmountTv = testTotalAmountTv;
    this.tvChange = tvChange;
    this.tvHospitalName = tvHospitalName;
    this.tvNoSlotsDescription = tvNoSlotsDescription;
    this.tvSelectedDateTime = tvSelectedDateTime;
    this.userProfileView = userProfileView;
    this.username = username;
  }

  /**
   * Abstract, so the subclass decides whether storing a new model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HealthOfferCalendarTestViewModel viewModel);

  @Nullable
  public HealthOfferCalendarTestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default component, which may be null if none was set app-wide.
   * With attachToRoot true, the new tree is added to root.
   */
  @NonNull
  public static HealthOfferFragmentPackageCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthOfferFragmentPackageCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the package calendar layout id is what makes the library return this binding type.
    return ViewDataBinding.<HealthOfferFragmentPackageCalendarBinding>inflateInternal(inflater, R.layout.health_offer_fragment_package_calendar, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree, so the root element's layout parameters are not applied until the
   * view is added to a parent.
   */
  @NonNull
  public static HealthOfferFragmentPackageCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthOfferFragmentPackageCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller responsible for placing the returned
    // root.
    return ViewDataBinding.<HealthOfferFragmentPackageCalendarBinding>inflateInternal(inflater, R.layout.health_offer_fragment_package_calendar, null, false, component);
  }

  /**
   * Wraps a view already inflated from health_offer_fragment_package_calendar rather than
   * inflating a new one.
   */
  public static HealthOfferFragmentPackageCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthOfferFragmentPackageCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind helper having matched the view to this layout id.
    return (HealthOfferFragmentPackageCalendarBinding)bind(component, view, R.layout.health_offer_fragment_package_calendar);
  }
}
