/*
 * Exposes the views of the hospital selection layout (a ConstraintLayout container, two ImageViews
 * and a HospitalImageSpannableTextView) and the static ways to obtain them from
 * layout_hospital_selection. Inflate overloads that take a parent let the caller choose
 * attachment, overloads without one return a detached tree, and bind wraps a view that is already
 * inflated. Overloads without a component pass DataBindingUtil's default.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.utils.HospitalImageSpannableTextView;

public abstract class LayoutHospitalSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout hospitalContainer;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final ImageView locationIcon;

  /**
   * Typed as HospitalImageSpannableTextView rather than TextView, so its own methods can be called
   * without a cast.
   */
  @NonNull
  public final HospitalImageSpannableTextView tvSelectedHospital;

  /**
   * ivSelection and locationIcon are both ImageViews, so their position in this parameter list is
   * the only thing keeping them apart.
   */
  protected LayoutHospitalSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout hospitalContainer, ImageView ivSelection,
      ImageView locationIcon, HospitalImageSpannableTextView tvSelectedHospital) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hospitalContainer = hospitalContainer;
    this.ivSelection = ivSelection;
    this.locationIcon = locationIcon;
    this.tvSelectedHospital = tvSelectedHospital;
  }

  @NonNull
  public static LayoutHospitalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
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
  public static LayoutHospitalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads that take a parent end here with the selection layout id.
    return ViewDataBinding.<LayoutHospitalSelectionBinding>inflateInternal(inflater, R.layout.layout_hospital_selection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHospitalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form returns a detached tree.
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
  public static LayoutHospitalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller must add the root to a container.
    return ViewDataBinding.<LayoutHospitalSelectionBinding>inflateInternal(inflater, R.layout.layout_hospital_selection, null, false, component);
  }

  public static LayoutHospitalSelectionBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static LayoutHospitalSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_hospital_selection.
    return (LayoutHospitalSelectionBinding)bind(component, view, R.layout.layout_hospital_selection);
  }
}
