/*
 * Holds the views of a dialog layout with a RelativeLayout root and one required LinearLayout,
 * switch_to_audio_call. Inflating and binding share one path: both inflate overloads build the
 * tree and pass its root to bind, which looks up the child and either returns an immutable holder
 * or throws.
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

public final class DeviceSpecificForOppoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout switchToAudioCall;

  private DeviceSpecificForOppoDialogBinding(@NonNull RelativeLayout rootView,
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
  public static DeviceSpecificForOppoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSpecificForOppoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false uses it only for layout params; the manual addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.device_specific_for_oppo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSpecificForOppoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so only a missing child reaches the code after
    // it, with id set to that child's id.
    missingId: {
      id = R.id.switch_to_audio_call;
      LinearLayout switchToAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (switchToAudioCall == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new DeviceSpecificForOppoDialogBinding((RelativeLayout) rootView, switchToAudioCall);
    }
    // Resolves the id to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
