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

public abstract class ItemAddedRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView delete;

  @NonNull
  public final android.widget.FrameLayout frame;

  @NonNull
  public final android.widget.ImageView image;

  @Bindable
  protected java.lang.String mCount;

  protected ItemAddedRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView delete, android.widget.FrameLayout frame, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.frame = frame;
    this.image = image;
  }

  public abstract void setCount(@Nullable java.lang.String count);

  @Nullable
  public java.lang.String getCount() {
    return mCount;
  }

  @NonNull
  public static ItemAddedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddedRecordBinding>inflateInternal(inflater, R.layout.item_added_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddedRecordBinding>inflateInternal(inflater, R.layout.item_added_record, null, false, component);
  }

  public static ItemAddedRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddedRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddedRecordBinding)bind(component, view, R.layout.item_added_record);
  }
}
