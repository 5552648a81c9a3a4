/*
 * Exposes the views of the test list dialog layout (title, list, progress bar, divider and OK
 * control) as fields. Static overloads either inflate the layout or bind a view already inflated
 * from it. Each overload ends in a ViewDataBinding helper given the layout id, and the concrete
 * binding passes the views it finds into the constructor. The class declares no variables, so the
 * code holding the binding fills the list and drives the controls itself.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

public abstract class DialogFragmentTestListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Typed as AppCompatTextView, not Button.
   */
  @NonNull
  public final AppCompatTextView okBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  protected DialogFragmentTestListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AppCompatTextView okBtn, ProgressBar progressBar,
      RecyclerView recyclerView, TextView title) {
    // _localFieldCount is the number of observable fields the concrete binding tracks; it is
    // passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.okBtn = okBtn;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static DialogFragmentTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, but the returned binding still
    // wraps this layout's own root view.
    return (DialogFragmentTestListBinding)ViewDataBinding.<DialogFragmentTestListBinding>inflateInternal(inflater, R.layout.dialog_fragment_test_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against a parent and
    // nothing is attached.
    return (DialogFragmentTestListBinding)ViewDataBinding.<DialogFragmentTestListBinding>inflateInternal(inflater, R.layout.dialog_fragment_test_list, null, false, component);
  }

  public static DialogFragmentTestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentTestListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast is needed because the base bind returns a
    // general ViewDataBinding.
    return (DialogFragmentTestListBinding)bind(component, view, R.layout.dialog_fragment_test_list);
  }
}
