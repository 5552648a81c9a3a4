/*
 * Holds the views of the doctor_search_fragment layout: a LinearLayout root with two RecyclerViews
 * and two TextViews. inflate builds the view tree and hands it to bind. bind looks up each
 * required child by id and builds the holder only when all four are found; otherwise it throws,
 * naming the first missing id.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class DoctorSearchFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView doctorSearchRecyclerView;

    @NonNull
    public final RecyclerView searchSpecialityRecyclerView;

    @NonNull
    public final TextView textDoctor;

    @NonNull
    public final TextView textSpeciality;

    private DoctorSearchFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView doctorSearchRecyclerView,
            @NonNull RecyclerView searchSpecialityRecyclerView, @NonNull TextView textDoctor,
            @NonNull TextView textSpeciality) {
        this.rootView = rootView;
        this.doctorSearchRecyclerView = doctorSearchRecyclerView;
        this.searchSpecialityRecyclerView = searchSpecialityRecyclerView;
        this.textDoctor = textDoctor;
        this.textSpeciality = textSpeciality;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DoctorSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DoctorSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, using parent only for layout parameters, and adds the view
        // itself when asked. Passing attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.doctor_search_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DoctorSearchFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The labeled block sends every failed lookup to one error path, with id still holding the
        // id that failed. The lookup order decides which id is reported when several are missing.
        missingId: {
            id = R.id.doctorSearchRecyclerView;
            RecyclerView doctorSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (doctorSearchRecyclerView == null) {
                break missingId;
            }

            id = R.id.searchSpecialityRecyclerView;
            RecyclerView searchSpecialityRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (searchSpecialityRecyclerView == null) {
                break missingId;
            }

            id = R.id.textDoctor;
            TextView textDoctor = ViewBindings.findChildViewById(rootView, id);
            if (textDoctor == null) {
                break missingId;
            }

            id = R.id.textSpeciality;
            TextView textSpeciality = ViewBindings.findChildViewById(rootView, id);
            if (textSpeciality == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new DoctorSearchFragmentBinding((LinearLayout) rootView, doctorSearchRecyclerView,
                    searchSpecialityRecyclerView, textDoctor, textSpeciality);
        }
        // Turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
