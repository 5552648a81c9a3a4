/*
 * Binds the adapter_speciality_selection layout and exposes its image view and title TextView as
 * final fields. Inflating and wrapping both go through ViewDataBinding with this layout id. The
 * shorter overloads use DataBindingUtil's default component and forward to the deprecated
 * overloads that take one. The subclass the library creates supplies the resolved views to the
 * protected constructor.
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

/**
 * Has the same two fields as the speciality list item binding but is tied to a different layout
 * id, so the two are not interchangeable.
 */
public abstract class AdapterSpecialitySelectionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final TextView title;

  protected AdapterSpecialitySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.title = title;
  }

  @NonNull
  public static AdapterSpecialitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSpecialitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true makes root the parent of the inflated view.
    return ViewDataBinding.<AdapterSpecialitySelectionBinding>inflateInternal(inflater, R.layout.adapter_speciality_selection, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSpecialitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSpecialitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached from any parent and has to be added to one before it is shown.
    return ViewDataBinding.<AdapterSpecialitySelectionBinding>inflateInternal(inflater, R.layout.adapter_speciality_selection, null, false, component);
  }

  public static AdapterSpecialitySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSpecialitySelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterSpecialitySelectionBinding)bind(component, view, R.layout.adapter_speciality_selection);
  }
}
