/*
 * Gives typed access to the dependent item layout: a radio button, a name text view and a bindable
 * user model that a concrete subclass writes into the views. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with the adapter_dependent_item layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The subclass builds the view
 * fields through the protected constructor and implements setUser.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;

public abstract class AdapterDependentItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the model last passed to setUser; it is null until then, and getUser returns it as is.
   */
  @Bindable
  protected UserViewModel mUser;

  /**
   * The subclass passes views it took from its mapped binding array; _localFieldCount is how many
   * observable fields the binding tracks, and the subclass passes zero.
   */
  protected AdapterDependentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton radioButton, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.tvName = tvName;
  }

  public abstract void setUser(@Nullable UserViewModel user);

  @Nullable
  public UserViewModel getUser() {
    return mUser;
  }

  @NonNull
  public static AdapterDependentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDependentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<AdapterDependentItemBinding>inflateInternal(inflater, R.layout.adapter_dependent_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDependentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDependentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterDependentItemBinding>inflateInternal(inflater, R.layout.adapter_dependent_item, null, false, component);
  }

  public static AdapterDependentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDependentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_dependent_item layout for the returned binding to
    // map its children.
    return (AdapterDependentItemBinding)bind(component, view, R.layout.adapter_dependent_item);
  }
}
