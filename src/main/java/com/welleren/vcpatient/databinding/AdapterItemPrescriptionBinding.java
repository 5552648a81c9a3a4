/*
 * Declares the data-binding base for a prescription list item. It exposes twelve views as public
 * final fields: a check box, two constraint layouts and a relative layout, four text views, three
 * image views and an order button. Instances come from the inflate overloads, which resolve the
 * layout through ViewDataBinding.inflateInternal, or from bind on an existing view. Overloads
 * without a component use DataBindingUtil's default one.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class AdapterItemPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final Button orderMedicineBtn;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final ImageView pdfImage;

  @NonNull
  public final RelativeLayout selectedGrid;

  @NonNull
  public final ConstraintLayout selectedView;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView updatedAt;

  /**
   * Views arrive in alphabetical order of field name. The four TextViews and the three ImageViews
   * can be swapped among themselves without a compile error, so a subclass must keep this exact
   * order.
   */
  protected AdapterItemPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, ConstraintLayout clView, TextView date,
      TextView doctorName, ImageView downloadBtn, Button orderMedicineBtn, TextView patientName,
      ImageView pdfImage, RelativeLayout selectedGrid, ConstraintLayout selectedView,
      ImageView shareBtn, TextView updatedAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.clView = clView;
    this.date = date;
    this.doctorName = doctorName;
    this.downloadBtn = downloadBtn;
    this.orderMedicineBtn = orderMedicineBtn;
    this.patientName = patientName;
    this.pdfImage = pdfImage;
    this.selectedGrid = selectedGrid;
    this.selectedView = selectedView;
    this.shareBtn = shareBtn;
    this.updatedAt = updatedAt;
  }

  @NonNull
  public static AdapterItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters, but the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter overrides the default one used by the shorter overloads.
    return ViewDataBinding.<AdapterItemPrescriptionBinding>inflateInternal(inflater, R.layout.adapter_item_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root has no parent layout parameters and must be attached
    // by the caller.
    return ViewDataBinding.<AdapterItemPrescriptionBinding>inflateInternal(inflater, R.layout.adapter_item_prescription, null, false, component);
  }

  public static AdapterItemPrescriptionBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemPrescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (AdapterItemPrescriptionBinding)bind(component, view, R.layout.adapter_item_prescription);
  }
}
