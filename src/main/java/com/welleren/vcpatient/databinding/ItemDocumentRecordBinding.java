/*
 * Binds the item_document_record layout: it keeps the layout's check box and image view as final
 * fields and holds two bindable strings, path and count. The static inflate methods build a new
 * view tree from the layout through ViewDataBinding.inflateInternal, while bind wraps a view that
 * already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Storing path or count is
 * left to a concrete subclass, so the getters return only what that subclass has stored.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;

public abstract class ItemDocumentRecordBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final SimpleDraweeView image;

  @Bindable
  protected String mPath;

  @Bindable
  protected String mCount;

  /**
   * The views arrive already found in the inflated tree. _localFieldCount goes unchanged to the
   * base class, which sizes its observable-field tracking from it.
   */
  protected ItemDocumentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, SimpleDraweeView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.image = image;
  }

  /**
   * This is abstract, so how a new path is stored, and whether storing it triggers a rebind,
   * depends on the concrete class.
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
  public static ItemDocumentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. root may be null, and then the
    // tree is returned without a parent.
    return ViewDataBinding.<ItemDocumentRecordBinding>inflateInternal(inflater, R.layout.item_document_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocumentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the tree is returned with no parent and takes no
    // layout params from one.
    return ViewDataBinding.<ItemDocumentRecordBinding>inflateInternal(inflater, R.layout.item_document_record, null, false, component);
  }

  public static ItemDocumentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocumentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the item_document_record layout.
    return (ItemDocumentRecordBinding)bind(component, view, R.layout.item_document_record);
  }
}
