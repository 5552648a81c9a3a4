/*
 * Fills each expanded group with a single row: the whole child list is handed to the layout's item
 * variable, and the group's own child sets the visible name.
 */
package com.welleren.vcpatient.healthoffers.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.ItemHealthListBinding;
import com.welleren.vcpatient.diagnostics.model.Child;
import com.welleren.vcpatient.utils.RecyclerViewHolder;

import java.util.ArrayList;

public class PackageListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    int pos;
    Child child;
    private ArrayList<Child> childArrayList = new ArrayList<>();
    Context context;

    /**
     * child must be non-null, since onBindViewHolder reads its group_name.
     */
    public PackageListItemAdapter(Context context, ArrayList<Child> childArrayList, Child child, int pos) {
        this.child = child;
        this.pos = pos;
        this.childArrayList = childArrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemHealthListBinding mBigBoxViewBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_health_list, viewGroup, false);
        return new RecyclerViewHolder(mBigBoxViewBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        ItemHealthListBinding itemHealthListBinding = (ItemHealthListBinding) ((RecyclerViewHolder) viewHolder).getBinding();
        // executePendingBindings applies the item binding now, before the name is set below,
        // rather than on the next frame.
        itemHealthListBinding.setVariable(BR.item, childArrayList);
        itemHealthListBinding.executePendingBindings();

        // Checks group_name on the child this adapter was built for. The
        // name shown comes from the child this adapter was built for.
        if (child.group_name != null) {

            itemHealthListBinding.hospitalName.setText(child.getName());

        }

    }

    @Override
    public int getItemCount() {
        // One row per group, whatever the size of childArrayList.
        return 1;
    }


}
