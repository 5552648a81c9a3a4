/*
 * Binds the lalpath_address_layout form and exposes its 24 views as final fields: address and pin
 * code edits, auto-complete fields for allergy, city, company, locality and state, the employee-id
 * input, text input wrappers, a yes/no radio group, a check box, the buttons, a title, a scroll
 * view, a table row and a progress bar. It also holds one bindable EditProfileViewModel, which a
 * concrete subclass stores through the abstract setter. inflate creates the layout through
 * ViewDataBinding.inflateInternal, with or without a parent, and bind wraps a view tree inflated
 * earlier. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.profile.viewModel.EditProfileViewModel;

public abstract class LalpathAddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressOne;

  @NonNull
  public final EditText addressTwo;

  @NonNull
  public final CheckBox addresscheckBox;

  @NonNull
  public final AutoCompleteTextView allergy;

  @NonNull
  public final LinearLayout buttonLL;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final AutoCompleteTextView city;

  @NonNull
  public final AutoCompleteTextView companyList;

  @NonNull
  public final TextInputEditText empId;

  @NonNull
  public final TextView iagreeButton;

  @NonNull
  public final TextInputLayout layoutAllergy;

  @NonNull
  public final TextInputLayout layoutCompanies;

  @NonNull
  public final TextInputLayout layoutempid;

  @NonNull
  public final AutoCompleteTextView locality;

  @NonNull
  public final RadioButton no;

  @NonNull
  public final EditText pinCodeEdit;

  @NonNull
  public final TextView pinCodeTil;

  @NonNull
  public final ProgressBar progressBarDialog;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView sL;

  @NonNull
  public final AutoCompleteTextView state;

  @NonNull
  public final TableRow tblCompany;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final RadioButton yes;

  @Bindable
  protected EditProfileViewModel mViewModel;

  /**
   * The views arrive already found and are assigned one by one in parameter order. Several
   * parameters share a type, such as the five AutoCompleteTextView fields and the three
   * TextInputLayout fields. A caller that swaps two of those compiles fine, but the field then
   * names the wrong widget.
   */
  protected LalpathAddressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addressOne, EditText addressTwo, CheckBox addresscheckBox,
      AutoCompleteTextView allergy, LinearLayout buttonLL, TextView cancelButton,
      AutoCompleteTextView city, AutoCompleteTextView companyList, TextInputEditText empId,
      TextView iagreeButton, TextInputLayout layoutAllergy, TextInputLayout layoutCompanies,
      TextInputLayout layoutempid, AutoCompleteTextView locality, RadioButton no,
      EditText pinCodeEdit, TextView pinCodeTil, ProgressBar progressBarDialog,
      RadioGroup radioGroup, ScrollView sL, AutoCompleteTextView state, TableRow tblCompany,
      TextView titleTV, RadioButton yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressOne = addressOne;
    this.addressTwo = addressTwo;
    this.addresscheckBox = addresscheckBox;
    this.allergy = allergy;
    this.buttonLL = buttonLL;
    this.cancelButton = cancelButton;
    this.city = city;
    this.companyList = companyList;
    this.empId = empId;
    this.iagreeButton = iagreeButton;
    this.layoutAllergy = layoutAllergy;
    this.layoutCompanies = layoutCompanies;
    this.layoutempid = layoutempid;
    this.locality = locality;
    this.no = no;
    this.pinCodeEdit = pinCodeEdit;
    this.pinCodeTil = pinCodeTil;
    this.progressBarDialog = progressBarDialog;
    this.radioGroup = radioGroup;
    this.sL = sL;
    this.state = state;
    this.tblCompany = tblCompany;
    this.titleTV = titleTV;
    this.yes = yes;
  }

  /**
   * This is abstract, so how a new view model is stored, and which views it updates, is up to the
   * concrete class. Null is accepted.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel ViewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    // This returns the view model last stored by the concrete setter, or null before any has been
    // set.
    return mViewModel;
  }

  @NonNull
  public static LalpathAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default component on, so parent and attach handling live only in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LalpathAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the form is added to root. If root is null it is returned unattached.
    return ViewDataBinding.<LalpathAddressLayoutBinding>inflateInternal(inflater, R.layout.lalpath_address_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LalpathAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This takes the default component and leads to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LalpathAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with a null parent and false, so the caller decides where the returned form
    // goes.
    return ViewDataBinding.<LalpathAddressLayoutBinding>inflateInternal(inflater, R.layout.lalpath_address_layout, null, false, component);
  }

  public static LalpathAddressLayoutBinding bind(@NonNull View view) {
    // This forwards with the default component. The given view tree is reused, not inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LalpathAddressLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from lalpath_address_layout.
    return (LalpathAddressLayoutBinding)bind(component, view, R.layout.lalpath_address_layout);
  }
}
