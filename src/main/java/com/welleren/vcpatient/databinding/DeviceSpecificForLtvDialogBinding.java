/*
 * Binds the device_specific_for_ltv_dialog layout, whose RelativeLayout root must contain a
 * LinearLayout with id switch_to_audio_call. Every path to an instance goes through bind: the
 * inflate overloads inflate unattached, add the root to the parent only when attachToParent is
 * true, then bind it. bind returns a binding only once that child is found and otherwise throws a
 * NullPointerException.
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

public final class DeviceSpecificForLtvDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout switchToAudioCall;

  private DeviceSpecificForLtvDialogBinding(@NonNull RelativeLayout rootView,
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
  public static DeviceSpecificForLtvDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSpecificForLtvDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than the parent, while the
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.device_specific_for_ltv_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSpecificForLtvDialogBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.switch_to_audio_call;
      LinearLayout switchToAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (switchToAudioCall == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DeviceSpecificForLtvDialogBinding((RelativeLayout) rootView, switchToAudioCall);
    }
    // Reports the full name, e.g. com.welleren.vcpatient:id/switch_to_audio_call, rather than the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
