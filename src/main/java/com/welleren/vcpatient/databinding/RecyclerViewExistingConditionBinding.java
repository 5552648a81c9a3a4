/*
 * Gives typed access to the six views of the recycler_view_existing_condition layout and holds the
 * ConditionsModel shown in them. The static inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that already exists.
 * The object returned implements setConditionsModel. That method stores the model in
 * mConditionsModel and schedules the text views to be refreshed from it.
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

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.editProfile.model.conditionModel.ConditionsModel;

public abstract class RecyclerViewExistingConditionBinding extends ViewDataBinding {
  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final ImageView imageViewEdit;

  @NonNull
  public final TextView medicineName;

  @NonNull
  public final TextView onMedicine;

  @Bindable
  protected ConditionsModel mConditionsModel;

  /**
   * The six views are assigned once here and are final. They must arrive in this parameter order,
   * because three TextViews and two ImageViews share types, so a swap would still compile.
   */
  protected RecyclerViewExistingConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView comments, TextView duration, ImageView imageViewDelete,
      ImageView imageViewEdit, TextView medicineName, TextView onMedicine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comments = comments;
    this.duration = duration;
    this.imageViewDelete = imageViewDelete;
    this.imageViewEdit = imageViewEdit;
    this.medicineName = medicineName;
    this.onMedicine = onMedicine;
  }

  /**
   * Null is accepted; with a null model, the three text views are given null text on the next
   * binding pass.
   */
  public abstract void setConditionsModel(@Nullable ConditionsModel conditionsModel);

  @Nullable
  public ConditionsModel getConditionsModel() {
    return mConditionsModel;
  }

  @NonNull
  public static RecyclerViewExistingConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewExistingConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root is used for layout parameters and, when attachToRoot is true, as the parent the layout
    // is added to.
    return ViewDataBinding.<RecyclerViewExistingConditionBinding>inflateInternal(inflater, R.layout.recycler_view_existing_condition, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewExistingConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewExistingConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<RecyclerViewExistingConditionBinding>inflateInternal(inflater, R.layout.recycler_view_existing_condition, null, false, component);
  }

  public static RecyclerViewExistingConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewExistingConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // recycler_view_existing_condition.
    return (RecyclerViewExistingConditionBinding)bind(component, view, R.layout.recycler_view_existing_condition);
  }
}
