/*
 * Lists health check packages with name, price, test count and image, and sends item taps, book
 * taps and selection changes to a BookPackageListener. Selection for comparison is split between
 * two places. Each item's checked flag lives on the item, while the listener owns the list of
 * selected packages. The checkbox click handler reads that list's size to cap the selection at
 * two. filter rebuilds the shown list from a source list by case-insensitive name match.
 */
package com.welleren.vcpatient.diagnostics.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.diagnostics.model.PackagesItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("Since15")
@Deprecated
public class AdapterPackageList extends RecyclerView.Adapter<AdapterPackageList.ViewHolder> {

	/**
	 * Held by reference; clearList and addData change this list in place.
	 */
	private final List<PackagesItem> packagesItems;
	private final BookPackageListener bookListener;
	private final Context context;
	/**
	 * Applied to every row's checkbox on bind; setCheckBoxEnable refreshes all rows so a change
	 * shows at once.
	 */
	private boolean isCheckBoxEnable = true;

	public AdapterPackageList(Context context, List<PackagesItem> packagesItems, BookPackageListener listener) {
		this.context = context;
		this.packagesItems = packagesItems;
		this.bookListener = listener;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.adapter_diagnosis_package_item, parent, false);
		return new ViewHolder(view);
	}

	public void setCheckBoxEnable(boolean ichecked)
	{
		isCheckBoxEnable=ichecked;
		notifyDataSetChanged();
	}

	@SuppressLint("DefaultLocale")
	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		holder.checkBox.setEnabled(isCheckBoxEnable);
		PackagesItem item = packagesItems.get(position);
		holder.title.setText(item.getName());
		// Shows "INR " followed by the package rate's pay amount, so a pay amount of 1499 gives
		// "INR 1499".
		holder.price.setText(String.format("INR %s", item.getPackageRates().getPay_amt()));
		// A count of zero or below keeps this single space, so the label looks blank; a count of 1
		// gives "1 Test" and a count of 3 gives "3 Tests".
		String testStr = " ";
		if (item.getTestCount() == 1) {
			testStr = String.format("%d Test", item.getTestCount());
		} else if (item.getTestCount() > 1) {
			testStr = String.format("%d Tests", item.getTestCount());
		}
		holder.testsCount.setText(testStr);

		// With no image the view is cleared, so a recycled holder does not keep the previous
		// package's picture.
		if (item.getImage() != null)
			Glide.with(context).load(Uri.parse(item.getImage())).into(holder.packageImageView);
		else
			Glide.with(context).clear(holder.packageImageView);
		// Tapping the row and tapping the details button both send the same item click.
		holder.itemView.setOnClickListener(v -> bookListener.packageListItemClick(item));
		holder.viewDetailsBtn.setOnClickListener(v -> bookListener.packageListItemClick(item));
		holder.bookBtn.setOnClickListener(v -> {
			bookListener.bookPackageClick(item);
		});

		// The checkbox shows the item's own flag; the listener's selected list is kept in step
		// only through onPackageCheckBoxClicked.
		holder.checkBox.setChecked(item.isChecked());
		// at most two packages can be selected for comparison
		holder.checkBox.setOnClickListener(v -> {
			// The position is read at click time so it matches the list as it is now, not as it
			// was at bind.
			int pos = holder.getAdapterPosition();
			// While fewer than two are selected, a click toggles the item, so with one selected a
			// second can still be checked. A null list from the listener falls to the else branch,
			// the same as a full one.
			if (bookListener.getSelectedPackageList() != null && bookListener.getSelectedPackageList().size() < 2) {
				packagesItems.get(pos).setChecked(!packagesItems.get(pos).isChecked());
				bookListener.onPackageCheckBoxClicked(pos, packagesItems.get(pos));
				notifyDataSetChanged();
			} else {
				// With two already selected, a click can only uncheck. A checked item is cleared
				// and reported, while an unchecked one is forced back to unchecked and a message
				// explains the limit.
				holder.checkBox.setChecked(false);
				if (packagesItems.get(pos).isChecked()) {
					packagesItems.get(pos).setChecked(false);
					bookListener.onPackageCheckBoxClicked(pos, packagesItems.get(pos));
					notifyDataSetChanged();
				} else {
					Toast.makeText(holder.itemView.getContext(), "Select Only 2 Packages to compare", Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	/**
	 * Clears only the listener's selected list; the checked flags on the items are left as they
	 * are.
	 */
	public void removeCheckedItemsFromList() {
		if (bookListener.getSelectedPackageList() != null && bookListener.getSelectedPackageList().size() > 0) {
			bookListener.getSelectedPackageList().clear();

		}
	}

	@Override
	public int getItemCount() {
		return packagesItems.size();
	}

	public void clearList() {
		if (packagesItems != null) {
			packagesItems.clear();
			this.notifyDataSetChanged();
		}
	}

	/**
	 * Returns the listener's list; this adapter keeps no selection list of its own.
	 */
	public List<PackagesItem> getSelectedList() {
		return bookListener.getSelectedPackageList();

	}

	/**
	 * Appends to the shown list without notifying the view.
	 */
	public void addData(List<PackagesItem> checkupItemsList) {
		if (packagesItems != null) {
			packagesItems.addAll(checkupItemsList);
		}
	}

	/**
	 * Matches are gathered into a new list before the shown list is cleared and refilled. Both
	 * sides are lowercased, so the text "fit" keeps a package named "Fitness Basic".
	 */
	public void filter(String text, List<PackagesItem> packagesItemList) {
		List<PackagesItem> list = new ArrayList<>();
		for (PackagesItem d : packagesItemList) {
			if (d.getName().toLowerCase().contains(text.toLowerCase())) {
				list.add(d);
			}
		}
		clearList();
		addData(list);
	}

	/**
	 * Looks up each child view once per holder, so a bind only sets values.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {
		public TextView title;
		public TextView price;
		public TextView testsCount;
		public Button bookBtn;
		public TextView viewDetailsBtn;
		public SimpleDraweeView packageImageView;
		public CheckBox checkBox;

		public ViewHolder(View v) {
			super(v);
			title = v.findViewById(R.id.package_title);
			bookBtn = v.findViewById(R.id.book_now);
			testsCount = v.findViewById(R.id.package_test);
			price = v.findViewById(R.id.package_priceTV);
			viewDetailsBtn = v.findViewById(R.id.tv_package_view_details);
			packageImageView = v.findViewById(R.id.package_image_view);
			checkBox = v.findViewById(R.id.check);
		}
	}

	/**
	 * Implemented by the screen that owns the selection. getSelectedPackageList hands back the
	 * list that this adapter reads and clears.
	 */
	public interface BookPackageListener {
		void packageListItemClick(PackagesItem item);

		void bookPackageClick(PackagesItem item);

		void onPackageCheckBoxClicked(int pos, PackagesItem item);

		List<PackagesItem> getSelectedPackageList();
	}
}
