/*
 * Exposes the views of package_compair_layout as non-null fields, together with one bindable
 * DiagnosticPackageDetailViewModel. A subclass stores the view model through setViewModel, and
 * getViewModel reads it back. The inflate overloads without a component fetch DataBindingUtil's
 * default component and pass it on to deprecated Object-typed versions. Those versions call
 * ViewDataBinding.inflateInternal or bind with R.layout.package_compair_layout. The protected
 * constructor takes each view in field order and keeps all of them final.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.diagnostics.viewmodel.DiagnosticPackageDetailViewModel;

/**
 * Each view that comes in a pair has a 1 or 2 suffix in its name, and the booking buttons sit
 * inside bookLL.
 */
public abstract class PackageCompairLayoutBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton bookFrist;

  @NonNull
  public final LinearLayoutCompat bookLL;

  @NonNull
  public final AppCompatButton bookSecond;

  /**
   * This is a Fresco image view, so images are loaded through its controller or URI methods rather
   * than the plain ImageView setters.
   */
  @NonNull
  public final SimpleDraweeView imageView1;

  @NonNull
  public final SimpleDraweeView imageView2;

  @NonNull
  public final RecyclerView listViewFirst;

  @NonNull
  public final LinearLayoutCompat packageBasicDetailHolder;

  /**
   * It is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View packageBasicDetailHolderDivider;

  @NonNull
  public final AppCompatTextView packagename1TV;

  @NonNull
  public final AppCompatTextView packagename2TV;

  @NonNull
  public final AppCompatTextView payamount1TV;

  @NonNull
  public final AppCompatTextView payamount2TV;

  @NonNull
  public final AppCompatTextView test1TV;

  @NonNull
  public final AppCompatTextView test2TV;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @Bindable
  protected DiagnosticPackageDetailViewModel mViewModel;

  /**
   * The argument order must match the subclass call. Ten parameters are AppCompatTextView or
   * TextView, so swapping two of them would compile but would show, for example, a pay amount in a
   * name field.
   */
  protected PackageCompairLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton bookFrist, LinearLayoutCompat bookLL, AppCompatButton bookSecond,
      SimpleDraweeView imageView1, SimpleDraweeView imageView2, RecyclerView listViewFirst,
      LinearLayoutCompat packageBasicDetailHolder, View packageBasicDetailHolderDivider,
      AppCompatTextView packagename1TV, AppCompatTextView packagename2TV,
      AppCompatTextView payamount1TV, AppCompatTextView payamount2TV, AppCompatTextView test1TV,
      AppCompatTextView test2TV, TextView text, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookFrist = bookFrist;
    this.bookLL = bookLL;
    this.bookSecond = bookSecond;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.listViewFirst = listViewFirst;
    this.packageBasicDetailHolder = packageBasicDetailHolder;
    this.packageBasicDetailHolderDivider = packageBasicDetailHolderDivider;
    this.packagename1TV = packagename1TV;
    this.packagename2TV = packagename2TV;
    this.payamount1TV = payamount1TV;
    this.payamount2TV = payamount2TV;
    this.test1TV = test1TV;
    this.test2TV = test2TV;
    this.text = text;
    this.text1 = text1;
  }

  /**
   * It is abstract so that the concrete binding decides how storing the view model affects binding
   * state.
   */
  public abstract void setViewModel(@Nullable DiagnosticPackageDetailViewModel viewModel);

  @Nullable
  public DiagnosticPackageDetailViewModel getViewModel() {
    // Returns null until setViewModel has been given a non-null value.
    return mViewModel;
  }

  @NonNull
  public static PackageCompairLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched here, so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object instead of a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PackageCompairLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and casts the result. If root is given but
    // attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<PackageCompairLayoutBinding>inflateInternal(inflater, R.layout.package_compair_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PackageCompairLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The binding's root is left without a parent, and the caller must add getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object instead of a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PackageCompairLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are fixed here, so no layout params are taken from any container.
    return ViewDataBinding.<PackageCompairLayoutBinding>inflateInternal(inflater, R.layout.package_compair_layout, null, false, component);
  }

  public static PackageCompairLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object instead of a DataBindingComponent.
   */
  @Deprecated
  public static PackageCompairLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of package_compair_layout, because the lookup is keyed on that
    // layout id.
    return (PackageCompairLayoutBinding)bind(component, view, R.layout.package_compair_layout);
  }
}
