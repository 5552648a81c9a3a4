/*
 * Holds typed references to every view of the common_register_form layout, plus one bindable
 * BaseProfileViewModel variable. The static inflate and bind factories hand the layout id to
 * ViewDataBinding, which either inflates the layout or wraps a view already inflated from it. They
 * return a concrete subclass that fills each final view field once, through the protected
 * constructor. Callers then pass a model through setViewModel, which the subclass implements, and
 * read it back through getViewModel.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel;

/**
 * The class is abstract, so every instance the factories return is a concrete subclass cast to
 * this type; code that uses the form should depend only on the members declared here.
 */
public abstract class CommonRegisterFormBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor, so a screen can keep these
   * references for the life of the binding and use them to show errors or read input without null
   * checks; the capitalised name stays as spelled, because Java callers must use that exact
   * identifier.
   */
  @NonNull
  public final TextInputLayout NationalityLy;

  @NonNull
  public final TextInputEditText addressOne;

  @NonNull
  public final TextInputEditText addressTwo;

  @NonNull
  public final AutoCompleteTextView area;

  @NonNull
  public final TextInputLayout areaLy;

  @NonNull
  public final CheckBox cbEmailNa;

  @NonNull
  public final AutoCompleteTextView city;

  @NonNull
  public final TextInputLayout cityLy;

  @NonNull
  public final AutoCompleteTextView country;

  @NonNull
  public final TextInputLayout countryLy;

  @NonNull
  public final TextInputEditText dob;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText emergencyContact;

  @NonNull
  public final TextInputEditText emergencyName;

  @NonNull
  public final TextInputEditText etMiddleName;

  @NonNull
  public final AutoCompleteTextView etSalutation;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputEditText hospital;

  @NonNull
  public final TextView hospitalTitle;

  @NonNull
  public final TextInputEditText isdCodeText;

  @NonNull
  public final TextInputEditText isdCodeTextEmergency;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout layoutAddress1;

  @NonNull
  public final TextInputLayout layoutAddress2;

  @NonNull
  public final TextInputLayout layoutCountryCode;

  @NonNull
  public final TextInputLayout layoutCountryEmeCode;

  @NonNull
  public final TextInputLayout layoutDob;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutEmergencyName;

  @NonNull
  public final TextInputLayout layoutEmergencyNo;

  @NonNull
  public final TextInputLayout layoutFirstName;

  @NonNull
  public final TextInputLayout layoutLastName;

  @NonNull
  public final TextInputLayout layoutMaritalStatus;

  @NonNull
  public final TextInputLayout layoutMobileNo;

  @NonNull
  public final TextInputLayout layoutRelation;

  @NonNull
  public final TextInputLayout layoutSelectHos;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final AutoCompleteTextView nationalityDropDownAutotext;

  @NonNull
  public final TextInputEditText pinCode;

  @NonNull
  public final TextInputLayout pinCodely;

  /**
   * The gender choice can be read either from this group's checked button id or from each of the
   * three RadioButton fields below, since both are kept.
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
  public final AutoCompleteTextView relation;

  @NonNull
  public final TextView relationLabel;

  @NonNull
  public final AutoCompleteTextView selectMaritalSatus;

  @NonNull
  public final AutoCompleteTextView state;

  @NonNull
  public final TextInputLayout stately;

  @NonNull
  public final TextInputLayout tilMiddleName;

  @NonNull
  public final TextInputLayout tilSalutation;

  @NonNull
  public final TextView tvEmailHint;

  @NonNull
  public final TextView tvGenderError;

  @Bindable
  protected BaseProfileViewModel mViewModel;

  protected CommonRegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout NationalityLy, TextInputEditText addressOne, TextInputEditText addressTwo,
      AutoCompleteTextView area, TextInputLayout areaLy, CheckBox cbEmailNa,
      AutoCompleteTextView city, TextInputLayout cityLy, AutoCompleteTextView country,
      TextInputLayout countryLy, TextInputEditText dob, TextInputEditText email,
      TextInputEditText emergencyContact, TextInputEditText emergencyName,
      TextInputEditText etMiddleName, AutoCompleteTextView etSalutation,
      TextInputEditText firstName, TextInputEditText hospital, TextView hospitalTitle,
      TextInputEditText isdCodeText, TextInputEditText isdCodeTextEmergency,
      TextInputEditText lastName, TextInputLayout layoutAddress1, TextInputLayout layoutAddress2,
      TextInputLayout layoutCountryCode, TextInputLayout layoutCountryEmeCode,
      TextInputLayout layoutDob, TextInputLayout layoutEmail, TextInputLayout layoutEmergencyName,
      TextInputLayout layoutEmergencyNo, TextInputLayout layoutFirstName,
      TextInputLayout layoutLastName, TextInputLayout layoutMaritalStatus,
      TextInputLayout layoutMobileNo, TextInputLayout layoutRelation,
      TextInputLayout layoutSelectHos, LinearLayout llGender, TextInputEditText mobileNumber,
      AutoCompleteTextView nationalityDropDownAutotext, TextInputEditText pinCode,
      TextInputLayout pinCodely, RadioGroup radioGroupGender, RadioButton rbGenderFemale,
      RadioButton rbGenderMale, RadioButton rbGenderOther, AutoCompleteTextView relation,
      TextView relationLabel, AutoCompleteTextView selectMaritalSatus,
      AutoCompleteTextView state, TextInputLayout stately, TextInputLayout tilMiddleName,
      TextInputLayout tilSalutation, TextView tvEmailHint, TextView tvGenderError) {
    // Java requires the super call first; it hands the binding component, root view and local
    // field count to ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.NationalityLy = NationalityLy;
    this.addressOne = addressOne;
    this.addressTwo = addressTwo;
    this.area = area;
    this.areaLy = areaLy;
    this.cbEmailNa = cbEmailNa;
    this.city = city;
    this.cityLy = cityLy;
    this.country = country;
    this.countryLy = countryLy;
    this.dob = dob;
    this.email = email;
    this.emergencyContact = emergencyContact;
    this.emergencyName = emergencyName;
    this.etMiddleName = etMiddleName;
    this.etSalutation = etSalutation;
    this.firstName = firstName;
    this.hospital = hospital;
    this.hospitalTitle = hospitalTitle;
    this.isdCodeText = isdCodeText;
    this.isdCodeTextEmergency = isdCodeTextEmergency;
    this.lastName = lastName;
    this.layoutAddress1 = layoutAddress1;
    this.layoutAddress2 = layoutAddress2;
    this.layoutCountryCode = layoutCountryCode;
    this.layoutCountryEmeCode = layoutCountryEmeCode;
    this.layoutDob = layoutDob;
    this.layoutEmail = layoutEmail;
    this.layoutEmergencyName = layoutEmergencyName;
    this.layoutEmergencyNo = layoutEmergencyNo;
    this.layoutFirstName = layoutFirstName;
    this.layoutLastName = layoutLastName;
    this.layoutMaritalStatus = layoutMaritalStatus;
    this.layoutMobileNo = layoutMobileNo;
    this.layoutRelation = layoutRelation;
    this.layoutSelectHos = layoutSelectHos;
    this.llGender = llGender;
    this.mobileNumber = mobileNumber;
    this.nationalityDropDownAutotext = nationalityDropDownAutotext;
    this.pinCode = pinCode;
    this.pinCodely = pinCodely;
    this.radioGroupGender = radioGroupGender;
    this.rbGenderFemale = rbGenderFemale;
    this.rbGenderMale = rbGenderMale;
    this.rbGenderOther = rbGenderOther;
    this.relation = relation;
    this.relationLabel = relationLabel;
    this.selectMaritalSatus = selectMaritalSatus;
    this.state = state;
    this.stately = stately;
    this.tilMiddleName = tilMiddleName;
    this.tilSalutation = tilSalutation;
    this.tvEmailHint = tvEmailHint;
    this.tvGenderError = tvGenderError;
  }

  /**
   * The body lives in the concrete subclass, which stores the model in mViewModel; it accepts
   * null, which clears the model the layout is bound to.
   */
  public abstract void setViewModel(@Nullable BaseProfileViewModel viewModel);

  /**
   * Gets the mViewModel.
   * @return the mViewModel
   */
  public BaseProfileViewModel getViewModel() {
    // Returns null if setViewModel has not been called yet, or was last called with null.
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; a non-null parent supplies layout params for the
   * root, and the root is added to that parent only when attachToParent is true.
   */
  @NonNull
  public static CommonRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.common_register_form and returns the binding for its root;
    // the component argument is passed through unchanged and may be null.
    return ViewDataBinding.<CommonRegisterFormBinding>inflateInternal(inflater, R.layout.common_register_form, parent, attachToParent, component);
  }

  /**
   * Without a parent, the root view gets no layout params from a container; the caller must add it
   * to a view hierarchy itself.
   */
  @NonNull
  public static CommonRegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is the no-parent case: the root is created detached, and the caller
    // owns attaching it.
    return ViewDataBinding.<CommonRegisterFormBinding>inflateInternal(inflater, R.layout.common_register_form, null, false, component);
  }

  /**
   * Wraps a view already inflated from common_register_form, for example by an activity or
   * fragment, rather than inflating a new copy; the default component is filled in before
   * delegating.
   */
  public static CommonRegisterFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRegisterFormBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind works with the base type and takes the layout id to pick the binding
    // for this layout, so the result is cast back to this class.
    return (CommonRegisterFormBinding)bind(component, view, R.layout.common_register_form);
  }
}
