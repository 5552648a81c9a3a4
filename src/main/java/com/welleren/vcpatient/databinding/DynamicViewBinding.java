/*
 * Holds the views of the dynamic_view layout. It has a RelativeLayout root with date, order id and
 * title texts, an indicator LinearLayout and two plain views, viewFirst and viewLast. inflate
 * creates the tree and passes it to bind. bind looks up all six children by id in a fixed order
 * and builds the holder only if every lookup succeeds.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class DynamicViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dateTV;

    @NonNull
    public final LinearLayout llIndicator;

    @NonNull
    public final TextView orderIdTV;

    @NonNull
    public final TextView titleTV;

    /**
     * Typed as plain View, so any view type with this id is accepted.
     */
    @NonNull
    public final View viewFirst;

    @NonNull
    public final View viewLast;

    private DynamicViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateTV,
            @NonNull LinearLayout llIndicator, @NonNull TextView orderIdTV,
            @NonNull TextView titleTV, @NonNull View viewFirst, @NonNull View viewLast) {
        this.rootView = rootView;
        this.dateTV = dateTV;
        this.llIndicator = llIndicator;
        this.orderIdTV = orderIdTV;
        this.titleTV = titleTV;
        this.viewFirst = viewFirst;
        this.viewLast = viewLast;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DynamicViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DynamicViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated without attaching, with parent only giving layout parameters. The
        // explicit addView still lets attachToParent true work, and the child root is what gets
        // bound and returned.
        View root = inflater.inflate(R.layout.dynamic_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DynamicViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each failed lookup breaks out with id set to the failing one. For example, if dateTV is
        // found but llIndicator is missing, the message names llIndicator and the later ids are
        // never checked.
        missingId: {
            id = R.id.dateTV;
            TextView dateTV = ViewBindings.findChildViewById(rootView, id);
            if (dateTV == null) {
                break missingId;
            }

            id = R.id.llIndicator;
            LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
            if (llIndicator == null) {
                break missingId;
            }

            id = R.id.order_idTV;
            TextView orderIdTV = ViewBindings.findChildViewById(rootView, id);
            if (orderIdTV == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            id = R.id.viewFirst;
            View viewFirst = ViewBindings.findChildViewById(rootView, id);
            if (viewFirst == null) {
                break missingId;
            }

            id = R.id.viewLast;
            View viewLast = ViewBindings.findChildViewById(rootView, id);
            if (viewLast == null) {
                break missingId;
            }

            // The cast to RelativeLayout throws ClassCastException if the layout root is of
            // another type.
            return new DynamicViewBinding((RelativeLayout) rootView, dateTV, llIndicator,
                    orderIdTV, titleTV, viewFirst, viewLast);
        }
        // A missing view surfaces here as a NullPointerException carrying the id's resource name,
        // not as a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
