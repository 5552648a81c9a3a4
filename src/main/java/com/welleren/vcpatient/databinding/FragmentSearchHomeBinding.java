/*
 * Declares the typed handle to the search home layout: ten public view references and a bindable
 * search home view model. A binding is obtained either by inflating fragment_search_home or by
 * attaching to a view already inflated from it. The overloads without a component pass the
 * library's default component to the deprecated ones, which call into ViewDataBinding. The
 * concrete subclass fills the view fields through the protected constructor and implements
 * setViewModel.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.search.viewmodel.SearchHomeViewModel;

public abstract class FragmentSearchHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView doctorSearchRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final androidx.core.widget.NestedScrollView nvSearchData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View searchDivider;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchSpecialityRecyclerView;

  @NonNull
  public final AppCompatEditText searchTextView;

  @NonNull
  public final TextView textDoctor;

  @NonNull
  public final TextView textSpeciality;

  /**
   * Holds whatever model was last stored by the subclass's setViewModel. It is null until one is
   * set, and getViewModel returns it unchanged.
   */
  @Bindable
  protected SearchHomeViewModel mViewModel;

  /**
   * Each view arrives already cast by the subclass. _localFieldCount tells the superclass how many
   * observable slots to reserve for change tracking.
   */
  protected FragmentSearchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView doctorSearchRecyclerView, ImageView ivBack,
      ImageView ivDelete, androidx.core.widget.NestedScrollView nvSearchData,
      ProgressBar progressBar, View searchDivider,
      androidx.recyclerview.widget.RecyclerView searchSpecialityRecyclerView,
      AppCompatEditText searchTextView, TextView textDoctor, TextView textSpeciality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorSearchRecyclerView = doctorSearchRecyclerView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.nvSearchData = nvSearchData;
    this.progressBar = progressBar;
    this.searchDivider = searchDivider;
    this.searchSpecialityRecyclerView = searchSpecialityRecyclerView;
    this.searchTextView = searchTextView;
    this.textDoctor = textDoctor;
    this.textSpeciality = textSpeciality;
  }

  public abstract void setViewModel(@Nullable SearchHomeViewModel viewModel);

  @Nullable
  public SearchHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so adapters registered there are used for this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // layout is also added to root.
    return ViewDataBinding.<FragmentSearchHomeBinding>inflateInternal(inflater, R.layout.fragment_search_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout gets no parent. The caller must place
    // the returned root view itself.
    return ViewDataBinding.<FragmentSearchHomeBinding>inflateInternal(inflater, R.layout.fragment_search_home, null, false, component);
  }

  @NonNull
  public static FragmentSearchHomeBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_search_home, because the lookup goes by
    // that layout id.
    return (FragmentSearchHomeBinding)bind(component, view, R.layout.fragment_search_home);
  }
}
