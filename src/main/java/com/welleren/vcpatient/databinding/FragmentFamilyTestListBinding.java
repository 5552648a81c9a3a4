/*
 * Exposes the views of the family test-list layout as public final fields and keeps a bindable
 * BookTestViewModel reference for a concrete subclass to set. Instances come from the static
 * inflate and bind methods, which resolve the fragment_family_test_list layout. The constructor
 * only stores the views it is given. Reading the view model returns whatever setViewModel last
 * stored, or null before that.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.book_test.view_model.BookTestViewModel;

public abstract class FragmentFamilyTestListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoToCart;

  @NonNull
  public final Button btnRequestAssistance;

  @NonNull
  public final TabLayout categoriesTabLayout;

  /**
   * checkPackage and checkTest are typed as radio buttons and checkRG as a radio group; which
   * buttons the group holds is decided by the layout, not here.
   */
  @NonNull
  public final RadioButton checkPackage;

  @NonNull
  public final RadioGroup checkRG;

  @NonNull
  public final RadioButton checkTest;

  @NonNull
  public final Button compare;

  @NonNull
  public final ConstraintLayout compareLL;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final AppCompatTextView noDataAvailableTv;

  /**
   * Two separate lists are held, packageRecyclerView and testRecyclerView, each paired with its
   * own title text view.
   */
  @NonNull
  public final RecyclerView packageRecyclerView;

  @NonNull
  public final ProgressBar packageprogressbar;

  @NonNull
  public final TextView packagetextTV;

  @NonNull
  public final EditText searchTextView;

  @NonNull
  public final RecyclerView testRecyclerView;

  @NonNull
  public final TextView testtextTV;

  @NonNull
  public final AppCompatTextView txtLabtests;

  @Bindable
  protected BookTestViewModel mViewModel;

  /**
   * The subclass constructor passes the resolved views in exactly this parameter order, so adding
   * or moving a view means changing both lists together.
   */
  protected FragmentFamilyTestListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGoToCart, Button btnRequestAssistance,
      TabLayout categoriesTabLayout, RadioButton checkPackage, RadioGroup checkRG,
      RadioButton checkTest, Button compare, ConstraintLayout compareLL, LinearLayout ly,
      AppCompatTextView noDataAvailableTv, RecyclerView packageRecyclerView,
      ProgressBar packageprogressbar, TextView packagetextTV, EditText searchTextView,
      RecyclerView testRecyclerView, TextView testtextTV, AppCompatTextView txtLabtests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToCart = btnGoToCart;
    this.btnRequestAssistance = btnRequestAssistance;
    this.categoriesTabLayout = categoriesTabLayout;
    this.checkPackage = checkPackage;
    this.checkRG = checkRG;
    this.checkTest = checkTest;
    this.compare = compare;
    this.compareLL = compareLL;
    this.ly = ly;
    this.noDataAvailableTv = noDataAvailableTv;
    this.packageRecyclerView = packageRecyclerView;
    this.packageprogressbar = packageprogressbar;
    this.packagetextTV = packagetextTV;
    this.searchTextView = searchTextView;
    this.testRecyclerView = testRecyclerView;
    this.testtextTV = testtextTV;
    this.txtLabtests = txtLabtests;
  }

  @Nullable
  public BookTestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each concrete subclass decides whether setting the view model also marks views dirty or
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BookTestViewModel viewModel);

  @NonNull
  public static FragmentFamilyTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overload lets a caller pass
    // its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyTestListBinding>inflateInternal(inflater, R.layout.fragment_family_test_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and no parent layout params are
    // applied.
    return ViewDataBinding.<FragmentFamilyTestListBinding>inflateInternal(inflater, R.layout.fragment_family_test_list, null, false, component);
  }

  public static FragmentFamilyTestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyTestListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to a tree inflated from fragment_family_test_list.
    return (FragmentFamilyTestListBinding)bind(component, view, R.layout.fragment_family_test_list);
  }
}
