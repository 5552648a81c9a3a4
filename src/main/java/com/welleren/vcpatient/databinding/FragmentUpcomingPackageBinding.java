/*
 * Declares the typed handle for the fragment_upcoming_package layout: public ProgressBar and
 * RecyclerView fields plus a bindable UpcomingPackageViewModel slot whose setter a subclass must
 * implement. The inflate and bind overloads that lack a component forward to their siblings with
 * DataBindingUtil's default component. The component-taking versions pass the layout id to
 * ViewDataBinding, which creates the concrete binding.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.preventive.viewmodel.UpcomingPackageViewModel;

public abstract class FragmentUpcomingPackageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled by the subclass's setViewModel and read back by getViewModel. It stays null until a
   * view model is set.
   */
  @Bindable
  protected UpcomingPackageViewModel mViewModel;

  protected FragmentUpcomingPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView) {
    // The subclass supplies the observable field count and the two views, which are fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable UpcomingPackageViewModel viewModel);

  @Nullable
  public UpcomingPackageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUpcomingPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a root that is not yet attached to any view
    // tree.
    return ViewDataBinding.<FragmentUpcomingPackageBinding>inflateInternal(inflater, R.layout.fragment_upcoming_package, null, false, component);
  }

  @NonNull
  public static FragmentUpcomingPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentUpcomingPackageBinding>inflateInternal(inflater, R.layout.fragment_upcoming_package, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpcomingPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_upcoming_package layout, because
    // that layout id is what the base bind uses.
    return (FragmentUpcomingPackageBinding)bind(component, view, R.layout.fragment_upcoming_package);
  }
}
