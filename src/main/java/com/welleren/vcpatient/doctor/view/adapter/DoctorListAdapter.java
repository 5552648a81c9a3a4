/*
 * Binds a list of DoctorModel records to doctor cards in a RecyclerView and forwards two kinds of
 * tap. A tap on the profile photo goes to an OnItemClickListener, and a tap on the book-now button
 * goes to a BookNowListener. Each card gets a DoctorViewModel for its data-bound fields, plus the
 * facility name and a photo loaded by Glide. The list is held by reference, so clearItems also
 * empties the caller's own list.
 */
package com.welleren.vcpatient.doctor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.databinding.AdapterDoctorItemBinding;
import com.welleren.vcpatient.doctor.viewmodel.DoctorViewModel;
import com.welleren.vcpatient.speciality.model.DoctorModel;
import com.welleren.vcpatient.utils.RecyclerViewHolder;

import java.util.List;

public class DoctorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final LayoutInflater layoutInflater;
	private final List<DoctorModel> doctors;
	private final OnItemClickListener<DoctorModel> onItemClickListener;
	private final BookNowListener bookNowListener;

	public DoctorListAdapter(Context context, List<DoctorModel> doctors, BookNowListener bookNowListener, OnItemClickListener<DoctorModel> onItemClickListener) {
		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.doctors = doctors;
		this.onItemClickListener = onItemClickListener;
		this.bookNowListener = bookNowListener;
	}

	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		AdapterDoctorItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_doctor_item, parent, false);
		return new RecyclerViewHolder<>(binding);
	}

	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		// onCreateViewHolder only creates RecyclerViewHolder instances, so any other holder type
		// would pass through unbound.
		if (holder instanceof RecyclerViewHolder) {
			final var doctor = doctors.get(position);
			final var specialityHolder = (RecyclerViewHolder<AdapterDoctorItemBinding>) holder;
			AdapterDoctorItemBinding binding = specialityHolder.getBinding();
			binding.setVariable(BR.doctorViewModel, new DoctorViewModel(doctor));
			// Applies the binding at once, so the row shows this doctor's values before it is laid
			// out rather than on a later frame.
			binding.executePendingBindings();
			binding.tvHospitalName.setText(doctor.getFacilityName());
			// The placeholder shows while the image loads, and the same image replaces a failed
			// load or a null image URL.
			Glide.with(specialityHolder.itemView.getContext())
					.load(doctor.getProfileImage())
					.placeholder(R.drawable.img_doctor_place_holder)
					.error(R.drawable.img_doctor_place_holder)
					.fallback(R.drawable.img_doctor_place_holder)
					.into(binding.imgProfile);

			binding.imgProfile.setOnClickListener(v -> {
				// The position is read at tap time rather than captured, so a card that has moved
				// still reports its current doctor. NO_POSITION, for example while the item is
				// being removed, drops the tap.
				final var pos = specialityHolder.getBindingAdapterPosition();
				if (pos != RecyclerView.NO_POSITION) {
					onItemClickListener.onItemClick(doctors.get(pos), v, pos);
				}
			});

			binding.bookNowBtn.setOnClickListener(v -> {
				final var pos = specialityHolder.getBindingAdapterPosition();
				if (pos != RecyclerView.NO_POSITION) {
					bookNowListener.onBookNowClick(doctors.get(pos));
				}
			});
		}
	}

	public int getItemCount() {
		return doctors.size();
	}

	/**
	 * notifyDataSetChanged is used because the whole list goes at once and no item ranges are
	 * reported.
	 */
	public void clearItems() {
		doctors.clear();
		notifyDataSetChanged();
	}

	/**
	 * Callback for the book-now button. It receives the doctor of the tapped card.
	 */
	public interface BookNowListener {
		void onBookNowClick(DoctorModel doctorModel);
	}
}
