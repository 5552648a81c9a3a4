/*
 * Holds direct references to the views of fragment_menu_list and to one MenuViewModel variable, so
 * callers reach each view through a field instead of looking it up. A concrete subclass supplies
 * the view objects through the protected constructor and implements setMenuViewModel. The static
 * inflate methods create a binding from R.layout.fragment_menu_list, and bind wraps a view that is
 * already inflated; both go through ViewDataBinding. The overloads that take an explicit component
 * are marked deprecated, and the shorter forms pass DataBindingUtil.getDefaultComponent() to them.
 * Every view field is final, so the same objects stay bound for the life of the binding.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

/**
 * Abstract because setMenuViewModel has no body here, so every instance is a subclass that inflate
 * or bind produced.
 */
public abstract class FragmentMenuListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvImgProfile;
  @NonNull
  public final android.view.View dividerSideMenu;
  @NonNull
  public final android.view.View familyLayoutDivider;
  @NonNull
  public final android.widget.HorizontalScrollView hvFamilyListHolder;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView imgAddFamilyMember;
  /**
   * imgProfile and imgAddFamilyMember are Fresco SimpleDraweeViews, so their images are set
   * through Fresco rather than as plain drawables.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView imgProfile;
  @NonNull
  public final android.widget.TextView latestTextView;
  @NonNull
  public final android.widget.LinearLayout linearLayout2;
  @NonNull
  public final android.widget.ListView listView;
  @NonNull
  public final android.widget.RelativeLayout rlAddFamilyMember;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlProfileLayout;
  @NonNull
  public final android.widget.RelativeLayout rlSwitchProfileLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMyFamilyList;
  @NonNull
  public final android.widget.TextView subTitle;
  @NonNull
  public final android.widget.TextView switchProfile;
  @NonNull
  public final android.widget.LinearLayout textContactNumber;
  @NonNull
  public final android.widget.TextView tvAdd;
  @NonNull
  public final android.widget.TextView tvMyFamily;
  @NonNull
  public final android.widget.TextView tvMyFamilyEditDelete;
  @NonNull
  public final android.widget.TextView tvMyProfile;
  @NonNull
  public final android.widget.TextView tvUserName;
  @NonNull
  public final android.widget.TextView txtCallCustomer;
  @NonNull
  public final android.widget.TextView updateAvailableTextView;

  @Bindable
  protected com.welleren.vcpatient.configuration.viewmodel.MenuViewModel mMenuViewModel;

  /**
   * Stores each view that the subclass has already located. _localFieldCount is passed to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected FragmentMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cvImgProfile, android.view.View dividerSideMenu, android.view.View familyLayoutDivider, android.widget.HorizontalScrollView hvFamilyListHolder, com.facebook.drawee.view.SimpleDraweeView imgAddFamilyMember, com.facebook.drawee.view.SimpleDraweeView imgProfile, android.widget.TextView latestTextView, android.widget.LinearLayout linearLayout2, android.widget.ListView listView, android.widget.RelativeLayout rlAddFamilyMember, androidx.constraintlayout.widget.ConstraintLayout rlProfileLayout, android.widget.RelativeLayout rlSwitchProfileLayout, androidx.recyclerview.widget.RecyclerView rvMyFamilyList, android.widget.TextView subTitle, android.widget.TextView switchProfile, android.widget.LinearLayout textContactNumber, android.widget.TextView tvAdd, android.widget.TextView tvMyFamily, android.widget.TextView tvMyFamilyEditDelete, android.widget.TextView tvMyProfile, android.widget.TextView tvUserName, android.widget.TextView txtCallCustomer, android.widget.TextView updateAvailableTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImgProfile = cvImgProfile;
    this.dividerSideMenu = dividerSideMenu;
    this.familyLayoutDivider = familyLayoutDivider;
    this.hvFamilyListHolder = hvFamilyListHolder;
    this.imgAddFamilyMember = imgAddFamilyMember;
    this.imgProfile = imgProfile;
    this.latestTextView = latestTextView;
    this.linearLayout2 = linearLayout2;
    this.listView = listView;
    this.rlAddFamilyMember = rlAddFamilyMember;
    this.rlProfileLayout = rlProfileLayout;
    this.rlSwitchProfileLayout = rlSwitchProfileLayout;
    this.rvMyFamilyList = rvMyFamilyList;
    this.subTitle = subTitle;
    this.switchProfile = switchProfile;
    this.textContactNumber = textContactNumber;
    this.tvAdd = tvAdd;
    this.tvMyFamily = tvMyFamily;
    this.tvMyFamilyEditDelete = tvMyFamilyEditDelete;
    this.tvMyProfile = tvMyProfile;
    this.tvUserName = tvUserName;
    this.txtCallCustomer = txtCallCustomer;
    this.updateAvailableTextView = updateAvailableTextView;
  }

  /**
   * Has no body here, so how the new value is stored and rebound is left to the concrete binding.
   */
  public abstract void setMenuViewModel(@Nullable com.welleren.vcpatient.configuration.viewmodel.MenuViewModel menuViewModel);

  /**
   * Returns whatever was last stored in mMenuViewModel, or null if nothing has been stored.
   */
  @Nullable
  public com.welleren.vcpatient.configuration.viewmodel.MenuViewModel getMenuViewModel() {
    return mMenuViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated views are added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout for this id and returns its binding typed as
    // FragmentMenuListBinding. component may be null.
    return ViewDataBinding.<FragmentMenuListBinding>inflateInternal(inflater, R.layout.fragment_menu_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload and the
   * default component.
   */
  @NonNull
  public static FragmentMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because root is null and attachToRoot is false, the returned binding's root is in no view
    // tree, and the caller must add getRoot() to one.
    return ViewDataBinding.<FragmentMenuListBinding>inflateInternal(inflater, R.layout.fragment_menu_list, null, false, component);
  }

  /**
   * Wraps an already inflated view in a binding, using the default component.
   */
  public static FragmentMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for view under this layout id, and the cast narrows
    // it to this type.
    return (FragmentMenuListBinding)bind(component, view, R.layout.fragment_menu_list);
  }
}
