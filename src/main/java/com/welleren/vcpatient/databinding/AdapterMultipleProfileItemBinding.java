/*
 * Binds one row of a selectable profile list, in which a radio button's text follows the details
 * of a SearchUserResponse.Results item held in mData. Every static inflate and bind overload ends
 * in the library's inflateInternal or bind with the adapter_multiple_profile_item layout, so
 * callers get a binding tied to that layout. The concrete subclass implements setData and decides
 * when the radio button text is refreshed.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.SearchUserResponse;

public abstract class AdapterMultipleProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @Bindable
  protected SearchUserResponse.Results mData;

  protected AdapterMultipleProfileItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  /**
   * Left abstract so the concrete binding can record the change and schedule a rebind; a null
   * value is accepted and binds null text to the radio button.
   */
  public abstract void setData(SearchUserResponse.Results data);

  public SearchUserResponse.Results getData() {
    return mData;
  }

  @NonNull
  public static AdapterMultipleProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; with attachToRoot false the parent only supplies
    // layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterMultipleProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMultipleProfileItemBinding>inflateInternal(inflater, R.layout.adapter_multiple_profile_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMultipleProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no layout params until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterMultipleProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMultipleProfileItemBinding>inflateInternal(inflater, R.layout.adapter_multiple_profile_item, null, false, component);
  }

  /**
   * The view must be the root of adapter_multiple_profile_item, since the lookup below is keyed on
   * that layout id.
   */
  public static AdapterMultipleProfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterMultipleProfileItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returned a binding for this layout.
    return (AdapterMultipleProfileItemBinding)bind(component, view, R.layout.adapter_multiple_profile_item);
  }
}
