/*
 * Holds direct references to the root ConstraintLayout, a details text view and a title from the
 * fragment_opd_list layout. The inflate overloads build the view tree and hand it to bind. bind
 * looks up each required child by id and returns the holder, or throws with the name of the first
 * id it cannot find. There is no model and no rebinding, only view lookup.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class FragmentOpdListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textDetails;

  @NonNull
  public final TextView title;

  private FragmentOpdListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textDetails, @NonNull TextView title) {
    this.rootView = rootView;
    this.textDetails = textDetails;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpdListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards; if attachToParent is true
    // and parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_opd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpdListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when a view is missing, the break leaves id
    // naming that view for the message below.
    missingId: {
      id = R.id.textDetails;
      AppCompatTextView textDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentOpdListBinding((ConstraintLayout) rootView, textDetails, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
