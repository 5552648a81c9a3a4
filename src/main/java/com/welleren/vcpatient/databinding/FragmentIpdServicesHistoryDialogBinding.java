/*
 * Holds typed references to the views of the fragment_ipd_services_history_dialog layout, so
 * callers reach them without repeated lookups. An instance comes either from inflate, which builds
 * the view tree and then delegates to bind, or from bind called directly on an existing root. bind
 * resolves all twelve required children by id in a fixed order and throws on the first one that is
 * absent. A returned binding therefore has every field set, and getRoot hands back the top-level
 * ConstraintLayout to use as the dialog content.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

/**
 * Every field is final and assigned once in the private constructor, so a binding always refers to
 * the same view objects it was created with.
 */
public final class FragmentIpdServicesHistoryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatEditText editTextComment;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final RecyclerView ipdServicesRecycler;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearCancel;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView roomNo;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final TextView textUhid;

  @NonNull
  public final TextView tvComment;

  /**
   * Private, so bind is the only place instances are made, and bind calls it only after every
   * lookup has succeeded.
   */
  private FragmentIpdServicesHistoryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull AppCompatEditText editTextComment,
      @NonNull ImageView imageCancel, @NonNull RecyclerView ipdServicesRecycler,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearCancel,
      @NonNull TextView patientName, @NonNull ProgressBar progressBar, @NonNull TextView roomNo,
      @NonNull TextView serviceType, @NonNull TextView textUhid, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editTextComment = editTextComment;
    this.imageCancel = imageCancel;
    this.ipdServicesRecycler = ipdServicesRecycler;
    this.linear = linear;
    this.linearCancel = linearCancel;
    this.patientName = patientName;
    this.progressBar = progressBar;
    this.roomNo = roomNo;
    this.serviceType = serviceType;
    this.textUhid = textUhid;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpdServicesHistoryDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned detached and without parent-supplied
    // layout params; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpdServicesHistoryDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root and not
    // the parent. The parent still supplies layout params when one is given.
    View root = inflater.inflate(R.layout.fragment_ipd_services_history_dialog, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach and searches only under root, so the result is the same whether
    // or not the view was added to a parent.
    return bind(root);
  }

  @NonNull
  public static FragmentIpdServicesHistoryDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it still holds the
    // id of the view that was not found.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editTextComment;
      AppCompatEditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.imageCancel;
      ImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.ipdServicesRecycler;
      RecyclerView ipdServicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ipdServicesRecycler == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearCancel;
      LinearLayout linearCancel = ViewBindings.findChildViewById(rootView, id);
      if (linearCancel == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.roomNo;
      TextView roomNo = ViewBindings.findChildViewById(rootView, id);
      if (roomNo == null) {
        break missingId;
      }

      id = R.id.serviceType;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.textUhid;
      TextView textUhid = ViewBindings.findChildViewById(rootView, id);
      if (textUhid == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type fails here with
      // a ClassCastException even when every child was found.
      return new FragmentIpdServicesHistoryDialogBinding((ConstraintLayout) rootView, btnSubmit,
          editTextComment, imageCancel, ipdServicesRecycler, linear, linearCancel, patientName,
          progressBar, roomNo, serviceType, textUhid, tvComment);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" name. For example,
    // a missing roomNo produces the message "Missing required view with ID:
    // com.welleren.vcpatient:id/roomNo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
