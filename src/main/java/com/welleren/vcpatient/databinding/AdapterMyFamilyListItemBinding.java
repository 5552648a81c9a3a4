/*
 * Exposes the views of one family member row, plus a UserViewModel variable that fills the photo,
 * name and relation text. The root card, profile card, edit and delete buttons and their layouts
 * are public, so an adapter can wire clicks or change them directly. setUserViewModel is left to
 * the subclass, which records the change and schedules a rebind. The static inflate and bind
 * methods wrap the library's inflateInternal and bind with adapter_my_family_list_item, passing
 * DataBindingUtil's default component unless one is given.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;

public abstract class AdapterMyFamilyListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cvImgProfile;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView editBtn;

  /**
   * Its picture comes from the view model's profileImage, loaded through BindingUtil.loadImageView
   * in the subclass.
   */
  @NonNull
  public final SimpleDraweeView imgProfile;

  @NonNull
  public final LinearLayout llDeleteLayout;

  @NonNull
  public final LinearLayout llEditLayout;

  @NonNull
  public final TextView name;

  /**
   * Both the text and the visibility are driven by the view model, so direct changes here can be
   * overwritten by the next rebind after a new model or invalidateAll.
   */
  @NonNull
  public final TextView relation;

  @NonNull
  public final RelativeLayout rlButtonLayout;

  /**
   * Null until setUserViewModel runs; a null model still binds, leaving the texts empty and the
   * relation line hidden.
   */
  @Bindable
  protected UserViewModel mUserViewModel;

  protected AdapterMyFamilyListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, CardView cvImgProfile, ImageView deleteBtn,
      ImageView editBtn, SimpleDraweeView imgProfile, LinearLayout llDeleteLayout,
      LinearLayout llEditLayout, TextView name, TextView relation, RelativeLayout rlButtonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cvImgProfile = cvImgProfile;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.imgProfile = imgProfile;
    this.llDeleteLayout = llDeleteLayout;
    this.llEditLayout = llEditLayout;
    this.name = name;
    this.relation = relation;
    this.rlButtonLayout = rlButtonLayout;
  }

  /**
   * Implementations must store the model and request a rebind; the views change in the next bind
   * pass, not during this call.
   */
  public abstract void setUserViewModel(@Nullable UserViewModel userViewModel);

  @Nullable
  public UserViewModel getUserViewModel() {
    return mUserViewModel;
  }

  @NonNull
  public static AdapterMyFamilyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterMyFamilyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMyFamilyListItemBinding>inflateInternal(inflater, R.layout.adapter_my_family_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMyFamilyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row has no layout params until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterMyFamilyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMyFamilyListItemBinding>inflateInternal(inflater, R.layout.adapter_my_family_list_item, null, false, component);
  }

  /**
   * The view must be the root of adapter_my_family_list_item.
   */
  public static AdapterMyFamilyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterMyFamilyListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returned a binding for this layout.
    return (AdapterMyFamilyListItemBinding)bind(component, view, R.layout.adapter_my_family_list_item);
  }
}
