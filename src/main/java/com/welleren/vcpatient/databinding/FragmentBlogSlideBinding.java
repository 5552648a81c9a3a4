/*
 * Declares the views of the fragment_blog_slide layout as two parallel sets, first and second.
 * Each set has a container, a banner image, a title and a category container. A subclass passes
 * the views in through the protected constructor. Callers get an instance only through the static
 * inflate and bind methods, which go through ViewDataBinding; the overloads without a component
 * use DataBindingUtil's default component.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;

public abstract class FragmentBlogSlideBinding extends ViewDataBinding {
  /**
   * cvFirst is a LinearLayout while cvSecond is a CardView, so code that treats the two alike can
   * rely only on their common View type.
   */
  @NonNull
  public final LinearLayout cvFirst;

  @NonNull
  public final CardView cvSecond;

  @NonNull
  public final SimpleDraweeView ivBannerFirst;

  @NonNull
  public final SimpleDraweeView ivBannerSecond;

  @NonNull
  public final ConstraintLayout llCategoryContainerFirst;

  @NonNull
  public final ConstraintLayout llCategoryContainerSecond;

  @NonNull
  public final TextView tvTitleFirst;

  @NonNull
  public final TextView tvTitleSecond;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks;
   * FragmentBlogSlideBindingImpl passes 0.
   */
  protected FragmentBlogSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvFirst, CardView cvSecond, SimpleDraweeView ivBannerFirst,
      SimpleDraweeView ivBannerSecond, ConstraintLayout llCategoryContainerFirst,
      ConstraintLayout llCategoryContainerSecond, TextView tvTitleFirst, TextView tvTitleSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFirst = cvFirst;
    this.cvSecond = cvSecond;
    this.ivBannerFirst = ivBannerFirst;
    this.ivBannerSecond = ivBannerSecond;
    this.llCategoryContainerFirst = llCategoryContainerFirst;
    this.llCategoryContainerSecond = llCategoryContainerSecond;
    this.tvTitleFirst = tvTitleFirst;
    this.tvTitleSecond = tvTitleSecond;
  }

  @NonNull
  public static FragmentBlogSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlogSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentBlogSlideBinding>inflateInternal(inflater, R.layout.fragment_blog_slide, null, false, component);
  }

  @NonNull
  public static FragmentBlogSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlogSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the parentless variant above, both keyed to
    // R.layout.fragment_blog_slide.
    return ViewDataBinding.<FragmentBlogSlideBinding>inflateInternal(inflater, R.layout.fragment_blog_slide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlogSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id, so the view must be the root
   * of a fragment_blog_slide layout.
   */
  @Deprecated
  public static FragmentBlogSlideBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBlogSlideBinding)bind(component, view, R.layout.fragment_blog_slide);
  }
}
