/*
 * Declares the three text views of a package comparison row, name1, name2 and text, and the static
 * factories that build a binding for adapter_package_comparision_item. No layout variable is
 * declared, so callers fill the views themselves through these public fields. Each non-deprecated
 * factory delegates to its deprecated overload with DataBindingUtil's default component.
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

import com.welleren.vcpatient.R;

public abstract class AdapterPackageComparisionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView text;

  /**
   * Views are stored in parameter order; the subclass passes slots 1, 2 and 3, which its id table
   * maps to name1, name2 and text.
   */
  protected AdapterPackageComparisionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name1, TextView name2, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name1 = name1;
    this.name2 = name2;
    this.text = text;
  }

  @NonNull
  public static AdapterPackageComparisionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPackageComparisionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the detached overload below; both name the same layout
    // resource.
    return ViewDataBinding.<AdapterPackageComparisionItemBinding>inflateInternal(inflater, R.layout.adapter_package_comparision_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPackageComparisionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPackageComparisionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the row to a container later.
    return ViewDataBinding.<AdapterPackageComparisionItemBinding>inflateInternal(inflater, R.layout.adapter_package_comparision_item, null, false, component);
  }

  public static AdapterPackageComparisionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPackageComparisionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast to this type.
    return (AdapterPackageComparisionItemBinding)bind(component, view, R.layout.adapter_package_comparision_item);
  }
}
