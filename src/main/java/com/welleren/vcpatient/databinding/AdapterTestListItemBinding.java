/*
 * Gives typed access to the views of the adapter_test_list_item layout: the name, colon and amount
 * text views and a delete image button, each held in a final field. Static factories inflate that
 * layout or wrap an existing root through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed. The subclass the library creates passes the resolved views to
 * the protected constructor.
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

public abstract class AdapterTestListItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView colon;

  @NonNull
  public final AppCompatImageView deleteBtn;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Arguments arrive in the order amount, colon, deleteBtn, name. A subclass that swapped two of
   * the text views would still compile but would bind the wrong ones.
   */
  protected AdapterTestListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amount, AppCompatTextView colon, AppCompatImageView deleteBtn,
      AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.colon = colon;
    this.deleteBtn = deleteBtn;
    this.name = name;
  }

  @NonNull
  public static AdapterTestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root becomes the parent; otherwise it only supplies layout params.
    return ViewDataBinding.<AdapterTestListItemBinding>inflateInternal(inflater, R.layout.adapter_test_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterTestListItemBinding>inflateInternal(inflater, R.layout.adapter_test_list_item, null, false, component);
  }

  public static AdapterTestListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTestListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of adapter_test_list_item, since the library uses that layout id to pick
    // the binding class.
    return (AdapterTestListItemBinding)bind(component, view, R.layout.adapter_test_list_item);
  }
}
