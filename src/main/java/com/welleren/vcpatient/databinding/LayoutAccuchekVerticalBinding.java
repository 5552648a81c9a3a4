/*
 * Binds a layout whose root is a LinearLayout holding one required TextView, meter_on_text. Both
 * inflate overloads end in bind, which looks the TextView up under the root and throws a
 * NullPointerException naming the id if it is absent.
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

public final class LayoutAccuchekVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView meterOnText;

  private LayoutAccuchekVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView meterOnText) {
    this.rootView = rootView;
    this.meterOnText = meterOnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccuchekVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccuchekVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_accuchek_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccuchekVerticalBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.meter_on_text;
      TextView meterOnText = ViewBindings.findChildViewById(rootView, id);
      if (meterOnText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new LayoutAccuchekVerticalBinding((LinearLayout) rootView, meterOnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
