/*
 * Exposes the four views of the item_added_record layout as final fields plus one bindable String,
 * mCount. mCount is read through getCount and written only through the abstract setCount that a
 * subclass provides. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those inflate R.layout.item_added_record, and bind wraps
 * an existing view of that layout, with each casting the result to this type.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import java.lang.String;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class ItemAddedRecordBinding extends ViewDataBinding {

  /**
   * Final and non-null: each view field is assigned once in the constructor from the mapped views.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final FrameLayout frame;

  /**
   * A SimpleDraweeView, not a plain ImageView, so the image loading API of that view class applies
   * to it.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView image;

  @NonNull
  public final TextView tvCount;

  @Bindable
  protected String mCount;

  /**
   * Stores the view arguments as given; the subclass decides which mapped view goes into each
   * parameter.
   */
  protected ItemAddedRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView delete, FrameLayout frame, com.facebook.drawee.view.SimpleDraweeView image, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.frame = frame;
    this.image = image;
    this.tvCount = tvCount;
  }

  /**
   * Abstract: storing the value and updating tvCount both depend on the subclass.
   */
  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getCount() {
    // Returns the last stored value, which is null until a setCount call sets it.
    return mCount;
  }

  @NonNull
  public static ItemAddedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, and the result is still this binding, not
    // the parent.
    return ViewDataBinding.<ItemAddedRecordBinding>inflateInternal(inflater, R.layout.item_added_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the inflated view gets no layout params from one.
    return ViewDataBinding.<ItemAddedRecordBinding>inflateInternal(inflater, R.layout.item_added_record, null, false, component);
  }

  public static ItemAddedRecordBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddedRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_added_record.
    return (ItemAddedRecordBinding)bind(component, view, R.layout.item_added_record);
  }
}
