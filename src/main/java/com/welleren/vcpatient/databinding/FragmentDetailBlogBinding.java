/*
 * Holds typed references to the seven views of fragment_detail_blog: a SimpleDraweeView, a
 * LinearLayout and five TextViews. There is no variable setter, so the class carries only the view
 * fields, a constructor that stores them, and the inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_detail_blog. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentDetailBlogBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivBlogImage;
  @NonNull
  public final android.widget.LinearLayout llCategoryContainerSecond;
  @NonNull
  public final android.widget.TextView tvContent;
  @NonNull
  public final android.widget.TextView tvDate;
  @NonNull
  public final android.widget.TextView tvDesignation;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The parameter order must match the slots the subclass reads from its bindings array, 1 through
   * 7. Swapping two TextViews would still compile but would point the fields at the wrong views.
   */
  protected FragmentDetailBlogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView ivBlogImage, android.widget.LinearLayout llCategoryContainerSecond, android.widget.TextView tvContent, android.widget.TextView tvDate, android.widget.TextView tvDesignation, android.widget.TextView tvName, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlogImage = ivBlogImage;
    this.llCategoryContainerSecond = llCategoryContainerSecond;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDesignation = tvDesignation;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDetailBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and goes to the binding adapters unchanged.
    return ViewDataBinding.<FragmentDetailBlogBinding>inflateInternal(inflater, R.layout.fragment_detail_blog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the caller places getRoot() itself.
    return ViewDataBinding.<FragmentDetailBlogBinding>inflateInternal(inflater, R.layout.fragment_detail_blog, null, false, component);
  }

  public static FragmentDetailBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_detail_blog.
    return (FragmentDetailBlogBinding)bind(component, view, R.layout.fragment_detail_blog);
  }
}
