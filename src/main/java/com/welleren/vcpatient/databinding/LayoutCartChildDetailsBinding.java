/*
 * Binding for a cart row layout with four views: amount and originalAmount texts, a name text and
 * a deleteBtn image. Every static inflate and bind entry point ends in ViewDataBinding's
 * inflateInternal or bind with the layout_cart_child_details id, using DataBindingUtil's default
 * component unless one is passed. There are no bindable variables, so callers write the texts and
 * attach any delete click listener themselves.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class LayoutCartChildDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatImageView deleteBtn;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView originalAmount;

  /**
   * The local field count goes to ViewDataBinding to size its tracking of observable fields. The
   * four views are stored as given and are final, so they stay fixed for the binding's life.
   */
  protected LayoutCartChildDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amount, AppCompatImageView deleteBtn, AppCompatTextView name,
      AppCompatTextView originalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.deleteBtn = deleteBtn;
    this.name = name;
    this.originalAmount = originalAmount;
  }

  @NonNull
  public static LayoutCartChildDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set on DataBindingUtil as the default, which is null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartChildDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets LayoutInflater apply the XML root's layout parameters. With a null root
    // those parameters are dropped and the view is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cart_child_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCartChildDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartChildDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cart_child_details, null, false, component);
  }

  public static LayoutCartChildDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCartChildDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The cast
    // assumes the view came from layout_cart_child_details.
    return (LayoutCartChildDetailsBinding)bind(component, view, R.layout.layout_cart_child_details);
  }
}
