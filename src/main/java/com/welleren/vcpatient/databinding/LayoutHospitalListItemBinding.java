/*
 * Gives typed access to the four views of a hospital list row from layout_hospital_list_item: a
 * direction LinearLayout, name and address TextViews, and a RadioButton. Each factory resolves to
 * inflateInternal or the base bind for that layout id and substitutes DataBindingUtil's default
 * component where none is given. The returned object keeps the views fixed in its constructor.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class LayoutHospitalListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout directionLay;

  @NonNull
  public final TextView hospitalAddress;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final RadioButton radioBtn;

  /**
   * Arguments follow the field order directionLay, hospitalAddress, hospitalName, radioBtn. The
   * two TextViews share a type, so exchanging them compiles but swaps the name and the address.
   */
  protected LayoutHospitalListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout directionLay, TextView hospitalAddress,
      TextView hospitalName, RadioButton radioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directionLay = directionLay;
    this.hospitalAddress = hospitalAddress;
    this.hospitalName = hospitalName;
    this.radioBtn = radioBtn;
  }

  @NonNull
  public static LayoutHospitalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachment is decided by attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static LayoutHospitalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-taking inflate ends here with the list item layout id.
    return ViewDataBinding.<LayoutHospitalListItemBinding>inflateInternal(inflater, R.layout.layout_hospital_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHospitalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is returned detached, so a list container can add it later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static LayoutHospitalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean no parent and no attachment.
    return ViewDataBinding.<LayoutHospitalListItemBinding>inflateInternal(inflater, R.layout.layout_hospital_list_item, null, false, component);
  }

  public static LayoutHospitalListItemBinding bind(@NonNull View view) {
    // Uses the default component to wrap an already inflated row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static LayoutHospitalListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from layout_hospital_list_item.
    return (LayoutHospitalListItemBinding)bind(component, view, R.layout.layout_hospital_list_item);
  }
}
