/*
 * Exposes seven views of the item_document layout as final fields, along with one bindable
 * DocumentsListData, mDocumentData. mDocumentData is read through getDocumentData and written only
 * through the abstract setDocumentData that a subclass supplies. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those inflate
 * R.layout.item_document, and bind wraps an existing view of that layout, with each casting its
 * result to this type.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welleren.vcpatient.documents.model.DocumentsListData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class ItemDocumentBinding extends ViewDataBinding {

  /**
   * Final view fields are assigned once in the constructor from the views the subclass maps.
   */
  @NonNull
  public final CheckBox checkDocument;

  @NonNull
  public final LinearLayout clView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDocumentName;

  @NonNull
  public final TextView tvNoofImages;

  @Bindable
  protected DocumentsListData mDocumentData;

  /**
   * Stores each view argument unchanged; the subclass decides which mapped view fills each
   * parameter.
   */
  protected ItemDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkDocument, LinearLayout clView, ImageView ivDelete, ImageView ivShare, TextView tvDateTime, TextView tvDocumentName, TextView tvNoofImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkDocument = checkDocument;
    this.clView = clView;
    this.ivDelete = ivDelete;
    this.ivShare = ivShare;
    this.tvDateTime = tvDateTime;
    this.tvDocumentName = tvDocumentName;
    this.tvNoofImages = tvNoofImages;
  }

  /**
   * Abstract: how the value is stored and which views it updates are left to the subclass.
   */
  public abstract void setDocumentData(@Nullable DocumentsListData documentData);

  @Nullable
  public DocumentsListData getDocumentData() {
    // Returns the last stored value, which is null until a setter call sets it.
    return mDocumentData;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, and the result is still this binding, not the
    // parent.
    return ViewDataBinding.<ItemDocumentBinding>inflateInternal(inflater, R.layout.item_document, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a view with no parent.
    return ViewDataBinding.<ItemDocumentBinding>inflateInternal(inflater, R.layout.item_document, null, false, component);
  }

  public static ItemDocumentBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_document.
    return (ItemDocumentBinding)bind(component, view, R.layout.item_document);
  }
}
