package com.welleren.vcpatient.diagnostics.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.diagnostics.model.KeyValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Autocomplete adapter that matches on KeyValue.getValue(). getCount and getItem read
 * allKeyValueList, which is the same list that is handed to ArrayAdapter.
 */
public class KeyValueAutoCompleteAdapter extends ArrayAdapter<KeyValue> {

    private List<KeyValue> suggestions;
    private List<KeyValue> tempItems;
    private List<KeyValue> allKeyValueList;
    private final Filter keyValueFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Matching runs over tempItems, the copy of the full list made in the constructor or
            // in setAllKeyValueList. The match is a case-insensitive substring test.
            if (charSequence != null) {
                // Each call fills a new suggestions list, so a list an earlier call handed to
                // publishResults on the UI thread is never changed under it.
                suggestions = new ArrayList<>();
                for (KeyValue keyValue : tempItems) {
                    if (keyValue.getValue().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        suggestions.add(keyValue);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // A null constraint gives count 0, and publishResults ignores that.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            try {
                ArrayList<KeyValue> filterList = (ArrayList<KeyValue>) filterResults.values;
                // No matches leaves the items already shown in place.
                if (filterResults.count > 0) {
                    // clear and add change ArrayAdapter's list, which is the list passed to the
                    // constructor.
                    clear();
                    for (KeyValue people : filterList) {
                        add(people);
                        notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((KeyValue) resultValue).getValue();
        }
    };


    public KeyValueAutoCompleteAdapter(Context context, List<KeyValue> keyValues) {
        super(context, 0, keyValues);
        this.allKeyValueList = keyValues;
        tempItems = new ArrayList<>(allKeyValueList);
        suggestions = new ArrayList<>();
    }

    /**
     * Refills the adapter's own list with these items and refreshes the filter's copy, so both
     * the shown list and the filter work on them.
     */
    public void setAllKeyValueList(List<KeyValue> allKeyValueList) {
        tempItems = new ArrayList<>(allKeyValueList);
        clear();
        addAll(tempItems);
    }


    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_spinner_items, parent, false);
        }

        TextView name = view.findViewById(R.id.title);
        KeyValue keyValue = getItem(position);

        if (keyValue != null) {
            name.setText(keyValue.getValue());
        }
        return view;
    }

    @Override
    public int getCount() {
        return this.allKeyValueList.size();
    }


    @Nullable
    @Override
    public KeyValue getItem(int position) {
        return this.allKeyValueList.get(position);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return keyValueFilter;
    }

}
