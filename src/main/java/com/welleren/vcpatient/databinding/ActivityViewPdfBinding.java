/*
 * Exposes the toolbar of the PDF viewer layout and the static entry points that either inflate
 * activity_view_pdf or bind an existing view of it. The subclass passes the toolbar to the
 * constructor once. The inflate overloads without a component use DataBindingUtil's default one,
 * and the overloads that take a component carry the Deprecated mark.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class ActivityViewPdfBinding extends ViewDataBinding {

  @NonNull
  public final Toolbar toolbar;

  protected ActivityViewPdfBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityViewPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a given root only provides layout parameters for the inflated
    // view.
    return ViewDataBinding.<ActivityViewPdfBinding>inflateInternal(inflater, R.layout.activity_view_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewPdfBinding>inflateInternal(inflater, R.layout.activity_view_pdf, null, false, component);
  }

  public static ActivityViewPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects which binding is built, so the view is expected to come
    // from activity_view_pdf.
    return (ActivityViewPdfBinding)bind(component, view, R.layout.activity_view_pdf);
  }
}
