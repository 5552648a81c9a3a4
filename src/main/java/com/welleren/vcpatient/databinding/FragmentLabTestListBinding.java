/*
 * Declares the typed view fields of the fragment_lab_test_list layout for the data-binding
 * runtime. Each inflate or bind overload either fills in DataBindingUtil's default component or
 * takes one from the caller. They then pass the layout id to ViewDataBinding, which returns the
 * concrete binding. The class itself only stores the five view references handed to its
 * constructor.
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

/**
 * Abstract, so callers never construct it directly; they use the static factories, which obtain an
 * instance through ViewDataBinding.
 */
public abstract class FragmentLabTestListBinding extends ViewDataBinding {
  @NonNull
  public final Button cartBtn;

  @NonNull
  public final AppCompatTextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button requestBtn;

  /**
   * Protected and reached through ViewDataBinding's factory; _localFieldCount is passed through to
   * the superclass unchanged.
   */
  protected FragmentLabTestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cartBtn, AppCompatTextView emptyView, ProgressBar progressBar,
      RecyclerView recyclerView, Button requestBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartBtn = cartBtn;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.requestBtn = requestBtn;
  }

  @NonNull
  public static FragmentLabTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so that callers without a custom component need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLabTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_lab_test_list selects which layout is inflated and which binding type
    // ViewDataBinding returns.
    return ViewDataBinding.<FragmentLabTestListBinding>inflateInternal(inflater, R.layout.fragment_lab_test_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLabTestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component-taking overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLabTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned binding's root is detached and must be added by
    // the caller.
    return ViewDataBinding.<FragmentLabTestListBinding>inflateInternal(inflater, R.layout.fragment_lab_test_list, null, false, component);
  }

  public static FragmentLabTestListBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentLabTestListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_lab_test_list; ViewDataBinding picks
    // the binding type from that layout id.
    return (FragmentLabTestListBinding)bind(component, view, R.layout.fragment_lab_test_list);
  }
}
