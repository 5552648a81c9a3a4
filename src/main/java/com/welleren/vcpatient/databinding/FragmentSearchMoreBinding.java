/*
 * Declares the typed handle to the search "more" layout: five public view references and a
 * bindable search view model. It is a smaller view set than the search list binding. An instance
 * comes from inflating fragment_search_more, with or without a parent, or from binding a view
 * already inflated from it. The overloads without a component forward with DataBindingUtil's
 * default. A subclass supplies the cast views through the protected constructor and implements
 * setViewModel.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.search.viewmodel.SearchViewModel;

public abstract class FragmentSearchMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView explanation;

  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final TextView norecord;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarCabLoader;

  /**
   * Holds the model last stored by the subclass. It may be null and is returned as-is by
   * getViewModel.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the superclass reserves. The five views become
   * the final public fields.
   */
  protected FragmentSearchMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explanation, ExpandableListView listView, TextView norecord,
      ProgressBar progressBar, ProgressBar progressBarCabLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explanation = explanation;
    this.listView = listView;
    this.norecord = norecord;
    this.progressBar = progressBar;
    this.progressBarCabLoader = progressBarCabLoader;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for adapter lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and the layout is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentSearchMoreBinding>inflateInternal(inflater, R.layout.fragment_search_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. The caller must attach the returned root view.
    return ViewDataBinding.<FragmentSearchMoreBinding>inflateInternal(inflater, R.layout.fragment_search_more, null, false, component);
  }

  @NonNull
  public static FragmentSearchMoreBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_search_more.
    return (FragmentSearchMoreBinding)bind(component, view, R.layout.fragment_search_more);
  }
}
