/*
 * Exposes typed references to the views of the fragment_book_diagnositic layout, plus a slot for a
 * PackageDetailViewModel that a concrete subclass binds. The static inflate and bind factories
 * pass the layout id to ViewDataBinding's inflateInternal or bind. The overloads without a
 * component argument supply DataBindingUtil's default component. The subclass's bindings touch
 * only views outside these fields (a progress bar and an included error layout). Every public
 * field here is for the caller to fill or wire up itself.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.preventive.viewmodel.PackageDetailViewModel;

/**
 * Abstract because the subclass constructor resolves each view from the mapped layout and passes
 * it in. Fields are assigned once and never reassigned.
 */
public abstract class FragmentBookDiagnositicBinding extends ViewDataBinding {
  @NonNull
  public final Button book;

  @NonNull
  public final TextView dayList;

  @NonNull
  public final TextView hedderText;

  /**
   * A Fresco drawee view, so images are loaded through Fresco's image pipeline rather than set
   * directly.
   */
  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final LinearLayout layout;

  /**
   * No adapter or layout manager is set in this binding, so the caller must attach both.
   */
  @NonNull
  public final RecyclerView listViewOne;

  @NonNull
  public final LinearLayout logoIcon;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView packageTxt;

  @NonNull
  public final TextView packagerHeaderOne;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView txtInstructions;

  @NonNull
  public final TextView txtProfile;

  @NonNull
  public final TextView txtTest;

  /**
   * Protected so that the subclass's setViewModel can store it before marking bits and requesting
   * a rebind.
   */
  @Bindable
  protected PackageDetailViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects. The subclass passes 1, used
   * for the view model alone.
   */
  protected FragmentBookDiagnositicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button book, TextView dayList, TextView hedderText,
      SimpleDraweeView imageView, LinearLayout layout, RecyclerView listViewOne,
      LinearLayout logoIcon, LinearLayout mainLayout, TextView packageTxt,
      TextView packagerHeaderOne, TextView price, TextView txtInstructions, TextView txtProfile,
      TextView txtTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.book = book;
    this.dayList = dayList;
    this.hedderText = hedderText;
    this.imageView = imageView;
    this.layout = layout;
    this.listViewOne = listViewOne;
    this.logoIcon = logoIcon;
    this.mainLayout = mainLayout;
    this.packageTxt = packageTxt;
    this.packagerHeaderOne = packagerHeaderOne;
    this.price = price;
    this.txtInstructions = txtInstructions;
    this.txtProfile = txtProfile;
    this.txtTest = txtTest;
  }

  @Nullable
  public PackageDetailViewModel getViewModel() {
    // Null until setViewModel is called, or after it is called with null.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PackageDetailViewModel viewModel);

  @NonNull
  public static FragmentBookDiagnositicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookDiagnositicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentBookDiagnositicBinding>inflateInternal(inflater, R.layout.fragment_book_diagnositic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookDiagnositicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookDiagnositicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent-derived layout parameters are applied to the root.
    return ViewDataBinding.<FragmentBookDiagnositicBinding>inflateInternal(inflater, R.layout.fragment_book_diagnositic, null, false, component);
  }

  public static FragmentBookDiagnositicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookDiagnositicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is this layout's root.
    return (FragmentBookDiagnositicBinding)bind(component, view, R.layout.fragment_book_diagnositic);
  }
}
