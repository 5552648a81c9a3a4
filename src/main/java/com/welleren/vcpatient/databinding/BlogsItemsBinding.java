/*
 * Wraps the blogs_items layout: a ConstraintLayout root holding four AppCompatTextViews (category,
 * date, description and title), a SimpleDraweeView image and a LinearLayout row of categories.
 * inflate builds the view tree and passes its root to bind. bind looks up the six children by ID
 * in the order the fields are declared. It returns the binding only when all six are present, and
 * otherwise throws for the first ID that is missing.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;

/**
 * View binding for the blogs_items layout.
 */
public final class BlogsItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView category;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView description;

  /**
   * A Fresco SimpleDraweeView rather than a plain ImageView, so callers must treat it as that type
   * when loading images into it.
   */
  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final LinearLayout llCategoryContainerSecond;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Every argument is required, and the fields are final, so a built binding always holds all six
   * views.
   */
  private BlogsItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView category, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView description, @NonNull SimpleDraweeView imageView,
      @NonNull LinearLayout llCategoryContainerSecond, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.category = category;
    this.date = date;
    this.description = description;
    this.imageView = imageView;
    this.llCategoryContainerSecond = llCategoryContainerSecond;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout params but leaves the view detached. The view is added
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.blogs_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogsItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.category;
      AppCompatTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The field imageView comes from the layout ID image_view. A layout that lacks that exact ID
      // stops binding here and reports image_view.
      id = R.id.image_view;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This nested row of categories is required like the text views; a missing one stops binding.
      id = R.id.ll_category_container_second;
      LinearLayout llCategoryContainerSecond = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryContainerSecond == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BlogsItemsBinding((ConstraintLayout) rootView, category, date, description,
          imageView, llCategoryContainerSecond, title);
    }
    // id holds whichever lookup failed first, so the message names exactly one missing view even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
