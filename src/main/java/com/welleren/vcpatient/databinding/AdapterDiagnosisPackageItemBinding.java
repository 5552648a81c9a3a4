/*
 * Gives typed access to the adapter_diagnosis_package_item layout. Its final fields reference the
 * package row's button, checkbox, image and text views, and it holds one bindable PackagesItem
 * whose setter a subclass supplies. The static inflate methods create the layout through
 * inflateInternal, with or without a parent. bind wraps a view that already came from that layout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.diagnostics.model.PackagesItem;

/**
 * Abstract so that the layout-specific subclass provides setViewModel and the binding pass.
 */
public abstract class AdapterDiagnosisPackageItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button bookNow;

  @NonNull
  public final CheckBox check;

  /**
   * A Fresco image view. No binding expression in this layout sets its image.
   */
  @NonNull
  public final SimpleDraweeView packageImageView;

  @NonNull
  public final TextView packagePriceTV;

  @NonNull
  public final AppCompatTextView packageTest;

  @NonNull
  public final AppCompatTextView packageTitle;

  @NonNull
  public final AppCompatTextView tvPackageViewDetails;

  /**
   * getViewModel returns this field, and only setViewModel writes it.
   */
  @Bindable
  protected PackagesItem mViewModel;

  /**
   * _localFieldCount is the number of observed fields; the package-row subclass passes 0.
   */
  protected AdapterDiagnosisPackageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bookNow, CheckBox check, SimpleDraweeView packageImageView,
      TextView packagePriceTV, AppCompatTextView packageTest, AppCompatTextView packageTitle,
      AppCompatTextView tvPackageViewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookNow = bookNow;
    this.check = check;
    this.packageImageView = packageImageView;
    this.packagePriceTV = packagePriceTV;
    this.packageTest = packageTest;
    this.packageTitle = packageTitle;
    this.tvPackageViewDetails = tvPackageViewDetails;
  }

  /**
   * The shown implementation only stores the value, so calling it does not by itself refresh any
   * view.
   */
  public abstract void setViewModel(@Nullable PackagesItem viewModel);

  @Nullable
  public PackagesItem getViewModel() {
    return this.mViewModel;
  }

  /**
   * Fills in the default binding component and delegates to the four-argument version.
   */
  @NonNull
  public static AdapterDiagnosisPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDiagnosisPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates adapter_diagnosis_package_item and returns the binding mapped to
    // that layout.
    return ViewDataBinding.<AdapterDiagnosisPackageItemBinding>inflateInternal(inflater, R.layout.adapter_diagnosis_package_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the row is not attached, and its root layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static AdapterDiagnosisPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDiagnosisPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterDiagnosisPackageItemBinding>inflateInternal(inflater, R.layout.adapter_diagnosis_package_item, null, false, component);
  }

  /**
   * Uses the default component to wrap a view that was already inflated from this layout.
   */
  public static AdapterDiagnosisPackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDiagnosisPackageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterDiagnosisPackageItemBinding)bind(component, view, R.layout.adapter_diagnosis_package_item);
  }
}
