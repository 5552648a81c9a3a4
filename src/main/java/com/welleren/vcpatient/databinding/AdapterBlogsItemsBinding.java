/*
 * Holds the views of the blogs items layout: a Fresco drawee image view, a constraint layout
 * container and a title text view. With no bound variable it only stores references. Its static
 * factories inflate this layout or bind to a view already inflated from it, and each ends in
 * ViewDataBinding.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;

public abstract class AdapterBlogsItemsBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final ConstraintLayout llCategoryContainer;

  @NonNull
  public final TextView title;

  /**
   * Receives the views already located in the inflated tree and stores each in its public final
   * field; their content is left for callers to set.
   */
  protected AdapterBlogsItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imageView, ConstraintLayout llCategoryContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.llCategoryContainer = llCategoryContainer;
    this.title = title;
  }

  @NonNull
  public static AdapterBlogsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil, null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBlogsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root receives the inflated view only when attachToRoot is true; otherwise it only supplies
    // layout parameters.
    return ViewDataBinding.<AdapterBlogsItemsBinding>inflateInternal(inflater, R.layout.adapter_blogs_items, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBlogsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBlogsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<AdapterBlogsItemsBinding>inflateInternal(inflater, R.layout.adapter_blogs_items, null, false, component);
  }

  public static AdapterBlogsItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBlogsItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from the blogs items layout instead of inflating a new one.
    return (AdapterBlogsItemsBinding)bind(component, view, R.layout.adapter_blogs_items);
  }
}
