/*
 * Gives typed access to the two text views of an adapter_search_child_item row. inflate creates
 * the row, adds it to the parent if asked, and passes the root to bind. bind finds both views by
 * id, or throws naming the first one that is missing. The root must be a LinearLayout.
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

public final class AdapterSearchChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSpeciality;

  private AdapterSearchChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewName, @NonNull TextView textViewSpeciality) {
    this.rootView = rootView;
    this.textViewName = textViewName;
    this.textViewSpeciality = textViewSpeciality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the row's own root is returned. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_search_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchChildItemBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_speciality;
      TextView textViewSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpeciality == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayout.
      return new AdapterSearchChildItemBinding((LinearLayout) rootView, textViewName,
          textViewSpeciality);
    }
    // For example, if the speciality view is absent, the message ends in
    // ":id/text_view_speciality".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
