/*
 * Wraps one dialog layout whose root is a RelativeLayout holding a LinearLayout with id
 * switch_to_audio_call, and exposes that child as a final field. Both inflate overloads create the
 * view tree and then hand it to bind, which finds the child and builds the holder, so bind is the
 * only place the layout's shape is checked.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class DeviceSpecificForMiDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout switchToAudioCall;

  private DeviceSpecificForMiDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout switchToAudioCall) {
    this.rootView = rootView;
    this.switchToAudioCall = switchToAudioCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSpecificForMiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSpecificForMiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.device_specific_for_mi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSpecificForMiDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup skip the return and drop to the error path with id
    // still holding the missing view's id.
    missingId: {
      id = R.id.switch_to_audio_call;
      LinearLayout switchToAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (switchToAudioCall == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new DeviceSpecificForMiDialogBinding((RelativeLayout) rootView, switchToAudioCall);
    }
    // The numeric id is turned into its full resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
