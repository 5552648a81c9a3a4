/*
 * Exposes the views of the fragment_my_family layout as public final fields and holds its
 * MyFamilyViewModel, leaving setViewModel abstract for the subclass that writes the bound values
 * into those views. Every static entry point ends in one of two library calls. The inflate
 * overloads call ViewDataBinding.inflateInternal with R.layout.fragment_my_family, and the bind
 * overloads wrap a view already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so a caller supplies a component only when
 * its binding adapters need one.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.profile.viewModel.MyFamilyViewModel;

public abstract class FragmentMyFamilyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountHolder;

  @NonNull
  public final Button addMember;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView editUser;

  @NonNull
  public final SimpleDraweeView imgProfile;

  @NonNull
  public final TextView myFamily;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBarr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvMrn;

  @NonNull
  public final TextView tvMrnValue;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel, which yields null until a
   * model has been set.
   */
  @Bindable
  protected MyFamilyViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the fields, not their order in the layout. The
   * subclass takes each one from the array it builds by mapping the inflated layout, and each is
   * stored as given. _localFieldCount tells the base class how many observable slots the subclass
   * will register.
   */
  protected FragmentMyFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountHolder, Button addMember, CardView cardView, ImageView editUser,
      SimpleDraweeView imgProfile, TextView myFamily, TextView name, ProgressBar progressBarr,
      RecyclerView recyclerView, TextView subTitle, TextView tvMrn, TextView tvMrnValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHolder = accountHolder;
    this.addMember = addMember;
    this.cardView = cardView;
    this.editUser = editUser;
    this.imgProfile = imgProfile;
    this.myFamily = myFamily;
    this.name = name;
    this.progressBarr = progressBarr;
    this.recyclerView = recyclerView;
    this.subTitle = subTitle;
    this.tvMrn = tvMrn;
    this.tvMrnValue = tvMrnValue;
  }

  /**
   * The implementation must register the model for change callbacks as well as store it, or later
   * property changes will not reach the views.
   */
  public abstract void setViewModel(@Nullable MyFamilyViewModel viewModel);

  @Nullable
  public MyFamilyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result is the same as the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{link
   * DataBindingUtil#getDefaultComponent} or create a class implements DataBindingComponent if you
   * are using @BindingAdapter.
   */
  @NonNull
  @Deprecated
  public static FragmentMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on to the inflater: when attachToRoot is true the new view
    // is added to root, and root may be null.
    return ViewDataBinding.<FragmentMyFamilyBinding>inflateInternal(inflater, R.layout.fragment_my_family, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{link
   * DataBindingUtil#getDefaultComponent} or create a class implements DataBindingComponent if you
   * are using @BindingAdapter.
   */
  @NonNull
  @Deprecated
  public static FragmentMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentMyFamilyBinding>inflateInternal(inflater, R.layout.fragment_my_family, null, false, component);
  }

  @NonNull
  public static FragmentMyFamilyBinding bind(@NonNull View view) {
    // Same as the two-argument bind called with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{link
   * DataBindingUtil#getDefaultComponent} or create a class implements DataBindingComponent if you
   * are using @BindingAdapter.
   */
  @NonNull
  @Deprecated
  public static FragmentMyFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_my_family layout, because the binding the
    // library returns is cast to this type.
    return (FragmentMyFamilyBinding)bind(component, view, R.layout.fragment_my_family);
  }
}
