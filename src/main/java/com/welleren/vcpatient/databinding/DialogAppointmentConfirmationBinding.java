/*
 * Gives typed access to the views of the dialog_appointment_confirmation layout, whose root is a
 * CardView. inflate creates the view tree and passes it to bind. bind looks up each required child
 * by id in a fixed order and either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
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

public final class DialogAppointmentConfirmationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewDivider;

  private DialogAppointmentConfirmationBinding(@NonNull CardView rootView, @NonNull TextView btnOk,
      @NonNull TextView dateTime, @NonNull TextView location, @NonNull TextView message,
      @NonNull TextView title, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.dateTime = dateTime;
    this.location = location;
    this.message = message;
    this.title = title;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand lets parent supply layout
    // parameters while the layout's own root is still returned. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_appointment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentConfirmationBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast requires a CardView; any other root type throws ClassCastException.
      return new DialogAppointmentConfirmationBinding((CardView) rootView, btnOk, dateTime,
          location, message, title, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.welleren.vcpatient:id/btn_ok".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
