/*
 * Declares the typed fields for one form layout and the static factories that inflate it or bind
 * an existing view to it. The form has text fields, radio groups with their buttons, a spinner, a
 * progress bar and a RecyclerView. The protected constructor takes nineteen references already
 * resolved by a subclass and stores them in final fields. The inflate overloads load
 * R.layout.add_condition_hx through inflateInternal, and bind wraps a view that already exists.
 * The overloads without a component forward DataBindingUtil's default component to the deprecated
 * forms that do the work.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welleren.vcpatient.R;

public abstract class AddConditionHxBinding extends ViewDataBinding {
  @NonNull
  public final EditText comment;

  @NonNull
  public final EditText condition;

  @NonNull
  public final Button confirmBtn;

  /**
   * Unlike the other fields, this holds the nested binding of an included toolbar layout, so the
   * toolbar's own views are reached through it rather than directly.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final RadioButton days;

  @NonNull
  public final ImageView imgCommentVoice;

  @NonNull
  public final ImageView imgMedicineVoice;

  @NonNull
  public final LinearLayout layoutMedicineName;

  @NonNull
  public final RadioGroup medicationGroup;

  @NonNull
  public final EditText medicineName;

  @NonNull
  public final RadioButton month;

  @NonNull
  public final RadioButton no;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGrup;

  @NonNull
  public final RecyclerView rvMedicine;

  @NonNull
  public final Spinner spinnerConditions;

  @NonNull
  public final RadioButton week;

  @NonNull
  public final RadioButton year;

  @NonNull
  public final RadioButton yes;

  /**
   * Parameter order is the contract a subclass's positional casts must follow; changing it here
   * means changing every caller's argument order to match.
   */
  protected AddConditionHxBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText comment, EditText condition, Button confirmBtn, CustomToolbarBinding customToolbar, RadioButton days, ImageView imgCommentVoice, ImageView imgMedicineVoice, LinearLayout layoutMedicineName, RadioGroup medicationGroup, EditText medicineName, RadioButton month, RadioButton no, ProgressBar progressBar, RadioGroup radioGrup, RecyclerView rvMedicine, Spinner spinnerConditions, RadioButton week, RadioButton year, RadioButton yes) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.condition = condition;
    this.confirmBtn = confirmBtn;
    this.customToolbar = customToolbar;
    this.days = days;
    this.imgCommentVoice = imgCommentVoice;
    this.imgMedicineVoice = imgMedicineVoice;
    this.layoutMedicineName = layoutMedicineName;
    this.medicationGroup = medicationGroup;
    this.medicineName = medicineName;
    this.month = month;
    this.no = no;
    this.progressBar = progressBar;
    this.radioGrup = radioGrup;
    this.rvMedicine = rvMedicine;
    this.spinnerConditions = spinnerConditions;
    this.week = week;
    this.year = year;
    this.yes = yes;
  }

  @NonNull
  public static AddConditionHxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; root and attachToRoot behave as in the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddConditionHxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise it is returned
    // unattached.
    return ViewDataBinding.<AddConditionHxBinding>inflateInternal(inflater, R.layout.add_condition_hx, root, attachToRoot, component);
  }

  @NonNull
  public static AddConditionHxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddConditionHxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must place the returned root view in a
    // container.
    return ViewDataBinding.<AddConditionHxBinding>inflateInternal(inflater, R.layout.add_condition_hx, null, false, component);
  }

  public static AddConditionHxBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddConditionHxBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against this layout id and casts the result to this type.
    return (AddConditionHxBinding)bind(component, view, R.layout.add_condition_hx);
  }
}
