/*
 * Exposes the views of the fragment_my_profile layout as public final fields. The layout declares
 * no binding variables, so there is no model field, setter or getter. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.fragment_my_profile, and the bind overloads wrap a
 * view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final Button deleteAccount;

  /**
   * The four dividers are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView dob;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView emergencyNumberTitle;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView icEmail;

  @NonNull
  public final ImageView icEmergencyNumber;

  @NonNull
  public final ImageView icLocation;

  @NonNull
  public final ImageView icMobileNumber;

  @NonNull
  public final ImageView icProfileEdit;

  /**
   * A SimpleDraweeView, so images are loaded into it through the Fresco drawee API rather than set
   * as a plain drawable.
   */
  @NonNull
  public final SimpleDraweeView imgProfile;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final TextView mobileNumberTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBarr;

  @NonNull
  public final TextView registrationNo;

  @NonNull
  public final TextView salutation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBloodGroup;

  @NonNull
  public final TextView tvEmergencyNumber;

  /**
   * Parameters follow the alphabetical order of the fields, not their order in the layout. The
   * subclass passes each one from its mapped array by index, and each is stored as given.
   */
  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, Button deleteAccount, View divider1, View divider2, View divider3,
      View divider4, TextView dob, TextView email, TextView emailTitle,
      TextView emergencyNumberTitle, TextView gender, ImageView icEmail,
      ImageView icEmergencyNumber, ImageView icLocation, ImageView icMobileNumber,
      ImageView icProfileEdit, SimpleDraweeView imgProfile, TextView locationTitle,
      TextView mobileNumber, TextView mobileNumberTitle, TextView name, ProgressBar progressBarr,
      TextView registrationNo, TextView salutation, TextView tvAddress, TextView tvBloodGroup,
      TextView tvEmergencyNumber) {
    // The subclass passes 0 here, because this layout registers no observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.deleteAccount = deleteAccount;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.dob = dob;
    this.email = email;
    this.emailTitle = emailTitle;
    this.emergencyNumberTitle = emergencyNumberTitle;
    this.gender = gender;
    this.icEmail = icEmail;
    this.icEmergencyNumber = icEmergencyNumber;
    this.icLocation = icLocation;
    this.icMobileNumber = icMobileNumber;
    this.icProfileEdit = icProfileEdit;
    this.imgProfile = imgProfile;
    this.locationTitle = locationTitle;
    this.mobileNumber = mobileNumber;
    this.mobileNumberTitle = mobileNumberTitle;
    this.name = name;
    this.progressBarr = progressBarr;
    this.registrationNo = registrationNo;
    this.salutation = salutation;
    this.tvAddress = tvAddress;
    this.tvBloodGroup = tvBloodGroup;
    this.tvEmergencyNumber = tvEmergencyNumber;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result is the same as the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{link
   * DataBindingUtil#getDefaultComponent} or create a class implements DataBindingComponent if you
   * are using @BindingAdapter.
   */
  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on to the inflater; a null root means the view is not
    // attached anywhere.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{link
   * DataBindingUtil#getDefaultComponent} or create a class implements DataBindingComponent if you
   * are using @BindingAdapter.
   */
  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View view) {
    // Same as the two-argument bind called with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{link
   * DataBindingUtil#getDefaultComponent} or create a class implements DataBindingComponent if you
   * are using @BindingAdapter.
   */
  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_my_profile layout, because the binding the
    // library returns is cast to this type.
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}
