/*
 * Abstract data binding type for the custom_toolbar_document layout, exposing its toolbar root, a
 * LinearLayout with id emergency_contact and an ImageView with id iv_notification. Every inflate
 * and bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. Overloads that take no component use DataBindingUtil.getDefaultComponent. The library
 * builds the concrete subclass, which fills the three fields.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class CustomToolbarDocumentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emergencyContact;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * CustomToolbarDocumentBindingImpl passes 0.
   */
  protected CustomToolbarDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emergencyContact, ImageView ivNotification,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emergencyContact = emergencyContact;
    this.ivNotification = ivNotification;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CustomToolbarDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given, so attaching is left to the library rather than done
    // here with addView.
    return ViewDataBinding.<CustomToolbarDocumentBinding>inflateInternal(inflater, R.layout.custom_toolbar_document, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbarDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomToolbarDocumentBinding>inflateInternal(inflater, R.layout.custom_toolbar_document, null, false, component);
  }

  public static CustomToolbarDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbarDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the custom_toolbar_document
    // layout for the library to return a matching binding.
    return (CustomToolbarDocumentBinding)bind(component, view, R.layout.custom_toolbar_document);
  }
}
