/*
 * Wraps the fragment_base layout, whose root is itself a SwipeRefreshLayout, so rootView and
 * swipeRefresh hold the same view. inflate creates the layout unattached and adds it to parent
 * only when asked; bind does the null check and the cast.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welleren.vcpatient.R;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The same object as rootView, exposed under its view name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentBaseBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, since the root is the refresh view; a root of another type fails
    // this cast with ClassCastException.
    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

    return new FragmentBaseBinding((SwipeRefreshLayout) rootView, swipeRefresh);
  }
}
