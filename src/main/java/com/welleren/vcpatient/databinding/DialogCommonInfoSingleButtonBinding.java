/*
 * Gives typed access to the dialog_common_info_single_button layout: a CardView holding a title, a
 * message, a divider and one OK button. bind resolves the four children by id in order and stops
 * at the first one absent, throwing a NullPointerException with that id's resource name. Both
 * inflate overloads end in bind.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class DialogCommonInfoSingleButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final View contentDivider;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogCommonInfoSingleButtonBinding(@NonNull CardView rootView, @NonNull TextView btnOk,
      @NonNull View contentDivider, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.contentDivider = contentDivider;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonInfoSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonInfoSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when asked, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_info_single_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonInfoSingleButtonBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the first missing child.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.content_divider;
      View contentDivider = ViewBindings.findChildViewById(rootView, id);
      if (contentDivider == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a CardView; otherwise a
      // ClassCastException is thrown.
      return new DialogCommonInfoSingleButtonBinding((CardView) rootView, btnOk, contentDivider,
          message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
