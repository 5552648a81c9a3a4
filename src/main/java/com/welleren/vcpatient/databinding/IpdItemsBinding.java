/*
 * Wraps an item layout with a LinearLayout root and gives direct fields for its three children: a
 * TextView, an inner LinearLayout and an AppCompatImageView. inflate builds the view tree and
 * passes it to bind. bind looks up each child by id in a fixed order and either returns the
 * finished wrapper or throws, naming the first child it could not find.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class IpdItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView houseKeeping;

  @NonNull
  public final LinearLayout houseKeepingContainer;

  @NonNull
  public final AppCompatImageView imgType;

  private IpdItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView houseKeeping,
      @NonNull LinearLayout houseKeepingContainer, @NonNull AppCompatImageView imgType) {
    this.rootView = rootView;
    this.houseKeeping = houseKeeping;
    this.houseKeepingContainer = houseKeepingContainer;
    this.imgType = imgType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpdItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpdItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to parent below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ipd_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpdItemsBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    // Each lookup overwrites id before searching, so on a break id holds the missing view. If
    // house_keeping is found but house_keeping_container is not, the message names
    // house_keeping_container and imgType is never looked up.
    missingId: {
      id = R.id.house_keeping;
      TextView houseKeeping = ViewBindings.findChildViewById(rootView, id);
      if (houseKeeping == null) {
        break missingId;
      }

      id = R.id.house_keeping_container;
      LinearLayout houseKeepingContainer = ViewBindings.findChildViewById(rootView, id);
      if (houseKeepingContainer == null) {
        break missingId;
      }

      id = R.id.imgType;
      AppCompatImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      return new IpdItemsBinding((LinearLayout) rootView, houseKeeping, houseKeepingContainer,
          imgType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
