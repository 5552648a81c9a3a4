/*
 * Inflates or wraps the upcoming PHC services layout and looks up its recycler view, progress bar
 * and empty-state text, failing at once when the layout lacks any of them. inflate builds the view
 * tree and delegates to bind, so both entry points go through the same lookups. The found views
 * are kept in public final fields for the caller.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class FragementUpcomingPhcServicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView phcRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textNoAvailableAppointment;

  private FragementUpcomingPhcServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView phcRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull TextView textNoAvailableAppointment) {
    this.rootView = rootView;
    this.phcRecyclerView = phcRecyclerView;
    this.progressBar = progressBar;
    this.textNoAvailableAppointment = textNoAvailableAppointment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementUpcomingPhcServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementUpcomingPhcServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragement_upcoming_phc_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementUpcomingPhcServicesBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this block to the error path below, and the return inside
    // is reached only when all three views exist. Lookups run in field order, so a missing
    // progress_bar is reported even if textNoAvailableAppointment is also absent.
    missingId: {
      id = R.id.phcRecyclerView;
      RecyclerView phcRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (phcRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textNoAvailableAppointment;
      TextView textNoAvailableAppointment = ViewBindings.findChildViewById(rootView, id);
      if (textNoAvailableAppointment == null) {
        break missingId;
      }

      return new FragementUpcomingPhcServicesBinding((RelativeLayout) rootView, phcRecyclerView,
          progressBar, textNoAvailableAppointment);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
