/*
 * Wraps the bandwidth_dialog layout, a RelativeLayout root with two required LinearLayout
 * children, ok and switchToAudioCall. inflate builds the view tree and hands it to bind. bind
 * looks up both children by ID and returns the binding, or throws for the first one missing.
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

/**
 * View binding for the bandwidth_dialog layout.
 */
public final class BandwidthDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ok;

  @NonNull
  public final LinearLayout switchToAudioCall;

  private BandwidthDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ok,
      @NonNull LinearLayout switchToAudioCall) {
    this.rootView = rootView;
    this.ok = ok;
    this.switchToAudioCall = switchToAudioCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BandwidthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BandwidthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent's layout params but not attached, and is added by hand
    // only when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.bandwidth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BandwidthDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ok;
      LinearLayout ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // Checked only after ok was found, so a layout missing both reports ok.
      id = R.id.switch_to_audio_call;
      LinearLayout switchToAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (switchToAudioCall == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new BandwidthDialogBinding((RelativeLayout) rootView, ok, switchToAudioCall);
    }
    // id still holds the ID that failed the lookup. Its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
