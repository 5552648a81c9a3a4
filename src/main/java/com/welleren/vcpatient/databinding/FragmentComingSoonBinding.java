/*
 * Base binding for the coming-soon layout, exposing its one text view. All inflate and bind
 * overloads resolve through the data-binding runtime with R.layout.fragment_coming_soon, and that
 * layout id decides which concrete subclass fills tvComingSoon.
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

public abstract class FragmentComingSoonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvComingSoon;

  /**
   * _localFieldCount is the number of observables the subclass watches, and it is passed unchanged
   * to ViewDataBinding.
   */
  protected FragmentComingSoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvComingSoon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComingSoon = tvComingSoon;
  }

  @NonNull
  public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the returned root is detached.
    return ViewDataBinding.<FragmentComingSoonBinding>inflateInternal(inflater, R.layout.fragment_coming_soon, null, false, component);
  }

  @NonNull
  public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and when attachToRoot is true it also
    // becomes the view's parent.
    return ViewDataBinding.<FragmentComingSoonBinding>inflateInternal(inflater, R.layout.fragment_coming_soon, root, attachToRoot, component);
  }

  public static FragmentComingSoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComingSoonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_coming_soon layout, because the lookup is
    // keyed by that layout id.
    return (FragmentComingSoonBinding)bind(component, view, R.layout.fragment_coming_soon);
  }
}
