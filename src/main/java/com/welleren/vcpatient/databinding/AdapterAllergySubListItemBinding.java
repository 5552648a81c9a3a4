/*
 * Declares the views of the allergy sub list item layout and a DrugModel slot that the concrete
 * subclass reads when it fills the row. Nine views are exposed: name, reaction, comment and
 * intensity text views, two linear layouts and three image views for status, edit and delete. The
 * static factories inflate this layout or bind to a view already inflated from it, and each
 * overload ends in ViewDataBinding.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.editProfile.model.DrugModel;

public abstract class AdapterAllergySubListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final ImageView imageViewEdit;

  @NonNull
  public final TextView reaction;

  @NonNull
  public final LinearLayout reactionLayout;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView textViewIntensity;

  @NonNull
  public final TextView textViewName;

  /**
   * Set only through setDrugModel; getDrugModel returns it as is, null included.
   */
  @Bindable
  protected DrugModel mDrugModel;

  /**
   * Fields are assigned in parameter order, not in the slot order the subclass uses to pull views
   * from the bindings array.
   */
  protected AdapterAllergySubListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView comment, LinearLayout container1, ImageView imageViewDelete,
      ImageView imageViewEdit, TextView reaction, LinearLayout reactionLayout,
      ImageView statusImage, TextView textViewIntensity, TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.container1 = container1;
    this.imageViewDelete = imageViewDelete;
    this.imageViewEdit = imageViewEdit;
    this.reaction = reaction;
    this.reactionLayout = reactionLayout;
    this.statusImage = statusImage;
    this.textViewIntensity = textViewIntensity;
    this.textViewName = textViewName;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind of the row texts.
   */
  public abstract void setDrugModel(@Nullable DrugModel drugModel);

  @Nullable
  public DrugModel getDrugModel() {
    return mDrugModel;
  }

  @NonNull
  public static AdapterAllergySubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAllergySubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the row to root only when attachToRoot is true; otherwise root just supplies layout
    // parameters.
    return ViewDataBinding.<AdapterAllergySubListItemBinding>inflateInternal(inflater, R.layout.adapter_allergy_sub_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAllergySubListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAllergySubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<AdapterAllergySubListItemBinding>inflateInternal(inflater, R.layout.adapter_allergy_sub_list_item, null, false, component);
  }

  public static AdapterAllergySubListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAllergySubListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a row view already inflated from this layout instead of inflating again.
    return (AdapterAllergySubListItemBinding)bind(component, view, R.layout.adapter_allergy_sub_list_item);
  }
}
