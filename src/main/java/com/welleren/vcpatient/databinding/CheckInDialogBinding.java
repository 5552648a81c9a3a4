/*
 * Gives typed access to the check_in_dialog layout, whose one exposed view is the Button called
 * set. Every inflate overload goes through inflateInternal with this layout id, and both bind
 * overloads go through ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class CheckInDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button set;

  protected CheckInDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button set) {
    super(_bindingComponent, _root, _localFieldCount);
    this.set = set;
  }

  @NonNull
  public static CheckInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers that have no custom component use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates check_in_dialog under root, attaching it if asked, and returns the layout's binding
    // typed as this class.
    return ViewDataBinding.<CheckInDialogBinding>inflateInternal(inflater, R.layout.check_in_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CheckInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the dialog view is built standalone, for example to be
    // set as a dialog's content.
    return ViewDataBinding.<CheckInDialogBinding>inflateInternal(inflater, R.layout.check_in_dialog, null, false, component);
  }

  public static CheckInDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckInDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from check_in_dialog.
    return (CheckInDialogBinding)bind(component, view, R.layout.check_in_dialog);
  }
}
