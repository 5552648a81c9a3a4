/*
 * Holds typed references to the views of the layout_health_package layout and a bindable
 * PackageViewModel. It also provides static factories that inflate that layout or bind a view
 * already inflated from it. Each factory ends in ViewDataBinding's inflateInternal or bind with
 * that layout id, and the overloads without a component pass DataBindingUtil's default one.
 * Applying the model to the views is left to the subclass that implements setPackageViewModel.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.preventive.viewmodel.PackageViewModel;

public abstract class LayoutHealthPackageBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView offerIcon;

  @NonNull
  public final TextView packageDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView txtstartdate;

  /**
   * Can be null. It is assigned through the subclass's setPackageViewModel, and
   * getPackageViewModel returns it unchanged.
   */
  @Nullable
  @Bindable
  protected PackageViewModel mPackageViewModel;

  /**
   * Only stores the view references handed in by the subclass. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its observed-object slots.
   */
  protected LayoutHealthPackageBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView actualPrice, TextView date, TextView discount,
      TextView discountPrice, SimpleDraweeView imageView, RelativeLayout layout,
      ImageView offerIcon, TextView packageDate, TextView title, TextView tvProvider,
      TextView tvProviderName, TextView txtstartdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPrice = actualPrice;
    this.date = date;
    this.discount = discount;
    this.discountPrice = discountPrice;
    this.imageView = imageView;
    this.layout = layout;
    this.offerIcon = offerIcon;
    this.packageDate = packageDate;
    this.title = title;
    this.tvProvider = tvProvider;
    this.tvProviderName = tvProviderName;
    this.txtstartdate = txtstartdate;
  }

  /**
   * The subclass decides how the model is observed and applied to the views.
   */
  public abstract void setPackageViewModel(@Nullable PackageViewModel packageViewModel);

  @Nullable
  public PackageViewModel getPackageViewModel() {
    return mPackageViewModel;
  }

  /**
   * Inflates under root with the default component; when attachToRoot is true, the inflated layout
   * is added to root.
   */
  @NonNull
  public static LayoutHealthPackageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflateInternal calls in this class use the same layout id and differ only in whether a
   * parent is given.
   */
  @NonNull
  @Deprecated
  public static LayoutHealthPackageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHealthPackageBinding>inflateInternal(inflater, R.layout.layout_health_package, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static LayoutHealthPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHealthPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHealthPackageBinding>inflateInternal(inflater, R.layout.layout_health_package, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_health_package; the cast in the deprecated overload
   * assumes that layout.
   */
  public static LayoutHealthPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHealthPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHealthPackageBinding)bind(component, view, R.layout.layout_health_package);
  }
}
