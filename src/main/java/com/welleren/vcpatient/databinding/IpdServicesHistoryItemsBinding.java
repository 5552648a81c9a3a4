/*
 * Wraps a list item layout whose LinearLayout root holds three TextViews and exposes them as
 * fields. inflate creates the tree and calls bind, which finds description, title and tvTime by id
 * in that order. bind then builds the wrapper, or throws if any of the three is absent.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class IpdServicesHistoryItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  private IpdServicesHistoryItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView title, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpdServicesHistoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpdServicesHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the addView below is the only place attachment
    // happens, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ipd_services_history_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpdServicesHistoryItemsBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    // A failed lookup leaves id set to that view's id. For example, a layout lacking tvTime passes
    // the first two checks and then throws with tvTime's resource name.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new IpdServicesHistoryItemsBinding((LinearLayout) rootView, description, title,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
