/*
 * Declares the typed handle for the adapter_magic_search_item layout: four public views set once
 * in the constructor, plus static factories. Every inflate overload ends in inflateInternal with
 * this layout id. The short forms pass DataBindingUtil.getDefaultComponent() into the deprecated
 * forms that take a component, and bind works the same way on an already inflated view.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welleren.vcpatient.R;

public abstract class AdapterMagicSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUhidAge;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The four views are stored as given, so the
   * subclass decides where they come from.
   */
  protected AdapterMagicSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, RadioButton radioButton, TextView tvTitle, TextView tvUhidAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.radioButton = radioButton;
    this.tvTitle = tvTitle;
    this.tvUhidAge = tvUhidAge;
  }

  @NonNull
  public static AdapterMagicSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMagicSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AdapterMagicSearchItemBinding>inflateInternal(inflater, R.layout.adapter_magic_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMagicSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMagicSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent: a null root and attachToRoot false leave the view standalone until the
    // caller adds it somewhere.
    return ViewDataBinding.<AdapterMagicSearchItemBinding>inflateInternal(inflater, R.layout.adapter_magic_search_item, null, false, component);
  }

  public static AdapterMagicSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMagicSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast narrows it to this type for the
    // caller.
    return (AdapterMagicSearchItemBinding)bind(component, view, R.layout.adapter_magic_search_item);
  }
}
