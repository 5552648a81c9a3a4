/*
 * Shows a list of Speciality items as RecyclerView rows, each with a title and an icon loaded
 * through Glide. onCreateViewHolder inflates a data-bound row and wraps it in a
 * RecyclerViewHolder. onBindViewHolder fills that row from the item at its position and attaches a
 * click handler that passes the item, the view and the current position to the listener. The
 * adapter reads and clears the list it was given, so the caller and the adapter share one list.
 */
package com.welleren.vcpatient.speciality.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.databinding.AdapterSpecialityListItemBinding;
import com.welleren.vcpatient.speciality.model.Speciality;
import com.welleren.vcpatient.utils.RecyclerViewHolder;

import java.util.List;

public class SpecialityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so clearItems also empties the caller's list.
     */
    private final List<Speciality> specialities;
    private final LayoutInflater layoutInflater;
    private final OnItemClickListener<Speciality> onItemClickListener;

    public SpecialityListAdapter(Context context, List<Speciality> itemList, OnItemClickListener<Speciality> onItemClickListener) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        specialities = itemList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        AdapterSpecialityListItemBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.adapter_speciality_list_item, parent, false);
        return new RecyclerViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type get no binding.
        if (holder instanceof RecyclerViewHolder) {
            final Speciality speciality = specialities.get(position);
            final RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
            final AdapterSpecialityListItemBinding binding = (AdapterSpecialityListItemBinding) recyclerViewHolder.getBinding();

            binding.title.setText(speciality.getName());

            Context context = holder.itemView.getContext();

            // Rows are reused, so a row without an icon must be cleared, or it would keep the
            // image or a pending load from its previous item.
            if (speciality.getIcon() != null) {
                Glide.with(context).load(Uri.parse(speciality.getIcon())).into(binding.imageView);
            } else {
                Glide.with(context).clear(binding.imageView);
                binding.imageView.setImageDrawable(null);
            }

            // Reads the position when the click happens, because the bound position goes stale
            // once items move. NO_POSITION means the row is being removed or not yet laid out, so
            // the click is ignored.
            binding.getRoot().setOnClickListener(view -> {
                int adapterPosition;
                if ((adapterPosition = recyclerViewHolder.getAdapterPosition()) != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(specialities.get(adapterPosition), view, adapterPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return specialities.size();
    }

    public void clearItems() {
        // Every row is gone at once, so the whole set is reported as changed.
        specialities.clear();
        notifyDataSetChanged();
    }
}
