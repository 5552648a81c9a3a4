/*
 * Declares the view fields and factory methods for the patient-selection list item, holding one
 * UserViewModel variable that the concrete subclass must set. Each inflate and bind overload
 * without a component argument reaches an overload with one by passing DataBindingUtil's default
 * component. That overload then inflates R.layout.layout_patient_selection_list_item or binds an
 * existing view.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;

public abstract class LayoutPatientSelectionListItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvImgProfile;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imgProfile;
    @NonNull
    public final android.widget.RelativeLayout rlParentLayout;
    @NonNull
    public final android.widget.RelativeLayout rlProfileLayout;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvUhid;
    @Bindable
    protected UserViewModel mUserViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed fields; each view
     * argument is stored once and never reassigned.
     */
    protected LayoutPatientSelectionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cvImgProfile, com.facebook.drawee.view.SimpleDraweeView imgProfile, android.widget.RelativeLayout rlParentLayout, android.widget.RelativeLayout rlProfileLayout, TextView tvAge, TextView tvName, TextView tvUhid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvImgProfile = cvImgProfile;
        this.imgProfile = imgProfile;
        this.rlParentLayout = rlParentLayout;
        this.rlProfileLayout = rlProfileLayout;
        this.tvAge = tvAge;
        this.tvName = tvName;
        this.tvUhid = tvUhid;
    }

    public static LayoutPatientSelectionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPatientSelectionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout with the given parent and attachToRoot, as
        // LayoutInflater does, and returns the binding created for it.
        return ViewDataBinding.<LayoutPatientSelectionListItemBinding>inflateInternal(inflater, R.layout.layout_patient_selection_list_item, root, attachToRoot, component);
    }

    public static LayoutPatientSelectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPatientSelectionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<LayoutPatientSelectionListItemBinding>inflateInternal(inflater, R.layout.layout_patient_selection_list_item, null, false, component);
    }

    public static LayoutPatientSelectionListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPatientSelectionListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast only holds for a view of this
        // layout.
        return (LayoutPatientSelectionListItemBinding) bind(component, view, R.layout.layout_patient_selection_list_item);
    }

    /**
     * Subclasses store the model and schedule a rebind that writes its fields into the text views.
     */
    public abstract void setUserViewModel(@Nullable UserViewModel UserViewModel);

    @Nullable
    public UserViewModel getUserViewModel() {
        return mUserViewModel;
    }
}
