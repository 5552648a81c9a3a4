/*
 * Exposes an EditText, a LinearLayout and three TextViews of layout_keyfinding_vital_sign as final
 * fields, which the generated subclass fills through the protected constructor. Callers get an
 * instance only through the static factories, which inflate the layout or bind a view that is
 * already inflated. The non-deprecated factories pass DataBindingUtil's default component.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

/**
 * Holds the views of layout_keyfinding_vital_sign.
 */
public abstract class LayoutKeyfindingVitalSignBinding extends ViewDataBinding {
    @NonNull
    public final EditText etVitals;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView txtVitlName;
    @NonNull
    public final TextView vitalSign;

    protected LayoutKeyfindingVitalSignBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etVitals, LinearLayout llMain, TextView tvError, TextView txtVitlName, TextView vitalSign) {
        // The local field count sizes the parent's listener table for observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.etVitals = etVitals;
        this.llMain = llMain;
        this.tvError = tvError;
        this.txtVitlName = txtVitlName;
        this.vitalSign = vitalSign;
    }

    public static LayoutKeyfindingVitalSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app installed one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKeyfindingVitalSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // the binding for the new view tree.
        return ViewDataBinding.<LayoutKeyfindingVitalSignBinding>inflateInternal(inflater, R.layout.layout_keyfinding_vital_sign, root, attachToRoot, component);
    }

    public static LayoutKeyfindingVitalSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKeyfindingVitalSignBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from this layout without inflating it again.
        return (LayoutKeyfindingVitalSignBinding) bind(component, view, R.layout.layout_keyfinding_vital_sign);
    }
}
