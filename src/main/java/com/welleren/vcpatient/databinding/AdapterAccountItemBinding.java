/*
 * Declares the typed view handles and the user view-model slot for the account list item layout,
 * with static factories that inflate that layout or attach to a view already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding with the account item layout resource,
 * while the concrete subclass supplies setUser and the binding logic.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.viewmodel.AccountViewModel;

public abstract class AdapterAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView patientAge;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final TextView registrationNumber;

  /**
   * Holds the value last given to setUser; getUser returns it unchanged, and it may be null.
   */
  @Bindable
  protected AccountViewModel mUser;

  /**
   * The subclass passes in the views it located in the inflated tree; _localFieldCount is the
   * number of observable fields it tracks.
   */
  protected AdapterAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView patientAge, TextView patientName, RadioButton radioBtn,
      TextView registrationNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.patientAge = patientAge;
    this.patientName = patientName;
    this.radioBtn = radioBtn;
    this.registrationNumber = registrationNumber;
  }

  public abstract void setUser(@Nullable AccountViewModel user);

  @Nullable
  public AccountViewModel getUser() {
    return mUser;
  }

  @NonNull
  public static AdapterAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the account item layout and adds it to root only when attachToRoot is true;
    // otherwise root just supplies layout parameters.
    return ViewDataBinding.<AdapterAccountItemBinding>inflateInternal(inflater, R.layout.adapter_account_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<AdapterAccountItemBinding>inflateInternal(inflater, R.layout.adapter_account_item, null, false, component);
  }

  public static AdapterAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAccountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the account item layout instead of inflating a new one.
    return (AdapterAccountItemBinding)bind(component, view, R.layout.adapter_account_item);
  }
}
