/*
 * Backs a dropdown or autocomplete list of strings. Both the closed view and every dropdown row
 * come from getCustomView, which inflates the spinner_rows layout and writes the item text into
 * its TextView.
 */
package com.welleren.vcpatient.editProfile.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welleren.vcpatient.R;

import java.util.List;

public class AutoCompleteAdapter extends ArrayAdapter<String> {
    private final LayoutInflater inflater;
    private final List<String> suggestionList;

    public AutoCompleteAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Keeps the reference to the list passed in; rows read their text from getItem().
        this.suggestionList = objects;
    }

    @Override
    public View getDropDownView(final int position, final View convertView, @NonNull final ViewGroup parent) {
        return this.getCustomView(position, parent);
    }

    @Override
    public View getView(final int position, final View convertView, @NonNull final ViewGroup parent) {
        return this.getCustomView(position, parent);
    }

    /**
     * Ignores any convertView, so each call inflates a new row and no row is recycled; the item
     * text comes from ArrayAdapter.getItem for the given position.
     */
    public View getCustomView(final int position, final ViewGroup parent) {
        final String text = this.getItem(position);
        final View view = this.inflater.inflate(R.layout.spinner_rows, parent, false);

        final TextView textView = view.findViewById(R.id.text);
        textView.setText(text);
        // The row's index is stored as the tag, so a click handler on this view can tell which
        // suggestion it shows.
        textView.setTag(position);

        return view;
    }
}
