/*
 * Gives typed access to the views of the fragment_dependent_list layout and carries a
 * DependentListViewModel for it. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_dependent_list.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the five views through the constructor and implements setViewModel, which
 * writes the mViewModel field that getViewModel reads back.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.viewmodel.DependentListViewModel;

public abstract class FragmentDependentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBtnContainer;

  @NonNull
  public final Button addMemberBtn;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView title;

  /**
   * Stays null until the subclass's setViewModel runs; getViewModel hands it back as is.
   */
  @Bindable
  protected DependentListViewModel mViewModel;

  /**
   * The views arrive already resolved, and the fields are final, so they are fixed for the life of
   * the binding; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentDependentListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionBtnContainer, Button addMemberBtn, Button continueBtn, ListView listView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtnContainer = actionBtnContainer;
    this.addMemberBtn = addMemberBtn;
    this.continueBtn = continueBtn;
    this.listView = listView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable DependentListViewModel viewModel);

  @Nullable
  public DependentListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDependentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root the view is created unattached; LayoutInflater ignores attachToRoot in that
    // case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDependentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is handed to the binding for any binding adapters that need it.
    return ViewDataBinding.<FragmentDependentListBinding>inflateInternal(inflater, R.layout.fragment_dependent_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDependentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDependentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentDependentListBinding>inflateInternal(inflater, R.layout.fragment_dependent_list, null, false, component);
  }

  public static FragmentDependentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDependentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_dependent_list.
    return (FragmentDependentListBinding)bind(component, view, R.layout.fragment_dependent_list);
  }
}
