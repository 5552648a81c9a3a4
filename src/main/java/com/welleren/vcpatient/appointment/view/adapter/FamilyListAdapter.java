/*
 * Lists family members as selectable profile cards and keeps one selected position, which starts
 * at 0. Tapping a card calls setSelectedPosition, which redraws every card so only that card gets
 * the selected background. It then tells the listener and records the user through
 * Utility.setSelectedUser. Profile pictures load from https addresses through Glide, or from other
 * sources through BlobHandler, which returns the bytes later through a callback.
 */
package com.welleren.vcpatient.appointment.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;
import com.welleren.vcpatient.databinding.LayoutPatientSelectionListItemBinding;
import com.welleren.vcpatient.pdfViewer.BlobHandler;
import com.welleren.vcpatient.pdfViewer.BlobResponseCallBack;
import com.welleren.vcpatient.pdfViewer.model.BlobPdfRequest;
import com.welleren.vcpatient.utils.Utility;

import java.util.List;

public class FamilyListAdapter extends RecyclerView.Adapter<FamilyListAdapter.FamilyListViewHolder> {

    /**
     * The constructor keeps the caller's list itself. It must be non-empty whenever
     * setSelectedPosition runs, since that reads users.get at the new position.
     */
    private final List<User> users;

    public interface FamilyListAdapterListener {
        void onUserSelection(User user);
    }

    private final FamilyListAdapterListener familyListAdapterListener;
    /**
     * Starts at 0, but the listener and Utility are not told until setSelectedPosition is first
     * called.
     */
    private int selectedPosition = 0;

    public FamilyListAdapter(List<User> users, FamilyListAdapterListener familyListAdapterListener) {
        this.users = users;
        this.familyListAdapterListener = familyListAdapterListener;
    }

    @NonNull
    @Override
    public FamilyListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutPatientSelectionListItemBinding binding = LayoutPatientSelectionListItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new FamilyListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FamilyListViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Runs for taps and for direct callers. An index outside users throws after the redraw has
     * already been requested.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
        User user = users.get(this.selectedPosition);
        familyListAdapterListener.onUserSelection(user);
        Utility.setSelectedUser(user);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    class FamilyListViewHolder extends RecyclerView.ViewHolder {
        private final LayoutPatientSelectionListItemBinding binding;
        /**
         * The source last bound to this holder. Recycling overwrites it, which lets the async blob
         * callback tell whether its result is stale.
         */
        private String boundImageSrc;

        public FamilyListViewHolder(LayoutPatientSelectionListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(int position) {
            final UserViewModel userViewModel = new UserViewModel(users.get(position));
            binding.setUserViewModel(userViewModel);

            // Cards that are not selected get the plain card background. Setting a background on
            // every bind clears the highlight left on a recycled holder.
            Drawable deselectedDrawable = ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.bg_patient_card);
            Drawable selectedDrawable = selectedPosition == position
                    ? ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.rounded_selected_patient)
                    : deselectedDrawable;
            binding.rlParentLayout.setBackground(selectedDrawable);
            // The lambda captures the position at bind time. After notifyDataSetChanged every card
            // is rebound, so the captured value stays current.
            binding.rlParentLayout.setOnClickListener(view -> FamilyListAdapter.this.setSelectedPosition(position));

            String imageSrc = users.get(position).getImageSrc();
            boundImageSrc = imageSrc;
            // A null source throws here. Caching is off both on disk and in memory, so a changed
            // picture at the same address is fetched again.
            if (imageSrc.startsWith("https")) {
                Glide.with(binding.getRoot().getContext())
                        .load(imageSrc)
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.img_doctor_place_holder)
                        .into(binding.imgProfile);
            } else {
                displayBlobUrlImage(binding, imageSrc);
            }
        }

        // Non-https sources are blob URLs whose bytes are extracted through a WebView
        private void displayBlobUrlImage(LayoutPatientSelectionListItemBinding binding, String imageSrcBlobUri) {
            Context context = binding.getRoot().getContext();
            BlobHandler blobHandler = new BlobHandler(context, imageSrcBlobUri, 5);
            BlobPdfRequest script = blobHandler.getBlocPostRequest();
            blobHandler.extractPostBlobUrlFormWebView(script, new BlobResponseCallBack() {
                @Override
                public void extractedByteArray(byte[] mediaByteArray, String contentType) {
                    // Example: a holder bound to source A is recycled for source B before A's
                    // bytes arrive. boundImageSrc is then B, so A's bytes are dropped instead of
                    // replacing B's picture.
                    if (!imageSrcBlobUri.equals(boundImageSrc)) {
                        return;
                    }
                    // The decoded bitmap goes through Glide so it gets the same circle crop and
                    // placeholder as the https path.
                    Bitmap photo = BitmapFactory.decodeByteArray(mediaByteArray, 0, mediaByteArray.length);
                    Glide.with(context).asBitmap().load(photo).circleCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.img_doctor_place_holder))
                            .into(binding.imgProfile);
                }

                @Override
                public void errorMessage(String errorMsg) {

                }

                @Override
                public void loadingStatus(boolean disPlayProgress) {

                }
            });
        }
    }
}
