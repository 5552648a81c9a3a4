/*
 * Declares the view references for the document filter screen: apply and reset buttons, the bottom
 * button bar, a RecyclerView and a Toolbar, all assigned once in the constructor. The static
 * inflate and bind overloads all route to ViewDataBinding, either inflating
 * R.layout.activity_document_filter or binding an already inflated view. The forms without a
 * component supply DataBindingUtil's default component. Callers get instances only through these
 * factories, since the constructor is protected.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

public abstract class ActivityDocumentFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button applyFilterBtn;

  @NonNull
  public final RelativeLayout bottomButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button resetFilterBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable fields to track; each view argument
   * is taken from the caller's mapped views.
   */
  protected ActivityDocumentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyFilterBtn, RelativeLayout bottomButton, RecyclerView recyclerView,
      Button resetFilterBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyFilterBtn = applyFilterBtn;
    this.bottomButton = bottomButton;
    this.recyclerView = recyclerView;
    this.resetFilterBtn = resetFilterBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDocumentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot true adds the inflated tree to it; false only uses the root
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentFilterBinding>inflateInternal(inflater, R.layout.activity_document_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityDocumentFilterBinding>inflateInternal(inflater, R.layout.activity_document_filter, null, false, component);
  }

  public static ActivityDocumentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view.
    return (ActivityDocumentFilterBinding)bind(component, view, R.layout.activity_document_filter);
  }
}
