/*
 * A dialog that lists the cancellation reasons from the app configuration and hands the chosen one
 * back to the fragment that opened it. The first reason starts checked. Picking the reason named
 * "other reason" reveals a text field; its trimmed text must be non-empty and then replaces that
 * reason's name. Cancel calls the target fragment's OnAppointmentCancelListener with the
 * appointment from the arguments and the reason, then closes; No only closes. The target fragment
 * must implement that interface, or the cast in cancelAppointment throws.
 */
package com.welleren.vcpatient.appointment.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.model.Appointment;
import com.welleren.vcpatient.appointment.view.adapter.ReasonListAdapter;
import com.welleren.vcpatient.configuration.model.Reason;
import com.welleren.vcpatient.configuration.view.BaseDialogFragment;
import com.welleren.vcpatient.databinding.FragmentCancelAppointmentBinding;
import com.welleren.vcpatient.utils.Utility;

import java.util.List;
import java.util.Objects;

public class CancelAppointmentFragment extends BaseDialogFragment implements View.OnClickListener {

    private Appointment appointment;
    private FragmentCancelAppointmentBinding binding;

    public CancelAppointmentFragment() {
    }

    /**
     * The target and request code 100 are how the result reaches the caller; the appointment
     * travels in the arguments.
     */
    public static DialogFragment newInstance(Fragment target, Appointment appointment) {
        DialogFragment fragment = new CancelAppointmentFragment();
        Bundle args = new Bundle();
        args.putParcelable("appointment", appointment);
        fragment.setTargetFragment(target, 100);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppTheme_DialogFragment);
        appointment = requireArguments().getParcelable("appointment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Drops the dialog title and makes the window transparent so only the inflated layout is
        // drawn.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding = FragmentCancelAppointmentBinding.inflate(inflater, container, false);
        binding.cancelBtn.setOnClickListener(this);
        binding.noBtn.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<Reason> reasons = SelviLinApplication.getInstance().getConfiguration().getCancellationReasons();
        ReasonListAdapter adapter = new ReasonListAdapter(requireActivity(), reasons);
        binding.listView.setAdapter(adapter);
        // The first reason is checked up front, so Cancel always has a checked position to read.
        binding.listView.setItemChecked(0, true);
        binding.listView.setOnItemClickListener((parent, view1, position, id) -> {
            ReasonListAdapter reasonListAdapter = (ReasonListAdapter) binding.listView.getAdapter();
            // Keeps the adapter's own selection in step with the list's checked position.
            reasonListAdapter.setSelectedPosition(position);
            Reason reason1 = reasonListAdapter.getItem(binding.listView.getCheckedItemPosition());
            // The match ignores case, so "Other Reason" also reveals the field.
            if (reason1 != null && reason1.getName().equalsIgnoreCase("other reason")) {
                binding.etOtherReason.setVisibility(View.VISIBLE);
            } else {
                binding.etOtherReason.setVisibility(View.GONE);
                // Clearing the text means switching back to the other reason starts with an empty
                // field.
                binding.etOtherReason.setText("");
            }
        });
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.cancel_btn) {
            String otherReason = binding.etOtherReason.getText().toString().trim();
            // The field's visibility, set by the item click handler, decides which path runs.
            if (binding.etOtherReason.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(otherReason)) {
                    Reason reason = (Reason) binding.listView.getAdapter().getItem(binding.listView.getCheckedItemPosition());
                    // The typed text is sent as the reason's name by overwriting it on the Reason
                    // object the adapter returns.
                    reason.setName(otherReason);
                    cancelAppointment(reason);
                } else
                    Utility.showSnackbarCancel(binding.etOtherReason, "Please enter your reason for cancellation");
            } else
                cancelAppointment((Reason) binding.listView.getAdapter().getItem(binding.listView.getCheckedItemPosition()));
        } else if (i == R.id.no_btn) {
            dismiss();
        }
    }

    private void cancelAppointment(Reason reason) {
        // requireNonNull throws if no target was set; the cast throws if the target lacks the
        // listener.
        OnAppointmentCancelListener listener = (OnAppointmentCancelListener) Objects.requireNonNull(getTargetFragment());
        listener.onCancelReason(appointment, reason);
        dismiss();
    }

    public interface OnAppointmentCancelListener {
        void onCancelReason(Appointment appointment, Reason reason);
    }
}
