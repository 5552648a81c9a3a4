/*
 * Declares the typed handle for the adapter_menu_list_item layout: a badge TextView, a name
 * TextView, an icon ImageView and a bindable Section. The Section is read through getSection but
 * written only through the abstract setSection, so each concrete binding decides how storing it
 * triggers a refresh. The static inflate and bind overloads resolve this layout's id, and the
 * short forms supply DataBindingUtil.getDefaultComponent().
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class AdapterMenuListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView badge;
  @NonNull
  public final android.widget.ImageView icon;
  @NonNull
  public final android.widget.TextView name;

  @Bindable
  protected com.welleren.vcpatient.configuration.model.Section mSection;

  protected AdapterMenuListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView badge, android.widget.ImageView icon, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.icon = icon;
    this.name = name;
  }

  /**
   * Abstract so the implementing binding can store the section and request its own rebind. Null is
   * allowed.
   */
  public abstract void setSection(@Nullable com.welleren.vcpatient.configuration.model.Section section);

  @Nullable
  public com.welleren.vcpatient.configuration.model.Section getSection() {
    // Returns the stored reference as is, or null before any Section is set.
    return mSection;
  }

  @NonNull
  public static AdapterMenuListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the view joins root now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMenuListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMenuListItemBinding>inflateInternal(inflater, R.layout.adapter_menu_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMenuListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<AdapterMenuListItemBinding>inflateInternal(inflater, R.layout.adapter_menu_list_item, null, false, component);
  }

  public static AdapterMenuListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMenuListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this view and layout id to this type.
    return (AdapterMenuListItemBinding)bind(component, view, R.layout.adapter_menu_list_item);
  }
}
