/*
 * Holds final references to the views of the address_popup layout, assigned once by the subclass
 * constructor, so callers read and write form values directly on the widgets. The class declares
 * no bindable variable and no setter, so no data flows from a model into these views. The inflate
 * and bind overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts. Those counterparts inflate or wrap R.layout.address_popup through
 * the ViewDataBinding base class.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welleren.vcpatient.R;

public abstract class AddressPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText address1;

  @NonNull
  public final TextInputEditText address2;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox chkSaveAddress;

  /**
   * city, country, state and pinCode are AutoCompleteTextView fields, so callers can attach a
   * suggestion adapter and read their text as with any EditText.
   */
  @NonNull
  public final AutoCompleteTextView city;

  @NonNull
  public final TextInputLayout cityLy;

  @NonNull
  public final AutoCompleteTextView country;

  @NonNull
  public final TextInputLayout countryLy;

  @NonNull
  public final TextInputLayout layoutAddress1;

  @NonNull
  public final TextInputLayout layoutAddress2;

  @NonNull
  public final AutoCompleteTextView pinCode;

  @NonNull
  public final TextInputLayout pinCodely;

  /**
   * No binding expression controls this bar; showing and hiding it is left to the caller.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutoCompleteTextView state;

  @NonNull
  public final TextInputLayout stately;

  @NonNull
  public final TextView tvDeliveryAddress;

  /**
   * AddressPopupBindingImpl passes 0 for _localFieldCount because it tracks no observable sources,
   * and each view argument is stored once here.
   */
  protected AddressPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText address1, TextInputEditText address2, Button btnCancel, Button btnConfirm,
      CheckBox chkSaveAddress, AutoCompleteTextView city, TextInputLayout cityLy,
      AutoCompleteTextView country, TextInputLayout countryLy, TextInputLayout layoutAddress1,
      TextInputLayout layoutAddress2, AutoCompleteTextView pinCode, TextInputLayout pinCodely,
      ProgressBar progressBar, AutoCompleteTextView state, TextInputLayout stately,
      TextView tvDeliveryAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address1 = address1;
    this.address2 = address2;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.chkSaveAddress = chkSaveAddress;
    this.city = city;
    this.cityLy = cityLy;
    this.country = country;
    this.countryLy = countryLy;
    this.layoutAddress1 = layoutAddress1;
    this.layoutAddress2 = layoutAddress2;
    this.pinCode = pinCode;
    this.pinCodely = pinCodely;
    this.progressBar = progressBar;
    this.state = state;
    this.stately = stately;
    this.tvDeliveryAddress = tvDeliveryAddress;
  }

  @NonNull
  public static AddressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated form is added to root; otherwise root only supplies
    // layout parameters.
    return (AddressPopupBinding)ViewDataBinding.<AddressPopupBinding>inflateInternal(inflater, R.layout.address_popup, root, attachToRoot, component);
  }

  @NonNull
  public static AddressPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, leaving the tree detached for the caller to place.
    return (AddressPopupBinding)ViewDataBinding.<AddressPopupBinding>inflateInternal(inflater, R.layout.address_popup, null, false, component);
  }

  public static AddressPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from address_popup rather than inflating new ones.
    return (AddressPopupBinding)bind(component, view, R.layout.address_popup);
  }
}
