/*
 * Shows home-care categories as rows with a name and an icon, and reports a tap on a row's book
 * button to a HomeCareCategoryListener, along with the row's position and category. The adapter
 * keeps the list it was given, and setHomeCareCategoryList refills that same list in place before
 * redrawing every row.
 */
package com.welleren.vcpatient.book_test.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.book_test.model.HomeCareCategory;
import com.welleren.vcpatient.databinding.AdapterHomeCareCategoryListBinding;

import java.util.List;

public class HomeCareCategoryAdapter extends RecyclerView.Adapter<HomeCareCategoryAdapter.HomeCareCategoryViewHolder> {
    private final List<HomeCareCategory> homeCareCategoryList;

    private final HomeCareCategoryListener listener;

    /**
     * The list is kept by reference and later cleared and refilled, so it must be mutable.
     */
    public HomeCareCategoryAdapter(List<HomeCareCategory> homeCareCategoryList, HomeCareCategoryListener listener) {
        this.homeCareCategoryList = homeCareCategoryList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public HomeCareCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterHomeCareCategoryListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_home_care_category_list, parent, false);
        return new HomeCareCategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeCareCategoryViewHolder holder, int position) {
        holder.setData(homeCareCategoryList.get(position));
        // The position is read at click time rather than captured at bind, so the reported
        // category matches the row's current place. NO_POSITION, which is given while a row is
        // being removed or is not yet laid out, skips the callback.
        holder.binding.bookBtn.setOnClickListener(view->{
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) return;
            listener.onHomeCareCategorySelected(adapterPosition, homeCareCategoryList.get(adapterPosition));
        });

    }

    /**
     * Clears the held list and then refills it, so passing that same list object empties it.
     * notifyDataSetChanged redraws every row because no finer change is known.
     */
    public void setHomeCareCategoryList(List<HomeCareCategory> homeCareCategories){
        this.homeCareCategoryList.clear();
        this.homeCareCategoryList.addAll(homeCareCategories);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return homeCareCategoryList.size();
    }

    public static class HomeCareCategoryViewHolder extends RecyclerView.ViewHolder {
        private AdapterHomeCareCategoryListBinding binding;

        public HomeCareCategoryViewHolder(AdapterHomeCareCategoryListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Glide loads the icon asynchronously into the image view, using the row's own context.
         */
        public void setData(HomeCareCategory homeCareCategory) {
            this.binding.categoryNameTv.setText(homeCareCategory.getName());
            Glide.with(binding.getRoot().getContext()).load(homeCareCategory.getIcon()).into(binding.categoryImageIv);
        }
    }

    public interface HomeCareCategoryListener {
        void onHomeCareCategorySelected(int position, HomeCareCategory homeCareCategory);
    }
}
