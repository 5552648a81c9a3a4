/*
 * Supplies pin-code suggestions to an autocomplete view. getView shows each PinCode's pincode in
 * autocomplete_item, and nameFilter matches typed text against those codes. tempItems is a copy of
 * the starting list made in the constructor, so every filtering pass searches the full starting
 * set even after publishResults has refilled the shown list with clear and add. Choosing a
 * suggestion puts its pincode text into the field through convertResultToString.
 */
package com.welleren.vcpatient.diagnostics.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.prescriptions.model.PinCode;

import java.util.ArrayList;
import java.util.List;

public class PinCodeAdapter extends ArrayAdapter<PinCode> {

    Context context;
    int resource, textViewResourceId;
    /**
     * items is the list handed to ArrayAdapter, tempItems is the constructor's copy used as the
     * search source, and suggestions holds the latest match list.
     */
    List<PinCode> items, tempItems, suggestions;

    public PinCodeAdapter(Context context, int resource, int textViewResourceId, List<PinCode> items) {
        super(context, resource, textViewResourceId, items);
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.items = items;
        tempItems = new ArrayList<PinCode>(items);
        suggestions = new ArrayList<PinCode>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.autocomplete_item, parent, false);
        }
        // Reads items directly rather than through getItem.
        PinCode people = items.get(position);
        if (people != null) {
            TextView lblName = view.findViewById(R.id.lbl_name);
            if (lblName != null) {
                lblName.setText(people.pincode);
            }
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    /**
     * Custom Filter implementation for custom suggestions we provide.
     */
    Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            String str = ((PinCode) resultValue).pincode;
            return str;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // suggestions gets a fresh list on every call.
                suggestions = new ArrayList<PinCode>();
                for (PinCode people : tempItems) {
                    if (people.pincode.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(people);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<PinCode> filterList = (ArrayList<PinCode>) results.values;
            // A count of 0 leaves the shown list as it was, so text that matches nothing keeps the
            // previous suggestions on screen.
            if (results != null && results.count > 0) {
                clear();
                for (PinCode people : filterList) {
                    add(people);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
