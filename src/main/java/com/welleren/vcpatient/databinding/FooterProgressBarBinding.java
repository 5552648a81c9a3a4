/*
 * Wraps the footer progress bar layout, whose root is a RelativeLayout, in a view binding that
 * exposes only that root; both inflate overloads end in bind, which casts the root.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welleren.vcpatient.R;

public final class FooterProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FooterProgressBarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without attaching
    // the view. The view is added afterwards only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.footer_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterProgressBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterProgressBarBinding((RelativeLayout) rootView);
  }
}
