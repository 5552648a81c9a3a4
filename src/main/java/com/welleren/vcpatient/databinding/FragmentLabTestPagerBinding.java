/*
 * Declares the typed views of the fragment_lab_test_pager layout: a text field, a header, an
 * image, a tab strip, a ViewPager2 and an included hospital-selection section. As in the other
 * data-binding classes, each inflate or bind overload resolves a component, using
 * DataBindingUtil's default when none is passed. It then hands the layout id to ViewDataBinding to
 * get the instance. The included section arrives as a nested LayoutHospitalSelectionBinding, not
 * as a raw view.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welleren.vcpatient.R;

/**
 * Abstract, so instances come only from the static factories via ViewDataBinding.
 */
public abstract class FragmentLabTestPagerBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final ImageView imgMedicineVoice;

  /**
   * A nested binding for the included layout; reach its children through this object rather than
   * with separate lookups.
   */
  @NonNull
  public final LayoutHospitalSelectionBinding incHospitalSelectionLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Protected; the first three parameters go to ViewDataBinding and the others are stored as the
   * public fields, including the nested binding.
   */
  protected FragmentLabTestPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, AppCompatTextView header, ImageView imgMedicineVoice,
      LayoutHospitalSelectionBinding incHospitalSelectionLayout, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.header = header;
    this.imgMedicineVoice = imgMedicineVoice;
    this.incHospitalSelectionLayout = incHospitalSelectionLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentLabTestPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLabTestPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fragment_lab_test_pager id decides both the inflated layout and the binding type that
    // comes back.
    return ViewDataBinding.<FragmentLabTestPagerBinding>inflateInternal(inflater, R.layout.fragment_lab_test_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLabTestPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLabTestPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<FragmentLabTestPagerBinding>inflateInternal(inflater, R.layout.fragment_lab_test_pager, null, false, component);
  }

  public static FragmentLabTestPagerBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentLabTestPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_lab_test_pager;
    // ViewDataBinding chooses the binding type by that layout id.
    return (FragmentLabTestPagerBinding)bind(component, view, R.layout.fragment_lab_test_pager);
  }
}
