/*
 * Declares the binding for a family member list item, made of an image view for the profile
 * picture, a text view for the relationship and a bindable User variable. The static inflate and
 * bind factories pass the default binding component, or a given one, to the data binding library
 * together with this item's layout id. setUser is abstract, so the subclass decides how a new user
 * marks the views for rebinding. getUser returns the stored value.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;

public abstract class LayoutMyFamilyItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgProfile;

  @NonNull
  public final TextView tvRelationship;

  /**
   * Set through setUser in the subclass; null is allowed, and the item's views are then bound with
   * null text and image source.
   */
  @Bindable
  protected User mUser;

  protected LayoutMyFamilyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgProfile, TextView tvRelationship) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.tvRelationship = tvRelationship;
  }

  /**
   * Implementations must store the user in mUser, because getUser reads that field.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static LayoutMyFamilyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyFamilyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot follows the usual
    // LayoutInflater meaning.
    return ViewDataBinding.<LayoutMyFamilyItemBinding>inflateInternal(inflater, R.layout.layout_my_family_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyFamilyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyFamilyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMyFamilyItemBinding>inflateInternal(inflater, R.layout.layout_my_family_item, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from the family item layout, using the default
   * component.
   */
  public static LayoutMyFamilyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyFamilyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMyFamilyItemBinding)bind(component, view, R.layout.layout_my_family_item);
  }
}
