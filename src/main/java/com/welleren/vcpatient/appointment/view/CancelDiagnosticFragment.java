/*
 * A dialog for cancelling a diagnostic order: it lists the diagnostic cancellation reasons from
 * the app configuration and keeps Cancel disabled until a row is tapped. Cancel sends the order
 * id, the checked reason's id and, for a dependent, the user id through Retrofit; the user comes
 * from the target fragment's "user" argument. On success the target's onActivityResult gets the
 * request code with RESULT_OK and the dialog closes. On an error or failure a toast shows and the
 * dialog stays open.
 */
package com.welleren.vcpatient.appointment.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Response;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.appointment.view.adapter.ReasonListAdapter;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.model.Reason;
import com.welleren.vcpatient.configuration.view.BaseDialogFragment;
import com.welleren.vcpatient.databinding.FragmentCancelAppointmentBinding;
import com.welleren.vcpatient.diagnostics.model.DiagnoiseAppointment;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.util.List;

import okhttp3.Headers;
import retrofit2.Call;

public class CancelDiagnosticFragment extends BaseDialogFragment implements View.OnClickListener {

    private FragmentCancelAppointmentBinding binding;

    public CancelDiagnosticFragment() {
    }

    /**
     * The order travels in the arguments under "lal_appointment"; the target and request code 100
     * receive the success result.
     */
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
        // requireDialog throws if this fragment is shown as a plain fragment instead of as a
        // dialog.
        requireDialog().setTitle(R.string.reason_for_cancellation);
        binding = FragmentCancelAppointmentBinding.inflate(inflater, container, false);
        binding.cancelBtn.setOnClickListener(this);
        // Stays disabled until a row tap, since no reason is checked at first.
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
        binding.listView.setItemChecked(0, false);
        binding.listView.setOnItemClickListener((parent, view1, position, id) ->{
            // Checks the tapped row's radio button directly in its view, then enables Cancel.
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

    /** Sends the order's cancellation with the picked reason; once it is done the list reloads and the dialog closes. */
    private void cancelAppointment() {
        DiagnoiseAppointment appointment = requireArguments().getParcelable("lal_appointment");
        Reason reason = (Reason) binding.listView.getAdapter().getItem(binding.listView.getCheckedItemPosition());
        // The target fragment must carry a "user" argument; requireArguments throws when it has no
        // arguments at all.
        User user = getTargetFragment().requireArguments().getParcelable("user");
        // The third argument is always null. The user id is sent only for a dependent: a dependent
        // with id 42 sends "42", while the primary user sends null.
        Call<Response> call = RetrofitClient.getAPIInterface().cancelPackageAppointment(appointment.getId(), reason.getId(), null, user.isDependent() ? String.valueOf(user.getId()) : null);
        new RetrofitRequest<>(call, new ResponseListener<Response>() {
            @Override
            public void onResponse(Response response, Headers headers) {
                // Calls the target directly, so it sees request code 100 and no data intent.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                dismiss();
            }

            @Override
            public void onError(int status, Errors errors) {
                // String concatenation turns a null message into the text "null" instead of
                // failing.
                Toast.makeText(requireContext(), "" + errors.getError().getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Throwable error) {
                Toast.makeText(requireContext(), "" + error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }).enqueue();
    }


}
