/*
 * Wraps the order_status_indicator layout: a LinearLayoutCompat root with six required children,
 * namely an image view, a plain View, a ConstraintLayout and three text views. inflate builds the
 * view detached, adds it to a parent if asked, and passes it to bind. bind looks up each child by
 * id in a fixed order and builds the binding only when all six are found. The first absent id ends
 * the lookup and raises NullPointerException naming that resource.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class OrderStatusIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView upcomingDiagnosisBulletHolderIv;

  @NonNull
  public final View upcomingDiagnosisLineView;

  @NonNull
  public final AppCompatTextView upcomingDiagnosisNoDataTv;

  @NonNull
  public final AppCompatTextView upcomingDiagnosisOrderDateTv;

  @NonNull
  public final ConstraintLayout upcomingDiagnosisOrderStatusHolder;

  @NonNull
  public final AppCompatTextView upcomingDiagnosisOrderStatusTv;

  private OrderStatusIndicatorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView upcomingDiagnosisBulletHolderIv,
      @NonNull View upcomingDiagnosisLineView, @NonNull AppCompatTextView upcomingDiagnosisNoDataTv,
      @NonNull AppCompatTextView upcomingDiagnosisOrderDateTv,
      @NonNull ConstraintLayout upcomingDiagnosisOrderStatusHolder,
      @NonNull AppCompatTextView upcomingDiagnosisOrderStatusTv) {
    this.rootView = rootView;
    this.upcomingDiagnosisBulletHolderIv = upcomingDiagnosisBulletHolderIv;
    this.upcomingDiagnosisLineView = upcomingDiagnosisLineView;
    this.upcomingDiagnosisNoDataTv = upcomingDiagnosisNoDataTv;
    this.upcomingDiagnosisOrderDateTv = upcomingDiagnosisOrderDateTv;
    this.upcomingDiagnosisOrderStatusHolder = upcomingDiagnosisOrderStatusHolder;
    this.upcomingDiagnosisOrderStatusTv = upcomingDiagnosisOrderStatusTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still gives root layout parameters from parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.order_status_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusIndicatorBinding bind(@NonNull View rootView) {
    // id holds the first required child view that could not be found
    int id;
    // The labeled block lets every failed lookup jump to the single error path below with id still
    // holding the id that failed. A complete lookup returns from inside the block and never
    // reaches that path.
    missingId: {
      // Order only decides which id is reported: if two children are missing, the earlier one in
      // this sequence is named.
      id = R.id.upcoming_diagnosis_bullet_holder_iv;
      // The typed assignment casts the found view, so a view of another class under this id raises
      // ClassCastException rather than the missing-view error.
      AppCompatImageView upcomingDiagnosisBulletHolderIv = ViewBindings.findChildViewById(rootView, id);
      if (upcomingDiagnosisBulletHolderIv == null) {
        break missingId;
      }

      id = R.id.upcoming_diagnosis_line_view;
      View upcomingDiagnosisLineView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingDiagnosisLineView == null) {
        break missingId;
      }

      id = R.id.upcoming_diagnosis_no_data_tv;
      AppCompatTextView upcomingDiagnosisNoDataTv = ViewBindings.findChildViewById(rootView, id);
      if (upcomingDiagnosisNoDataTv == null) {
        break missingId;
      }

      id = R.id.upcoming_diagnosis_order_date_tv;
      AppCompatTextView upcomingDiagnosisOrderDateTv = ViewBindings.findChildViewById(rootView, id);
      if (upcomingDiagnosisOrderDateTv == null) {
        break missingId;
      }

      id = R.id.upcoming_diagnosis_order_status_holder;
      ConstraintLayout upcomingDiagnosisOrderStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (upcomingDiagnosisOrderStatusHolder == null) {
        break missingId;
      }

      id = R.id.upcoming_diagnosis_order_status_tv;
      AppCompatTextView upcomingDiagnosisOrderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (upcomingDiagnosisOrderStatusTv == null) {
        break missingId;
      }

      // The root cast assumes rootView is a LinearLayoutCompat; any other root type fails here,
      // after every child was found.
      return new OrderStatusIndicatorBinding((LinearLayoutCompat) rootView,
          upcomingDiagnosisBulletHolderIv, upcomingDiagnosisLineView, upcomingDiagnosisNoDataTv,
          upcomingDiagnosisOrderDateTv, upcomingDiagnosisOrderStatusHolder,
          upcomingDiagnosisOrderStatusTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; an
    // unknown id makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
