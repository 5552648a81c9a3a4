/*
 * Holds the five TextViews of the hospital_policy layout as public final fields for data binding.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones. Those hand the layout id to ViewDataBinding, which inflates the layout or looks
 * up the concrete binding. The fields are filled once through the protected constructor and are
 * never reassigned.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class HospitalPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView about;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView returnCancel;

  @NonNull
  public final TextView terms;

  /**
   * Called by the concrete subclass with views it has already located, and _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected HospitalPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView about, TextView contactUs, TextView privacy, TextView returnCancel, TextView terms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.contactUs = contactUs;
    this.privacy = privacy;
    this.returnCancel = returnCancel;
    this.terms = terms;
  }

  @NonNull
  public static HospitalPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HospitalPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates hospital_policy into root, attaches it only when attachToRoot is
    // true, and returns the binding made for it.
    return ViewDataBinding.<HospitalPolicyBinding>inflateInternal(inflater, R.layout.hospital_policy, root, attachToRoot, component);
  }

  @NonNull
  public static HospitalPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HospitalPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HospitalPolicyBinding>inflateInternal(inflater, R.layout.hospital_policy, null, false, component);
  }

  @NonNull
  public static HospitalPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HospitalPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses which binding to create from the layout id passed here, so the view must
    // come from hospital_policy.
    return (HospitalPolicyBinding)bind(component, view, R.layout.hospital_policy);
  }
}
