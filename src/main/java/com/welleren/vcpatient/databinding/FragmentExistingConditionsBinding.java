/*
 * Holds typed references to the views of the existing-conditions layout: an add button, a check
 * box, an empty-state text, a progress bar and a list. It has no bound variable. The static
 * inflate and bind methods create or attach an instance for that layout; the overloads without a
 * component argument pass the default component from DataBindingUtil.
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

import com.welleren.vcpatient.R;

public abstract class FragmentExistingConditionsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final CheckBox checkedCondition;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewExistingConditions;

  /**
   * _localFieldCount tells the base class how many observable slots a concrete subclass tracks.
   * The views arrive already resolved and are stored unchanged.
   */
  protected FragmentExistingConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonAdd, CheckBox checkedCondition, TextView empty,
      ProgressBar progressBar, RecyclerView recyclerViewExistingConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.checkedCondition = checkedCondition;
    this.empty = empty;
    this.progressBar = progressBar;
    this.recyclerViewExistingConditions = recyclerViewExistingConditions;
  }

  @NonNull
  public static FragmentExistingConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, so both paths end in the same inflateInternal call for
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExistingConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExistingConditionsBinding>inflateInternal(inflater, R.layout.fragment_existing_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExistingConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExistingConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated detached (attachToRoot false), and the caller
    // must add the returned root itself.
    return ViewDataBinding.<FragmentExistingConditionsBinding>inflateInternal(inflater, R.layout.fragment_existing_conditions, null, false, component);
  }

  public static FragmentExistingConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExistingConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this view and layout id; the cast assumes the view
    // was inflated from fragment_existing_conditions.
    return (FragmentExistingConditionsBinding)bind(component, view, R.layout.fragment_existing_conditions);
  }
}
