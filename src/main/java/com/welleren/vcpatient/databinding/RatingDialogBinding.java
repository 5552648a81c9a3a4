/*
 * Binds the rating_dialog layout, whose root is a CardView, exposing a RatingBar, an EditText and
 * six TextViews. Both inflate overloads inflate the layout unattached and finish in bind. bind
 * looks up the eight ids in a fixed order and either returns a binding holding all of them or
 * throws, naming the first id not found.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

/**
 * Instances come only from bind through the private constructor, so every field refers to a view
 * that was found.
 */
public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView notNow;

  @NonNull
  public final RatingBar ratings;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvType;

  /**
   * Stores the references unchecked; bind has already rejected nulls.
   */
  private RatingDialogBinding(@NonNull CardView rootView, @NonNull TextView notNow,
      @NonNull RatingBar ratings, @NonNull EditText remarks, @NonNull TextView submit,
      @NonNull TextView tvDate, @NonNull TextView tvDesignation, @NonNull TextView tvDoctorName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.notNow = notNow;
    this.ratings = ratings;
    this.remarks = remarks;
    this.submit = submit;
    this.tvDate = tvDate;
    this.tvDesignation = tvDesignation;
    this.tvDoctorName = tvDoctorName;
    this.tvType = tvType;
  }

  /**
   * Typed as CardView; it is the view bind received.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and its XML layout parameters have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    // Adding the view here, after inflating unattached, keeps the returned root the dialog view
    // itself; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves the block with id set to the lookup that failed. If tvDate alone is missing,
    // notNow through submit are found first and the message names tvDate.
    missingId: {
      id = R.id.notNow;
      TextView notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.ratings;
      RatingBar ratings = ViewBindings.findChildViewById(rootView, id);
      if (ratings == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesignation;
      TextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new RatingDialogBinding((CardView) rootView, notNow, ratings, remarks, submit, tvDate,
          tvDesignation, tvDoctorName, tvType);
    }
    // Produces a name such as "com.welleren.vcpatient:id/tvDate" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
