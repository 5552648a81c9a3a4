/*
 * Exposes the views of activity_blob_view as typed fields: an included toolbar binding, an
 * ImageView, a ViewPager2, a ProgressBar and an empty-state TextView. A subclass fills them once
 * through the constructor, and each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_blob_view, taking the default
 * component when none is passed.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class ActivityBlobViewBinding extends ViewDataBinding {

  /**
   * Nested binding of the included toolbar layout, reached instead of its individual views.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow field-name order; the subclass supplies slots 1, 5, 2, 4 and 3 in that
   * order.
   */
  protected ActivityBlobViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomToolbarBinding customToolbar, TextView emptyView, ImageView imageView, ProgressBar progressBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.emptyView = emptyView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBlobViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so results follow whatever default is currently
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlobViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlobViewBinding>inflateInternal(inflater, R.layout.activity_blob_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlobViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlobViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the view detached for the caller to attach.
    return ViewDataBinding.<ActivityBlobViewBinding>inflateInternal(inflater, R.layout.activity_blob_view, null, false, component);
  }

  public static ActivityBlobViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlobViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from activity_blob_view.
    return (ActivityBlobViewBinding)bind(component, view, R.layout.activity_blob_view);
  }
}
