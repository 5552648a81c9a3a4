/*
 * Gives typed access to the views of the cancel dialog layout without any observing or rebinding.
 * inflate turns the layout into a view and passes it to bind, which looks up each required child
 * by id and builds the binding from them. If any child is absent, bind fails with that view's
 * resource name. getRoot returns the ConstraintLayout that bind received.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class FragmentCancelDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertTitleTv;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final View buttonLayoutDivider;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final EditText otherReasonEt;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private: instances come only from bind, after all eight child views have been found.
   */
  private FragmentCancelDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertTitleTv, @NonNull LinearLayout buttonLayout,
      @NonNull View buttonLayoutDivider, @NonNull Button cancelBtn, @NonNull LinearLayout llButton,
      @NonNull Button noBtn, @NonNull EditText otherReasonEt, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.alertTitleTv = alertTitleTv;
    this.buttonLayout = buttonLayout;
    this.buttonLayoutDivider = buttonLayoutDivider;
    this.cancelBtn = cancelBtn;
    this.llButton = llButton;
    this.noBtn = noBtn;
    this.otherReasonEt = otherReasonEt;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false and then added by hand when
    // attachToParent is set. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelDialogBinding bind(@NonNull View rootView) {
    // id always holds the id that was looked up last, so after a failed lookup it still names the
    // missing view.
    int id;
    // Any missing view breaks out of this labelled block to the throw below; reaching the return
    // means all eight lookups succeeded.
    missingId: {
      id = R.id.alert_title_tv;
      // findChildViewById searches the children of rootView for the id, and the result is null
      // when no match exists.
      TextView alertTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleTv == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.button_layout_divider;
      View buttonLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayoutDivider == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.no_btn;
      Button noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.other_reason_et;
      EditText otherReasonEt = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonEt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new FragmentCancelDialogBinding((ConstraintLayout) rootView, alertTitleTv,
          buttonLayout, buttonLayoutDivider, cancelBtn, llButton, noBtn, otherReasonEt,
          progressBar);
    }
    // Example: if other_reason_et is absent, id still holds R.id.other_reason_et, and the message
    // ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
