/*
 * Declares a typed handle for the booking details layout. It holds twelve views as public final
 * fields and a slot for a DiagnosisBookingsDetailViewModel, but leaves setViewModel to a subclass.
 * Every inflate overload and bind overload passes the layout R.layout.mybookings_details_view to
 * the data-binding runtime. The overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one. Callers then hand a
 * model to setViewModel to drive the views.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.diagnostics.viewmodel.DiagnosisBookingsDetailViewModel;

public abstract class MybookingsDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayList;

  @NonNull
  public final TextView hedderText;

  @NonNull
  public final SimpleDraweeView imageLogo;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView listViewOne;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView packageTxt;

  @NonNull
  public final TextView packagerHeaderOne;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView txtInstructions;

  @NonNull
  public final TextView txtProfile;

  @NonNull
  public final TextView txtTest;

  /**
   * Holds the model last passed to setViewModel; getViewModel returns it as is, so it reads null
   * until a subclass writes it.
   */
  @Bindable
  protected DiagnosisBookingsDetailViewModel mViewModel;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy and are only stored
   * here; _localFieldCount goes to the base class, which sizes its listener registrations from it.
   */
  protected MybookingsDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayList, TextView hedderText, SimpleDraweeView imageLogo, LinearLayout layout,
      RecyclerView listViewOne, LinearLayout mainLayout, TextView packageTxt,
      TextView packagerHeaderOne, TextView price, TextView txtInstructions, TextView txtProfile,
      TextView txtTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayList = dayList;
    this.hedderText = hedderText;
    this.imageLogo = imageLogo;
    this.layout = layout;
    this.listViewOne = listViewOne;
    this.mainLayout = mainLayout;
    this.packageTxt = packageTxt;
    this.packagerHeaderOne = packagerHeaderOne;
    this.price = price;
    this.txtInstructions = txtInstructions;
    this.txtProfile = txtProfile;
    this.txtTest = txtTest;
  }

  /**
   * Left to the subclass; getViewModel only sees the model if the implementation also writes
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable DiagnosisBookingsDetailViewModel viewModel);

  @Nullable
  public DiagnosisBookingsDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MybookingsDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component so the four-argument overload below does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MybookingsDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<MybookingsDetailsViewBinding>inflateInternal(inflater, R.layout.mybookings_details_view, root, attachToRoot, component);
  }

  @NonNull
  public static MybookingsDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MybookingsDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<MybookingsDetailsViewBinding>inflateInternal(inflater, R.layout.mybookings_details_view, null, false, component);
  }

  public static MybookingsDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MybookingsDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a mybookings_details_view layout.
    return (MybookingsDetailsViewBinding)bind(component, view, R.layout.mybookings_details_view);
  }
}
