/*
 * Wraps the views of the custom_graph_marker layout so callers reach each one through a typed
 * final field instead of repeated id lookups. Callers either inflate the layout through an inflate
 * overload or pass an already inflated view to bind. Both paths end in bind, which resolves
 * sixteen child views by id and only then calls the private constructor. A returned binding
 * therefore never holds a null view, and a layout lacking any of these ids fails inside bind with
 * an exception rather than later at first use.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class CustomGraphMarkerBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once in the constructor and is non-null, since bind passes only
   * references it has already checked.
   */
  @NonNull
  public final CardView cvDotColor;

  @NonNull
  public final CardView cvDotColor2;

  @NonNull
  public final CardView cvDotColor3;

  @NonNull
  public final CardView cvInsulinDot;

  @NonNull
  public final ImageView ivDotColor;

  @NonNull
  public final ImageView ivDotColor2;

  @NonNull
  public final ImageView ivDotColor3;

  @NonNull
  public final ImageView ivInsulinDot;

  @NonNull
  public final LinearLayout llSubLine2;

  @NonNull
  public final LinearLayout llSubLine3;

  @NonNull
  public final LinearLayout llSubLineData;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvInsulinCount;

  /**
   * Private, so bind is the only way to build an instance, which keeps the non-null guarantee on
   * every field.
   */
  private CustomGraphMarkerBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvDotColor,
      @NonNull CardView cvDotColor2, @NonNull CardView cvDotColor3, @NonNull CardView cvInsulinDot,
      @NonNull ImageView ivDotColor, @NonNull ImageView ivDotColor2, @NonNull ImageView ivDotColor3,
      @NonNull ImageView ivInsulinDot, @NonNull LinearLayout llSubLine2,
      @NonNull LinearLayout llSubLine3, @NonNull LinearLayout llSubLineData,
      @NonNull TextView tvContent, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvDateTime, @NonNull TextView tvInsulinCount) {
    this.rootView = rootView;
    this.cvDotColor = cvDotColor;
    this.cvDotColor2 = cvDotColor2;
    this.cvDotColor3 = cvDotColor3;
    this.cvInsulinDot = cvInsulinDot;
    this.ivDotColor = ivDotColor;
    this.ivDotColor2 = ivDotColor2;
    this.ivDotColor3 = ivDotColor3;
    this.ivInsulinDot = ivInsulinDot;
    this.llSubLine2 = llSubLine2;
    this.llSubLine3 = llSubLine3;
    this.llSubLineData = llSubLineData;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvDateTime = tvDateTime;
    this.tvInsulinCount = tvInsulinCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout parameters from,
   * so layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static CustomGraphMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGraphMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater.inflate returns the parent, not the new view,
    // when it attaches; the parent is still passed so the root gets matching layout parameters,
    // and attaching is done by hand with addView.
    View root = inflater.inflate(R.layout.custom_graph_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the same inflated root is bound, so both overloads share one validation
    // path.
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss: if every view up to llSubLine2 is found
   * but ll_sub_line_3 is absent, the six lookups after it are skipped and only that id is
   * reported.
   */
  @NonNull
  public static CustomGraphMarkerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block has two exits: the return at its end on success, or a break from a failed
    // lookup, which falls through to the error code below.
    missingId: {
      id = R.id.cvDotColor;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when no view carries the id.
      CardView cvDotColor = ViewBindings.findChildViewById(rootView, id);
      if (cvDotColor == null) {
        break missingId;
      }

      id = R.id.cvDotColor2;
      CardView cvDotColor2 = ViewBindings.findChildViewById(rootView, id);
      if (cvDotColor2 == null) {
        break missingId;
      }

      id = R.id.cvDotColor3;
      CardView cvDotColor3 = ViewBindings.findChildViewById(rootView, id);
      if (cvDotColor3 == null) {
        break missingId;
      }

      id = R.id.cvInsulinDot;
      CardView cvInsulinDot = ViewBindings.findChildViewById(rootView, id);
      if (cvInsulinDot == null) {
        break missingId;
      }

      id = R.id.ivDotColor;
      ImageView ivDotColor = ViewBindings.findChildViewById(rootView, id);
      if (ivDotColor == null) {
        break missingId;
      }

      id = R.id.ivDotColor2;
      ImageView ivDotColor2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDotColor2 == null) {
        break missingId;
      }

      id = R.id.ivDotColor3;
      ImageView ivDotColor3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDotColor3 == null) {
        break missingId;
      }

      id = R.id.ivInsulinDot;
      ImageView ivInsulinDot = ViewBindings.findChildViewById(rootView, id);
      if (ivInsulinDot == null) {
        break missingId;
      }

      id = R.id.ll_sub_line_2;
      LinearLayout llSubLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llSubLine2 == null) {
        break missingId;
      }

      id = R.id.ll_sub_line_3;
      LinearLayout llSubLine3 = ViewBindings.findChildViewById(rootView, id);
      if (llSubLine3 == null) {
        break missingId;
      }

      id = R.id.ll_sub_line_data;
      LinearLayout llSubLineData = ViewBindings.findChildViewById(rootView, id);
      if (llSubLineData == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvInsulinCount;
      TextView tvInsulinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsulinCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout, even when
      // every child was found.
      return new CustomGraphMarkerBinding((RelativeLayout) rootView, cvDotColor, cvDotColor2,
          cvDotColor3, cvInsulinDot, ivDotColor, ivDotColor2, ivDotColor3, ivInsulinDot,
          llSubLine2, llSubLine3, llSubLineData, tvContent, tvContent2, tvContent3, tvDateTime,
          tvInsulinCount);
    }
    // The numeric id becomes a full name, e.g. com.welleren.vcpatient:id/ll_sub_line_3, so the
    // message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
