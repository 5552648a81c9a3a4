/*
 * Shows condition names in a spinner, both in the closed field and in each drop-down row.
 * ArrayAdapter builds every row from its default layout, then named() replaces the text with the
 * item's name, in place of the item's toString() form.
 */
package com.welleren.vcpatient.editProfile.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welleren.vcpatient.editProfile.model.GetAllConditionModel;

import java.util.List;

/** Spinner adapter showing each condition's name. */
public class ConditionsAdapter extends ArrayAdapter<GetAllConditionModel> {

    public ConditionsAdapter(Context context, List<GetAllConditionModel> conditions) {
        super(context, android.R.layout.simple_spinner_dropdown_item, conditions);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return named(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return named(position, super.getDropDownView(position, convertView, parent));
    }

    /**
     * The cast holds because both kinds of row are inflated from the platform's
     * simple_spinner_dropdown_item, whose root is a text view.
     */
    private View named(int position, View view) {
        ((TextView) view).setText(getItem(position).getName());
        return view;
    }
}
