/*
 * Declares the data binding type for the added-record fragment layout: seven views kept as public
 * final fields, plus a bindable AddedRecordViewModel. Concrete bindings supply setViewModel, while
 * getViewModel reads back the mViewModel field they store into. The static inflate and bind
 * overloads forward to ViewDataBinding with the fragment_added_record layout id, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.documents.viewmodel.AddedRecordViewModel;

public abstract class FragmentAddedRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button addRecord;

  @NonNull
  public final EditText documentName;

  @NonNull
  public final AppCompatTextView maxPageReached;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDocumentCategory;

  @NonNull
  public final RecyclerView selectedGridItems;

  @NonNull
  public final View transparentView;

  /**
   * Protected so implementations can assign it in setViewModel; it is null until they do.
   */
  @Bindable
  protected AddedRecordViewModel mViewModel;

  /**
   * The view arguments arrive in alphabetical order of field name and are stored as given. Passing
   * them in another order would mix up same-typed fields such as the two RecyclerViews.
   */
  protected FragmentAddedRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addRecord, EditText documentName, AppCompatTextView maxPageReached,
      ProgressBar progressBar, RecyclerView rvDocumentCategory, RecyclerView selectedGridItems,
      View transparentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRecord = addRecord;
    this.documentName = documentName;
    this.maxPageReached = maxPageReached;
    this.progressBar = progressBar;
    this.rvDocumentCategory = rvDocumentCategory;
    this.selectedGridItems = selectedGridItems;
    this.transparentView = transparentView;
  }

  public abstract void setViewModel(@Nullable AddedRecordViewModel viewModel);

  @Nullable
  public AddedRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentAddedRecordBinding>inflateInternal(inflater, R.layout.fragment_added_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached.
    return ViewDataBinding.<FragmentAddedRecordBinding>inflateInternal(inflater, R.layout.fragment_added_record, null, false, component);
  }

  @NonNull
  public static FragmentAddedRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddedRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddedRecordBinding)bind(component, view, R.layout.fragment_added_record);
  }
}
