/*
 * Holds typed references to the views of the cancel-appointment layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_cancel_appointment, and both bind
 * overloads reach ViewDataBinding.bind with the same layout id. The data-binding runtime uses that
 * id to choose the concrete subclass that fills the fields. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class FragmentCancelAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText etOtherReason;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final View view;

  /**
   * Called by the concrete subclass with views it has already located in the layout; the fields
   * are final, so they stay fixed for the life of the binding.
   */
  protected FragmentCancelAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelBtn, EditText etOtherReason, ListView listView,
      LinearLayout llButton, Button noBtn, ProgressBar progressBar, TextView tvHeading, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.etOtherReason = etOtherReason;
    this.listView = listView;
    this.llButton = llButton;
    this.noBtn = noBtn;
    this.progressBar = progressBar;
    this.tvHeading = tvHeading;
    this.view = view;
  }

  @NonNull
  public static FragmentCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the root with attachToRoot false means no parent supplies layout parameters
    // to the inflated view.
    return ViewDataBinding.<FragmentCancelAppointmentBinding>inflateInternal(inflater, R.layout.fragment_cancel_appointment, null, false, component);
  }

  @NonNull
  public static FragmentCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and when attachToRoot is true it also
    // becomes the view's parent.
    return ViewDataBinding.<FragmentCancelAppointmentBinding>inflateInternal(inflater, R.layout.fragment_cancel_appointment, root, attachToRoot, component);
  }

  public static FragmentCancelAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_cancel_appointment layout, because the
    // lookup is keyed by that layout id.
    return (FragmentCancelAppointmentBinding)bind(component, view, R.layout.fragment_cancel_appointment);
  }
}
