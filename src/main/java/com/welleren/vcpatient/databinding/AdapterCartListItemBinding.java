/*
 * Typed holder for the adapter_cart_list_item layout that exposes its delete, name and price
 * TextViews. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * inflates or wraps the view and builds the concrete binding for that id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class AdapterCartListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The three views come
   * from the subclass, which finds them in the inflated tree.
   */
  protected AdapterCartListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteBtn, TextView name, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.name = name;
    this.price = price;
  }

  @NonNull
  public static AdapterCartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Like LayoutInflater, root supplies layout params, and the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AdapterCartListItemBinding>inflateInternal(inflater, R.layout.adapter_cart_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the row gets no layout params from a parent and stays
    // detached until an adapter adds it.
    return ViewDataBinding.<AdapterCartListItemBinding>inflateInternal(inflater, R.layout.adapter_cart_list_item, null, false, component);
  }

  public static AdapterCartListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCartListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_cart_list_item inflation, since the layout id picks
    // the binding type being cast.
    return (AdapterCartListItemBinding)bind(component, view, R.layout.adapter_cart_list_item);
  }
}
