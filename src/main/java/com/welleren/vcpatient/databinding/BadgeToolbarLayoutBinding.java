/*
 * Wraps the badge_toolbar_layout layout: a LinearLayout root with a TextView named badge and a
 * RelativeLayout named notificationClick. inflate builds the view tree and passes its root to
 * bind. bind looks up both children by ID, in that order, and either returns the binding or throws
 * naming the first missing ID.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

/**
 * View binding for the badge_toolbar_layout layout.
 */
public final class BadgeToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final RelativeLayout notificationClick;

  private BadgeToolbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView badge,
      @NonNull RelativeLayout notificationClick) {
    this.rootView = rootView;
    this.badge = badge;
    this.notificationClick = notificationClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching it, then adds the view only when asked. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.badge_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeToolbarLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // Reached only once badge was found. If both views are missing, the error names badge,
      // because id still holds that value at the first break.
      id = R.id.notification_click;
      RelativeLayout notificationClick = ViewBindings.findChildViewById(rootView, id);
      if (notificationClick == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new BadgeToolbarLayoutBinding((LinearLayout) rootView, badge, notificationClick);
    }
    // id holds the last ID tried, which is the one not found. getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
