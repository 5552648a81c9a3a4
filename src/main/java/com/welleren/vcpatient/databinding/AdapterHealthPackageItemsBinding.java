/*
 * Gives typed access to the price text, title text and details image of a health package row. The
 * inflate overloads create the row and the bind overloads wrap one that exists; both pass this
 * layout id and a binding component to ViewDataBinding, which returns the concrete binding.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class AdapterHealthPackageItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView healthPackagePrice;

  @NonNull
  public final TextView healthPackageTitle;

  /**
   * An ImageView, not text; callers set its image or click listener, not a string.
   */
  @NonNull
  public final ImageView itemsDetails;

  /**
   * Receives the three views in a fixed order, so a caller must match price, title and image
   * positions.
   */
  protected AdapterHealthPackageItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView healthPackagePrice, TextView healthPackageTitle,
      ImageView itemsDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthPackagePrice = healthPackagePrice;
    this.healthPackageTitle = healthPackageTitle;
    this.itemsDetails = itemsDetails;
  }

  @NonNull
  public static AdapterHealthPackageItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Swaps in the default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHealthPackageItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the row to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<AdapterHealthPackageItemsBinding>inflateInternal(inflater, R.layout.adapter_health_package_items, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHealthPackageItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHealthPackageItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row without a parent, so it stays detached until the caller adds it.
    return ViewDataBinding.<AdapterHealthPackageItemsBinding>inflateInternal(inflater, R.layout.adapter_health_package_items, null, false, component);
  }

  public static AdapterHealthPackageItemsBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHealthPackageItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binder ViewDataBinding returns to this binding type.
    return (AdapterHealthPackageItemsBinding)bind(component, view, R.layout.adapter_health_package_items);
  }
}
