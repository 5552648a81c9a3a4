/*
 * Holds typed references to nine views of the fragment_blogs layout under a ConstraintLayout root.
 * inflate creates the layout unattached, optionally adds it to a parent, and hands the root to
 * bind. bind looks up each required view by id and builds the binding only when all nine are
 * found. If any is absent, it throws with the resource name of the first id that failed, so
 * callers get either a complete binding or an exception.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class FragmentBlogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView categories;

  @NonNull
  public final AppCompatTextView emptyView;

  @NonNull
  public final ImageView imgCategoryDropDown;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llSearchBlog;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinnerSearchCategory;

  @NonNull
  public final TextView title;

  private FragmentBlogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView categories, @NonNull AppCompatTextView emptyView,
      @NonNull ImageView imgCategoryDropDown, @NonNull RelativeLayout llHeader,
      @NonNull LinearLayout llSearchBlog, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spinnerSearchCategory,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.categories = categories;
    this.emptyView = emptyView;
    this.imgCategoryDropDown = imgCategoryDropDown;
    this.llHeader = llHeader;
    this.llSearchBlog = llSearchBlog;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.spinnerSearchCategory = spinnerSearchCategory;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root to parent afterwards only when
    // attachToParent is true; parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_blogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogsBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Lookups run
    // in a fixed order, and the first missing view ends the search.
    missingId: {
      id = R.id.categories;
      // findChildViewById searches the root's descendants. A view with the right id but the wrong
      // type fails with ClassCastException at this assignment instead of taking the missing-id
      // path.
      AppCompatTextView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.empty_view;
      AppCompatTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_category_drop_down;
      ImageView imgCategoryDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryDropDown == null) {
        break missingId;
      }

      id = R.id.ll_header;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_search_blog;
      LinearLayout llSearchBlog = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBlog == null) {
        break missingId;
      }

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

      id = R.id.spinner_search_category;
      Spinner spinnerSearchCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSearchCategory == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root itself must also be a
      // ConstraintLayout.
      return new FragmentBlogsBinding((ConstraintLayout) rootView, categories, emptyView,
          imgCategoryDropDown, llHeader, llSearchBlog, progressBar, recyclerView,
          spinnerSearchCategory, title);
    }
    // For example, if R.id.progress_bar is absent, id still holds that id, so the message ends
    // with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
