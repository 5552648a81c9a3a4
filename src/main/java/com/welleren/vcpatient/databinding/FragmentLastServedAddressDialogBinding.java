/*
 * Declares the typed views of the last served address dialog layout, a bindable
 * EditProfileViewModel reference, and the static ways to obtain the binding. The form has pin
 * code, state, city and locality inputs, two address lines and a checkbox. It also has error
 * TextViews for pin, state, city, locality and address, a progress bar, and cancel and confirm
 * buttons. inflate and bind resolve layout fragment_last_served_address_dialog through
 * ViewDataBinding and use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.profile.viewModel.EditProfileViewModel;

/**
 * Abstract because setViewModel is left to the subclass, which decides what setting a view model
 * triggers.
 */
public abstract class FragmentLastServedAddressDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressErrorTv;

  @NonNull
  public final EditText addressOne;

  @NonNull
  public final EditText addressTwo;

  @NonNull
  public final CheckBox addresscheckBox;

  @NonNull
  public final LinearLayout buttonLL;

  @NonNull
  public final Button cancelButton;

  /**
   * city, locality and state are AutoCompleteTextViews, so they can show suggestions as well as
   * hold typed text.
   */
  @NonNull
  public final AutoCompleteTextView city;

  @NonNull
  public final TextView cityErrorTv;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final AutoCompleteTextView locality;

  @NonNull
  public final TextView localityErrorTv;

  @NonNull
  public final TextView localityTitle;

  @NonNull
  public final EditText pinCodeEdit;

  @NonNull
  public final TextView pinErrorTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutoCompleteTextView state;

  @NonNull
  public final TextView stateErrorTv;

  @NonNull
  public final TextView titleTV;

  @Bindable
  protected EditProfileViewModel mViewModel;

  /**
   * The twenty views arrive in alphabetical parameter order, and the subclass picks each one from
   * its slot. _localFieldCount goes to the superclass and sets how many fields it can observe.
   */
  protected FragmentLastServedAddressDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressErrorTv, EditText addressOne, EditText addressTwo,
      CheckBox addresscheckBox, LinearLayout buttonLL, Button cancelButton,
      AutoCompleteTextView city, TextView cityErrorTv, TextView cityTitle, Button confirmButton,
      ScrollView contentLayout, AutoCompleteTextView locality, TextView localityErrorTv,
      TextView localityTitle, EditText pinCodeEdit, TextView pinErrorTv, ProgressBar progressBar,
      AutoCompleteTextView state, TextView stateErrorTv, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressErrorTv = addressErrorTv;
    this.addressOne = addressOne;
    this.addressTwo = addressTwo;
    this.addresscheckBox = addresscheckBox;
    this.buttonLL = buttonLL;
    this.cancelButton = cancelButton;
    this.city = city;
    this.cityErrorTv = cityErrorTv;
    this.cityTitle = cityTitle;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.locality = locality;
    this.localityErrorTv = localityErrorTv;
    this.localityTitle = localityTitle;
    this.pinCodeEdit = pinCodeEdit;
    this.pinErrorTv = pinErrorTv;
    this.progressBar = progressBar;
    this.state = state;
    this.stateErrorTv = stateErrorTv;
    this.titleTV = titleTV;
  }

  /**
   * The subclass stores the value in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLastServedAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLastServedAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters; with true, the inflated
    // view is added to it.
    return ViewDataBinding.<FragmentLastServedAddressDialogBinding>inflateInternal(inflater, R.layout.fragment_last_served_address_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLastServedAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLastServedAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentLastServedAddressDialogBinding>inflateInternal(inflater, R.layout.fragment_last_served_address_dialog, null, false, component);
  }

  public static FragmentLastServedAddressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLastServedAddressDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (FragmentLastServedAddressDialogBinding)bind(component, view, R.layout.fragment_last_served_address_dialog);
  }
}
