/*
 * Binds the package payment details screen, whose root is a FrameLayout, to typed references for
 * its thirteen child views. Two of those references are nested bindings for included layouts.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated root to bind. Both paths end in bind, which looks up each child by id and passes the
 * results to the private constructor. After that the binding only holds the references, and
 * getRoot returns the root it was built from.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class FragmentPackagePaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding for the included layout found under R.id.appointment_payment, built from that view by
   * the included layout's own bind.
   */
  @NonNull
  public final PackagePaymentCardTestBinding appointmentPayment;

  /**
   * Binding for the included layout found under R.id.health_package, resolved the same way as
   * appointmentPayment.
   */
  @NonNull
  public final LayoutHealthPackageTestBinding healthPackage;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final Button payNow;

  @NonNull
  public final LinearLayout payNowLl;

  @NonNull
  public final Button payOnArrival;

  @NonNull
  public final CheckBox policy;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textMobileNumber;

  @NonNull
  public final TextView textPatientName;

  @NonNull
  public final TextView tvBookingSummary;

  @NonNull
  public final TextView tvBookingSummaryType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the view tree.
   */
  private FragmentPackagePaymentDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull PackagePaymentCardTestBinding appointmentPayment,
      @NonNull LayoutHealthPackageTestBinding healthPackage, @NonNull LinearLayout llTopView,
      @NonNull Button payNow, @NonNull LinearLayout payNowLl, @NonNull Button payOnArrival,
      @NonNull CheckBox policy, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textMobileNumber,
      @NonNull TextView textPatientName, @NonNull TextView tvBookingSummary,
      @NonNull TextView tvBookingSummaryType) {
    this.rootView = rootView;
    this.appointmentPayment = appointmentPayment;
    this.healthPackage = healthPackage;
    this.llTopView = llTopView;
    this.payNow = payNow;
    this.payNowLl = payNowLl;
    this.payOnArrival = payOnArrival;
    this.policy = policy;
    this.progressbar = progressbar;
    this.relativeLayout = relativeLayout;
    this.textMobileNumber = textMobileNumber;
    this.textPatientName = textPatientName;
    this.tvBookingSummary = tvBookingSummary;
    this.tvBookingSummaryType = tvBookingSummaryType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackagePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackagePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches manually below; handing the parent to the inflater still lets
    // it build layout params for the root. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_package_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout that lacks any required id fails during
    // inflation with the exception from bind.
    return bind(root);
  }

  @NonNull
  public static FragmentPackagePaymentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id it was looking for,
    // skips the constructor and falls through to the throw. A full pass returns from inside the
    // block.
    missingId: {
      id = R.id.appointment_payment;
      View appointmentPayment = ViewBindings.findChildViewById(rootView, id);
      if (appointmentPayment == null) {
        break missingId;
      }
      // The nested bind resolves the included layout's own children, so a view missing inside it
      // throws from that call rather than from the checks here.
      PackagePaymentCardTestBinding binding_appointmentPayment = PackagePaymentCardTestBinding.bind(appointmentPayment);

      id = R.id.health_package;
      View healthPackage = ViewBindings.findChildViewById(rootView, id);
      if (healthPackage == null) {
        break missingId;
      }
      LayoutHealthPackageTestBinding binding_healthPackage = LayoutHealthPackageTestBinding.bind(healthPackage);

      id = R.id.llTopView;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.pay_now;
      Button payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.pay_now_ll;
      LinearLayout payNowLl = ViewBindings.findChildViewById(rootView, id);
      if (payNowLl == null) {
        break missingId;
      }

      id = R.id.pay_on_arrival;
      Button payOnArrival = ViewBindings.findChildViewById(rootView, id);
      if (payOnArrival == null) {
        break missingId;
      }

      id = R.id.policy;
      CheckBox policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textMobileNumber;
      TextView textMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (textMobileNumber == null) {
        break missingId;
      }

      id = R.id.textPatientName;
      TextView textPatientName = ViewBindings.findChildViewById(rootView, id);
      if (textPatientName == null) {
        break missingId;
      }

      id = R.id.tv_booking_summary;
      TextView tvBookingSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingSummary == null) {
        break missingId;
      }

      id = R.id.tv_booking_summary_type;
      TextView tvBookingSummaryType = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingSummaryType == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of another view type fails here with
      // ClassCastException, even though every lookup succeeded.
      return new FragmentPackagePaymentDetailsBinding((FrameLayout) rootView,
          binding_appointmentPayment, binding_healthPackage, llTopView, payNow, payNowLl,
          payOnArrival, policy, progressbar, relativeLayout, textMobileNumber, textPatientName,
          tvBookingSummary, tvBookingSummaryType);
    }
    // Reached only after a break. Lookups stop at the first null, so if both pay_now and policy
    // are absent, id still holds R.id.pay_now and the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
