/*
 * Binds the item_medicine layout: three image views and the medicineName edit text become final
 * fields, and one bindable String is held as mViewModel. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, with or without a parent, and the bind overloads wrap a
 * view inflated earlier. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent(). The setter is abstract, so the concrete class decides how
 * a new value reaches the views.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class ItemMedicineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAddMedicine;

  @NonNull
  public final ImageView imgDeleteMedicine;

  @NonNull
  public final ImageView imgMedicineVoice;

  @NonNull
  public final EditText medicineName;

  @Bindable
  protected String mViewModel;

  /**
   * All views are found by the caller before construction. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ItemMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAddMedicine, ImageView imgDeleteMedicine, ImageView imgMedicineVoice,
      EditText medicineName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddMedicine = imgAddMedicine;
    this.imgDeleteMedicine = imgDeleteMedicine;
    this.imgMedicineVoice = imgMedicineVoice;
    this.medicineName = medicineName;
  }

  /**
   * The value is typed as a plain String, and the concrete class is responsible for pushing it
   * into the layout.
   */
  public abstract void setViewModel(@Nullable String ViewModel);

  @Nullable
  public String getViewModel() {
    // This returns the last value stored by the concrete setter, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static ItemMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. A null root returns the tree without a parent.
    return ViewDataBinding.<ItemMedicineBinding>inflateInternal(inflater, R.layout.item_medicine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the caller attaches the returned view itself.
    return ViewDataBinding.<ItemMedicineBinding>inflateInternal(inflater, R.layout.item_medicine, null, false, component);
  }

  public static ItemMedicineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedicineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_medicine.
    return (ItemMedicineBinding)bind(component, view, R.layout.item_medicine);
  }
}
