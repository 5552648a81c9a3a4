/*
 * Declares the typed handle to the search list layout: seven public view references and a bindable
 * search view model. Callers get an instance by inflating fragment_search_list, with or without a
 * parent, or by binding a view already inflated from it. The overloads without a component fetch
 * DataBindingUtil's default and forward to the deprecated ones. The subclass casts the views,
 * passes them to the protected constructor and implements setViewModel.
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

public abstract class FragmentSearchListBinding extends ViewDataBinding {
  @NonNull
  public final TextView explanation;

  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final TextView nodataFound;

  @NonNull
  public final TextView norecord;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarCabLoader;

  @NonNull
  public final TextView showmore;

  /**
   * The model last given to setViewModel. It may be null, and getViewModel returns it as stored.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the superclass sets aside. The view
   * arguments are kept as the final public fields.
   */
  protected FragmentSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explanation, ExpandableListView listView, TextView nodataFound, TextView norecord,
      ProgressBar progressBar, ProgressBar progressBarCabLoader, TextView showmore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explanation = explanation;
    this.listView = listView;
    this.nodataFound = nodataFound;
    this.norecord = norecord;
    this.progressBar = progressBar;
    this.progressBarCabLoader = progressBarCabLoader;
    this.showmore = showmore;
  }

  /**
   * The subclass decides how storing a model schedules view updates.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so adapters registered there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSearchListBinding>inflateInternal(inflater, R.layout.fragment_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. The caller must attach the returned root view.
    return ViewDataBinding.<FragmentSearchListBinding>inflateInternal(inflater, R.layout.fragment_search_list, null, false, component);
  }

  @NonNull
  public static FragmentSearchListBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_search_list.
    return (FragmentSearchListBinding)bind(component, view, R.layout.fragment_search_list);
  }
}
