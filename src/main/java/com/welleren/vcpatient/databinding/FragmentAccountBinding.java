/*
 * Declares the data binding type for the account fragment layout, holding its continue button,
 * list view, title and title container as public final fields set by the constructor. The static
 * inflate and bind methods all funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id, letting the data binding library choose the concrete binding for that
 * layout. Overloads without a component pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button continueBtn;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleMain;

  /**
   * _localFieldCount is handed to the base class, which sizes its table of observed fields from
   * it.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueBtn, ListView listView, TextView title, LinearLayout titleMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.listView = listView;
    this.title = title;
    this.titleMain = titleMain;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from fragment_account, and the result is cast to this
    // type.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
