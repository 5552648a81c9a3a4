/*
 * Binds the custom_package_features layout, whose root is a ConstraintLayout, to eight typed view
 * fields, among them a Fresco SimpleDraweeView and a RecyclerView. Both inflate overloads inflate
 * without attaching, add the root to the parent when asked, and delegate to bind. bind looks each
 * view up by id and builds the binding only after all eight are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;

public final class CustomPackageFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button book;

  @NonNull
  public final TextView dayList;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final RecyclerView listViewOne;

  @NonNull
  public final LinearLayout logoIcon;

  @NonNull
  public final TextView packageTxt;

  @NonNull
  public final TextView packagerHeaderOne;

  @NonNull
  public final TextView price;

  /**
   * Reachable only from bind, so every field below is non-null and set exactly once.
   */
  private CustomPackageFeaturesBinding(@NonNull ConstraintLayout rootView, @NonNull Button book,
      @NonNull TextView dayList, @NonNull SimpleDraweeView imageView,
      @NonNull RecyclerView listViewOne, @NonNull LinearLayout logoIcon,
      @NonNull TextView packageTxt, @NonNull TextView packagerHeaderOne, @NonNull TextView price) {
    this.rootView = rootView;
    this.book = book;
    this.dayList = dayList;
    this.imageView = imageView;
    this.listViewOne = listViewOne;
    this.logoIcon = logoIcon;
    this.packageTxt = packageTxt;
    this.packagerHeaderOne = packagerHeaderOne;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPackageFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPackageFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters for the
    // root from that parent while still returning the root itself.
    View root = inflater.inflate(R.layout.custom_package_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPackageFeaturesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Search order matches field order, so when several ids are absent the message names book
    // before day_list, and so on down the list.
    missingId: {
      id = R.id.book;
      Button book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      id = R.id.day_list;
      TextView dayList = ViewBindings.findChildViewById(rootView, id);
      if (dayList == null) {
        break missingId;
      }

      id = R.id.image_view;
      // The lookup is typed by the variable it is assigned to; a view with this id but of another
      // type fails with ClassCastException instead of the missing-view error.
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.list_view_one;
      RecyclerView listViewOne = ViewBindings.findChildViewById(rootView, id);
      if (listViewOne == null) {
        break missingId;
      }

      id = R.id.logo_icon;
      LinearLayout logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.package_txt;
      TextView packageTxt = ViewBindings.findChildViewById(rootView, id);
      if (packageTxt == null) {
        break missingId;
      }

      id = R.id.packager_header_one;
      TextView packagerHeaderOne = ViewBindings.findChildViewById(rootView, id);
      if (packagerHeaderOne == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails if the layout's top element is of another type.
      return new CustomPackageFeaturesBinding((ConstraintLayout) rootView, book, dayList, imageView,
          listViewOne, logoIcon, packageTxt, packagerHeaderOne, price);
    }
    // Reached only through a break, with id still holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
