/*
 * Binds a list of test packages into cards for a RecyclerView, showing title, image and prices,
 * and passes Book Now and View Details taps to the hosting activity as a
 * PreventivePackageListener. The comparison state lives in two places: each TestItem's checked
 * flag, and the adapter's selectedList, which the check-box handler caps at two entries and which
 * callers read through getSelectedList. Whether any check box appears depends on
 * canComparePackages over the whole list. Appending items with addData can therefore change how
 * every card is drawn on its next bind.
 */
package com.welleren.vcpatient.book_test.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.PreventivePackageListener;
import com.welleren.vcpatient.databinding.AdapterHomeCareItemBinding;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.preventive.model.TestItem;
import com.welleren.vcpatient.utils.FooterViewHolder;
import com.welleren.vcpatient.utils.RecyclerViewHolder;
import com.welleren.vcpatient.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class AdapterHomeCare extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, not copied, so addData also grows the list the caller passed in.
     */
    private final List<TestItem> testItems;

    /**
     * Packages ticked for comparison, in the order they were ticked; the check-box click handler
     * keeps it to at most two.
     */
    private final List<TestItem> selectedList = new ArrayList<>();
    private final LayoutInflater layoutInflater;
    private final Hospital hospital;
    private final Context context;

    private final PreventivePackageListener preventivePackageListener;

    public AdapterHomeCare(Context context, Fragment fragment, List<TestItem> listData,
                           Hospital hospital) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.hospital = hospital;
        this.context = context;
        this.testItems = listData;
        // The fragment's activity must implement PreventivePackageListener or this cast throws
        // ClassCastException; if the fragment is detached, getActivity gives null and later taps
        // hit a null listener.
        preventivePackageListener = (PreventivePackageListener) fragment.getActivity();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        // View type 1 inflates a footer progress bar; any other type inflates a data-bound package
        // card.
        if (viewType == 1) {
            return new FooterViewHolder(layoutInflater.inflate(R.layout.footer_progress_bar, parent, false));
        }
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_home_care_item, parent, false);
        return new RecyclerViewHolder<>(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only card holders are filled in; footer holders are left as inflated.
        if (holder instanceof RecyclerViewHolder) {

            TestItem item = testItems.get(position);
            RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
            AdapterHomeCareItemBinding binding =  (AdapterHomeCareItemBinding) recyclerViewHolder.getBinding();
            // data binding variable id of the item
            ((RecyclerViewHolder<?>) holder).getBinding().setVariable(BR.viewModel, item);
            binding.title.setText(item.getTitle());
            Glide.with(context).load(item.getImage()).into(binding.imageView);
            binding.packageTitle.setText(item.getTitle());

            if(canComparePackages(testItems)){
                binding.check.setVisibility(View.VISIBLE);
            }else{
                binding.check.setVisibility(View.INVISIBLE);
            }
            // Package type 0 hides the separate currency label and puts the INR prefix into the
            // text, so an actual price of "1500" reads "Starting at INR " plus the figure from
            // Utility.showNumberwithComma; other types show the label and the bare figure. In both
            // branches an empty actual price, or one below 1, hides the row.
            if(item.getPackageType() != null && item.getPackageType() == 0) {
                binding.actualPriceCurrency.setVisibility(View.GONE);
                if (item.getActualPrice() != null && !item.getActualPrice().isEmpty() && Double.parseDouble(item.getActualPrice()) >= 1) {
                    binding.actualPriceOne.setVisibility(View.VISIBLE);
                    binding.actualPriceOne.setText("Starting at INR " + Utility.showNumberwithComma(item.getActualPrice()));
                } else {
                    binding.actualPriceOne.setVisibility(View.GONE);
                }
            }else{
                binding.actualPriceCurrency.setVisibility(View.VISIBLE);
                if (item.getActualPrice() != null && !item.getActualPrice().isEmpty() && Double.parseDouble(item.getActualPrice()) >= 1) {
                    binding.actualPriceOne.setVisibility(View.VISIBLE);
                    binding.actualPriceOne.setText(Utility.showNumberwithComma(item.getActualPrice()));
                } else {
                    binding.actualPriceOne.setVisibility(View.GONE);
                }
            }

            binding.discountPriceOne.setText(Utility.showNumberwithComma(item.getDiscountPrice()));

            // Only runs when both prices are present. Equal prices such as "1500" and "1500" show
            // just the actual row with no background. Different ones such as "1500" and "1200"
            // show both rows and put the draw_line background on the actual price. If either price
            // is missing, the rows keep whatever visibility they already had.
            if (item.getActualPrice() != null && !item.getActualPrice().isEmpty() && item.getDiscountPrice() != null && !item.getDiscountPrice().isEmpty()) {
                if (Double.parseDouble(item.getActualPrice()) == Double.parseDouble(item.getDiscountPrice())) {
                    binding.actualPriceLl.setVisibility(View.VISIBLE);
                    binding.discountPriceLl.setVisibility(View.GONE);
                    binding.actualPriceLl.setBackground(null);
                } else {
                    binding.actualPriceLl.setVisibility(View.VISIBLE);
                    binding.discountPriceLl.setVisibility(View.VISIBLE);
                    binding.actualPriceLl.setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.draw_line));
                }
            }

            binding.bookNow.setOnClickListener(view -> preventivePackageListener.bookPreventivePackage(item, true, hospital, false, true));
            binding.viewDetails.setOnClickListener(view -> preventivePackageListener.showPreventivePackage(item, true, hospital));
            // The tick is read from the model, so a recycled view shows this item's state rather
            // than the previous item's.
            binding.check.setChecked(item.checked);
            // A tick is accepted only while fewer than two items are selected; a third tick is
            // undone on both the view and the model, and a toast is shown. Unticking clears the
            // flag and removes the item; removing an item that is not in the list changes nothing.
            binding.check.setOnClickListener(view -> {
                if (binding.check.isChecked()) {
                    if (selectedList != null && selectedList.size() < 2) {
                        item.checked = true;
                        binding.check.setChecked(item.checked);
                        selectedList.add(item);
                    } else {
                        item.checked = false;
                        binding.check.setChecked(false);

                        Toast.makeText(context, "Please select 2 packages to compare", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    item.checked = false;
                    if (selectedList != null && selectedList.size() > 0) {
                        selectedList.remove(item);
                    }
                }
            });

            // Final visibility rules, which override the check-box visibility set above. Type-0
            // packages have View Details and the check box both hidden and disabled. Other types
            // get an enabled View Details and a check box that is visible only when
            // canComparePackages holds.
            if(item.getPackageType() != null && item.getPackageType() == 0){
                binding.viewDetails.setVisibility(View.INVISIBLE);
                binding.viewDetails.setEnabled(false);
                binding.check.setVisibility(View.INVISIBLE);
                binding.check.setEnabled(false);
            }else {
                binding.viewDetails.setVisibility(View.VISIBLE);
                binding.viewDetails.setEnabled(true);
                if(canComparePackages(testItems)){
                    binding.check.setVisibility(View.VISIBLE);
                }else{
                    binding.check.setVisibility(View.INVISIBLE);
                }
                binding.check.setEnabled(true);
            }

        }

    }

    /**
     * True only when at least two items have packageType 1, and items with a null type are
     * skipped. For example, types [0, 1, 1] count 2 and return true, while [1, 0, null] count 1
     * and return false. The size check returns early for empty or one-item lists.
     */
    private boolean canComparePackages(List<TestItem> testItems) {
        // Return false if less than two items
        if (testItems.size() <= 1) {
            return false;
        }

        int validPackageCount = 0;

        // Count how many items have packageType == 1
        for (TestItem item : testItems) {
            if (item.getPackageType() != null && item.getPackageType().equals(1)) {
                validPackageCount++;
            }
        }

        // Return true if at least two items have packageType == 1
        return validPackageCount > 1;
    }

    @Override
    public int getItemCount() {
        return testItems.size();
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller affect the two-item cap.
     */
    public List<TestItem> getSelectedList() {
        return selectedList;
    }

    /**
     * Appends to the shared list but sends no change notification, so the caller must notify the
     * adapter for the new rows to appear.
     */
    public void addData(List<TestItem> checkupItemsList) {
        testItems.addAll(checkupItemsList);
    }

}
