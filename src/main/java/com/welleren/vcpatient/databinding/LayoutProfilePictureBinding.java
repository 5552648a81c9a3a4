/*
 * Holds the camera icon, the profile image view and the title text of the profile-picture layout,
 * with factory methods that inflate R.layout.layout_profile_picture or bind a view already
 * inflated from it. The binding declares no variables, so it only gives typed access to these
 * three views.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class LayoutProfilePictureBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView camera;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageView;
    @NonNull
    public final TextView tvProfileTitle;

    /**
     * Each view argument is stored in a final field and never changed afterwards.
     */
    protected LayoutProfilePictureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView camera, com.facebook.drawee.view.SimpleDraweeView imageView, TextView tvProfileTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.camera = camera;
        this.imageView = imageView;
        this.tvProfileTitle = tvProfileTitle;
    }

    public static LayoutProfilePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutProfilePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutProfilePictureBinding>inflateInternal(inflater, R.layout.layout_profile_picture, root, attachToRoot, component);
    }

    public static LayoutProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutProfilePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root itself.
        return ViewDataBinding.<LayoutProfilePictureBinding>inflateInternal(inflater, R.layout.layout_profile_picture, null, false, component);
    }

    public static LayoutProfilePictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutProfilePictureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from this layout.
        return (LayoutProfilePictureBinding) bind(component, view, R.layout.layout_profile_picture);
    }

}
