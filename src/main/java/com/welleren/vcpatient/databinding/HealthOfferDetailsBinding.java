/*
 * Declares typed view fields for the health offer details layout plus a HealthOfferViewModel
 * variable, and leaves the setter for that variable to a subclass. Callers create it with inflate,
 * which builds the tree from R.layout.health_offer_details, or with bind, which wraps an existing
 * tree. After that they set the view model and read views such as book, price and lvExp directly.
 * The view fields are fixed at construction, whereas mViewModel can change through setViewModel.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.healthoffers.viewModel.HealthOfferViewModel;

public abstract class HealthOfferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button book;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final TextView dayList;

  @NonNull
  public final LinearLayout expndLay;

  @NonNull
  public final LinearLayout headerLay;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final LinearLayout logoIcon;

  @NonNull
  public final ExpandableListView lvExp;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView packageDetailTitleTv;

  @NonNull
  public final TextView packagerHeaderOne;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtProfile;

  @Bindable
  protected HealthOfferViewModel mViewModel;

  /**
   * Takes the located views in declaration order and stores each one. Five TextViews and four
   * LinearLayouts share types here, so a swapped argument compiles but binds the wrong view.
   */
  protected HealthOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button book, LinearLayout bottomLay, TextView dayList, LinearLayout expndLay,
      LinearLayout headerLay, SimpleDraweeView imageView, LinearLayout logoIcon,
      ExpandableListView lvExp, ConstraintLayout mainLayout, TextView packageDetailTitleTv,
      TextView packagerHeaderOne, TextView price, ProgressBar progressBar, TextView txtProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.book = book;
    this.bottomLay = bottomLay;
    this.dayList = dayList;
    this.expndLay = expndLay;
    this.headerLay = headerLay;
    this.imageView = imageView;
    this.logoIcon = logoIcon;
    this.lvExp = lvExp;
    this.mainLayout = mainLayout;
    this.packageDetailTitleTv = packageDetailTitleTv;
    this.packagerHeaderOne = packagerHeaderOne;
    this.price = price;
    this.progressBar = progressBar;
    this.txtProfile = txtProfile;
  }

  /**
   * Abstract, so the concrete subclass decides what storing a new view model does beyond keeping
   * the reference.
   */
  public abstract void setViewModel(@Nullable HealthOfferViewModel viewModel);

  @Nullable
  public HealthOfferViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default component. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static HealthOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HealthOfferDetailsBinding>inflateInternal(inflater, R.layout.health_offer_details, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree, with no parent and the default component.
   */
  @NonNull
  public static HealthOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HealthOfferDetailsBinding>inflateInternal(inflater, R.layout.health_offer_details, null, false, component);
  }

  /**
   * Wraps an existing view inflated from health_offer_details; a view from another layout does not
   * yield this binding.
   */
  public static HealthOfferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthOfferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HealthOfferDetailsBinding)bind(component, view, R.layout.health_offer_details);
  }
}
