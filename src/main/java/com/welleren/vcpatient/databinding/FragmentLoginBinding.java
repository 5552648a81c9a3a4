/*
 * Declares the typed handle for the login layout: eight final view fields, a bindable
 * LoginViewModel slot, and static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_login, and each bind overload ends in
 * ViewDataBinding.bind. Callers receive a concrete subclass, which must implement setViewModel to
 * fill mViewModel.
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

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView errorTv;
  @NonNull
  public final android.widget.TextView errorUhidTv;
  @NonNull
  public final android.widget.EditText etUhid;
  @NonNull
  public final android.widget.AutoCompleteTextView isdCode;
  @NonNull
  public final android.widget.Button loginBtn;
  @NonNull
  public final android.widget.EditText phoneNo;
  @NonNull
  public final android.widget.TextView policy;
  @NonNull
  public final android.widget.TextView tvRegisterNow;

  @Bindable
  protected com.welleren.vcpatient.account.viewmodel.LoginViewModel mViewModel;

  /**
   * Views are passed in the order declared above; the subclass supplies them from its mapped
   * slots.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView errorTv, android.widget.TextView errorUhidTv, android.widget.EditText etUhid, android.widget.AutoCompleteTextView isdCode, android.widget.Button loginBtn, android.widget.EditText phoneNo, android.widget.TextView policy, android.widget.TextView tvRegisterNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTv = errorTv;
    this.errorUhidTv = errorUhidTv;
    this.etUhid = etUhid;
    this.isdCode = isdCode;
    this.loginBtn = loginBtn;
    this.phoneNo = phoneNo;
    this.policy = policy;
    this.tvRegisterNow = tvRegisterNow;
  }

  /**
   * Takes null to detach the view model; getViewModel returns whatever was last stored.
   */
  public abstract void setViewModel(@Nullable com.welleren.vcpatient.account.viewmodel.LoginViewModel viewModel);

  @Nullable
  public com.welleren.vcpatient.account.viewmodel.LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the login layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
