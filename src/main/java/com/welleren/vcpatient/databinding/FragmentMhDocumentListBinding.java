/*
 * Declares typed view references and a view-model slot for the document-list layout, plus static
 * factories that inflate that layout or attach to a view already inflated. Each factory ends in
 * the data-binding library, which builds the generated implementation and passes the views into
 * the protected constructor; that implementation also supplies setViewModel.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.documents.viewmodel.DocumentViewModel;

public abstract class FragmentMhDocumentListBinding extends ViewDataBinding {

  /**
   * Each view is set once by the constructor from the implementation's bindings array and is never
   * reassigned.
   */
  @NonNull
  public final AppCompatTextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvEndDateValue;

  @NonNull
  public final TextView tvStartDateValue;

  @NonNull
  public final View viewEndDate;

  @NonNull
  public final View viewStartDate;

  /**
   * Holds the last model passed to setViewModel, which getViewModel returns and the
   * implementation's bind pass reads.
   */
  @Bindable
  protected DocumentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate for change
   * listeners.
   */
  protected FragmentMhDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emptyView, ProgressBar progressBar, RecyclerView recyclerView,
      TextView tvDateRange, TextView tvEndDateValue, TextView tvStartDateValue, View viewEndDate,
      View viewStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvDateRange = tvDateRange;
    this.tvEndDateValue = tvEndDateValue;
    this.tvStartDateValue = tvStartDateValue;
    this.viewEndDate = viewEndDate;
    this.viewStartDate = viewStartDate;
  }

  public abstract void setViewModel(@Nullable DocumentViewModel viewModel);

  @Nullable
  public DocumentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * view.
   */
  @NonNull
  public static FragmentMhDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMhDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMhDocumentListBinding>inflateInternal(inflater, R.layout.fragment_mh_document_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMhDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMhDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentMhDocumentListBinding>inflateInternal(inflater, R.layout.fragment_mh_document_list, null, false, component);
  }

  @NonNull
  public static FragmentMhDocumentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMhDocumentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_mh_document_list, since the
    // library looks up the binding class by that layout id.
    return (FragmentMhDocumentListBinding)bind(component, view, R.layout.fragment_mh_document_list);
  }
}
