/*
 * Declares the data-binding base class for the book_services_rc_hc_items layout, exposing a
 * Button, a CardView and a TextView title. The static inflate and bind overloads go through
 * ViewDataBinding, which creates the concrete binding for this layout.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class BookServicesRcHcItemsBinding extends ViewDataBinding {
  @NonNull
  public final Button bookServices;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvServiceTitle;

  protected BookServicesRcHcItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bookServices, CardView cardView, TextView tvServiceTitle) {
    // _localFieldCount is passed through so ViewDataBinding knows how many observable fields the
    // concrete binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookServices = bookServices;
    this.cardView = cardView;
    this.tvServiceTitle = tvServiceTitle;
  }

  @NonNull
  public static BookServicesRcHcItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so the
    // non-deprecated entry points all share the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookServicesRcHcItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookServicesRcHcItemsBinding>inflateInternal(inflater, R.layout.book_services_rc_hc_items, root, attachToRoot, component);
  }

  @NonNull
  public static BookServicesRcHcItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookServicesRcHcItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the view to a
    // container.
    return ViewDataBinding.<BookServicesRcHcItemsBinding>inflateInternal(inflater, R.layout.book_services_rc_hc_items, null, false, component);
  }

  public static BookServicesRcHcItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookServicesRcHcItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the layout ID; the cast expects a view inflated from
    // book_services_rc_hc_items.
    return (BookServicesRcHcItemsBinding)bind(component, view, R.layout.book_services_rc_hc_items);
  }
}
