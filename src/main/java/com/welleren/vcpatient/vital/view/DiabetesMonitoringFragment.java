/*
 * Shows a list of correction doses taken from the fragment's arguments, and passes the same list
 * on to AccuchekDiabetesActivity when the connect button is tapped. onCreateView reads the
 * "extra_info" parcelable list, hands it to CorrectionDoseAdapter, and captures it in the click
 * listener.
 */
package com.welleren.vcpatient.vital.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.accuchek.AccuchekDiabetesActivity;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.vital.model.requestModel.DetailsItem;
import com.welleren.vcpatient.vital.view.adapter.CorrectionDoseAdapter;

import java.util.ArrayList;

/**
 * Lists the insulin correction doses passed in "extra_info": per drug, the units for each
 * blood-sugar range; its button opens the Accu-Chek diabetes screen with the same doses.
 */
public class DiabetesMonitoringFragment extends BaseFragment {

    /**
     * Sets no arguments, so a caller must add a bundle with "extra_info" before the fragment is
     * attached; otherwise the list shows empty.
     */
    public static DiabetesMonitoringFragment newInstance() {
        return new DiabetesMonitoringFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_diabetes_monitoring, container, false);
        // Missing arguments and a missing key both give null here; each use below replaces null
        // with a fresh empty list, so neither the adapter nor the started activity receives null.
        ArrayList<DetailsItem> doses = getArguments() == null ? null : getArguments().getParcelableArrayList("extra_info");
        RecyclerView list = view.findViewById(R.id.rv_correction_dose);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new CorrectionDoseAdapter(requireContext(), doses == null ? new ArrayList<>() : doses));
        view.findViewById(R.id.btn_connect_accu_chek).setOnClickListener(v -> startActivity(new Intent(requireContext(), AccuchekDiabetesActivity.class)
                .putParcelableArrayListExtra("extra_info", doses == null ? new ArrayList<>() : doses)));
        return view;
    }
}
