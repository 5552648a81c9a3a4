/*
 * Wraps the notification_custom_layout view, whose root LinearLayout is exposed both as the root
 * and as llEmergency. inflate creates the view detached and adds it to the parent only on request,
 * while bind wraps a root view that already exists.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welleren.vcpatient.R;

public final class NotificationCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmergency;

  private NotificationCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmergency) {
    this.rootView = rootView;
    this.llEmergency = llEmergency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still gives root layout parameters from parent. Attachment is left
    // to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCustomLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llEmergency is the root itself, so both fields refer to one view, and the cast fails if
    // rootView is not a LinearLayout.
    LinearLayout llEmergency = (LinearLayout) rootView;

    return new NotificationCustomLayoutBinding((LinearLayout) rootView, llEmergency);
  }
}
