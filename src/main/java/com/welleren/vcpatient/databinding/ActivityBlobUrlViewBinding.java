/*
 * Exposes the views of activity_blob_url_view as typed fields: an included toolbar binding, a
 * WebView, a PDFView from the barteksc pdfviewer library, a ProgressBar and an empty-state
 * TextView. A subclass fills the fields once through the constructor, and the static inflate and
 * bind overloads all resolve to R.layout.activity_blob_url_view, using the default component when
 * none is given.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.github.barteksc.pdfviewer.PDFView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class ActivityBlobUrlViewBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar, not a View, so its own views are reached through it.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Arguments arrive in field-name order, not layout order; the subclass feeds them from slots 1,
   * 5, 3, 4 and 2.
   */
  protected ActivityBlobUrlViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomToolbarBinding customToolbar, TextView emptyView, PDFView pdfView, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.emptyView = emptyView;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityBlobUrlViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlobUrlViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root as attachToRoot says and returns the binding created for it.
    return ViewDataBinding.<ActivityBlobUrlViewBinding>inflateInternal(inflater, R.layout.activity_blob_url_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlobUrlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlobUrlViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and the caller attaches it.
    return ViewDataBinding.<ActivityBlobUrlViewBinding>inflateInternal(inflater, R.layout.activity_blob_url_view, null, false, component);
  }

  public static ActivityBlobUrlViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlobUrlViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_blob_url_view.
    return (ActivityBlobUrlViewBinding)bind(component, view, R.layout.activity_blob_url_view);
  }
}
