/*
 * Typed handle for activity_add_allergies. It exposes thirteen views as final fields: two
 * TextViews, two EditTexts, two ImageViews, three RadioButtons, a RadioGroup, a Button, a
 * ProgressBar and the included toolbar's binding. A subclass resolves every view and passes them
 * to the constructor in a fixed order. The static inflate and bind methods go through
 * ViewDataBinding with this layout id, and the overloads without a component use DataBindingUtil's
 * default one.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welleren.vcpatient.R;

public abstract class ActivityAddAllergiesBinding extends ViewDataBinding {
  @NonNull
  public final TextView allergyType;

  @NonNull
  public final EditText comment;

  @NonNull
  public final Button confirmBtn;

  /**
   * This is a nested binding for the included custom_toolbar layout, not a View. The toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final ImageView imgCommentVoice;

  @NonNull
  public final ImageView imgReactionVoice;

  @NonNull
  public final RadioButton low;

  @NonNull
  public final RadioGroup medicationGroup;

  @NonNull
  public final RadioButton moderate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText reaction;

  @NonNull
  public final RadioButton severe;

  @NonNull
  public final TextView tvAllergyName;

  /**
   * The parameter order must match the order in which the concrete class reads its bindings array.
   */
  protected ActivityAddAllergiesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allergyType, EditText comment, Button confirmBtn, CustomToolbarBinding customToolbar, ImageView imgCommentVoice, ImageView imgReactionVoice, RadioButton low, RadioGroup medicationGroup, RadioButton moderate, ProgressBar progressBar, EditText reaction, RadioButton severe, TextView tvAllergyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allergyType = allergyType;
    this.comment = comment;
    this.confirmBtn = confirmBtn;
    this.customToolbar = customToolbar;
    this.imgCommentVoice = imgCommentVoice;
    this.imgReactionVoice = imgReactionVoice;
    this.low = low;
    this.medicationGroup = medicationGroup;
    this.moderate = moderate;
    this.progressBar = progressBar;
    this.reaction = reaction;
    this.severe = severe;
    this.tvAllergyName = tvAllergyName;
  }

  @NonNull
  public static ActivityAddAllergiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAllergiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root only lends layout params unless attachToRoot is true, in which case the new tree is
    // also added to it.
    return ViewDataBinding.<ActivityAddAllergiesBinding>inflateInternal(inflater, R.layout.activity_add_allergies, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAllergiesBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form for callers that attach the root themselves, such as an Activity content
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAllergiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot false gives a detached tree without layout params
    // from any container.
    return ViewDataBinding.<ActivityAddAllergiesBinding>inflateInternal(inflater, R.layout.activity_add_allergies, null, false, component);
  }

  public static ActivityAddAllergiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAllergiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists. The id must be activity_add_allergies for the right
    // binding class to be chosen.
    return (ActivityAddAllergiesBinding)bind(component, view, R.layout.activity_add_allergies);
  }
}
