/*
 * Shows previous vital records grouped by date; each group is a bold date title over a collapsible
 * panel holding that date's vitals in a nested PreviousRecordVitalAdapter. Only one panel is meant
 * to be open at a time. selectedPos holds the open group's position and linearLayout holds its
 * panel view, so a tap on another group can hide the old panel before opening the new one. Binding
 * restores the open state from selectedPos, so an open group that scrolls away reopens when it is
 * bound again.
 */
package com.welleren.vcpatient.vital.view.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.ImmidiateVitalListGroupBinding;
import com.welleren.vcpatient.vital.model.ExpandableRecordDetail;

import java.util.List;

public class ExpandablePreviousRecordVitalAdapter extends RecyclerView.Adapter<ExpandablePreviousRecordVitalAdapter.MyViewHolder> {


    /**
     * -1 means no group is open; any other value is the position of the one expanded group.
     */
    private int selectedPos = -1;
    /**
     * The panel currently shown, kept so it can be hidden when a different group is opened.
     */
    private LinearLayout linearLayout;
    private final List<ExpandableRecordDetail> expandableRecordDetailList ;
    /**
     * Passed unchanged to each nested PreviousRecordVitalAdapter.
     */
    private final Boolean isHomeCare;



    public ExpandablePreviousRecordVitalAdapter(List<ExpandableRecordDetail> maps, boolean isHomeCare) {
        expandableRecordDetailList = maps;
        this.isHomeCare = isHomeCare;
    }

    @NonNull
    @Override
    public ExpandablePreviousRecordVitalAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImmidiateVitalListGroupBinding itemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.immidiate_vital_list_group,
                parent, false);
        return new ExpandablePreviousRecordVitalAdapter.MyViewHolder(itemLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpandablePreviousRecordVitalAdapter.MyViewHolder holder, int position) {
        final ExpandableRecordDetail expandableProductModelList = expandableRecordDetailList.get(position);
        holder.drListItemBinding.title.setTypeface(null, Typeface.BOLD);
        holder.drListItemBinding.title.setText(expandableProductModelList.getPreviousRecordDate());

        // A new nested adapter is built for the group's vitals on every bind, so a recycled row
        // shows the vitals of the date now at its position.
        PreviousRecordVitalAdapter previousRecordVitalAdapter =  new PreviousRecordVitalAdapter(expandableProductModelList.getVisitVitals(), isHomeCare);
        holder.drListItemBinding.recyclerView.setAdapter(previousRecordVitalAdapter);
        previousRecordVitalAdapter.notifyDataSetChanged();

        // A recycled holder may still show a panel left open for another group, so visibility is
        // set in both branches here.
        if (position == selectedPos) {
            holder.drListItemBinding.llExpandView.setVisibility(View.VISIBLE);
            linearLayout = holder.drListItemBinding.llExpandView;

        } else {
            holder.drListItemBinding.llExpandView.setVisibility(View.GONE);
        }


        // Only one group stays expanded at a time
        holder.drListItemBinding.getRoot().setOnClickListener(view -> {
            // Tapping an open group closes it and clears selectedPos. Tapping a closed one, say
            // group 5 while group 2 is open, sets selectedPos to 5, hides group 2's panel through
            // linearLayout and shows group 5's. The position used is the one captured at bind
            // time.
            if (holder.drListItemBinding.llExpandView.getVisibility() == View.VISIBLE) {
                selectedPos = -1;
                holder.drListItemBinding.llExpandView.setVisibility(View.GONE);
            } else {
                selectedPos = position;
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
        return expandableRecordDetailList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{

        ImmidiateVitalListGroupBinding drListItemBinding;

        public MyViewHolder(@NonNull ImmidiateVitalListGroupBinding itemView) {
            super(itemView.getRoot());
            drListItemBinding = itemView;
        }
    }
}
