/*
 * Shows an accordion of Child groups taken from the first Details entry, each group holding a
 * nested list built by PackageListItemAdapter. Only one group is open at a time. selectedPos marks
 * the open group during binding, and linearLayout holds its expand view so a tap on another group
 * can close it directly, without a rebind.
 */
package com.welleren.vcpatient.healthoffers.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.ImmidiateWalletListGroupBinding;
import com.welleren.vcpatient.diagnostics.model.Child;
import com.welleren.vcpatient.diagnostics.model.Details;

import java.util.ArrayList;
import java.util.List;

public class ExpandableHealthOfferAdapter extends RecyclerView.Adapter<ExpandableHealthOfferAdapter.MyViewHolder> {

    private final Context context;
    /**
     * 0 means the first group starts expanded; -1 means none is expanded.
     */
    int selectedPos = 0;
    LinearLayout linearLayout;
    ArrayList<Child> childArrayList = new ArrayList<>();

    public ExpandableHealthOfferAdapter(Context context, List<Details> detaillists) {
        this.context = context;
        // Only the first Details entry is used. The list must be non-empty, and its childs list
        // must be an ArrayList because of the cast.
        childArrayList = (ArrayList<Child>) detaillists.get(0).getChilds();


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImmidiateWalletListGroupBinding drListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.immidiate_wallet_list_group, parent, false);

        return new MyViewHolder(drListItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Every title gets a fixed " (1)" suffix.
        holder.drListItemBinding.title.setText(childArrayList.get(position).getName() + " (1)");
        if (childArrayList != null && childArrayList.size() > 0) {
            // Each group gets its own nested adapter, holding the whole child list plus this
            // group's child.
            PackageListItemAdapter adapter = new PackageListItemAdapter(context, childArrayList, childArrayList.get(position), position);
            holder.drListItemBinding.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }


        if (position == selectedPos) {
            holder.drListItemBinding.llExpandView.setVisibility(View.VISIBLE);
            linearLayout = holder.drListItemBinding.llExpandView;
        } else holder.drListItemBinding.llExpandView.setVisibility(View.GONE);

        holder.drListItemBinding.getRoot().setOnClickListener(view -> {
            if (holder.drListItemBinding.llExpandView.getVisibility() == View.VISIBLE) {
                // -1 matches no position, so on the next bind every group is drawn closed.
                selectedPos = -1;
                holder.drListItemBinding.llExpandView.setVisibility(View.GONE);
            } else {
                selectedPos = position;

                // hide the previously expanded group
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.GONE);
                }
                holder.drListItemBinding.llExpandView.setVisibility(View.VISIBLE);
                linearLayout = holder.drListItemBinding.llExpandView;
            }
        });
    }

    @Override
    public int getItemCount() {
        return childArrayList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImmidiateWalletListGroupBinding drListItemBinding;

        public MyViewHolder(ImmidiateWalletListGroupBinding itemView) {
            super(itemView.getRoot());
            this.drListItemBinding = itemView;
        }
    }

}
