/*
 * Abstract base that exposes the three views of the dependent search layout and keeps the bound
 * view model; a subclass supplies setViewModel and the update logic. The inflate and bind
 * overloads that take no component fill in DataBindingUtil's default component and pass on to the
 * deprecated overloads. Those pass this layout's resource id to ViewDataBinding, which builds the
 * matching binding.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.profile.viewModel.SearchDependentViewModel;

public abstract class FragmentSearchDependentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout layoutMobileNo;

  @NonNull
  public final TextInputEditText mobileNo;

  @NonNull
  public final Button search;

  /**
   * Set by the subclass's setViewModel and read by getViewModel; it is null until a model is set.
   */
  @Bindable
  protected SearchDependentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views are fixed
   * here and never reassigned.
   */
  protected FragmentSearchDependentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout layoutMobileNo, TextInputEditText mobileNo, Button search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMobileNo = layoutMobileNo;
    this.mobileNo = mobileNo;
    this.search = search;
  }

  public abstract void setViewModel(@Nullable SearchDependentViewModel viewModel);

  @Nullable
  public SearchDependentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the view is attached and added follows attachToRoot, exactly as in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchDependentBinding>inflateInternal(inflater, R.layout.fragment_search_dependent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchDependentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentSearchDependentBinding>inflateInternal(inflater, R.layout.fragment_search_dependent, null, false, component);
  }

  @NonNull
  public static FragmentSearchDependentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDependentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_search_dependent, whose layout id picks
    // this binding type.
    return (FragmentSearchDependentBinding)bind(component, view, R.layout.fragment_search_dependent);
  }
}
