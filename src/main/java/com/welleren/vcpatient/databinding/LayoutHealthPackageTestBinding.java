/*
 * Wraps an inflated health-package test layout in typed references to its three text views, found
 * by id under a LinearLayout root. inflate builds the view tree and passes it to bind. bind either
 * returns a complete holder or throws with the name of the first id it could not find. The holder
 * keeps no other state.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class LayoutHealthPackageTestBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView packageDate;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvProviderName;

    private LayoutHealthPackageTestBinding(@NonNull LinearLayout rootView, @NonNull TextView packageDate,
            @NonNull TextView title, @NonNull TextView tvProviderName) {
        this.rootView = rootView;
        this.packageDate = packageDate;
        this.title = title;
        this.tvProviderName = tvProviderName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHealthPackageTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHealthPackageTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching but still passes parent so its layout parameters apply to the
        // root. When attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.layout_health_package_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHealthPackageTestBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so when a break leaves the block, id names
        // the missing view. Lookups run in the order package_date, title, tvProviderName, and only
        // the first missing view is reported.
        missingId: {
            id = R.id.package_date;
            TextView packageDate = ViewBindings.findChildViewById(rootView, id);
            if (packageDate == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvProviderName;
            TextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
            if (tvProviderName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of any other type throws
            // ClassCastException.
            return new LayoutHealthPackageTestBinding((LinearLayout) rootView, packageDate, title,
                    tvProviderName);
        }
        // Example: if title is absent, id is R.id.title, and the message ends with that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
