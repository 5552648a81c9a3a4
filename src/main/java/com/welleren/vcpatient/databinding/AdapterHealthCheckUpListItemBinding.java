/*
 * Holds typed references to the eight views of the health check-up list item layout, so an adapter
 * can reach its price texts, book button and check box without findViewById. Each inflate or bind
 * overload picks a binding component, using the default when none is given, and hands the layout
 * id to the ViewDataBinding helpers, which inflate or attach the views and return this binding
 * type.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class AdapterHealthCheckUpListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final Button btnBook;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView priceDivider;

  @NonNull
  public final TextView tvHealthCheckUpName;

  @NonNull
  public final TextView tvTestCount;

  /**
   * Keeps each view it is given; the root view and local field count go to ViewDataBinding, which
   * sizes its observable-field tracking from that count.
   */
  protected AdapterHealthCheckUpListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actualPrice, Button btnBook, CheckBox checkBox,
      TextView discount, TextView discountPrice, TextView priceDivider,
      TextView tvHealthCheckUpName, TextView tvTestCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPrice = actualPrice;
    this.btnBook = btnBook;
    this.checkBox = checkBox;
    this.discount = discount;
    this.discountPrice = discountPrice;
    this.priceDivider = priceDivider;
    this.tvHealthCheckUpName = tvHealthCheckUpName;
    this.tvTestCount = tvTestCount;
  }

  @NonNull
  public static AdapterHealthCheckUpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHealthCheckUpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; a null root means the layout's
    // root element gets no parent layout params.
    return ViewDataBinding.<AdapterHealthCheckUpListItemBinding>inflateInternal(inflater, R.layout.adapter_health_check_up_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHealthCheckUpListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHealthCheckUpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<AdapterHealthCheckUpListItemBinding>inflateInternal(inflater, R.layout.adapter_health_check_up_list_item, null, false, component);
  }

  public static AdapterHealthCheckUpListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHealthCheckUpListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // result to this binding type.
    return (AdapterHealthCheckUpListItemBinding)bind(component, view, R.layout.adapter_health_check_up_list_item);
  }
}
