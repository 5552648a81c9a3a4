/*
 * Binds the fragment_lab_test_cart layout to nine typed child views plus its ConstraintLayout
 * root. The inflate overloads build the view tree and hand it to bind. bind resolves each child by
 * id in a fixed order and throws on the first missing one, so a returned binding always has every
 * field filled.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

/**
 * All fields are final and set only through the private constructor that bind calls, so the view
 * references never change after creation.
 */
public final class FragmentLabTestCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton while confirmBtn is a plain Button; code that uses this field may
   * rely on the AppCompat type.
   */
  @NonNull
  public final AppCompatButton addMoreBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalPrice;

  /**
   * Private, so instances come only from bind after all nine lookups have succeeded.
   */
  private FragmentLabTestCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addMoreBtn, @NonNull Button confirmBtn,
      @NonNull LinearLayout container, @NonNull ImageView deleteBtn, @NonNull TextView name,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.addMoreBtn = addMoreBtn;
    this.confirmBtn = confirmBtn;
    this.container = container;
    this.deleteBtn = deleteBtn;
    this.name = name;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.title = title;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabTestCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which returns a detached root that the caller must
    // place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabTestCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_lab_test_cart, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabTestCartBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Each step first stores the id and only then performs the lookup, so a break leaves id naming
    // the view that failed.
    missingId: {
      id = R.id.addMoreBtn;
      AppCompatButton addMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (addMoreBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The progress_bar id in the layout becomes the progressBar field; a mismatch between layout
      // and binding surfaces as this lookup failing.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout, or this line throws
      // ClassCastException.
      return new FragmentLabTestCartBinding((ConstraintLayout) rootView, addMoreBtn, confirmBtn,
          container, deleteBtn, name, progressBar, recyclerView, title, totalPrice);
    }
    // getResourceName gives the id's full name, for example "com.welleren.vcpatient:id/delete_btn"
    // when deleteBtn is missing, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
