/*
 * Keeps typed references to the root LinearLayout, a book-now button and a recycler of the
 * fragment_opd_list_list layout. inflate creates the tree and passes it to bind, which finds both
 * children by id and wraps them. If a child is absent, bind reports that child's resource name in
 * a NullPointerException.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class FragmentOpdListListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonBookNowOpd;

  @NonNull
  public final RecyclerView opdRecycler;

  private FragmentOpdListListBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonBookNowOpd, @NonNull RecyclerView opdRecycler) {
    this.rootView = rootView;
    this.buttonBookNowOpd = buttonBookNowOpd;
    this.opdRecycler = opdRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpdListListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpdListListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added to parent only afterwards, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_opd_list_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpdListListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.buttonBookNowOpd;
      Button buttonBookNowOpd = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookNowOpd == null) {
        break missingId;
      }

      id = R.id.opdRecycler;
      RecyclerView opdRecycler = ViewBindings.findChildViewById(rootView, id);
      if (opdRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a layout with a different root type makes this cast
      // throw.
      return new FragmentOpdListListBinding((LinearLayout) rootView, buttonBookNowOpd, opdRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
