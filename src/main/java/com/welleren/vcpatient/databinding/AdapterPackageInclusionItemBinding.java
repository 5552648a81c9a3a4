/*
 * Declares the single text view of a package inclusion row, a String feature variable and the
 * factories that inflate or bind adapter_package_inclusion_item. setFeature is left to a subclass;
 * getFeature returns mFeature, which is null until something writes it. The short inflate and bind
 * overloads add the default binding component and defer to the deprecated ones.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.String;

import com.welleren.vcpatient.R;

public abstract class AdapterPackageInclusionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Read by getFeature; only this class and its subclasses can write it.
   */
  protected String mFeature;

  protected AdapterPackageInclusionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Null is accepted, for a row with no feature text.
   */
  public abstract void setFeature(@Nullable String feature);

  @Nullable
  public String getFeature() {
    return mFeature;
  }

  @NonNull
  public static AdapterPackageInclusionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPackageInclusionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false uses root only for layout parameters.
    return ViewDataBinding.<AdapterPackageInclusionItemBinding>inflateInternal(inflater, R.layout.adapter_package_inclusion_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPackageInclusionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPackageInclusionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterPackageInclusionItemBinding>inflateInternal(inflater, R.layout.adapter_package_inclusion_item, null, false, component);
  }

  public static AdapterPackageInclusionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPackageInclusionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for view to this type; the view must have been inflated from this layout.
    return (AdapterPackageInclusionItemBinding)bind(component, view, R.layout.adapter_package_inclusion_item);
  }
}
