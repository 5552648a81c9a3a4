/*
 * Abstract binding for the connection error layout. It exposes the LinearLayout root as bg and one
 * bindable variable, a retry click listener. Callers set the listener through setRetryListener,
 * which the subclass implements so that the value reaches the layout's views on the next rebind.
 * getRetryListener only reads the stored field. The inflate and bind overloads resolve
 * layout_connection_error with the default binding component.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class LayoutConnectionErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bg;

  /**
   * Null is accepted here and is passed on to the view as it stands.
   */
  @Bindable
  protected View.OnClickListener mRetryListener;

  protected LayoutConnectionErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
  }

  /**
   * The implementation stores the listener in mRetryListener, marks it dirty and requests a
   * rebind, so the button picks it up on the next binding pass.
   */
  public abstract void setRetryListener(@Nullable View.OnClickListener retryListener);

  @Nullable
  public View.OnClickListener getRetryListener() {
    return mRetryListener;
  }

  @NonNull
  public static LayoutConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the XML layout parameters are applied, and the view is attached only
    // when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_connection_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_connection_error, null, false, component);
  }

  public static LayoutConnectionErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConnectionErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from this layout; the cast relies on that layout id.
    return (LayoutConnectionErrorBinding)bind(component, view, R.layout.layout_connection_error);
  }
}
