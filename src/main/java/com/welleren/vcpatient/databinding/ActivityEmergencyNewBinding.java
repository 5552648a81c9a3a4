/*
 * Holds direct references to the emergency screen's cancel and call cards and its contact
 * TextView, set once in the protected constructor. Instances come only from the static factories.
 * These either inflate R.layout.activity_emergency_new through ViewDataBinding or bind an existing
 * view, substituting DataBindingUtil's default component when the caller gives none.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class ActivityEmergencyNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView btCancel;

  @NonNull
  public final CardView btnCall;

  @NonNull
  public final TextView emergencyContact;

  /**
   * Each view argument is stored exactly as passed, with no checks.
   */
  protected ActivityEmergencyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btCancel, CardView btnCall, TextView emergencyContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btnCall = btnCall;
    this.emergencyContact = emergencyContact;
  }

  @NonNull
  public static ActivityEmergencyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmergencyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityEmergencyNewBinding>inflateInternal(inflater, R.layout.activity_emergency_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmergencyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmergencyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityEmergencyNewBinding>inflateInternal(inflater, R.layout.activity_emergency_new, null, false, component);
  }

  public static ActivityEmergencyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmergencyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, with the layout id telling the base class which binding to
    // create.
    return (ActivityEmergencyNewBinding)bind(component, view, R.layout.activity_emergency_new);
  }
}
