/*
 * Binds an alert layout rooted in a ConstraintLayout with a title, a message and two buttons, one
 * for OK and one for requesting assistance. inflate delegates to bind, which requires all four
 * children and otherwise throws a NullPointerException naming the first id not found.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class LayoutAlertCovidPackageBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRequestAssistance;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final AppCompatTextView title;

  private LayoutAlertCovidPackageBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRequestAssistance, @NonNull AppCompatTextView message,
      @NonNull Button okBtn, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnRequestAssistance = btnRequestAssistance;
    this.message = message;
    this.okBtn = okBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertCovidPackageBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertCovidPackageBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached manually, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_alert_covid_package_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertCovidPackageBookingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and is reported by its resource name.
    int id;
    // Lookups run in the order btn_request_assistance, message, ok_btn, title; when more than one
    // is missing only the first is reported, since id is left holding it.
    missingId: {
      id = R.id.btn_request_assistance;
      Button btnRequestAssistance = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestAssistance == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views were found, so every public field is non-null.
      return new LayoutAlertCovidPackageBookingBinding((ConstraintLayout) rootView,
          btnRequestAssistance, message, okBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
