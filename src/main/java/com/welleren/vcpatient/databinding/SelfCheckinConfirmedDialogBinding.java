/*
 * Looks up four TextViews under a CardView root for the self_checkin_confirmed_dialog layout. The
 * inflate overloads build the tree and then hand it to bind, which searches for each view by id.
 * If any id is absent, bind throws a NullPointerException that names the resource. This binding
 * has no variables or change tracking, only view references.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class SelfCheckinConfirmedDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTokenValue;

  @NonNull
  public final TextView tvWaitingTimeValue;

  private SelfCheckinConfirmedDialogBinding(@NonNull CardView rootView,
      @NonNull TextView tvHospitalName, @NonNull TextView tvOk, @NonNull TextView tvTokenValue,
      @NonNull TextView tvWaitingTimeValue) {
    this.rootView = rootView;
    this.tvHospitalName = tvHospitalName;
    this.tvOk = tvOk;
    this.tvTokenValue = tvTokenValue;
    this.tvWaitingTimeValue = tvWaitingTimeValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfCheckinConfirmedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must place the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfCheckinConfirmedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. A true attachToParent
    // therefore needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.self_checkin_confirmed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfCheckinConfirmedDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block breaks out at the first lookup that returns null, with id still holding
    // that view's id. The constructor is reached only when all four views are found.
    missingId: {
      id = R.id.tvHospitalName;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTokenValue;
      TextView tvTokenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenValue == null) {
        break missingId;
      }

      id = R.id.tvWaitingTimeValue;
      TextView tvWaitingTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingTimeValue == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of any other type throws ClassCastException.
      return new SelfCheckinConfirmedDialogBinding((CardView) rootView, tvHospitalName, tvOk,
          tvTokenValue, tvWaitingTimeValue);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
