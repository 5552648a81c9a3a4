/*
 * Holds the views of the allergy list item layout: three title text views and three recycler
 * views. No bound variable is declared, so the class only stores view references and offers static
 * factories that inflate this layout or attach to a view already inflated from it. Every factory
 * overload ends in ViewDataBinding with the allergy list item layout resource.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

public abstract class AdapterAllergyListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView drugRecyclerView;

  @NonNull
  public final AppCompatTextView drugTitle;

  @NonNull
  public final RecyclerView foodRecyclerView;

  @NonNull
  public final AppCompatTextView foodTitle;

  @NonNull
  public final RecyclerView otherRecyclerView;

  @NonNull
  public final AppCompatTextView othersTitle;

  /**
   * Receives the views located in the inflated tree and keeps each in its public final field;
   * nothing here sets their content, so callers fill the titles and lists directly.
   */
  protected AdapterAllergyListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView drugRecyclerView, AppCompatTextView drugTitle,
      RecyclerView foodRecyclerView, AppCompatTextView foodTitle, RecyclerView otherRecyclerView,
      AppCompatTextView othersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drugRecyclerView = drugRecyclerView;
    this.drugTitle = drugTitle;
    this.foodRecyclerView = foodRecyclerView;
    this.foodTitle = foodTitle;
    this.otherRecyclerView = otherRecyclerView;
    this.othersTitle = othersTitle;
  }

  @NonNull
  public static AdapterAllergyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAllergyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<AdapterAllergyListItemBinding>inflateInternal(inflater, R.layout.adapter_allergy_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAllergyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAllergyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement of the returned root view to the
    // caller.
    return ViewDataBinding.<AdapterAllergyListItemBinding>inflateInternal(inflater, R.layout.adapter_allergy_list_item, null, false, component);
  }

  public static AdapterAllergyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAllergyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view already inflated from the allergy list item layout rather than
    // inflating a new one.
    return (AdapterAllergyListItemBinding)bind(component, view, R.layout.adapter_allergy_list_item);
  }
}
