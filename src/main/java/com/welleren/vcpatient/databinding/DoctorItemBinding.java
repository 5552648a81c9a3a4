/*
 * Declares the typed view fields and the bindable doctor model for the doctor_item layout, and
 * leaves setDoctor and the binding pass to a concrete subclass. Every static inflate and bind
 * entry point ends in ViewDataBinding with R.layout.doctor_item. The overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.doctor.viewmodel.DoctorViewModel;

public abstract class DoctorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final SimpleDraweeView imgProfile;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rlAvailability;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvAvailability;

  @NonNull
  public final TextView tvAvailabilityDays;

  @NonNull
  public final TextView tvBookedTime;

  /**
   * Holds the model read in each binding pass. The subclass writes it in setDoctor, and getDoctor
   * returns whatever was last set, which may be null.
   */
  @Bindable
  protected DoctorViewModel mDoctor;

  /**
   * The view arguments must arrive in this exact order, because the subclass passes them by
   * position from its mapped bindings array.
   */
  protected DoctorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hospitalName, SimpleDraweeView imgProfile, TextView name,
      LinearLayout rlAvailability, TextView subTitle, TextView tvAvailability,
      TextView tvAvailabilityDays, TextView tvBookedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hospitalName = hospitalName;
    this.imgProfile = imgProfile;
    this.name = name;
    this.rlAvailability = rlAvailability;
    this.subTitle = subTitle;
    this.tvAvailability = tvAvailability;
    this.tvAvailabilityDays = tvAvailabilityDays;
    this.tvBookedTime = tvBookedTime;
  }

  public abstract void setDoctor(@Nullable DoctorViewModel Doctor);

  @Nullable
  public DoctorViewModel getDoctor() {
    return mDoctor;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static DoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoctorItemBinding>inflateInternal(inflater, R.layout.doctor_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static DoctorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoctorItemBinding>inflateInternal(inflater, R.layout.doctor_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast in the overload below assumes the view came
   * from doctor_item.
   */
  public static DoctorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoctorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DoctorItemBinding)bind(component, view, R.layout.doctor_item);
  }
}
