/*
 * Exposes the views of the package_compair_fragments layout as fields and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. The overloads without a
 * component fetch DataBindingUtil's default component and pass it to their deprecated Object-typed
 * twins. Those twins call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.package_compair_fragments. The constructor is protected, so a concrete subclass
 * supplies every view, and each field then stays fixed for the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

/**
 * The abstract base keeps the views in pairs, first and second, so code that fills one side can be
 * mirrored for the other through the matching field.
 */
public abstract class PackageCompairFragmentsBinding extends ViewDataBinding {


  public final RecyclerView addOnList;

  public final RecyclerView addOnListTwo;

  public final Button bookFrist;

  public final Button bookSecond;

  public final TextView firstActualPriceCurrency;

  public final LinearLayout firstActualPriceLl;

  public final TextView firstActualPriceOne;

  public final TextView firstDiscountPriceCurrency;

  public final LinearLayout firstDiscountPriceLl;

  public final TextView firstDiscountPriceOne;

  public final LinearLayout homecarePackageHeader;

  public final TextView homecarePackages;

  public final RecyclerView listViewOne;

  public final RecyclerView listViewTwo;

  public final TextView packageHeaderTwo;

  public final TextView packagerHeaderOne;

  public final TextView secondActualPriceCurrency;

  public final LinearLayout secondActualPriceLl;

  public final TextView secondActualPriceOne;

  public final TextView secondDiscountPriceCurrency;

  public final LinearLayout secondDiscountPriceLl;

  public final TextView secondDiscountPriceOne;

  public final LinearLayout setRunTimeWait;

  /**
   * The order of the arguments must match the subclass's call. Many parameters share TextView,
   * LinearLayout or RecyclerView, so a swap would still compile but would wire, for example,
   * firstActualPriceOne to a discount view. _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected PackageCompairFragmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addOnList, RecyclerView addOnListTwo, Button bookFrist, Button bookSecond,
      TextView firstActualPriceCurrency, LinearLayout firstActualPriceLl,
      TextView firstActualPriceOne, TextView firstDiscountPriceCurrency,
      LinearLayout firstDiscountPriceLl, TextView firstDiscountPriceOne,
      LinearLayout homecarePackageHeader, TextView homecarePackages, RecyclerView listViewOne,
      RecyclerView listViewTwo, TextView packageHeaderTwo, TextView packagerHeaderOne,
      TextView secondActualPriceCurrency, LinearLayout secondActualPriceLl,
      TextView secondActualPriceOne, TextView secondDiscountPriceCurrency,
      LinearLayout secondDiscountPriceLl, TextView secondDiscountPriceOne,
      LinearLayout setRunTimeWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOnList = addOnList;
    this.addOnListTwo = addOnListTwo;
    this.bookFrist = bookFrist;
    this.bookSecond = bookSecond;
    this.firstActualPriceCurrency = firstActualPriceCurrency;
    this.firstActualPriceLl = firstActualPriceLl;
    this.firstActualPriceOne = firstActualPriceOne;
    this.firstDiscountPriceCurrency = firstDiscountPriceCurrency;
    this.firstDiscountPriceLl = firstDiscountPriceLl;
    this.firstDiscountPriceOne = firstDiscountPriceOne;
    this.homecarePackageHeader = homecarePackageHeader;
    this.homecarePackages = homecarePackages;
    this.listViewOne = listViewOne;
    this.listViewTwo = listViewTwo;
    this.packageHeaderTwo = packageHeaderTwo;
    this.packagerHeaderOne = packagerHeaderOne;
    this.secondActualPriceCurrency = secondActualPriceCurrency;
    this.secondActualPriceLl = secondActualPriceLl;
    this.secondActualPriceOne = secondActualPriceOne;
    this.secondDiscountPriceCurrency = secondDiscountPriceCurrency;
    this.secondDiscountPriceLl = secondDiscountPriceLl;
    this.secondDiscountPriceOne = secondDiscountPriceOne;
    this.setRunTimeWait = setRunTimeWait;
  }

  @NonNull
  public static PackageCompairFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds getRoot() to
    // a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object instead of a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PackageCompairFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and casts the result to this type, so the
    // layout must map to this binding class.
    return ViewDataBinding.<PackageCompairFragmentsBinding>inflateInternal(inflater, R.layout.package_compair_fragments, root, attachToRoot, component);
  }

  @NonNull
  public static PackageCompairFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent and no parent layout params until the caller attaches it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object instead of a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PackageCompairFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed explicitly, so this is the same as the three-argument
    // form with no container.
    return ViewDataBinding.<PackageCompairFragmentsBinding>inflateInternal(inflater, R.layout.package_compair_fragments, null, false, component);
  }

  /**
   * Use this when the layout was already inflated, for example by a fragment or an adapter,
   * instead of inflating it again.
   */
  public static PackageCompairFragmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object instead of a DataBindingComponent.
   */
  @Deprecated
  public static PackageCompairFragmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of package_compair_fragments, because the lookup is
    // keyed on that layout id before the cast.
    return (PackageCompairFragmentsBinding)bind(component, view, R.layout.package_compair_fragments);
  }
}
