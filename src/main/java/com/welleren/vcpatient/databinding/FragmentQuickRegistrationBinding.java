/*
 * Abstract ViewDataBinding holding twenty-six views of the fragment_quick_registration layout.
 * These are five TextInputEditText inputs, six TextInputLayout containers, two
 * AutoCompleteTextViews, a RadioGroup with three RadioButtons, a CheckBox, a Button, a
 * ProgressBar, a plain ImageView, a Fresco SimpleDraweeView and four TextViews. A concrete
 * subclass passes the views through the protected constructor in its parameter order. Every static
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_quick_registration, and every bind overload ends in ViewDataBinding.bind. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welleren.vcpatient.R;

public abstract class FragmentQuickRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView camera;

  /**
   * Date of birth and age are both plain TextInputEditText fields, and this class sets no text,
   * listeners or link between them.
   */
  @NonNull
  public final TextInputEditText dob;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText etAge;

  @NonNull
  public final TextInputEditText etMiddleName;

  @NonNull
  public final TextInputEditText fullName;

  /**
   * A Fresco SimpleDraweeView, unlike camera, which is a plain ImageView, so image loading on it
   * goes through the Fresco API.
   */
  @NonNull
  public final SimpleDraweeView imgProfile;

  /**
   * An AutoCompleteTextView rather than a TextInputEditText, so a suggestion adapter can be
   * attached to it directly.
   */
  @NonNull
  public final AutoCompleteTextView isdCodeText;

  /**
   * The TextInputLayout containers are exposed separately from the inputs, so code can reach the
   * container's hint and error API as well as the text field.
   */
  @NonNull
  public final TextInputLayout layoutCountryCode;

  @NonNull
  public final TextInputLayout layoutDob;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutFirstName;

  @NonNull
  public final TextInputLayout layoutMobileNo;

  /**
   * Also an AutoCompleteTextView, so it supports a suggestion dropdown like isdCodeText.
   */
  @NonNull
  public final AutoCompleteTextView mobileNo;

  /**
   * The CheckBox and its tvPolicy text are separate views, so clicks on the text do not toggle the
   * box unless something wires them together.
   */
  @NonNull
  public final CheckBox policy;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Both the group and each of the three buttons are exposed, so a selection can be read from the
   * group's checked id or from isChecked on each button.
   */
  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final RadioButton rbGenderFemale;

  @NonNull
  public final RadioButton rbGenderMale;

  @NonNull
  public final RadioButton rbGenderOther;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final TextInputLayout tilMiddleName;

  @NonNull
  public final TextView tvEmailHint;

  /**
   * RadioGroup has no setError of its own, so any gender error text needs this separate TextView.
   */
  @NonNull
  public final TextView tvGenderError;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRegisterTitle;

  /**
   * Parameters follow field declaration order, which the subclass must match when it casts its
   * slots; each reference is stored unchanged.
   */
  protected FragmentQuickRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView camera, TextInputEditText dob, TextInputEditText email,
      TextInputEditText etAge, TextInputEditText etMiddleName, TextInputEditText fullName,
      SimpleDraweeView imgProfile, AutoCompleteTextView isdCodeText,
      TextInputLayout layoutCountryCode, TextInputLayout layoutDob, TextInputLayout layoutEmail,
      TextInputLayout layoutFirstName, TextInputLayout layoutMobileNo,
      AutoCompleteTextView mobileNo, CheckBox policy, ProgressBar progressBar,
      RadioGroup radioGroupGender, RadioButton rbGenderFemale, RadioButton rbGenderMale,
      RadioButton rbGenderOther, Button registerBtn, TextInputLayout tilMiddleName,
      TextView tvEmailHint, TextView tvGenderError, TextView tvPolicy, TextView tvRegisterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.dob = dob;
    this.email = email;
    this.etAge = etAge;
    this.etMiddleName = etMiddleName;
    this.fullName = fullName;
    this.imgProfile = imgProfile;
    this.isdCodeText = isdCodeText;
    this.layoutCountryCode = layoutCountryCode;
    this.layoutDob = layoutDob;
    this.layoutEmail = layoutEmail;
    this.layoutFirstName = layoutFirstName;
    this.layoutMobileNo = layoutMobileNo;
    this.mobileNo = mobileNo;
    this.policy = policy;
    this.progressBar = progressBar;
    this.radioGroupGender = radioGroupGender;
    this.rbGenderFemale = rbGenderFemale;
    this.rbGenderMale = rbGenderMale;
    this.rbGenderOther = rbGenderOther;
    this.registerBtn = registerBtn;
    this.tilMiddleName = tilMiddleName;
    this.tvEmailHint = tvEmailHint;
    this.tvGenderError = tvGenderError;
    this.tvPolicy = tvPolicy;
    this.tvRegisterTitle = tvRegisterTitle;
  }

  @NonNull
  public static FragmentQuickRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this and the deprecated four-argument form inflate
    // identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches only when attachToRoot is true, and returns the binding for
    // the inflated view.
    return ViewDataBinding.<FragmentQuickRegistrationBinding>inflateInternal(inflater, R.layout.fragment_quick_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the result is unattached, and the caller places getRoot() itself.
    return ViewDataBinding.<FragmentQuickRegistrationBinding>inflateInternal(inflater, R.layout.fragment_quick_registration, null, false, component);
  }

  public static FragmentQuickRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_quick_registration, since the lookup is
    // keyed by that layout id.
    return (FragmentQuickRegistrationBinding)bind(component, view, R.layout.fragment_quick_registration);
  }
}
