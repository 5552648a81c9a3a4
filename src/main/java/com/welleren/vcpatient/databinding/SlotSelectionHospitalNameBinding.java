/*
 * Gives typed access to three views of the slot_selection_hospital_name layout: a Fresco
 * SimpleDraweeView, an ImageView and a TextView. It also holds a PackageCalendarViewModel
 * variable. The static inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an inflated tree. The object
 * returned implements setViewModel to store the model, while getViewModel returns whatever
 * mViewModel holds, which is null until a model is set.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.preventive.viewmodel.PackageCalendarViewModel;

public abstract class SlotSelectionHospitalNameBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final ImageView ivShowPackageList;

  @NonNull
  public final TextView packagerHeaderOne;

  @Bindable
  protected PackageCalendarViewModel mViewModel;

  /**
   * The views are final and assigned in parameter order; imageView is a Fresco view, not a plain
   * ImageView.
   */
  protected SlotSelectionHospitalNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView imageView, ImageView ivShowPackageList,
      TextView packagerHeaderOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivShowPackageList = ivShowPackageList;
    this.packagerHeaderOne = packagerHeaderOne;
  }

  /**
   * Accepts null, which clears the stored model.
   */
  public abstract void setViewModel(@Nullable PackageCalendarViewModel viewModel);

  @Nullable
  public PackageCalendarViewModel getViewModel() {
    // Returns the last stored model without copying it.
    return mViewModel;
  }

  @NonNull
  public static SlotSelectionHospitalNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlotSelectionHospitalNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters; when attachToRoot is true, the inflated layout is also
    // attached to it.
    return ViewDataBinding.<SlotSelectionHospitalNameBinding>inflateInternal(inflater, R.layout.slot_selection_hospital_name, root, attachToRoot, component);
  }

  @NonNull
  public static SlotSelectionHospitalNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlotSelectionHospitalNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the root view.
    return ViewDataBinding.<SlotSelectionHospitalNameBinding>inflateInternal(inflater, R.layout.slot_selection_hospital_name, null, false, component);
  }

  public static SlotSelectionHospitalNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlotSelectionHospitalNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to have been inflated from slot_selection_hospital_name.
    return (SlotSelectionHospitalNameBinding)bind(component, view, R.layout.slot_selection_hospital_name);
  }
}
