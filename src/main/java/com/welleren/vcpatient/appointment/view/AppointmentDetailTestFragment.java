/*
 * Shows one booked test. onViewCreated reads the booking id and notification flag from the
 * arguments, creates an AppointmentTestDetailViewModel with this fragment as its listener, starts
 * the download and logs an analytics event. The view model answers through the
 * AppointmentDetailsListener callbacks: setFeature fills the image, title, hospital name and
 * feature list, emptydeta reveals the layout, and dismiss hides the location dialog. The context
 * kept from onAttach is what Glide loads into.
 */
package com.welleren.vcpatient.appointment.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.model.AppointmentTestResponse;
import com.welleren.vcpatient.appointment.viewmodel.AppointmentTestDetailViewModel;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.databinding.FragmentAppointmentTestDetailBinding;
import com.welleren.vcpatient.preventive.view.adapter.PackageInclusionListAdapter;
import com.welleren.vcpatient.utils.FirebaseAnalytics;

import java.util.List;

public class AppointmentDetailTestFragment extends BaseFragment implements AppointmentTestDetailViewModel.AppointmentDetailsListener {
    private FragmentAppointmentTestDetailBinding binding;
        /**
         * The id is also held in the arguments, and each instance reads its own id from there,
         * so it survives recreation.
         */
        static String bookingId;
        /**
         * Set in onAttach and used by Glide in setTwoView.
         */
        private Context context;
        @Override
        public void onAttach(@NonNull Context context) {
            super.onAttach(context);
            this.context = context;
        }
        public static Fragment newInstance(String bookingid,Boolean isFromNotification) {
            Fragment fragment = new AppointmentDetailTestFragment();
            // The static field is shared by every instance, so it ends up holding the id from the
            // latest newInstance call.
            bookingId=bookingid;
            Bundle args = new Bundle();
            // These keys are the ones onViewCreated reads back with requireArguments.
            args.putString("booking_id", bookingid);
            args.putBoolean("is_from_notification", isFromNotification);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void enable() {

        }

        @Override
        public void dismiss() {
            // Only hides the location dialog view inside this layout; the fragment itself stays.
            binding.locationDialog.setVisibility(View.GONE);
        }

        @Override
        public void emptydeta() {
            binding.layout.setVisibility(View.VISIBLE);

        }

        @Override
        public void setFeature(AppointmentTestResponse testResponse) {
            setTwoView(testResponse);
        }

        private void setTwoView(AppointmentTestResponse testResponse) {
            // Any exception, such as a null hospital or test, is printed; the fields after the
            // failing step stay unset, while the ones already set keep their values.
            try {
                Glide.with(context).load(testResponse.getHospital().image).into(binding.imageView);
                binding.packagerHeaderOne.setText(testResponse.test.getTitle());
                // The price view shows the hospital name.
                binding.price.setText(testResponse.getHospital().name);
                // The feature list is bound only when present; a null list leaves the list view
                // without an adapter.
                if (testResponse.test.getFeatures() != null) {
                    List<String> features = testResponse.test.getFeatures();
                    PackageInclusionListAdapter packageInclusionListAdapter = new PackageInclusionListAdapter(requireActivity(), features);
                    binding.listViewOne.setAdapter(packageInclusionListAdapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater,
                              @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Inflate the layout for this fragment
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointment_test_detail, container, false);
            return binding.getRoot();
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // A fresh view model each time the view is created, with the notification flag
            // defaulting to false when absent.
            AppointmentTestDetailViewModel viewModel = new AppointmentTestDetailViewModel(requireActivity(),
                    this, requireArguments().getBoolean("is_from_notification", false));
            binding.setViewModel(viewModel);

            String bookingId = requireArguments().getString("booking_id");
            // Results come back through the listener callbacks above.
            viewModel.download(bookingId);
            Bundle appindum = new Bundle();
                appindum.putString("AppointmentID", bookingId);
            FirebaseAnalytics.logCustomEvents("AppointmentDetails",appindum);

        }

    }
