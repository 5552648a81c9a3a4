/*
 * Declares the binding for the offer code section, which holds an apply button, a coupon text
 * field inside its input layout, a remove icon and the containing offer layout. It also declares a
 * bindable PaymentDetailViewModel named summary. The factories pass the layout id and the default
 * or given binding component to the data binding library. bind attaches to a view already inflated
 * from that layout. The subclass implements setSummary, and getSummary returns the stored field.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.doctor.viewmodel.PaymentDetailViewModel;

public abstract class LayoutOfferCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button applyCoupon;

  @NonNull
  public final TextInputEditText couponCode;

  @NonNull
  public final TextInputLayout layoutCouponCode;

  @NonNull
  public final LinearLayout offer;

  @NonNull
  public final ImageView removeCoupon;

  @Bindable
  protected PaymentDetailViewModel mSummary;

  /**
   * Stores the views found by the subclass; the base constructor receives the component, the root
   * and the observed field count.
   */
  protected LayoutOfferCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyCoupon, TextInputEditText couponCode, TextInputLayout layoutCouponCode,
      LinearLayout offer, ImageView removeCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyCoupon = applyCoupon;
    this.couponCode = couponCode;
    this.layoutCouponCode = layoutCouponCode;
    this.offer = offer;
    this.removeCoupon = removeCoupon;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind of the views.
   */
  public abstract void setSummary(@Nullable PaymentDetailViewModel summary);

  @Nullable
  public PaymentDetailViewModel getSummary() {
    return mSummary;
  }

  @NonNull
  public static LayoutOfferCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOfferCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the others fill in DataBindingUtil's
    // default and call these.
    return ViewDataBinding.<LayoutOfferCodeBinding>inflateInternal(inflater, R.layout.layout_offer_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOfferCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOfferCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOfferCodeBinding>inflateInternal(inflater, R.layout.layout_offer_code, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from the offer code layout, using the default
   * component.
   */
  public static LayoutOfferCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOfferCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOfferCodeBinding)bind(component, view, R.layout.layout_offer_code);
  }
}
