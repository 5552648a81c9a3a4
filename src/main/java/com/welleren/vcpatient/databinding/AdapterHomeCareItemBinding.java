/*
 * Gives typed access to the nineteen views of a home-care test item and carries one bindable
 * TestItem that subclasses push into those views. An adapter inflates or binds a row, then passes
 * the item through setViewModel; getViewModel reads back the item stored in mViewModel. Every
 * inflate and bind overload supplies a binding component, the default when none is given, and
 * passes this layout id to ViewDataBinding. The layout holds a Fresco SimpleDraweeView, so Fresco
 * must be initialised before any inflate call.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.preventive.model.TestItem;

public abstract class AdapterHomeCareItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final TextView actualPriceCurrency;

  /**
   * Actual and discount prices each have a text view, a currency text view and a wrapping
   * LinearLayout, so both the price and its container are exposed.
   */
  @NonNull
  public final LinearLayout actualPriceLl;

  @NonNull
  public final TextView actualPriceOne;

  @NonNull
  public final Button bookNow;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button details;

  @NonNull
  public final LinearLayout detailsLayoutLl;

  @NonNull
  public final TextView discountPriceCurrency;

  @NonNull
  public final LinearLayout discountPriceLl;

  @NonNull
  public final TextView discountPriceOne;

  @NonNull
  public final TextView discountText;

  /**
   * A Fresco image view, loaded from a URI rather than a local drawable.
   */
  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView packageTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewDetails;

  @Bindable
  protected TestItem mViewModel;

  /**
   * Views arrive in alphabetical order of their field names, so a caller must keep that order.
   */
  protected AdapterHomeCareItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actualPrice, TextView actualPriceCurrency,
      LinearLayout actualPriceLl, TextView actualPriceOne, Button bookNow, LinearLayout cardView,
      CheckBox check, TextView description, Button details, LinearLayout detailsLayoutLl,
      TextView discountPriceCurrency, LinearLayout discountPriceLl, TextView discountPriceOne,
      TextView discountText, SimpleDraweeView imageView, TextView line, TextView packageTitle,
      TextView title, TextView viewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPrice = actualPrice;
    this.actualPriceCurrency = actualPriceCurrency;
    this.actualPriceLl = actualPriceLl;
    this.actualPriceOne = actualPriceOne;
    this.bookNow = bookNow;
    this.cardView = cardView;
    this.check = check;
    this.description = description;
    this.details = details;
    this.detailsLayoutLl = detailsLayoutLl;
    this.discountPriceCurrency = discountPriceCurrency;
    this.discountPriceLl = discountPriceLl;
    this.discountPriceOne = discountPriceOne;
    this.discountText = discountText;
    this.imageView = imageView;
    this.line = line;
    this.packageTitle = packageTitle;
    this.title = title;
    this.viewDetails = viewDetails;
  }

  /**
   * Each concrete subclass stores the item and schedules its views to refresh; null is accepted.
   */
  public abstract void setViewModel(@Nullable TestItem viewModel);

  @Nullable
  public TestItem getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static AdapterHomeCareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeCareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the item to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<AdapterHomeCareItemBinding>inflateInternal(inflater, R.layout.adapter_home_care_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeCareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeCareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the item without a parent, so it stays detached until the caller adds it.
    return ViewDataBinding.<AdapterHomeCareItemBinding>inflateInternal(inflater, R.layout.adapter_home_care_item, null, false, component);
  }

  public static AdapterHomeCareItemBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeCareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binder ViewDataBinding returns to this type; no view model is set, so the caller
    // must still call setViewModel.
    return (AdapterHomeCareItemBinding)bind(component, view, R.layout.adapter_home_care_item);
  }
}
