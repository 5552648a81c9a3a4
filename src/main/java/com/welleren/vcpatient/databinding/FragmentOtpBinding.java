/*
 * Holds final references to the fragment_otp views, plus one OTPViewModel variable. The views
 * include six separate EditText digit fields and a nested LoginLayoutBgImageBinding for an
 * included layout. The protected constructor is the only place these fields are assigned; a
 * concrete subclass calls it with the views it found and implements setViewModel. The static
 * inflate overloads inflate R.layout.fragment_otp, and the bind overloads wrap an existing view.
 * Both go through ViewDataBinding, and the shorter forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class FragmentOtpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnverify;
  /**
   * This is the binding of an included layout, not a View, so that layout's own views are reached
   * through this object's fields.
   */
  @NonNull
  public final com.welleren.vcpatient.databinding.LoginLayoutBgImageBinding curvedImage;
  /**
   * digit1 to digit6 are six distinct EditText fields, so reading the full entry means joining
   * their texts in field order.
   */
  @NonNull
  public final android.widget.EditText digit1;
  @NonNull
  public final android.widget.EditText digit2;
  @NonNull
  public final android.widget.EditText digit3;
  @NonNull
  public final android.widget.EditText digit4;
  @NonNull
  public final android.widget.EditText digit5;
  @NonNull
  public final android.widget.EditText digit6;
  @NonNull
  public final android.widget.TextView enterOtpHeader;
  @NonNull
  public final android.widget.TextView header;
  @NonNull
  public final android.widget.LinearLayout otpInput;
  @NonNull
  public final android.widget.Button resendBtn;
  @NonNull
  public final android.widget.LinearLayout verifyBtn;

  /**
   * Bindable view model. getViewModel returns it, and it stays null unless a subclass assigns it.
   */
  @Bindable
  protected com.welleren.vcpatient.account.viewmodel.OTPViewModel mViewModel;

  /**
   * Stores each view and the nested binding. _localFieldCount goes to ViewDataBinding, which uses
   * it to size its observed-field table.
   */
  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnverify, com.welleren.vcpatient.databinding.LoginLayoutBgImageBinding curvedImage, android.widget.EditText digit1, android.widget.EditText digit2, android.widget.EditText digit3, android.widget.EditText digit4, android.widget.EditText digit5, android.widget.EditText digit6, android.widget.TextView enterOtpHeader, android.widget.TextView header, android.widget.LinearLayout otpInput, android.widget.Button resendBtn, android.widget.LinearLayout verifyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnverify = btnverify;
    this.curvedImage = curvedImage;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digit6 = digit6;
    this.enterOtpHeader = enterOtpHeader;
    this.header = header;
    this.otpInput = otpInput;
    this.resendBtn = resendBtn;
    this.verifyBtn = verifyBtn;
  }

  /**
   * Has no body here, so storing the model and triggering a rebind are left to the concrete
   * binding.
   */
  public abstract void setViewModel(@Nullable com.welleren.vcpatient.account.viewmodel.OTPViewModel viewModel);

  @Nullable
  public com.welleren.vcpatient.account.viewmodel.OTPViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_otp through inflateInternal and returns the binding typed as
    // FragmentOtpBinding.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place getRoot() in a view tree itself.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }

  public static FragmentOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view, using the fragment_otp layout id, and
    // casts it to this type.
    return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
  }
}
