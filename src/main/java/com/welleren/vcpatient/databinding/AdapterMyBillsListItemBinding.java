/*
 * Holds direct references to the views of one bill list row: a content area with a PDF icon, bill
 * date and amount, and a button strip with download and share icons. The layout declares no
 * variables, so callers fill these views and wire their clicks through the public fields. The
 * inflate and bind overloads all end in the library's inflateInternal or bind with
 * adapter_my_bills_list_item. The non-deprecated overloads supply DataBindingUtil's default
 * component.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class AdapterMyBillsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPdfIcon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillDate;

  /**
   * The subclass passes each view already cast from its slot in the binding array; the fields are
   * final, so they point at the same widgets for the binding's whole life.
   */
  protected AdapterMyBillsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDownload, ImageView ivPdfIcon, ImageView ivShare,
      LinearLayout llButtons, RelativeLayout llContent, TextView tvBillAmount, TextView tvBillDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.ivPdfIcon = ivPdfIcon;
    this.ivShare = ivShare;
    this.llButtons = llButtons;
    this.llContent = llContent;
    this.tvBillAmount = tvBillAmount;
    this.tvBillDate = tvBillDate;
  }

  @NonNull
  public static AdapterMyBillsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and adding the row to a
    // container is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterMyBillsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMyBillsListItemBinding>inflateInternal(inflater, R.layout.adapter_my_bills_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMyBillsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterMyBillsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMyBillsListItemBinding>inflateInternal(inflater, R.layout.adapter_my_bills_list_item, null, false, component);
  }

  /**
   * The view must be the root of adapter_my_bills_list_item, because the lookup uses that layout
   * id.
   */
  public static AdapterMyBillsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterMyBillsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returned a binding for this layout.
    return (AdapterMyBillsListItemBinding)bind(component, view, R.layout.adapter_my_bills_list_item);
  }
}
