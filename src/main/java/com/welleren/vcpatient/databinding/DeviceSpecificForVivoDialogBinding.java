/*
 * Binds a dialog layout made of a RelativeLayout root and a required LinearLayout child with id
 * switch_to_audio_call. The inflate overloads create the tree and always finish in bind, so a root
 * built elsewhere can also be wrapped by calling bind directly; bind fails fast if the child is
 * absent.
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

public final class DeviceSpecificForVivoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout switchToAudioCall;

  private DeviceSpecificForVivoDialogBinding(@NonNull RelativeLayout rootView,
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
  public static DeviceSpecificForVivoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSpecificForVivoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToParent true triggers the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.device_specific_for_vivo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSpecificForVivoDialogBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break leaves this block, skipping the return and falling through to the
    // throw with id still naming the missing view.
    missingId: {
      id = R.id.switch_to_audio_call;
      LinearLayout switchToAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (switchToAudioCall == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new DeviceSpecificForVivoDialogBinding((RelativeLayout) rootView, switchToAudioCall);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
