/*
 * Renders a two-column comparison table in which each row is a PackageCompareModel. The group name
 * is shown as compact HTML, and the name1 and name2 lists are each joined into comma-separated
 * text for the two package columns. An empty column gets a centred bold "-" placeholder; a filled
 * one gets regular text aligned to the top start. The inflater is obtained once from the
 * constructor's context and reused for every holder.
 */
package com.welleren.vcpatient.diagnostics.view.adapter;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.AdapterPackageComparisionItemBinding;
import com.welleren.vcpatient.diagnostics.model.PackageCompareModel;
import com.welleren.vcpatient.utils.RecyclerViewHolder;
import com.welleren.vcpatient.utils.Utility;

import java.util.List;

public class PackageComparisionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, only read here.
     */
    private final List<PackageCompareModel> list;
    private final LayoutInflater inflater;

    public PackageComparisionListAdapter(Context context, List<PackageCompareModel> list) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.adapter_package_comparision_item,
                parent,
                false);
        return new RecyclerViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        // Binding only happens for RecyclerViewHolder instances, which is all that
        // onCreateViewHolder returns.
        if (viewHolder instanceof RecyclerViewHolder) {
            PackageCompareModel compareModel = list.get(position);
            AdapterPackageComparisionItemBinding binding = (AdapterPackageComparisionItemBinding) ((RecyclerViewHolder) viewHolder).getBinding();
            binding.text.setText(Html.fromHtml(compareModel.getGroupName(), Html.FROM_HTML_MODE_COMPACT));

            // Joins the entries with a comma and no space and puts no comma after the last one.
            // For example, ["A","B","C"] becomes "A,B,C" and ["A"] becomes "A".
            if (compareModel.getName1().size() > 0) {
                StringBuilder name1Builder = new StringBuilder();
                for (int i = 0; i < compareModel.getName1().size(); i++) {
                    if (i < (compareModel.getName1().size() - 1)) {
                        name1Builder.append(compareModel.getName1().get(i) + ",");
                    } else {
                        name1Builder.append(compareModel.getName1().get(i));
                    }
                }
                // The builder can still be empty when every entry is an empty string; for example,
                // [""] joins to length 0 and gets the placeholder.
                if (name1Builder.length() > 0) {
                    binding.name1.setText(name1Builder);
                    binding.name1.setGravity(Gravity.START | Gravity.TOP);
                    binding.name1.setTypeface(Utility.getRegularTypeface(binding.getRoot().getContext()));
                } else {
                    //empty
                    binding.name1.setText("-");
                    binding.name1.setGravity(Gravity.CENTER);
                    binding.name1.setTypeface(Utility.getBoldTypeface(binding.getRoot().getContext()));
                }
            } else {
                // Every branch sets text, gravity and typeface together, because a recycled holder
                // would otherwise keep the previous row's alignment or weight.
                binding.name1.setText("-");
                binding.name1.setGravity(Gravity.CENTER);
                binding.name1.setTypeface(Utility.getBoldTypeface(binding.getRoot().getContext()));
            }

            // The second column follows the same join and placeholder rules as name1.
            if (compareModel.getName2().size() > 0) {

                StringBuilder name2Builder = new StringBuilder();
                for (int i = 0; i < compareModel.getName2().size(); i++) {
                    if (i < (compareModel.getName2().size() - 1)) {
                        name2Builder.append(compareModel.getName2().get(i) + ",");
                    } else {
                        name2Builder.append(compareModel.getName2().get(i));
                    }
                }
                if (name2Builder.length() > 0) {
                    binding.name2.setText(name2Builder.toString());
                    binding.name2.setGravity(Gravity.START | Gravity.TOP);
                    binding.name2.setTypeface(Utility.getRegularTypeface(binding.getRoot().getContext()));
                } else {
                    binding.name2.setText("-");
                    binding.name2.setGravity(Gravity.CENTER);
                    binding.name2.setTypeface(Utility.getBoldTypeface(binding.getRoot().getContext()));
                }

            } else {
                binding.name2.setText("-");
                binding.name2.setGravity(Gravity.CENTER);
                binding.name2.setTypeface(Utility.getBoldTypeface(binding.getRoot().getContext()));
            }


        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
