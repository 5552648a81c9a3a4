/*
 * Exposes the views of the OTP verification dialog layout, including six digit inputs and the
 * verify and resend buttons, plus a bindable view-model slot. Callers get an instance only through
 * the static inflate and bind overloads, which all hand the layout id to ViewDataBinding. The
 * concrete subclass supplies the views to the constructor and implements setViewModel, which
 * stores the model and schedules a rebind that copies the model's digit text and loading state
 * into these views.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.viewmodel.RegisterOTPVerificationViewModel;

public abstract class DialogFragmentOtpVerificationBinding extends ViewDataBinding {
  /**
   * btnverify and resendBtn are both disabled by the subclass while the view model reports
   * loading.
   */
  @NonNull
  public final Button btnverify;

  @NonNull
  public final ImageView curvedImage;

  /**
   * digit1 through digit6 are the code inputs in order; the subclass keeps their text in sync with
   * the matching view-model fields in both directions.
   */
  @NonNull
  public final EditText digit1;

  @NonNull
  public final EditText digit2;

  @NonNull
  public final EditText digit3;

  @NonNull
  public final EditText digit4;

  @NonNull
  public final EditText digit5;

  @NonNull
  public final EditText digit6;

  @NonNull
  public final TextView enterOtpHeader;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout otpInput;

  @NonNull
  public final Button resendBtn;

  @NonNull
  public final LinearLayout verifyBtn;

  /**
   * Last model passed to setViewModel; while it is null the subclass binds defaults: no digit
   * text, not loading.
   */
  @Bindable
  protected RegisterOTPVerificationViewModel mViewModel;

  protected DialogFragmentOtpVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnverify, ImageView curvedImage, EditText digit1, EditText digit2,
      EditText digit3, EditText digit4, EditText digit5, EditText digit6, TextView enterOtpHeader,
      TextView header, ImageView ivBack, LinearLayout otpInput, Button resendBtn,
      LinearLayout verifyBtn) {
    // _localFieldCount is the number of observable fields the concrete binding tracks; it is
    // passed through unchanged.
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
    this.ivBack = ivBack;
    this.otpInput = otpInput;
    this.resendBtn = resendBtn;
    this.verifyBtn = verifyBtn;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind; getViewModel reads that
   * field back.
   */
  public abstract void setViewModel(@Nullable RegisterOTPVerificationViewModel viewModel);

  @Nullable
  public RegisterOTPVerificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, but the returned binding still
    // wraps this layout's own root view.
    return (DialogFragmentOtpVerificationBinding)ViewDataBinding.<DialogFragmentOtpVerificationBinding>inflateInternal(inflater, R.layout.dialog_fragment_otp_verification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against a parent and
    // nothing is attached.
    return (DialogFragmentOtpVerificationBinding)ViewDataBinding.<DialogFragmentOtpVerificationBinding>inflateInternal(inflater, R.layout.dialog_fragment_otp_verification, null, false, component);
  }

  public static DialogFragmentOtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentOtpVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast is needed because the base bind returns a
    // general ViewDataBinding.
    return (DialogFragmentOtpVerificationBinding)bind(component, view, R.layout.dialog_fragment_otp_verification);
  }
}
