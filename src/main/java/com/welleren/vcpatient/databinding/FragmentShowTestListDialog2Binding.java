/*
 * Typed access to the views of fragment_show_test_list_dialog2, whose root is a LinearLayout.
 * inflate creates the hierarchy and hands it to bind, which looks up each of the four required
 * children by ID and builds the binding only when all of them are found.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class FragmentShowTestListDialog2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View showTestListOkayDivider;

  @NonNull
  public final AppCompatTextView showTestListOkayTv;

  @NonNull
  public final TextView showTestListTitleTv;

  private FragmentShowTestListDialog2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull View showTestListOkayDivider,
      @NonNull AppCompatTextView showTestListOkayTv, @NonNull TextView showTestListTitleTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.showTestListOkayDivider = showTestListOkayDivider;
    this.showTestListOkayTv = showTestListOkayTv;
    this.showTestListTitleTv = showTestListTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowTestListDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowTestListDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout params; attaching is
    // done separately so bind receives the inflated root and not the parent. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_show_test_list_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowTestListDialog2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each id is stored before its lookup, so breaking out leaves the id of the
    // first missing view for the error below.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.show_test_list_okay_divider;
      View showTestListOkayDivider = ViewBindings.findChildViewById(rootView, id);
      if (showTestListOkayDivider == null) {
        break missingId;
      }

      id = R.id.show_test_list_okay_tv;
      AppCompatTextView showTestListOkayTv = ViewBindings.findChildViewById(rootView, id);
      if (showTestListOkayTv == null) {
        break missingId;
      }

      id = R.id.show_test_list_title_tv;
      TextView showTestListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (showTestListTitleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new FragmentShowTestListDialog2Binding((LinearLayout) rootView, recyclerView,
          showTestListOkayDivider, showTestListOkayTv, showTestListTitleTv);
    }
    // Example: if show_test_list_okay_tv is absent, id still holds its value, and the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
