/*
 * Binds the item_health_list layout, exposing four text views (amount, bonus, hospitalName, time)
 * as final fields and holding the bindable strings path and count. inflate creates the layout
 * through ViewDataBinding.inflateInternal, optionally under a parent, and bind wraps a view that
 * was inflated earlier. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on. The getters return the protected fields as last
 * written by the concrete subclass's setters.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class ItemHealthListBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bonus;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final TextView time;

  @Bindable
  protected String mPath;

  @Bindable
  protected String mCount;

  /**
   * The four text views are assigned in parameter order. All of them are TextView, so a caller
   * that swaps two arguments still compiles and the mistake shows only on screen.
   */
  protected ItemHealthListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView bonus, TextView hospitalName, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.bonus = bonus;
    this.hospitalName = hospitalName;
    this.time = time;
  }

  /**
   * This is abstract, so whether a new path reaches any view is decided by the concrete class.
   */
  public abstract void setPath(@Nullable String Path);

  @Nullable
  public String getPath() {
    return mPath;
  }

  public abstract void setCount(@Nullable String Count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  @NonNull
  public static ItemHealthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With a null root the tree is returned with
    // no parent.
    return ViewDataBinding.<ItemHealthListBinding>inflateInternal(inflater, R.layout.item_health_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<ItemHealthListBinding>inflateInternal(inflater, R.layout.item_health_list, null, false, component);
  }

  public static ItemHealthListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is item_health_list.
    return (ItemHealthListBinding)bind(component, view, R.layout.item_health_list);
  }
}
