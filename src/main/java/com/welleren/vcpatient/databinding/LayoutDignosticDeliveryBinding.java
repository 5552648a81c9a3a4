/*
 * Holds typed references to the views of the layout_dignostic_delivery layout and a bindable
 * EditProfileViewModel. It also offers static factories that inflate that layout or bind a view
 * already inflated from it. Each factory ends in ViewDataBinding's inflateInternal or bind with
 * that layout id, and the overloads without a component argument pass DataBindingUtil's default
 * component. How the model's values reach the views and come back is handled by
 * LayoutDignosticDeliveryBindingImpl, which implements setViewModel.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.profile.viewModel.EditProfileViewModel;

public abstract class LayoutDignosticDeliveryBinding extends ViewDataBinding {
  /**
   * Two-way bound by the implementation to the model's presentFlatHouseNo. addressTwo, city and
   * state follow the same pattern with presentStreet, presentCity and presentState.
   */
  @NonNull
  public final TextInputEditText addressOne;

  @NonNull
  public final TextInputEditText addressTwo;

  @NonNull
  public final CheckBox addresscheckBox;

  @NonNull
  public final AutoCompleteTextView allergy;

  @NonNull
  public final LinearLayout buttonLL;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final AutoCompleteTextView city;

  @NonNull
  public final TextInputLayout cityLy;

  @NonNull
  public final AutoCompleteTextView companyList;

  /**
   * Only looked up by id; the implementation binds no expression to it, unlike city and state.
   */
  @NonNull
  public final AutoCompleteTextView country;

  @NonNull
  public final TextInputLayout countryLy;

  @NonNull
  public final TextInputEditText empId;

  @NonNull
  public final Button iagreeButton;

  @NonNull
  public final TextInputLayout layoutAddress1;

  @NonNull
  public final TextInputLayout layoutAddress2;

  @NonNull
  public final TextInputLayout layoutAllergy;

  @NonNull
  public final TextInputLayout layoutCompanies;

  @NonNull
  public final TextInputLayout layoutempid;

  @NonNull
  public final RadioButton no;

  @NonNull
  public final AutoCompleteTextView pinCode;

  @NonNull
  public final TextInputLayout pinCodely;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView sL;

  @NonNull
  public final AutoCompleteTextView state;

  @NonNull
  public final TextInputLayout stately;

  @NonNull
  public final TableRow tblCompany;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final RelativeLayout upperRL;

  @NonNull
  public final RadioButton yes;

  /**
   * Can be null. In that case the implementation passes null text to the four address fields and
   * hides the progress bar.
   */
  @Nullable
  @Bindable
  protected EditProfileViewModel mViewModel;

  /**
   * Only stores the references. The subclass resolves them from its mapped bindings array and
   * passes 1 as _localFieldCount, the single slot it uses to observe the view model.
   */
  protected LayoutDignosticDeliveryBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, TextInputEditText addressOne,
      TextInputEditText addressTwo, CheckBox addresscheckBox, AutoCompleteTextView allergy,
      LinearLayout buttonLL, Button cancelButton, AutoCompleteTextView city,
      TextInputLayout cityLy, AutoCompleteTextView companyList, AutoCompleteTextView country,
      TextInputLayout countryLy, TextInputEditText empId, Button iagreeButton,
      TextInputLayout layoutAddress1, TextInputLayout layoutAddress2, TextInputLayout layoutAllergy,
      TextInputLayout layoutCompanies, TextInputLayout layoutempid, RadioButton no,
      AutoCompleteTextView pinCode, TextInputLayout pinCodely, RadioGroup radioGroup, ScrollView sL,
      AutoCompleteTextView state, TextInputLayout stately, TableRow tblCompany, TextView titleTV,
      RelativeLayout upperRL, RadioButton yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressOne = addressOne;
    this.addressTwo = addressTwo;
    this.addresscheckBox = addresscheckBox;
    this.allergy = allergy;
    this.buttonLL = buttonLL;
    this.cancelButton = cancelButton;
    this.city = city;
    this.cityLy = cityLy;
    this.companyList = companyList;
    this.country = country;
    this.countryLy = countryLy;
    this.empId = empId;
    this.iagreeButton = iagreeButton;
    this.layoutAddress1 = layoutAddress1;
    this.layoutAddress2 = layoutAddress2;
    this.layoutAllergy = layoutAllergy;
    this.layoutCompanies = layoutCompanies;
    this.layoutempid = layoutempid;
    this.no = no;
    this.pinCode = pinCode;
    this.pinCodely = pinCodely;
    this.radioGroup = radioGroup;
    this.sL = sL;
    this.state = state;
    this.stately = stately;
    this.tblCompany = tblCompany;
    this.titleTV = titleTV;
    this.upperRL = upperRL;
    this.yes = yes;
  }

  /**
   * The subclass implementation also observes the new model and schedules a rebind, so assigning
   * mViewModel directly would not update the views.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  /**
   * Returns whatever was last set, possibly null; reading it does not trigger binding.
   */
  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default component; when attachToRoot is true, the inflated layout
   * is added to root.
   */
  @NonNull
  public static LayoutDignosticDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in one of the two inflateInternal calls, which differ only in
   * whether a parent is given.
   */
  @NonNull
  @Deprecated
  public static LayoutDignosticDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDignosticDeliveryBinding>inflateInternal(inflater, R.layout.layout_dignostic_delivery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static LayoutDignosticDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDignosticDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDignosticDeliveryBinding>inflateInternal(inflater, R.layout.layout_dignostic_delivery, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_dignostic_delivery; the cast in the overload it
   * delegates to assumes that layout.
   */
  public static LayoutDignosticDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDignosticDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDignosticDeliveryBinding)bind(component, view, R.layout.layout_dignostic_delivery);
  }
}
