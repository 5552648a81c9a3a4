/*
 * Declares the typed views of the allergy list layout and the static ways to get the binding. The
 * views are a swipe refresh container, a recycler view, an empty view, a no-known-allergy
 * checkbox, a progress bar and an add button. The inflate and bind overloads all resolve layout
 * fragment_list_allergies through ViewDataBinding, using DataBindingUtil.getDefaultComponent()
 * when no component is passed.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welleren.vcpatient.R;

/**
 * Abstract; a concrete subclass fills these final fields through the protected constructor.
 */
public abstract class FragmentListAllergiesBinding extends ViewDataBinding {
  @NonNull
  public final Button addAllergyBtn;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final CheckBox noKnownAllergyCheckBox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Views are stored as passed. _localFieldCount goes to the superclass and sets how many fields
   * it can observe.
   */
  protected FragmentListAllergiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addAllergyBtn, TextView emptyView,
      CheckBox noKnownAllergyCheckBox, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAllergyBtn = addAllergyBtn;
    this.emptyView = emptyView;
    this.noKnownAllergyCheckBox = noKnownAllergyCheckBox;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentListAllergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentListAllergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentListAllergiesBinding>inflateInternal(inflater, R.layout.fragment_list_allergies, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListAllergiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentListAllergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the view is returned detached.
    return ViewDataBinding.<FragmentListAllergiesBinding>inflateInternal(inflater, R.layout.fragment_list_allergies, null, false, component);
  }

  public static FragmentListAllergiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentListAllergiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (FragmentListAllergiesBinding)bind(component, view, R.layout.fragment_list_allergies);
  }
}
