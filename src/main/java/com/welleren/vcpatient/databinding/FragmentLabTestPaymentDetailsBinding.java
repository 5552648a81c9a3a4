/*
 * Declares the typed view references of the lab test payment details layout and the static ways to
 * obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with layout
 * fragment_lab_test_payment_details, and bind ends in ViewDataBinding.bind with the same id.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The fields are set
 * once by the subclass constructor and never reassigned.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

/**
 * This class is abstract; the object returned by the inflate and bind calls below carries the
 * dirty tracking and bind logic.
 */
public abstract class FragmentLabTestPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cartContainer;

  @NonNull
  public final TextView dateTime;

  /**
   * This is a nested binding for an included layout, not a View, and the card's own views are
   * reached through it.
   */
  @NonNull
  public final LabTestSummaryPatientCardBinding patientCard;

  @NonNull
  public final Button payNow;

  @NonNull
  public final Button payOnArrival;

  @NonNull
  public final CheckBox privacyPolicy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView summaryHeader;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final TextView title;

  /**
   * Each view is stored as passed, so the caller decides which view fills which field.
   * _localFieldCount goes to the superclass and sets how many fields it can observe.
   */
  protected FragmentLabTestPaymentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cartContainer, TextView dateTime,
      LabTestSummaryPatientCardBinding patientCard, Button payNow, Button payOnArrival,
      CheckBox privacyPolicy, ProgressBar progressBar, RecyclerView recyclerView,
      TextView summaryHeader, TextView summaryTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartContainer = cartContainer;
    this.dateTime = dateTime;
    this.patientCard = patientCard;
    this.payNow = payNow;
    this.payOnArrival = payOnArrival;
    this.privacyPolicy = privacyPolicy;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.summaryHeader = summaryHeader;
    this.summaryTitle = summaryTitle;
    this.title = title;
  }

  @NonNull
  public static FragmentLabTestPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLabTestPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned view stays
    // unattached; with true, the view is added to root.
    return ViewDataBinding.<FragmentLabTestPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_lab_test_payment_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLabTestPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLabTestPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes no parent and false, so the returned root view is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentLabTestPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_lab_test_payment_details, null, false, component);
  }

  public static FragmentLabTestPaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLabTestPaymentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (FragmentLabTestPaymentDetailsBinding)bind(component, view, R.layout.fragment_lab_test_payment_details);
  }
}
