/*
 * Holds the check box from the item_document_category layout and offers static factories that
 * produce a binding for it. A factory either inflates the layout or adopts a view already inflated
 * from it. Each path ends in a library call keyed by R.layout.item_document_category, so the
 * object returned is the concrete binding for that layout, with checkCategory already resolved.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class ItemDocumentCategoryBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor, so callers read the check state and attach listeners through
   * this field.
   */
  @NonNull
  public final CheckBox checkCategory;

  protected ItemDocumentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkCategory = checkCategory;
  }

  @NonNull
  public static ItemDocumentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so the result is the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDocumentCategoryBinding>inflateInternal(inflater, R.layout.item_document_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocumentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the view detached, without layout params from any parent.
    return ViewDataBinding.<ItemDocumentCategoryBinding>inflateInternal(inflater, R.layout.item_document_category, null, false, component);
  }

  public static ItemDocumentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocumentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so the view should have been inflated from
    // item_document_category.
    return (ItemDocumentCategoryBinding)bind(component, view, R.layout.item_document_category);
  }
}
