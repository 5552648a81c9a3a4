/*
 * Base binding for the PDF viewer layout, exposing its page-count text, progress bar and
 * ViewPager2 as public final fields that the subclass constructor fills once. Every inflate and
 * bind overload ends in inflateInternal or the library's bind with the fragment_view_pdf layout
 * id. The shorter overloads substitute DataBindingUtil's default component, and the deprecated
 * ones let a caller pass its own.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class FragmentViewPdfBinding extends ViewDataBinding {

  @NonNull
  public final TextView pageCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three views
   * arrive already resolved by id.
   */
  protected FragmentViewPdfBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView pageCount, ProgressBar progressBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageCount = pageCount;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentViewPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentViewPdfBinding>inflateInternal(inflater, R.layout.fragment_view_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentViewPdfBinding>inflateInternal(inflater, R.layout.fragment_view_pdf, null, false, component);
  }

  public static FragmentViewPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from fragment_view_pdf.
    return (FragmentViewPdfBinding)bind(component, view, R.layout.fragment_view_pdf);
  }
}
