/*
 * Shows test groups as an accordion: one row per map key with the group name and child count, and
 * an expandable list of child names below it. Row order follows the map's key iteration order.
 * Each bind turns the key set into an array to pick the key for its position. At most one row is
 * open at a time: mExpandedPosition marks the open row. A tap updates mExpandedPosition and then
 * refreshes both the previously open row and the tapped row.
 */
package com.welleren.vcpatient.diagnostics.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.AdapterBookingsDetailsBinding;
import com.welleren.vcpatient.diagnostics.model.Child;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.RecyclerViewHolder;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings("All")
public class BookingViewDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private static final String TAG = "BookingViewDetailsAdapter";

	private Gson gson = new Gson();
	/**
	 * The last row bound as open, kept so a tap can close it by refreshing that row; -1 means
	 * none.
	 */
	private int previousExpandedPosition = -1;
	/**
	 * Position of the open row, or -1 when all rows are closed.
	 */
	private int mExpandedPosition = -1;

	private final LayoutInflater layoutInflater;
	private final Context context;
	/**
	 * Keys are group names and values are their children; row positions depend on the map keeping
	 * a stable key order.
	 */
	private final Map<String, List<Child>> testGroupMap;

	public BookingViewDetailsAdapter(Context context, Map<String, List<Child>> testList) {

		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.testGroupMap = testList;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_bookings_details, parent, false);
		return new RecyclerViewHolder<>(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof RecyclerViewHolder) {
			// Position n maps to the nth key in iteration order, so keys [Blood, Urine] put Blood
			// at position 0.
			String key = (String) testGroupMap.keySet().toArray()[position];
			@SuppressWarnings("unchecked")
			RecyclerViewHolder<AdapterBookingsDetailsBinding> bindingHolder = (RecyclerViewHolder<AdapterBookingsDetailsBinding>) holder;
			AdapterBookingsDetailsBinding binding = bindingHolder.getBinding();

			// The title reads like "Blood (3)" for a group with three children.
			binding.groupNameDrug.setText(String.format(Locale.ENGLISH, "%s (%d)", key, testGroupMap.get(key).size()));

			// for clearing the views
			if (testGroupMap.get(key) != null && Objects.requireNonNull(testGroupMap.get(key)).size() > 0) {
				if (binding.childListLayout.getChildCount() > 0) {
					binding.childListLayout.removeAllViews();
				}
				// The dimension sets both side paddings, while the vertical padding and the bullet
				// gap are fixed pixel values.
				int leftMargin = (int) binding.getRoot().getResources().getDimension(R.dimen.adapter_booking_detail_child_padding);
				// One text view is built fresh for each child on every bind, after the old ones
				// were removed above.
				for (Child child : Objects.requireNonNull(testGroupMap.get(key))) {
					AppCompatTextView emptyText = new AppCompatTextView(binding.getRoot().getContext());
					emptyText.setText(child.name);
					emptyText.setPadding(leftMargin, 5, leftMargin, 5);
					// to set the bullet points
					Drawable drawable = ResourcesCompat.getDrawable(binding.getRoot().getResources(), R.drawable.bullet_expandable_child, null);
					emptyText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
					emptyText.setCompoundDrawablePadding(10);
					binding.childListLayout.addView(emptyText);
				}
			}

			// Expansion is decided only from mExpandedPosition, so rebinding a row restores its
			// open or closed state.
			final boolean isExpanded = position == mExpandedPosition;
			binding.mainLayout.setActivated(isExpanded);

			if (isExpanded) {
				// Remembered so the next tap can refresh this row and close it.
				previousExpandedPosition = position;
				binding.groupNameDrug.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(binding.getRoot().getResources(),
						R.drawable.ic_baseline_expand_less_24, null), null);
				binding.childListLayout.setVisibility(View.VISIBLE);
			} else {
				binding.groupNameDrug.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(binding.getRoot().getResources(),
						R.drawable.ic_baseline_expand_more_24, null), null);
				binding.childListLayout.setVisibility(View.GONE);
			}
			binding.mainLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// isExpanded and position are captured at bind time. Tapping the open row
					// closes everything, and tapping any other row makes it the only open one.
					mExpandedPosition = isExpanded ? -1 : position;
					notifyItemChanged(previousExpandedPosition);
					notifyItemChanged(position);
				}
			});
			// Applies pending binding changes now rather than on the next frame, so the row has
			// its final content before layout.
			bindingHolder.getBinding().executePendingBindings();
		} else {
			Log.e(TAG, "Not RecyclerViewHolde Instance");
		}
	}

	@Override
	public int getItemCount() {
		return testGroupMap.size();
	}
}
