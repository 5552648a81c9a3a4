/*
 * Gives typed access to the image view and title text of the adapter_speciality_list_item layout.
 * Static factories inflate the layout or wrap a root that is already inflated. All of them pass
 * that layout id to ViewDataBinding.inflateInternal or bind, substituting DataBindingUtil's
 * default component when none is given. The subclass the library creates then passes its resolved
 * views to the protected constructor, which fixes them in final fields.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class AdapterSpecialityListItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final TextView title;

  /**
   * Stores the views handed in by the subclass; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected AdapterSpecialityListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.title = title;
  }

  @NonNull
  public static AdapterSpecialityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSpecialityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, which also supplies its layout
    // params.
    return ViewDataBinding.<AdapterSpecialityListItemBinding>inflateInternal(inflater, R.layout.adapter_speciality_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSpecialityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSpecialityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSpecialityListItemBinding>inflateInternal(inflater, R.layout.adapter_speciality_list_item, null, false, component);
  }

  public static AdapterSpecialityListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSpecialityListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being a root of adapter_speciality_list_item, so that the
    // library resolves this layout's binding class.
    return (AdapterSpecialityListItemBinding)bind(component, view, R.layout.adapter_speciality_list_item);
  }
}
