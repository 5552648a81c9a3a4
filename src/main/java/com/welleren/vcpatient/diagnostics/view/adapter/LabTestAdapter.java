/*
 * Shows a checkable list of Test items, each with a detail panel that can expand, using test_item
 * bindings inside RecyclerViewHolder. mExpandedPosition marks the one row drawn as expanded.
 * Tapping a row that has a description or instructions toggles it and redraws both that row and
 * the previously expanded one, which previousExpandedPosition records. The checkbox flips the
 * Test's selected flag in place and reports the change through TestsClickListener. filter rebuilds
 * the shown list from a source list the caller passes in, using clearList and then addData.
 */
package com.welleren.vcpatient.diagnostics.view.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.TestItemBinding;
import com.welleren.vcpatient.diagnostics.model.Test;
import com.welleren.vcpatient.utils.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class LabTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, changed in place by clearList, addData and the checkbox handler.
     */
    private final List<Test> testItems;
    private final TestsClickListener viewClick;
    /**
     * Position of the single expanded row, or -1 when every row is collapsed.
     */
    private int mExpandedPosition = -1;
    /**
     * Set whenever a row is bound as expanded, so the next toggle can redraw that old row and
     * collapse it.
     */
    private int previousExpandedPosition = -1;

    public LabTestAdapter(List<Test> testItems, TestsClickListener viewClick) {
        this.testItems = testItems;
        this.viewClick = viewClick;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        TestItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.test_item,
                parent,
                false);
        return new RecyclerViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        RecyclerViewHolder recyclerViewHolder = ((RecyclerViewHolder) holder);
        TestItemBinding binding = (TestItemBinding) recyclerViewHolder.getBinding();

        // With mExpandedPosition at 3, only row 3 is activated, shows the expand-less icon and
        // shows its detail holder; every other bound row collapses.
        final boolean isExpanded = position == mExpandedPosition;
        binding.testParentHolder.setActivated(isExpanded);
        if (isExpanded) previousExpandedPosition = position;
        int drawable = isExpanded ? R.drawable.ic_baseline_expand_less_24 : R.drawable.ic_baseline_expand_more_24;
        binding.diagnosisTestExpandToggleIv.setImageDrawable(
                ResourcesCompat.getDrawable(
                        holder.itemView.getResources(),
                        drawable,
                        null)
        );
        binding.testDetailHolder.setVisibility(isExpanded ? View.VISIBLE : View.GONE);

        binding.testParentHolder.setOnClickListener(view -> {
            Test test = testItems.get(position);
            if ((test.getDescriptions() != null && test.getDescriptions().length() > 0)
                    || (test.getInstructions() != null && test.getInstructions().length() > 0)) {
                // Example: row 5 is expanded and the user taps row 2. mExpandedPosition becomes 2,
                // row 5 is redrawn collapsed and row 2 expanded. Tapping row 2 again sets -1. A
                // row with neither a description nor instructions ignores the tap.
                mExpandedPosition = isExpanded ? -1 : position;
                notifyItemChanged(previousExpandedPosition);
                notifyItemChanged(position);
            }
        });


        binding.diagnosisTestListCb.setOnClickListener(view -> {
            // The position is read when the click happens, so rows inserted or removed since
            // binding do not change which Test gets toggled. The updated Test is also passed as
            // the change payload.
            int adapterPosition = holder.getAdapterPosition();
            Test temp = testItems.get(adapterPosition);
            boolean currentChecked = temp.isSelected();
            temp.setSelected(!currentChecked);
            testItems.set(adapterPosition, temp);
            notifyItemChanged(adapterPosition, temp);
            viewClick.onTestCheckBoxClicked(adapterPosition, temp);
        });

        Test test = testItems.get(position);
        String testName = test.getName().trim();
        binding.diagnosisTestListCb.setText(testName);
        binding.diagnosisTestListCb.setChecked(test.isSelected());
        // The detail texts are filled when either a description or instructions are present. A
        // missing one shows "NA", and both are parsed as HTML in legacy mode.
        if (!(test.getDescriptions() == null || test.getDescriptions().isEmpty())
                || !(test.getInstructions() == null || test.getInstructions().isEmpty())) {
            binding.diagnosisTestExpandToggleIv.setVisibility(View.GONE);
            //detail
            binding.diagnosisTestDetailsTv.setText(Html.fromHtml(
                    test.getDescriptions() != null && test.getDescriptions().length() > 0
                            ? test.getDescriptions()
                            : "NA"
                    , Html.FROM_HTML_MODE_LEGACY));
            //instruction
            binding.diagnosisTestInstructionsText.setText(Html.fromHtml(
                    test.getInstructions() != null && test.getInstructions().length() > 0
                            ? test.getInstructions()
                            : "NA"
                    , Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.diagnosisTestExpandToggleIv.setVisibility(View.GONE);
        }
        recyclerViewHolder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return testItems.size();
    }

    /**
     * The match is a case-insensitive substring test on the name. For example, "sug" matches
     * "Blood Sugar", and empty text matches every test. The matches are collected before clearList
     * empties the backing list.
     */
    public void filter(String text, List<Test> testsList) {
        List<Test> temp = new ArrayList<>();
        for (Test test : testsList) {
            if (test.getName().toLowerCase().contains(text.toLowerCase())) {
                temp.add(test);
            }
        }
        clearList();
        addData(temp);
    }

    /**
     * Clears the backing list and redraws; does nothing when the list is null.
     */
    public void clearList() {
        if (testItems != null) {
            testItems.clear();
            notifyDataSetChanged();
        }
    }


    /**
     * Appends to the backing list without a notify call of its own.
     */
    public void addData(List<Test> testList) {
        testItems.addAll(testList);
    }

    public interface TestsClickListener {
        void onTestCheckBoxClicked(int position, Test selectedTest);

        void onTestItemClicked(int position, Test testItem);
    }

}
