package com.welleren.vcpatient.appointment.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.view.adapter.ReasonListAdapter;
import com.welleren.vcpatient.configuration.model.Reason;
import com.welleren.vcpatient.configuration.view.BaseDialogFragment;
import com.welleren.vcpatient.databinding.FragmentCancelAppointmentBinding;
import com.welleren.vcpatient.diagnostics.model.DiagnoiseAppointment;

import java.util.List;

/**
 * Diagnostic cancellation dialog that reuses the appointment cancellation layout. Cancel stays
 * disabled until a reason is tapped.
 */
public class CancelDiagnosticFragment extends BaseDialogFragment implements View.OnClickListener {

    private FragmentCancelAppointmentBinding binding;

    public CancelDiagnosticFragment() {
    }

    public static DialogFragment newInstance(Fragment target, DiagnoiseAppointment lalAppointment) {
        DialogFragment fragment = new CancelDiagnosticFragment();
        Bundle args = new Bundle();
        args.putParcelable("lal_appointment", lalAppointment);
        fragment.setTargetFragment(target, 100);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppTheme_DialogFragment);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireDialog throws if this fragment is shown as a plain fragment rather than as a
        // dialog.
        requireDialog().setTitle(R.string.reason_for_cancellation);
        binding = FragmentCancelAppointmentBinding.inflate(inflater, container, false);
        binding.cancelBtn.setOnClickListener(this);
        binding.cancelBtn.setEnabled(false);
        binding.noBtn.setOnClickListener(this);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<Reason> reasons = SelviLinApplication.getInstance().getConfiguration().getDiagnosticsCancellationReasons();
        ReasonListAdapter adapter = new ReasonListAdapter(getActivity(), reasons);
        binding.listView.setAdapter(adapter);
        // No reason is preselected here, unlike the appointment cancellation dialog.
        binding.listView.setItemChecked(0, false);
        binding.listView.setOnItemClickListener((parent, view1, position, id) ->{
            // Checks the radio button inside the tapped row directly, so each row layout must
            // contain R.id.radio_btn.
            RadioButton radioButton =view1.findViewById(R.id.radio_btn);
                radioButton.setChecked(true);
                binding.cancelBtn.setEnabled(true);
                binding.noBtn.setEnabled(true);
        } );
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.cancel_btn) {
            cancelAppointment();
        } else if (i == R.id.no_btn) {
            dismiss();
        }
    }

    private void cancelAppointment() {

    }


}
