/*
 * Abstract binding for the health check-up list layout. It exposes a compare button, an
 * empty-state text view, a progress bar and a RecyclerView as final fields, plus static factories
 * that inflate or bind R.layout.fragment_health_check_up_list. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

public abstract class FragmentHealthCheckUpListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCompare;

  @NonNull
  public final AppCompatTextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observed fields the concrete subclass registers; the view
   * arguments come from that subclass's mapped bindings.
   */
  protected FragmentHealthCheckUpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCompare, AppCompatTextView emptyView, ProgressBar progressBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompare = btnCompare;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHealthCheckUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthCheckUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.<FragmentHealthCheckUpListBinding>inflateInternal(inflater, R.layout.fragment_health_check_up_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthCheckUpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthCheckUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false produce a detached view that the caller must add itself.
    return ViewDataBinding.<FragmentHealthCheckUpListBinding>inflateInternal(inflater, R.layout.fragment_health_check_up_list, null, false, component);
  }

  public static FragmentHealthCheckUpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthCheckUpListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only for a view inflated from this same
    // layout.
    return (FragmentHealthCheckUpListBinding)bind(component, view, R.layout.fragment_health_check_up_list);
  }
}
