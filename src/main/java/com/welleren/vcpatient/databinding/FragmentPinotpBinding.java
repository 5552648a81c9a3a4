/*
 * Declares the PIN entry screen's binding type: the four digit EditTexts, header texts, buttons,
 * the input row and an included background-image binding, plus a bindable OTPViewModel. The
 * inflate and bind helpers all end in ViewDataBinding.inflateInternal or bind with fragment_pinotp
 * and cast the result, using the default component unless one is passed. setViewModel is left to
 * the subclass; FragmentPinotpBindingImpl implements it by registering the model for change
 * tracking and scheduling a rebind. getViewModel returns whatever was last set.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.viewmodel.OTPViewModel;

public abstract class FragmentPinotpBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included background layout rather than a view. The subclass passes
   * null here when that view is absent.
   */
  @NonNull
  public final LoginLayoutBgImageBinding curvedImage;

  @NonNull
  public final EditText digit1;

  @NonNull
  public final EditText digit2;

  @NonNull
  public final EditText digit3;

  @NonNull
  public final EditText digit4;

  @NonNull
  public final TextView enterPinHeader;

  @NonNull
  public final Button forgotPin;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout otpInput;

  @NonNull
  public final Button resendBtn;

  @NonNull
  public final Button verifyBtn;

  /**
   * Only the subclass's setViewModel writes this field, and its rebind pass reads from it.
   */
  @Bindable
  protected OTPViewModel mViewModel;

  protected FragmentPinotpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginLayoutBgImageBinding curvedImage, EditText digit1, EditText digit2, EditText digit3,
      EditText digit4, TextView enterPinHeader, Button forgotPin, TextView header,
      LinearLayout otpInput, Button resendBtn, Button verifyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curvedImage = curvedImage;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.enterPinHeader = enterPinHeader;
    this.forgotPin = forgotPin;
    this.header = header;
    this.otpInput = otpInput;
    this.resendBtn = resendBtn;
    this.verifyBtn = verifyBtn;
  }

  /**
   * Implementations must store the model in mViewModel and trigger a rebind so that the digits and
   * the loading state refresh.
   */
  public abstract void setViewModel(@Nullable OTPViewModel viewModel);

  @Nullable
  public OTPViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPinotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component variant; the three-argument inflate delegates here with the default
    // component.
    return ViewDataBinding.<FragmentPinotpBinding>inflateInternal(inflater, R.layout.fragment_pinotp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinotpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPinotpBinding>inflateInternal(inflater, R.layout.fragment_pinotp, null, false, component);
  }

  @NonNull
  public static FragmentPinotpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinotpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPinotpBinding)bind(component, view, R.layout.fragment_pinotp);
  }
}
