/*
 * Gives typed access to the item_blog_category layout through one TextView field, tvDescription,
 * and declares no variables. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those inflate R.layout.item_blog_category through
 * inflateInternal, while bind wraps an existing view of the layout, and every path casts the
 * result to this type.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class ItemBlogCategoryBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps.
   */
  @NonNull
  public final android.widget.TextView tvDescription;

  /**
   * Protected; the subclass supplies the mapped TextView and its count of local fields.
   */
  protected ItemBlogCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ItemBlogCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlogCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root; otherwise root only lends layout
    // params.
    return ViewDataBinding.<ItemBlogCategoryBinding>inflateInternal(inflater, R.layout.item_blog_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlogCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false, so the view stands alone.
    return ViewDataBinding.<ItemBlogCategoryBinding>inflateInternal(inflater, R.layout.item_blog_category, null, false, component);
  }

  public static ItemBlogCategoryBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlogCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_blog_category.
    return (ItemBlogCategoryBinding)bind(component, view, R.layout.item_blog_category);
  }
}
