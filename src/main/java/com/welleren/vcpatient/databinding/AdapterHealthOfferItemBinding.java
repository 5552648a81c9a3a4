/*
 * Describes the health offer card layout as nine typed fields, covering the card root, header,
 * title, check box, test text, both amounts, book button and the view-details text. Instances come
 * from the inflate overloads, which create the views, or the bind overloads, which wrap views that
 * already exist. Both paths pass this layout id and a binding component to ViewDataBinding, which
 * returns a concrete binding built with these views.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class AdapterHealthOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBook;

  /**
   * Holds the layout's root view, so it is the view an adapter hands to its view holder.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final LinearLayout headerLay;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Stores every view and passes the root and local field count up to ViewDataBinding.
   */
  protected AdapterHealthOfferItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBook, ConstraintLayout cardView, CheckBox check,
      LinearLayout headerLay, TextView tvActualAmount, TextView tvDiscountAmount, TextView tvTest,
      TextView tvTitle, TextView tvViewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBook = btnBook;
    this.cardView = cardView;
    this.check = check;
    this.headerLay = headerLay;
    this.tvActualAmount = tvActualAmount;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvTest = tvTest;
    this.tvTitle = tvTitle;
    this.tvViewDetails = tvViewDetails;
  }

  @NonNull
  public static AdapterHealthOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers that registered none still get a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHealthOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated card to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<AdapterHealthOfferItemBinding>inflateInternal(inflater, R.layout.adapter_health_offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHealthOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHealthOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the card without a parent, so its root is detached until the caller adds it.
    return ViewDataBinding.<AdapterHealthOfferItemBinding>inflateInternal(inflater, R.layout.adapter_health_offer_item, null, false, component);
  }

  public static AdapterHealthOfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHealthOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated card view, and casts the binder ViewDataBinding returns to
    // this type.
    return (AdapterHealthOfferItemBinding)bind(component, view, R.layout.adapter_health_offer_item);
  }
}
