/*
 * Binds the device_specific_for_honor_dialog layout, a RelativeLayout root holding one required
 * LinearLayout with id switch_to_audio_call. Both inflate overloads create the root unattached,
 * add it to the parent on request, and pass it to bind, which looks up that single child. If the
 * child is absent, bind throws a NullPointerException whose message carries the full resource name
 * of the id.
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

public final class DeviceSpecificForHonorDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout switchToAudioCall;

  private DeviceSpecificForHonorDialogBinding(@NonNull RelativeLayout rootView,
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
  public static DeviceSpecificForHonorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSpecificForHonorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.device_specific_for_honor_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSpecificForHonorDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_to_audio_call;
      LinearLayout switchToAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (switchToAudioCall == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new DeviceSpecificForHonorDialogBinding((RelativeLayout) rootView, switchToAudioCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
