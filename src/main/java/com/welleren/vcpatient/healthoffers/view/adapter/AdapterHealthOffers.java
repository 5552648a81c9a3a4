/*
 * Binds each health offer to a row showing its name, price and discounted price, with Book, View
 * details and a compare checkbox. Ticked offers go into selectedList, capped at two, which the
 * fragment reads when its compare button is pressed. Every tick change ends with a callback to
 * OnItemClickListener: -1 when two offers are ticked and -2 otherwise, while Book passes the row
 * position. Listeners tell these cases apart by sign.
 */
package com.welleren.vcpatient.healthoffers.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.AdapterHealthOfferItemBinding;
import com.welleren.vcpatient.healthoffers.model.HealthOffer;
import com.welleren.vcpatient.healthoffers.model.HealthOfferBookedHospital;
import com.welleren.vcpatient.healthoffers.model.HealthOfferData;
import com.welleren.vcpatient.preventive.model.TestItem;
import com.welleren.vcpatient.utils.FooterViewHolder;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.RecyclerViewHolder;
import com.welleren.vcpatient.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class AdapterHealthOffers extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TestItem> listData = new ArrayList<>();

    /**
     * Holds at most two offers in tick order; getSalectedList returns this same list, so callers
     * see later ticks and unticks.
     */
    private final List<HealthOfferData> selectedList = new ArrayList<>();

    Context mContext;
    private OnItemClickListener listener;
    HealthOfferBookedHospital healthOfferBookedHospital;
    String imgUrl;
    HealthOffer healthOffer1;

    public List<HealthOfferData> getSalectedList() {
        return selectedList;
    }

    ArrayList<HealthOfferData> healthOfferDataArrayList;
    private final LayoutInflater layoutInflater;

    public AdapterHealthOffers(Context context, ArrayList<HealthOfferData> healthOffer, OnItemClickListener listener,
                               HealthOfferBookedHospital healthOfferBookedHospital, HealthOffer healthOfferFinal, String imgUrl) {
        this.mContext = context;
        this.listener = listener;
        this.imgUrl = imgUrl;
        healthOffer1 = healthOfferFinal;
        healthOfferDataArrayList = healthOffer;
        this.healthOfferBookedHospital = healthOfferBookedHospital;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new FooterViewHolder(layoutInflater.inflate(R.layout.footer_progress_bar, parent, false));
        }
        ViewDataBinding binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.adapter_health_offer_item,
                parent,
                false);
        return new RecyclerViewHolder(binding);

    }

    /**
     * Receives a row position from Book, or -1 or -2 for the compare state, from the click
     * handlers in onBindViewHolder.
     */
    public static interface OnItemClickListener {
        void onItemClick(int pos);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RecyclerViewHolder) {
            AdapterHealthOfferItemBinding adapterHealthOfferBinding =
                    (AdapterHealthOfferItemBinding) ((RecyclerViewHolder) holder).getBinding();

            HealthOfferData healthOfferData = healthOfferDataArrayList.get(position);

            adapterHealthOfferBinding.tvTitle.setText(healthOfferData.getName());
            adapterHealthOfferBinding.tvActualAmount.setText(Utility.convertNumberToCurrency(healthOfferData.getPrice()));
            adapterHealthOfferBinding.tvDiscountAmount.setText(Utility.convertNumberToCurrency(healthOfferData.getDiscounted_price()));
            // position is captured at bind time and passed straight to the listener, which indexes
            // its own list with it.
            adapterHealthOfferBinding.btnBook.setOnClickListener(view -> listener.onItemClick(position));

            // Requires mContext to be a HomeActivity, since it is cast. The booked hospital's
            // health_offers must also hold an entry at every row position, since it is read by the
            // same index.
            adapterHealthOfferBinding.tvViewDetails.setOnClickListener(view -> ((HomeActivity) mContext)
                    .showHealthOffersDetailsFragments(healthOfferData, true,
                            healthOfferBookedHospital.getHealth_offers().get(position), imgUrl));

            // With a single offer there is nothing to compare, so the checkbox is hidden.
            if (healthOfferDataArrayList.size() > 1) {
                adapterHealthOfferBinding.check.setVisibility(View.VISIBLE);
            } else {
                adapterHealthOfferBinding.check.setVisibility(View.GONE);
            }

            // Restores the tick from the model so that a recycled row shows this offer's state and
            // not the previous one's.
            adapterHealthOfferBinding.check.setChecked(healthOfferData.isChecked());
            adapterHealthOfferBinding.check.setOnClickListener(view -> {

                if (adapterHealthOfferBinding.check.isChecked()) {
                    Log.e("position", "posit" + position + selectedList.size());
                    // Cap at two: for example, with two offers ticked a third tap fails this
                    // check, so its model flag and checkbox are reset and a toast is shown.
                    if (selectedList != null && selectedList.size() < 2) {
                        healthOfferData.setChecked(true);
                        adapterHealthOfferBinding.check.setChecked(healthOfferData.checked);
                        selectedList.add(healthOfferData);
                    } else {
                        healthOfferData.checked = false;
                        adapterHealthOfferBinding.check.setChecked(false);
                        Toast.makeText(mContext, "Please select 2 packages to compare", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    healthOfferData.setChecked(false);
                    if (selectedList != null && selectedList.size() > 0) {
                        // Removes the entry that was added when this offer was ticked.
                        selectedList.remove(healthOfferData);
                    }
                }
                // Reports after every tap: ticking a second offer sends -1 and shows the compare
                // bar, and unticking either of them then sends -2.
                if (selectedList != null && selectedList.size() > 1) {
                    listener.onItemClick(-1);
                } else {
                    listener.onItemClick(-2);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return healthOfferDataArrayList.size();
    }
}
