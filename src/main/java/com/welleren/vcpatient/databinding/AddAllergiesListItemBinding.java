/*
 * Declares the two typed view fields of one list-item layout, a CheckBox and a TextView, and the
 * static ways to obtain a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.add_allergies_list_item. The overloads without a component fill in DataBindingUtil's
 * default component, and the single-argument inflate uses no parent and does not attach. bind
 * follows the same pattern for a view that already exists.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welleren.vcpatient.R;

public abstract class AddAllergiesListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView name;

  /**
   * Subclasses pass the views in this order, already cast; the fields are final, so they cannot
   * change later.
   */
  protected AddAllergiesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.name = name;
  }

  @NonNull
  public static AddAllergiesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddAllergiesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root when attachToRoot is true; otherwise root only informs the
    // inflation.
    return ViewDataBinding.<AddAllergiesListItemBinding>inflateInternal(inflater, R.layout.add_allergies_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddAllergiesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddAllergiesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<AddAllergiesListItemBinding>inflateInternal(inflater, R.layout.add_allergies_list_item, null, false, component);
  }

  public static AddAllergiesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAllergiesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view against this layout id to this type.
    return (AddAllergiesListItemBinding)bind(component, view, R.layout.add_allergies_list_item);
  }
}
