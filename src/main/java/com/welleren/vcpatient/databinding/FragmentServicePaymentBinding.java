/*
 * Abstract data-binding class for the fragment_service_payment layout that exposes its progress
 * bar and web view. Each inflate and bind factory goes through ViewDataBinding with that layout
 * id, and the overloads without a component pass DataBindingUtil's default component.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class FragmentServicePaymentBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * A generated subclass passes in the views it located; _localFieldCount is the number of
   * observed fields it tracks.
   */
  protected FragmentServicePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentServicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServicePaymentBinding>inflateInternal(inflater, R.layout.fragment_service_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServicePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a
    // container.
    return ViewDataBinding.<FragmentServicePaymentBinding>inflateInternal(inflater, R.layout.fragment_service_payment, null, false, component);
  }

  public static FragmentServicePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServicePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy that was inflated from fragment_service_payment.
    return (FragmentServicePaymentBinding)bind(component, view, R.layout.fragment_service_payment);
  }
}
