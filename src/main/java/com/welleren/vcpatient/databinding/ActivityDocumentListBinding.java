/*
 * Holds the view references for the document list screen (buttons, progress bar, family list,
 * tabs, title and a ViewPager2) plus a bindable DocumentViewModel slot. The view fields are fixed
 * at construction. The view model is the only mutable state: it is written through the abstract
 * setViewModel and read back by getViewModel. The static inflate and bind overloads route to
 * ViewDataBinding for R.layout.activity_document_list, using DataBindingUtil's default component
 * when none is given.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.documents.viewmodel.DocumentViewModel;

public abstract class ActivityDocumentListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button filter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFamilyList;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected DocumentViewModel mViewModel;

  protected ActivityDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, Button filter, ProgressBar progressBar, RecyclerView rvFamilyList,
      TabLayout tabs, TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.filter = filter;
    this.progressBar = progressBar;
    this.rvFamilyList = rvFamilyList;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Subclasses decide whether assigning a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DocumentViewModel viewModel);

  @Nullable
  public DocumentViewModel getViewModel() {
    // Returns whatever was last set, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentListBinding>inflateInternal(inflater, R.layout.activity_document_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent: the caller must attach the root view itself.
    return ViewDataBinding.<ActivityDocumentListBinding>inflateInternal(inflater, R.layout.activity_document_list, null, false, component);
  }

  public static ActivityDocumentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view instead of inflating again; the layout id selects which
    // binding to produce.
    return (ActivityDocumentListBinding)bind(component, view, R.layout.activity_document_list);
  }
}
