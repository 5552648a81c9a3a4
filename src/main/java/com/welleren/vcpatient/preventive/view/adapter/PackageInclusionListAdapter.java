/*
 * Shows a list of strings as RecyclerView rows, rendering each string as HTML. The constructor
 * gets an inflater from the context and keeps the list. onCreateViewHolder inflates a data-bound
 * row and wraps it in a RecyclerViewHolder. onBindViewHolder reads the string at the row's
 * position and puts it into the row's text view.
 */
package com.welleren.vcpatient.preventive.view.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.AdapterPackageInclusionItemBinding;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.RecyclerViewHolder;

import java.util.List;

public class PackageInclusionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter keeps the caller's list object, not a copy, so the row count and row text follow
     * that list. Outside changes to it need the matching notify call.
     */
    private List<String> list;
    private LayoutInflater inflater;



    public PackageInclusionListAdapter(Context context,
                                       List<String> list) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_package_inclusion_item, parent, false);
        return new RecyclerViewHolder<>(binding);    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only RecyclerViewHolder rows are filled; any other holder type is left as inflated.
        if (holder instanceof RecyclerViewHolder) {
            String item = list.get(position);

            Log.e("item","item"+item);
            AdapterPackageInclusionItemBinding testRecyclerItemBinding = (AdapterPackageInclusionItemBinding) ((RecyclerViewHolder) holder).getBinding();
            String notSelectedText = item;
            // Compact mode puts single line breaks between block elements, so a string such as
            // "<b>Lipid</b> profile" shows as one line with a bold first word.
            testRecyclerItemBinding.text.setText(Html.fromHtml(notSelectedText,Html.FROM_HTML_MODE_COMPACT));

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
