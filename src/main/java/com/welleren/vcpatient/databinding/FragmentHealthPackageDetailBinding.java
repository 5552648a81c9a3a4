/*
 * Exposes the six views of fragment_health_package_detail (a book button, price, title and tests
 * count texts, a progress bar and a recycler view) as public final fields of a ViewDataBinding.
 * The inflate overloads create the layout through inflateInternal with
 * R.layout.fragment_health_package_detail and return the typed binding. bind instead attaches a
 * binding to a view already inflated from that layout. Overloads without a component argument fall
 * back to DataBindingUtil.getDefaultComponent(), and no binding variable is declared, so screens
 * fill these views directly.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

public abstract class FragmentHealthPackageDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button book;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView testsCount;

  @NonNull
  public final TextView title;

  /**
   * Parameter order is the order the subclass passes its found views in; reordering here needs the
   * same change in every caller, or same-typed TextViews would be swapped silently.
   */
  protected FragmentHealthPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button book, TextView price, ProgressBar progressBar, RecyclerView recyclerView, TextView testsCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.book = book;
    this.price = price;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.testsCount = testsCount;
    this.title = title;
  }

  @NonNull
  public static FragmentHealthPackageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthPackageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit generic argument types the result, so no cast is needed here.
    return ViewDataBinding.<FragmentHealthPackageDetailBinding>inflateInternal(inflater, R.layout.fragment_health_package_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthPackageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation: the root's layout parameters from the XML are not resolved against any
    // container.
    return ViewDataBinding.<FragmentHealthPackageDetailBinding>inflateInternal(inflater, R.layout.fragment_health_package_detail, null, false, component);
  }

  public static FragmentHealthPackageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthPackageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id.
    return (FragmentHealthPackageDetailBinding)bind(component, view, R.layout.fragment_health_package_detail);
  }
}
