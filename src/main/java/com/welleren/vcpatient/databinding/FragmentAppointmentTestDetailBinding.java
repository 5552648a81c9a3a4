/*
 * Exposes the views of fragment_appointment_test_detail as final fields and also carries one
 * bindable variable, an AppointmentTestDetailViewModel. As with the other bindings, instances come
 * from the static inflate and bind methods, which the data binding library fulfils with a concrete
 * subclass. setViewModel is left abstract for that subclass to implement. getViewModel reads the
 * protected mViewModel field, which stays null until a subclass stores a model in it.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.viewmodel.AppointmentTestDetailViewModel;

public abstract class FragmentAppointmentTestDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView appointmentId;

  @NonNull
  public final TextView bookingStatus;

  @NonNull
  public final TextView hedderText;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView listViewOne;

  @NonNull
  public final CardView locationDialog;

  @NonNull
  public final LinearLayout logoIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView packageTxt;

  @NonNull
  public final TextView packagerHeaderOne;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A field separate from progressBar that differs only in letter case, so code using this binding
   * must pick the field tied to the view it means.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final View transparentView;

  @Bindable
  protected AppointmentTestDetailViewModel mViewModel;

  /**
   * Views arrive in the alphabetical order of their field names. The two ProgressBar parameters
   * sit next to each other, so swapping them in the subclass call would compile unnoticed.
   */
  protected FragmentAppointmentTestDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appointmentId, TextView bookingStatus, TextView hedderText,
      SimpleDraweeView imageView, LinearLayout layout, RecyclerView listViewOne,
      CardView locationDialog, LinearLayout logoIcon, TextView name, TextView packageTxt,
      TextView packagerHeaderOne, TextView patientName, TextView price, ProgressBar progressBar,
      ProgressBar progressbar, TextView subTitle, View transparentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentId = appointmentId;
    this.bookingStatus = bookingStatus;
    this.hedderText = hedderText;
    this.imageView = imageView;
    this.layout = layout;
    this.listViewOne = listViewOne;
    this.locationDialog = locationDialog;
    this.logoIcon = logoIcon;
    this.name = name;
    this.packageTxt = packageTxt;
    this.packagerHeaderOne = packagerHeaderOne;
    this.patientName = patientName;
    this.price = price;
    this.progressBar = progressBar;
    this.progressbar = progressbar;
    this.subTitle = subTitle;
    this.transparentView = transparentView;
  }

  /**
   * The subclass decides how the model is stored and whether a rebind follows. The annotation
   * allows null to be passed.
   */
  public abstract void setViewModel(@Nullable AppointmentTestDetailViewModel viewModel);

  @Nullable
  public AppointmentTestDetailViewModel getViewModel() {
    // Returns the stored field itself, and null if no model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentAppointmentTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was set for the whole
    // app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppointmentTestDetailBinding>inflateInternal(inflater, R.layout.fragment_appointment_test_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<FragmentAppointmentTestDetailBinding>inflateInternal(inflater, R.layout.fragment_appointment_test_detail, null, false, component);
  }

  public static FragmentAppointmentTestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentTestDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast turns the library's ViewDataBinding result into this layout's binding type.
    return (FragmentAppointmentTestDetailBinding)bind(component, view, R.layout.fragment_appointment_test_detail);
  }
}
