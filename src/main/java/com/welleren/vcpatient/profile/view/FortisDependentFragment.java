/*
 * Screen for adding a family dependent: it shows the shared registration form filled from a User
 * passed in the arguments, locks the identity fields and fixes the country to India. A profile
 * photo can arrive two ways: through a local broadcast on "profile_uri", or through the base
 * class's onProfileImage callback, which turns the picked file into Base64 for the view model.
 * Save checks connectivity, runs the base class validation and then hands this fragment to the
 * view model's addDependent. The view model reports back through loading, onError and
 * onProfileUpdate, and a success alert then leaves for the family page.
 */
package com.welleren.vcpatient.profile.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.configuration.model.Age;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.FragmentFortisDependentBinding;
import com.welleren.vcpatient.editProfile.UriModel;
import com.welleren.vcpatient.profile.model.search.MagicSearch;
import com.welleren.vcpatient.profile.viewModel.FortisDependentViewModel;
import com.welleren.vcpatient.utils.Camera;
import com.welleren.vcpatient.utils.CommonAlertDialogCallBack;
import com.welleren.vcpatient.utils.DatePickerUtil;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.FileUploadUtils;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.Network;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

public class FortisDependentFragment extends BaseProfileFragment {
    private static final String TAG = FortisDependentFragment.class.getSimpleName();
    private FragmentFortisDependentBinding binding;
    private FortisDependentViewModel viewModel;
    /**
     * Saved in onAttach so the Glide loads and path lookups below can use it without calling
     * requireContext.
     */
    private Context context;
    /**
     * Read from the arguments in onCreateView and may be null, which is why later code checks it
     * before use.
     */
    private User user;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * onCreateView reads the "user" key through requireArguments, so the fragment must carry
     * arguments such as those set here.
     */
    public static Fragment newInstance(User user) {
        Fragment fragment = new FortisDependentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", user);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Expects a Serializable UriModel under the "uri" extra, shows it in the profile image view
     * and records the same URI on the bound view model.
     */
    public BroadcastReceiver uriResponse = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UriModel uriModel = (UriModel) intent.getSerializableExtra("uri");
            Glide.with(context).load(uriModel.getUri()).into(binding.profileLayout.imageView);
            binding.getViewModel().setImageUri(uriModel.getUri());
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onDestroy, so the receiver lives for the whole
        // fragment, not just its view.
        LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(uriResponse, new IntentFilter("profile_uri"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(uriResponse);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated first because initializeBottomSheet and the view model wiring
        // below both need it.
        binding = FragmentFortisDependentBinding.inflate(inflater, container, false);
        initializeBottomSheet(binding);
        user = requireArguments().getParcelable("user");
        viewModel = new FortisDependentViewModel(user);
        binding.setViewModel(viewModel);
        // The member registration id is set only when a session with an account exists; otherwise
        // the view model keeps its own value.
        Session session = SessionManager.getInstance().getSession();
        if (session != null && session.getAccount() != null)
            viewModel.setMemberRegistrationId(session.getAccount().getRegistrationId());
        initCommonRegisterBinding(binding.layoutRegisterForm, viewModel);
        // Applies pending binding values now, so the form already shows the view model's data
        // before the image load and onViewCreated change individual fields.
        binding.executePendingBindings();
        if (user != null && user.getImageSrc() != null && !user.getImageSrc().isEmpty()) {
            // Turning off both disk and memory caching makes each open fetch the image again
            // instead of reusing a cached copy.
            RequestOptions requestOption = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            Glide.with(requireContext())
                    .load(user.getImageSrc())
                    .apply(requestOption)
                    .into(binding.profileLayout.imageView);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.profileLayout.tvProfileTitle.setText("Add Family");
        binding.profileLayout.camera.setOnClickListener(this);
        binding.profileLayout.imageView.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);
        if (user != null) {
            binding.layoutRegisterForm.emergencyName.setText(user.getEmergencyContactName());
            binding.profileLayout.imageView.setImageURI(user.getImageSrc());
        }
        // An optional "image_uri" argument, with its "file_type", is treated as the front identity
        // card.
        if (requireArguments().containsKey("image_uri")) {
            Uri uri = requireArguments().getParcelable("image_uri");
            String type = requireArguments().getString("file_type");
            if (uri != null) {
                viewModel.setSelectedFrontIdentityCardUri(uri, type);
            }
        }

        /** Disable views */
        binding.layoutRegisterForm.isdCodeText.setText("+91");
        binding.layoutRegisterForm.isdCodeTextEmergency.setText("+91");
        binding.layoutRegisterForm.etSalutation.setEnabled(false);
        binding.layoutRegisterForm.etMiddleName.setEnabled(false);
        binding.layoutRegisterForm.firstName.setEnabled(false);
        binding.layoutRegisterForm.lastName.setEnabled(false);
        binding.layoutRegisterForm.layoutDob.setEnabled(false);
        binding.layoutRegisterForm.rbGenderMale.setEnabled(false);
        binding.layoutRegisterForm.rbGenderFemale.setEnabled(false);
        binding.layoutRegisterForm.rbGenderOther.setEnabled(false);
        binding.layoutRegisterForm.isdCodeText.setEnabled(false);
        binding.layoutRegisterForm.isdCodeTextEmergency.setEnabled(false);
        binding.layoutRegisterForm.layoutMobileNo.setEnabled(false);
        // The relation starts empty, so the person adding the dependent has to pick one.
        binding.layoutRegisterForm.relation.setText("");
        // Country is fixed to India with id 1, and the nationality dropdown is disabled to match.
        viewModel.setPresentCountry("India");
        viewModel.setCountryId(1);
        binding.layoutRegisterForm.nationalityDropDownAutotext.setEnabled(false);
        // The email "not available" box is ticked when the user is missing or has a null or empty
        // email.
        if (user == null || user.getEmail() == null || user.getEmail().equalsIgnoreCase("")) {
            binding.layoutRegisterForm.cbEmailNa.setChecked(true);
            binding.layoutRegisterForm.tvEmailHint.setText(getString(R.string.email));
        } else {
            binding.layoutRegisterForm.cbEmailNa.setChecked(false);
        }

        /** Drop down data callout */
        callDropDownApis();
    }

    @Override
    public void onClick(View v) {
        // One handler serves every view that registered this fragment as its click listener, and
        // the view id picks the action.
        switch (v.getId()) {
            case R.id.dob:
                showDobPicker();
                break;
            case R.id.save_btn:
                Utility.hideKeyboardFrom(binding.getRoot());
                addDependent();
                break;
            case R.id.image_view:
            case R.id.camera:
                showCameraOptions();
                break;
            case R.id.et_salutation:
                // Filtering with null clears any filter left by the current text, so the dropdown
                // lists every option rather than only the matches.
                if (!TextUtils.isEmpty(binding.layoutRegisterForm.etSalutation.getText())) {
                    ArrayAdapter adapter = (ArrayAdapter) binding.layoutRegisterForm.etSalutation.getAdapter();
                    adapter.getFilter().filter(null);
                }
                binding.layoutRegisterForm.etSalutation.showDropDown();
                break;
            case R.id.selectMaritalSatus:
                // Unlike the other dropdowns, marital status also checks that an adapter is
                // attached before casting it.
                if (!TextUtils.isEmpty(binding.layoutRegisterForm.selectMaritalSatus.getText()) &&
                        binding.layoutRegisterForm.selectMaritalSatus.getAdapter() != null) {
                    ArrayAdapter adapter = (ArrayAdapter) binding.layoutRegisterForm.selectMaritalSatus.getAdapter();
                    adapter.getFilter().filter(null);
                }
                binding.layoutRegisterForm.selectMaritalSatus.showDropDown();
                break;
            case R.id.relation:
                if (!TextUtils.isEmpty(binding.layoutRegisterForm.relation.getText())) {
                    ArrayAdapter adapter = (ArrayAdapter) binding.layoutRegisterForm.relation.getAdapter();
                    adapter.getFilter().filter(null);
                }
                binding.layoutRegisterForm.relation.showDropDown();
                break;
            case R.id.state:
                // The address dropdowns cascade: state opens only once a country is entered, city
                // only once a state is entered, and area only once a city is entered.
                if (!TextUtils.isEmpty(binding.layoutRegisterForm.country.getText())) {
                    ArrayAdapter adapter = (ArrayAdapter) binding.layoutRegisterForm.state.getAdapter();
                    adapter.getFilter().filter(null);
                    binding.layoutRegisterForm.state.showDropDown();
                }
                break;
            case R.id.city:
                if (!TextUtils.isEmpty(binding.layoutRegisterForm.state.getText())) {
                    ArrayAdapter adapter = (ArrayAdapter) binding.layoutRegisterForm.city.getAdapter();
                    adapter.getFilter().filter(null);
                    binding.layoutRegisterForm.city.showDropDown();
                }
                break;
            case R.id.area:
                if (!TextUtils.isEmpty(binding.layoutRegisterForm.city.getText())) {
                    ArrayAdapter adapter = (ArrayAdapter) binding.layoutRegisterForm.area.getAdapter();
                    adapter.getFilter().filter(null);
                    binding.layoutRegisterForm.area.showDropDown();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Show date of birth picker
     */
    private void showDobPicker() {

        // The callback gets the picked date, stores it on the view model in dd/MM/yyyy form and
        // stores the age in whole years worked out by DateUtils.
        new DatePickerUtil(requireActivity(), false,
                true,
                viewModel.getDob(),
                date -> {
                    viewModel.parseDob(viewModel.parseDob(date), "dd/MM/yyyy");
                    Age age = DateUtils.calculateAge(date);
                    viewModel.setAge(age.getYears());
                });
    }

    /**
     * Validate and add dependent in the family
     */
    private void addDependent() {
        // When offline, a snackbar is shown and neither validation nor the request runs.
        if (!Network.isConnected(requireActivity())) {
            Utility.showSnackbar(binding.getRoot());
            return;
        }
        // The view model is called only if the base class validation accepts the form; its result
        // comes back through the callbacks below.
        if (validateRegisterInput(viewModel)) {
            viewModel.addDependent(this);
        }
    }

    @Override
    public void onProfileImage(@Nullable Bitmap webcam, @Nullable Uri cameraOrDocuments, @Nullable File file, int which) {
        // The webcam bitmap and file arguments are ignored; only a URI is handled. A which of 1
        // resolves the path with Camera, and any other value uses FileUploadUtils.
        if (cameraOrDocuments != null) {
            String path;
            if (which == 1) {
                path = Camera.getPath(context, cameraOrDocuments);
            } else {
                path = FileUploadUtils.getFilePath(requireActivity(), cameraOrDocuments);
            }
            // If the path cannot be resolved or is blank, nothing changes. Otherwise the file's
            // Base64 text becomes the image source and the preview shows the URI.
            if (path != null && !path.trim().isEmpty()) {
                File originalFile = new File(path);
                String encodedBase64 = viewModel.encodeFileToBase64Binary(originalFile);
                Log.e("onProfileImage", encodedBase64);
                viewModel.setImageSrc(encodedBase64);
                binding.profileLayout.imageView.setImageURI(cameraOrDocuments);
            }
        }
    }

    @Override
    public String getReadableFileSize(long size) {
        // Sizes of zero or less return "0" with no unit.
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The unit index is the number of whole powers of 1024 in the size. For 1536 bytes,
        // log10(1536)/log10(1024) is about 1.06, so the index is 1 and 1536/1024 formats as "1.5
        // KB". For 500 bytes the index is 0, giving "500 B".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    @Override
    public View getAnchorView() {
        // Gives the base class the camera icon as the view to anchor to.
        return binding.profileLayout.camera;
    }

    @Override
    public void onProfileImageSizeExceed() {
        // Skipped once the fragment is no longer added, because getString needs an attached
        // context.
        if (!isAdded()) return;
        Snackbar.make(binding.getRoot(), getString(R.string.image_size_exceed), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Utility.hideKeyboardFrom(binding.getRoot());
    }

    @Override
    public void onDetach() {
        // The view model is cleared before the fragment detaches. Any exception is printed and
        // swallowed, so super.onDetach always runs.
        try {
            if (binding.getViewModel() != null) {
                binding.getViewModel().clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetach();
    }

    @Override
    public void onDocumentAdded(Uri uri, String fileType) {
        // uploadDocumentType, inherited from the base class, picks the side: 1 stores the front
        // card and any other value stores the back.
        binding.incIdCardUploadItem.tvUploadIdCardError.setVisibility(View.GONE);
        // PDFs show a generic PDF icon. Any other file type is recorded as "image" and its URI is
        // loaded as the preview. In both cases the matching upload prompt is hidden.
        if ("pdf".equals(fileType)) {
            if (uploadDocumentType == 1) {
                viewModel.setSelectedFrontIdentityCardUri(uri, fileType);
                Glide.with(context).load(R.drawable.ic_pdf).into(binding.incIdCardUploadItem.ivIdCardFront);
                binding.incIdCardUploadItem.llDocumentUploadFront.setVisibility(View.GONE);
            } else {
                viewModel.setSelectedBackIdentityCardUri(uri, fileType);
                Glide.with(context).load(R.drawable.ic_pdf).into(binding.incIdCardUploadItem.ivIdCardBack);
                binding.incIdCardUploadItem.llDocumentUploadBack.setVisibility(View.GONE);
            }
        } else {
            if (uploadDocumentType == 1) {
                viewModel.setSelectedFrontIdentityCardUri(uri, "image");
                Glide.with(context).load(uri).into(binding.incIdCardUploadItem.ivIdCardFront);
                binding.incIdCardUploadItem.llDocumentUploadFront.setVisibility(View.GONE);
            } else {
                viewModel.setSelectedBackIdentityCardUri(uri, "image");
                Glide.with(context).load(uri).into(binding.incIdCardUploadItem.ivIdCardBack);
                binding.incIdCardUploadItem.llDocumentUploadBack.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showTransparentView(boolean needShow) {
        if (needShow) {
            binding.transparentView.setVisibility(View.VISIBLE);
        } else {
            binding.transparentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void loading(boolean needShow) {
        // Does nothing if no view model is bound; otherwise it drives the view model's loading
        // flag.
        if (binding.getViewModel() != null) {
            binding.getViewModel().setLoading(needShow);
        }
    }

    @Override
    public void onError(int errorCode, Errors errors) {
        // Only the first error's message is shown; a null or empty error list shows nothing.
        if (errors.getErrors() != null && errors.getErrors().size() > 0) {
            String message = errors.getErrors().get(0).getMessage();
            Utility.showSnackbar(binding.getRoot(), message);
        }
    }

    @Override
    public void onDuplicateFound(List<MagicSearch> response) {

    }

    @Override
    public void onProfileUpdate(@Nullable List<Account> account, String message) {
        // The alert uses a fixed success text, not the message argument, and both OK and cancel
        // lead to the family page.
        Utility.showAlertWithCallBack(binding.getRoot().getContext(),
                true,
                "", "Dependent added Successfully",
                "Ok", new CommonAlertDialogCallBack() {
                    @Override
                    public void onOk() {
                        Log.e(TAG, "" + account);
                        moveToFamilyPage();
                    }
                    @Override
                    public void onCancel() {
                        moveToFamilyPage();
                    }
                });
    }

    private void moveToFamilyPage() {
        // Inside HomeActivity the activity is told a dependent was added. Inside DependentActivity
        // back is pressed twice, stepping back two levels. Any other host gets no navigation.
        if (getActivity() != null && getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).onDependentAdded();
        } else if (getActivity() != null && getActivity() instanceof DependentActivity) {
            ((DependentActivity) getActivity()).onBackPressed();
            ((DependentActivity) getActivity()).onBackPressed();
        }
    }
}
