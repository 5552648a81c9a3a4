/*
 * Abstract binding for the dependent list layout: it holds the list, the title and alert texts,
 * and the add, cancel and continue buttons inside a bottom layout. It declares no bindable
 * variable, so it only gives typed access to these views. The inflate and bind overloads that take
 * no component use DataBindingUtil's default component. They pass on to the deprecated overloads,
 * which give this layout's resource id to ViewDataBinding so it can build the binding.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

public abstract class FragmentSearchDependentListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addNewBtn;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llBottomButtonLayout;

  @NonNull
  public final TextView tvAlertMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is assigned once here and every field is final, so references stay fixed for the
   * life of the binding.
   */
  protected FragmentSearchDependentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addNewBtn, AppCompatButton cancelBtn,
      AppCompatButton continueBtn, RecyclerView listView, LinearLayout llBottomButtonLayout,
      TextView tvAlertMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewBtn = addNewBtn;
    this.cancelBtn = cancelBtn;
    this.continueBtn = continueBtn;
    this.listView = listView;
    this.llBottomButtonLayout = llBottomButtonLayout;
    this.tvAlertMessage = tvAlertMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSearchDependentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the view is attached and added follows attachToRoot, exactly as in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDependentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding type is built, and the result is typed to
    // this class.
    return ViewDataBinding.<FragmentSearchDependentListBinding>inflateInternal(inflater, R.layout.fragment_search_dependent_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchDependentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDependentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is not in any view hierarchy until the
    // caller adds it.
    return ViewDataBinding.<FragmentSearchDependentListBinding>inflateInternal(inflater, R.layout.fragment_search_dependent_list, null, false, component);
  }

  @NonNull
  public static FragmentSearchDependentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDependentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_search_dependent_list;
    // ViewDataBinding.bind picks the binding by that layout id.
    return (FragmentSearchDependentListBinding)bind(component, view, R.layout.fragment_search_dependent_list);
  }
}
