/*
 * Exposes three views of the immidiate_wallet_list_group layout as public final fields: a
 * LinearLayout, a RecyclerView and a TextView. Callers get an instance from inflate, which creates
 * the view tree, or from bind, which wraps an existing one. The short overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones, which hand the layout
 * id to ViewDataBinding.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

public abstract class ImmidiateWalletListGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llExpandView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Views are assigned by position in the order llExpandView, recyclerView, title, so a subclass
   * passing them in another order would mix up the fields.
   */
  protected ImmidiateWalletListGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llExpandView, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llExpandView = llExpandView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ImmidiateWalletListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImmidiateWalletListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImmidiateWalletListGroupBinding>inflateInternal(inflater, R.layout.immidiate_wallet_list_group, root, attachToRoot, component);
  }

  @NonNull
  public static ImmidiateWalletListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImmidiateWalletListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImmidiateWalletListGroupBinding>inflateInternal(inflater, R.layout.immidiate_wallet_list_group, null, false, component);
  }

  @NonNull
  public static ImmidiateWalletListGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImmidiateWalletListGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Selects the binding for this view by the wallet list group layout id, and the result is cast
    // to this type.
    return (ImmidiateWalletListGroupBinding)bind(component, view, R.layout.immidiate_wallet_list_group);
  }
}
