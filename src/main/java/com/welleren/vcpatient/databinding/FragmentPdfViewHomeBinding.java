/*
 * Holds the PDF viewer layout's root FrameLayout together with its pager and two navigation
 * buttons, built either by inflating the layout or by binding a view that is already inflated.
 * Both inflate overloads end in bind, which looks up each required child by id and throws as soon
 * as one is absent.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welleren.vcpatient.R;

public final class FragmentPdfViewHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton leftNav;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageButton rightNav;

  private FragmentPdfViewHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageButton leftNav,
      @NonNull ViewPager2 pager, @NonNull ImageButton rightNav) {
    this.rootView = rootView;
    this.leftNav = leftNav;
    this.pager = pager;
    this.rightNav = rightNav;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root itself. When
    // requested, it is added to the parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pdf_view_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the first missing
    // child. For example, a layout without right_nav reaches the throw with R.id.right_nav.
    missingId: {
      id = R.id.left_nav;
      ImageButton leftNav = ViewBindings.findChildViewById(rootView, id);
      if (leftNav == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.right_nav;
      ImageButton rightNav = ViewBindings.findChildViewById(rootView, id);
      if (rightNav == null) {
        break missingId;
      }

      // The root view must itself be a FrameLayout, or this cast throws.
      return new FragmentPdfViewHomeBinding((FrameLayout) rootView, leftNav, pager, rightNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
