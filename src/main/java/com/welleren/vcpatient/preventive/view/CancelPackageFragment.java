/*
 * A dialog that asks why a package is being cancelled. The reasons come from the PHC cancellation
 * list in the application configuration, and the first row is selected at start. Cancel sends the
 * package and the selected Reason to the target fragment, and both buttons close the dialog. The
 * target fragment must implement OnAppointmentCancelListener.
 */
package com.welleren.vcpatient.preventive.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.view.adapter.ReasonListAdapter;
import com.welleren.vcpatient.configuration.model.Reason;
import com.welleren.vcpatient.configuration.view.BaseDialogFragment;
import com.welleren.vcpatient.databinding.FragmentCancelAppointmentBinding;
import com.welleren.vcpatient.preventive.model.Package;

import java.util.List;
import java.util.Objects;

public class CancelPackageFragment extends BaseDialogFragment implements View.OnClickListener
{
    private FragmentCancelAppointmentBinding binding;

    /**
     * Puts the package in the arguments under "package" and registers the calling fragment as
     * target with request code 100, so cancelAppointment can find both.
     */
    public static DialogFragment newInstance(Fragment fragment, Package aPackage)
    {
        DialogFragment dialogFragment = new CancelPackageFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("package", aPackage);
        dialogFragment.setTargetFragment(fragment, 100);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_DialogFragment);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Throws if the fragment is not shown as a dialog, because getDialog is then null.
        Objects.requireNonNull(getDialog()).setTitle(R.string.reason_for_cancellation);
        binding = FragmentCancelAppointmentBinding.inflate(inflater, container, false);
        binding.cancelBtn.setOnClickListener(this);
        binding.noBtn.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        List<Reason> phc_cancellation_reasons = SelviLinApplication.getInstance().getConfiguration()
                .getPHCCancellationReasons();

        ReasonListAdapter cancellationReasonAdapter = new ReasonListAdapter(getActivity(), phc_cancellation_reasons);

        binding.listView.setAdapter(cancellationReasonAdapter);
        // Preselects the first reason so that getCheckedItemPosition has a row to return if the
        // user confirms without tapping one.
        binding.listView.setItemChecked(0, true);
        // Checks the radio button inside the tapped row view so that the row shows the selection.
        binding.listView.setOnItemClickListener((parent, view1, position, id) ->
                ((RadioButton) view1.findViewById(R.id.radio_btn)).setChecked(true));

    }

    @Override
    public void onClick(View v)
    {
        switch(v.getId())
        {
            case R.id.cancel_btn: cancelAppointment();
                break;
            case R.id.no_btn: dismiss();
                break;
        }
    }

    private void cancelAppointment()
    {
        // With no package in the arguments, no callback is made and the dialog just closes.
        if(requireArguments().getParcelable("package") != null)
        {
            Package aPackage = requireArguments().getParcelable("package");
            ReasonListAdapter adapter = (ReasonListAdapter) binding.listView.getAdapter();
            // Takes the reason at the list's checked position, which is row 0 unless the user
            // picked another row.
            Reason rejection_reason = (Reason) adapter.getItem(binding.listView.getCheckedItemPosition());
            // Throws NullPointerException with no target fragment and ClassCastException if the
            // target does not implement the listener.
            OnAppointmentCancelListener listener = (OnAppointmentCancelListener) Objects.requireNonNull(getTargetFragment());
            listener.onCancelReason(aPackage, rejection_reason);
        }
        // Runs on both paths, so the dialog closes whether or not the listener was called.
        dismiss();
    }

    public interface OnAppointmentCancelListener
    {
        void onCancelReason(Package aPackage, Reason rejection_reason);
    }
}
