/*
 * Wraps the calender_week_header layout, whose root is a single TextView. The root and text1
 * fields are the same view, so bind needs no child lookups and only checks for null.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welleren.vcpatient.R;

public final class CalenderWeekHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private CalenderWeekHeaderBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderWeekHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderWeekHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand if asked, which requires a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.calender_week_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderWeekHeaderBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException named rootView, despite
    // the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself. A root that is not a TextView throws ClassCastException.
    TextView text1 = (TextView) rootView;
    return new CalenderWeekHeaderBinding((TextView) rootView, text1);
  }
}
