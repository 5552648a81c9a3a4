/*
 * Declares the binding for fragment_dependent_home, a yes/no choice: two RadioButtons and their
 * RadioGroup held as final fields, plus static factories that inflate
 * R.layout.fragment_dependent_home or bind an existing view. Factories without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call into
 * ViewDataBinding.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welleren.vcpatient.R;

public abstract class FragmentDependentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton no;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton yes;

  /**
   * The views arrive already resolved from the layout; _localFieldCount sizes the tracking of
   * observable fields.
   */
  protected FragmentDependentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton no, RadioGroup radioGroup, RadioButton yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.no = no;
    this.radioGroup = radioGroup;
    this.yes = yes;
  }

  @NonNull
  public static FragmentDependentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, and attachToRoot says whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDependentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it.
    return ViewDataBinding.<FragmentDependentHomeBinding>inflateInternal(inflater, R.layout.fragment_dependent_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDependentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDependentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the view comes back standalone.
    return ViewDataBinding.<FragmentDependentHomeBinding>inflateInternal(inflater, R.layout.fragment_dependent_home, null, false, component);
  }

  public static FragmentDependentHomeBinding bind(@NonNull View view) {
    // Uses the default component to find or create the binding for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDependentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_dependent_home.
    return (FragmentDependentHomeBinding)bind(component, view, R.layout.fragment_dependent_home);
  }
}
