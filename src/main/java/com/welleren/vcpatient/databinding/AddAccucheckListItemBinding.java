/*
 * Declares the typed view fields of one list-item layout and the static entry points that create
 * or attach a binding for it. The protected constructor receives the ten views already cast by a
 * subclass and stores each in a final field, so they are fixed for the binding's life. inflate
 * builds the layout from R.layout.add_accucheck_list_item through inflateInternal. bind wraps a
 * view that was already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated forms that do the work.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

/**
 * Holds the views of add_accucheck_list_item.
 */
public abstract class AddAccucheckListItemBinding extends ViewDataBinding {
    /**
     * Every view field is assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final TextView accucheckReading;
    @NonNull
    public final TextView accucheckReadingVal;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final EditText insulinVal;
    @NonNull
    public final LinearLayout randomLay;
    @NonNull
    public final RadioButton rbRandom;
    @NonNull
    public final TextView readingDate;
    @NonNull
    public final TextView readingTime;
    @NonNull
    public final RadioGroup rgBloodSugar;
    @NonNull
    public final TextView units;

    /**
     * Parameter order is the contract the subclass's casts follow; reordering here means
     * reordering the subclass's arguments too.
     */
    protected AddAccucheckListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accucheckReading, TextView accucheckReadingVal, CheckBox checkbox, EditText insulinVal, LinearLayout randomLay, RadioButton rbRandom, TextView readingDate, TextView readingTime, RadioGroup rgBloodSugar, TextView units) {
        // _localFieldCount tells the base class how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.accucheckReading = accucheckReading;
        this.accucheckReadingVal = accucheckReadingVal;
        this.checkbox = checkbox;
        this.insulinVal = insulinVal;
        this.randomLay = randomLay;
        this.rbRandom = rbRandom;
        this.readingDate = readingDate;
        this.readingTime = readingTime;
        this.rgBloodSugar = rgBloodSugar;
        this.units = units;
    }

    /**
     * Delegates with the default component. Callers that have no parent pass null for root and
     * false for attachToRoot.
     */
    public static AddAccucheckListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddAccucheckListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout id; when attachToRoot is true the new view is added to root.
        return ViewDataBinding.<AddAccucheckListItemBinding>inflateInternal(inflater, R.layout.add_accucheck_list_item, root, attachToRoot, component);
    }

    public static AddAccucheckListItemBinding bind(@NonNull View view) {
        // Uses the default component, like the first inflate overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddAccucheckListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view against this layout id and casts the result to this
        // type.
        return (AddAccucheckListItemBinding) bind(component, view, R.layout.add_accucheck_list_item);
    }
}
