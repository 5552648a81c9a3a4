/*
 * A dialog that lists the tests of the first cart partner for the stored pin code and lets the
 * user remove them one by one. onCreateView sets up the list and reads the pin code; onViewCreated
 * creates a view model scoped to the dialog, attaches the cart and delete observers and starts the
 * fetch. A row click asks the view model to delete that test, and a successful delete removes the
 * row from the adapter without fetching again. The OK button just dismisses the dialog.
 */
package com.welleren.vcpatient.diagnostics.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.book_test.view_model.LabTestViewModel;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.configuration.view.BaseDialogFragment;
import com.welleren.vcpatient.databinding.DialogFragmentTestListBinding;
import com.welleren.vcpatient.diagnostics.model.CartPartner;
import com.welleren.vcpatient.diagnostics.model.CartTest;
import com.welleren.vcpatient.diagnostics.view.adapter.TestListAdapter;
import com.welleren.vcpatient.utils.PreferenceManager;

import java.util.List;

public class TestListDialogFragment extends BaseDialogFragment implements OnItemClickListener<CartTest> {
    private DialogFragmentTestListBinding binding;

    private TestListAdapter testListAdapter;
    private LabTestViewModel viewModel;
    private String pinCode;

    public static TestListDialogFragment newInstance() {
        return new TestListDialogFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_test_list, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        PreferenceManager preferenceManager = new PreferenceManager(requireActivity());
        // Read once here, so every fetch from this dialog uses the pin code that was stored when
        // its view was created.
        pinCode = preferenceManager.getPinCode();
        binding.okBtn.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the dialog itself, so it does not share cart or delete results with the cart
        // fragment's view model.
        viewModel = new ViewModelProvider(this).get(LabTestViewModel.class);
        observeCartData();
        observeTestDelete();
        viewModel.fetchCartData(pinCode, null, null);
    }

    private void observeCartData() {
        // Tied to the view lifecycle, so this observer ends with the dialog's view.
        viewModel.getCartPartnersLiveData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    binding.progressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    binding.progressBar.setVisibility(View.GONE);
                    List<CartPartner> partners = result.getData();
                    // Unlike the cart screen, the partners are not sorted: the first one as
                    // returned is shown, and a null or empty list leaves the list as it was.
                    if (partners != null && partners.size() > 0) {
                        CartPartner cartPartner = partners.get(0);
                        // A new adapter replaces the old one on every successful load, and
                        // observeTestDelete uses whichever one is current; rows, and so delete
                        // clicks, exist only after this runs.
                        testListAdapter = new TestListAdapter(cartPartner.getCartTestsList(), this);
                        binding.recyclerView.setAdapter(testListAdapter);
                    }
                    break;
                case ERROR:
                    binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    private void observeTestDelete() {
        viewModel.getCartItemDeleteLiveData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    binding.progressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    binding.progressBar.setVisibility(View.GONE);
                    int position = result.getData();
                    // Only the row is dropped; the cart is not fetched again here.
                    testListAdapter.deleteTest(position);
                    break;
                case ERROR:
                    binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    @Override
    public void onItemClick(CartTest model, View view, int position) {
        // The row position is passed along with the delete so that observeTestDelete can remove
        // that row on success.
        viewModel.deleteTestFromTheCart(model, position);
    }

}
