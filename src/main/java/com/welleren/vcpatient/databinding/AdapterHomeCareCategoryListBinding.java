/*
 * Holds typed references to the book button, category image, name text and image card of a
 * home-care category row. Callers obtain it through inflate, which creates the row's views, or
 * bind, which attaches to views already inflated from this layout. Each overload supplies a
 * binding component, defaulting when none is given, and passes the layout id to ViewDataBinding.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class AdapterHomeCareCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final Button bookBtn;

  @NonNull
  public final ImageView categoryImageIv;

  @NonNull
  public final TextView categoryNameTv;

  /**
   * A CardView, so it is the container around the category image rather than the image itself.
   */
  @NonNull
  public final CardView cvImgIcon;

  /**
   * Stores the four views and passes the root and local field count to ViewDataBinding.
   */
  protected AdapterHomeCareCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bookBtn, ImageView categoryImageIv, TextView categoryNameTv,
      CardView cvImgIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookBtn = bookBtn;
    this.categoryImageIv = categoryImageIv;
    this.categoryNameTv = categoryNameTv;
    this.cvImgIcon = cvImgIcon;
  }

  @NonNull
  public static AdapterHomeCareCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers without a registered one get the same inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeCareCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the row to root only when attachToRoot is true; a null root means no parent layout
    // params apply.
    return ViewDataBinding.<AdapterHomeCareCategoryListBinding>inflateInternal(inflater, R.layout.adapter_home_care_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeCareCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeCareCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned row is detached and the caller must add it.
    return ViewDataBinding.<AdapterHomeCareCategoryListBinding>inflateInternal(inflater, R.layout.adapter_home_care_category_list, null, false, component);
  }

  public static AdapterHomeCareCategoryListBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeCareCategoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binder ViewDataBinding returns to this binding type.
    return (AdapterHomeCareCategoryListBinding)bind(component, view, R.layout.adapter_home_care_category_list);
  }
}
