/*
 * Holds the views of fragment_diagnostic_booking_view_detail: three TextViews, an ImageView, a
 * LinearLayout holder, a ProgressBar and a RecyclerView. The subclass passes them into the
 * protected constructor in a fixed order, and they stay final. The static inflate overloads create
 * the layout through ViewDataBinding.inflateInternal, while the bind overloads wrap a view that
 * already exists. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

public abstract class FragmentDiagnosticBookingViewDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView diagnosticBookingDetailAmountTv;

  @NonNull
  public final TextView diagnosticBookingDetailBookingIdValueTv;

  @NonNull
  public final ImageView diagnosticBookingDetailDiagnosticIv;

  @NonNull
  public final LinearLayout diagnosticBookingDetailHolderLlc;

  @NonNull
  public final ProgressBar diagnosticBookingDetailPb;

  @NonNull
  public final TextView diagnosticBookingDetailTestCountTv;

  @NonNull
  public final RecyclerView rvPatientName;

  /**
   * The parameter order matches the subclass's bindings slots 1 to 7. Swapping two arguments of
   * the same type, such as the TextViews, would compile but point the fields at the wrong views.
   */
  protected FragmentDiagnosticBookingViewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView diagnosticBookingDetailAmountTv, TextView diagnosticBookingDetailBookingIdValueTv, ImageView diagnosticBookingDetailDiagnosticIv, LinearLayout diagnosticBookingDetailHolderLlc, ProgressBar diagnosticBookingDetailPb, TextView diagnosticBookingDetailTestCountTv, RecyclerView rvPatientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diagnosticBookingDetailAmountTv = diagnosticBookingDetailAmountTv;
    this.diagnosticBookingDetailBookingIdValueTv = diagnosticBookingDetailBookingIdValueTv;
    this.diagnosticBookingDetailDiagnosticIv = diagnosticBookingDetailDiagnosticIv;
    this.diagnosticBookingDetailHolderLlc = diagnosticBookingDetailHolderLlc;
    this.diagnosticBookingDetailPb = diagnosticBookingDetailPb;
    this.diagnosticBookingDetailTestCountTv = diagnosticBookingDetailTestCountTv;
    this.rvPatientName = rvPatientName;
  }

  @NonNull
  public static FragmentDiagnosticBookingViewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagnosticBookingViewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentDiagnosticBookingViewDetailBinding>inflateInternal(inflater, R.layout.fragment_diagnostic_booking_view_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiagnosticBookingViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Has the same effect as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagnosticBookingViewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The hierarchy stays detached; the caller attaches getRoot().
    return ViewDataBinding.<FragmentDiagnosticBookingViewDetailBinding>inflateInternal(inflater, R.layout.fragment_diagnostic_booking_view_detail, null, false, component);
  }

  public static FragmentDiagnosticBookingViewDetailBinding bind(@NonNull View view) {
    // Uses the default component for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiagnosticBookingViewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_diagnostic_booking_view_detail.
    return (FragmentDiagnosticBookingViewDetailBinding)bind(component, view, R.layout.fragment_diagnostic_booking_view_detail);
  }
}
