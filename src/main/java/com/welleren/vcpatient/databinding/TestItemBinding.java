/*
 * Declares the typed view fields of test_item and the static entry points that create its binding.
 * The constructor stores six views handed in by a subclass. inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.test_item, and bind overloads go through
 * ViewDataBinding.bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class TestItemBinding extends ViewDataBinding {
  /**
   * These six final fields are set once in the constructor and keep pointing at the same view
   * objects for the binding's lifetime.
   */
  @NonNull
  public final TextView diagnosisTestDetailsTv;

  @NonNull
  public final ImageView diagnosisTestExpandToggleIv;

  @NonNull
  public final TextView diagnosisTestInstructionsText;

  @NonNull
  public final CheckBox diagnosisTestListCb;

  @NonNull
  public final LinearLayout testDetailHolder;

  @NonNull
  public final LinearLayout testParentHolder;

  /**
   * The view parameters are stored as given, in this order: details text, toggle icon,
   * instructions text, checkbox, detail holder, parent holder.
   */
  protected TestItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView diagnosisTestDetailsTv, ImageView diagnosisTestExpandToggleIv, TextView diagnosisTestInstructionsText, CheckBox diagnosisTestListCb, LinearLayout testDetailHolder, LinearLayout testParentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diagnosisTestDetailsTv = diagnosisTestDetailsTv;
    this.diagnosisTestExpandToggleIv = diagnosisTestExpandToggleIv;
    this.diagnosisTestInstructionsText = diagnosisTestInstructionsText;
    this.diagnosisTestListCb = diagnosisTestListCb;
    this.testDetailHolder = testDetailHolder;
    this.testParentHolder = testParentHolder;
  }

  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; with attachToRoot false the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestItemBinding>inflateInternal(inflater, R.layout.test_item, root, attachToRoot, component);
  }

  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view with no container layout params.
    return ViewDataBinding.<TestItemBinding>inflateInternal(inflater, R.layout.test_item, null, false, component);
  }

  public static TestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the shared bind path returns for R.layout.test_item.
    return (TestItemBinding)bind(component, view, R.layout.test_item);
  }
}
