/*
 * Declares the binding for the document list screen: two buttons, an empty-state container, a
 * non-empty-state container, a progress bar and a recycler view, all public and fixed by the
 * constructor. Callers either inflate R.layout.fragment_document_list, attached to a parent or
 * not, or call bind on a view already inflated from it. Overloads that take no component pass
 * DataBindingUtil's default one to the deprecated overloads, which call ViewDataBinding.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class FragmentDocumentListBinding extends ViewDataBinding {

  @NonNull
  public final Button addNewRecord;

  @NonNull
  public final Button addRecord;

  /**
   * The empty and non-empty containers are separate views; nothing in this binding toggles their
   * visibility.
   */
  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final LinearLayout nonEmptyState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments are stored in declaration order; the subclass maps its slots onto this order.
   */
  protected FragmentDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addNewRecord, Button addRecord, LinearLayout emptyState, LinearLayout nonEmptyState, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewRecord = addNewRecord;
    this.addRecord = addRecord;
    this.emptyState = emptyState;
    this.nonEmptyState = nonEmptyState;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentListBinding>inflateInternal(inflater, R.layout.fragment_document_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the tree comes back detached.
    return ViewDataBinding.<FragmentDocumentListBinding>inflateInternal(inflater, R.layout.fragment_document_list, null, false, component);
  }

  public static FragmentDocumentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or made for this view and this layout id.
    return (FragmentDocumentListBinding)bind(component, view, R.layout.fragment_document_list);
  }
}
