/*
 * Binds the IPD list layout, whose root is a LinearLayout, to a Button and a RecyclerView looked
 * up by id. Both inflate overloads inflate detached and then call bind. bind checks each required
 * id in turn and fails on the first one absent.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

/** View binding for fragment_ipd_fragment_list (not a data-binding layout: DataBinderMapperImpl has no entry for it). */
public final class FragmentIpdFragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.Button buttonBookNowIpd;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ipdRecycler;

  private FragmentIpdFragmentListBinding(@NonNull LinearLayout rootView, @NonNull android.widget.Button buttonBookNowIpd, @NonNull androidx.recyclerview.widget.RecyclerView ipdRecycler) {
    this.rootView = rootView;
    this.buttonBookNowIpd = buttonBookNowIpd;
    this.ipdRecycler = ipdRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpdFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpdFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params. Attaching is done by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ipd_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpdFragmentListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break out of this block leaves the missing one
    // there for the message.
    missingId: {
      id = R.id.button_book_now_ipd;
      android.widget.Button buttonBookNowIpd = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookNowIpd == null) {
        break missingId;
      }
      id = R.id.ipd_recycler;
      androidx.recyclerview.widget.RecyclerView ipdRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ipdRecycler == null) {
        break missingId;
      }
      // The cast requires the given root to be a LinearLayout, else a ClassCastException is
      // thrown.
      return new FragmentIpdFragmentListBinding((LinearLayout) rootView, buttonBookNowIpd, ipdRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
