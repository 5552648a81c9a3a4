/*
 * Shows a user's profile in an edit form, locks the identity fields (name, date of birth, mobile
 * number, gender) and lets the user change the photo, emergency contact, nationality, address and
 * ID card documents. newInstance packs the user, a toolbar title and an optional image uri with
 * its file type into the arguments. onCreateView builds EditProfileViewModel from that user, and
 * onViewCreated fills and locks the fields, fixes the country to India and loads the dropdown
 * data. Taps go through onClick. Save validates the form and passes the fragment itself to
 * viewModel.updateProfile; the overrides loading, onError and onProfileUpdate then show progress,
 * the first error message, or a success alert. A local "profile_uri" broadcast updates the photo
 * while the fragment exists, and after a successful save goBack signals "refresh_profile" and
 * leaves the screen.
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
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.configuration.model.Age;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.FragmentEditProfileBinding;
import com.welleren.vcpatient.editProfile.UriModel;
import com.welleren.vcpatient.profile.model.search.MagicSearch;
import com.welleren.vcpatient.profile.viewModel.EditProfileViewModel;
import com.welleren.vcpatient.utils.Camera;
import com.welleren.vcpatient.utils.CommonAlertDialogCallBack;
import com.welleren.vcpatient.utils.DatePickerUtil;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.FileUploadUtils;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.List;

public class EditProfileFragment extends BaseProfileFragment {
    private EditProfileViewModel viewModel;
    private User user;
    private FragmentEditProfileBinding binding;
    /**
     * Kept from onAttach and used later by Camera.getPath and by the Glide loads in
     * onDocumentAdded.
     */
    private Context context;

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public static Fragment newInstance(User user, String toolBarTitle) {
        Fragment fragment = new EditProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", user);
        bundle.putString("tool_bar_title", toolBarTitle);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * The image uri and its file type are only stored when the uri is non-null, so onViewCreated
     * checks containsKey("image_uri") before reading them.
     */
    public static Fragment newInstance(User user, String toolBarTitle, Uri uri, String extension) {
        Fragment fragment = new EditProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", user);
        bundle.putString("tool_bar_title", toolBarTitle);
        if (null != uri){
            bundle.putParcelable("image_uri", uri);
            bundle.putString("file_type", extension);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false);
        // Read before the view model is built, because the view model is constructed from this
        // user.
        user =  requireArguments().getParcelable("user");
        initializeBottomSheet(binding);

        viewModel = new EditProfileViewModel(user);
        binding.setViewModel(viewModel);
        // Each field is both disabled and made non-clickable, so taps on it cannot open a picker.
        binding.layoutRegisterForm.firstName.setEnabled(false);
        binding.layoutRegisterForm.dob.setEnabled(false);
        binding.layoutRegisterForm.mobileNumber.setEnabled(false);

        binding.layoutRegisterForm.firstName.setClickable(false);
        binding.layoutRegisterForm.dob.setClickable(false);
        binding.layoutRegisterForm.mobileNumber.setClickable(false);
        // Every child of the gender group is cast to RadioButton, so the group must hold only
        // radio buttons or this throws ClassCastException.
        for (int i = 0; i < binding.layoutRegisterForm.radioGroupGender.getChildCount(); i++) {
            ((RadioButton) binding.layoutRegisterForm.radioGroupGender.getChildAt(i)).setEnabled(false);
        }

        initCommonRegisterBinding(binding.layoutRegisterForm, viewModel);

        // Applies the bound view model values at once, so the code that follows works on populated
        // views.
        binding.executePendingBindings();
        if (null != user){
            if (null != user.getImageSrc() && !user.getImageSrc().isEmpty()){
                // Disk and memory caching are both turned off, so the photo is fetched fresh from
                // its source on every load.
                Glide.with(requireContext())
                        .load(user.getImageSrc())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(binding.profileLayout.imageView);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Boolean.TRUE.equals treats a null isDependent the same as false, so the relation row is
        // hidden.
        if (Boolean.TRUE.equals(viewModel.isDependent())) {
            binding.layoutRegisterForm.relationLabel.setVisibility(View.VISIBLE);
            binding.layoutRegisterForm.layoutRelation.setVisibility(View.VISIBLE);
        } else {
            binding.layoutRegisterForm.relationLabel.setVisibility(View.GONE);
            binding.layoutRegisterForm.layoutRelation.setVisibility(View.GONE);
        }
        // A null or empty email ticks the "email not available" box and sets the hint to the plain
        // email label; any other email leaves the box unticked.
        if (user.getEmail() != null && !user.getEmail().equalsIgnoreCase(""))
            binding.layoutRegisterForm.cbEmailNa.setChecked(false);
        else {
            binding.layoutRegisterForm.cbEmailNa.setChecked(true);
            binding.layoutRegisterForm.tvEmailHint.setText(getString(R.string.email));
        }
        binding.profileLayout.camera.setOnClickListener(this);
        binding.profileLayout.imageView.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);

        if (null != user){
            binding.layoutRegisterForm.emergencyName.setText(user.getEmergencyContactName());
            binding.profileLayout.imageView.setImageURI(user.getImageSrc());
        }

        // An image handed in through newInstance becomes the front identity card selection,
        // together with its file type.
        if (requireArguments().containsKey("image_uri")) {
            Uri uri = requireArguments().getParcelable("image_uri");
            String fileType= requireArguments().getString("file_type");
            if (null != uri)
                viewModel.setSelectedFrontIdentityCardUri(uri,fileType);
        }
        // The ISD codes are fixed to +91, and both fields are disabled below so they cannot be
        // changed.
        binding.layoutRegisterForm.isdCodeText.setText("+91");
        binding.layoutRegisterForm.isdCodeTextEmergency.setText("+91");

        // A second locking pass that also covers salutation, middle name, last name, the
        // date-of-birth layout, each gender button and the mobile layout.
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

        // The country is fixed to India, with id 1 in the view model, before the dropdowns are
        // loaded.
        binding.layoutRegisterForm.country.setText("India");
        viewModel.setPresentCountry("India");
        viewModel.setCountryId(1);

        viewModel.setPresentNationality(user.getNationality());

        // Nationality stays editable only for a primary user; for a dependent it is locked.
        if (user.isDependent()){
            binding.layoutRegisterForm.nationalityDropDownAutotext.setEnabled(false);
        }else {
            binding.layoutRegisterForm.nationalityDropDownAutotext.setEnabled(true);
        }


        // Called last, after the country and nationality are set in the view model.
        callDropDownApis();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.camera:
            case R.id.image_view:
                showCameraOptions();
                break;
            case R.id.dob:
                showDobPicker();
                break;
            case R.id.et_salutation:
                // When the field already holds text, filtering with null clears the adapter's
                // filter, so the dropdown lists every option instead of only matches for the
                // current text.
                if (!TextUtils.isEmpty(binding.layoutRegisterForm.etSalutation.getText()))
                    ((ArrayAdapter) binding.layoutRegisterForm.etSalutation.getAdapter()).getFilter().filter(null);
                binding.layoutRegisterForm.etSalutation.showDropDown();
                break;
            case R.id.relation:
                if (!TextUtils.isEmpty(binding.layoutRegisterForm.relation.getText()))
                    ((ArrayAdapter) binding.layoutRegisterForm.relation.getAdapter()).getFilter().filter(null);
                binding.layoutRegisterForm.relation.showDropDown();
                break;
            case R.id.state:
                // The dropdowns cascade: state opens only once a country is set, city only once a
                // state is set, and area only once a city is set; otherwise the tap does nothing.
                if (!TextUtils.isEmpty(binding.layoutRegisterForm.country.getText())) {
                    ((ArrayAdapter) binding.layoutRegisterForm.state.getAdapter()).getFilter().filter(null);
                    binding.layoutRegisterForm.state.showDropDown();
                }
                break;
            case R.id.area:
                if (!TextUtils.isEmpty(binding.layoutRegisterForm.city.getText())) {
                    ((ArrayAdapter) binding.layoutRegisterForm.area.getAdapter()).getFilter().filter(null);
                    binding.layoutRegisterForm.area.showDropDown();
                }
                break;
            case R.id.city:
                if (!TextUtils.isEmpty(binding.layoutRegisterForm.state.getText())) {
                    ((ArrayAdapter) binding.layoutRegisterForm.city.getAdapter()).getFilter().filter(null);
                    binding.layoutRegisterForm.city.showDropDown();
                }
                break;
            case R.id.save_btn:
                // Hides the keyboard before validation, so any error feedback is not covered by
                // it.
                Utility.hideKeyboardFrom(binding.getRoot());
                updateProfile();
                break;
        }
    }

    private void showDobPicker() {
        // On a picked date this shows the formatted date, parses it again as dd/MM/yyyy into the
        // view model, and stores the age in whole years from DateUtils.calculateAge.
        new DatePickerUtil(requireActivity(), false, true, viewModel.getDob(), date -> {
            binding.layoutRegisterForm.dob.setText(viewModel.parseDob(date));
            viewModel.parseDob(viewModel.parseDob(date), "dd/MM/yyyy");

            Age age = DateUtils.calculateAge(date);
            viewModel.setAge(age.getYears());

        });
    }

    private void updateProfile() {
        // Nothing is sent when validateRegisterInput fails.
        if (validateRegisterInput(viewModel))
            viewModel.updateProfile(EditProfileFragment.this);
    }


    @Override
    public void onProfileImage(Bitmap bitmap, Uri uri, File file, int resultCode) {
        if (null != uri){
            String filePath = "";
            if (resultCode == 1){
                filePath = Camera.getPath(context, uri);
            }else {
                filePath = FileUploadUtils.getFilePath(requireActivity(), uri);
            }
            if (null != filePath && !filePath.trim().isEmpty()){
                File file1 = new File(filePath);
                String  encodedImage = viewModel.encodeFileToBase64Binary(file1);
                Log.e("onProfileImage", encodedImage);
                viewModel.setImageSrc(encodedImage);
                binding.profileLayout.imageView.setImageURI(uri);
            }
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onDestroy, so the receiver lives as long as the
        // fragment rather than its view.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(uriResponse, new IntentFilter("profile_uri"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(uriResponse);
    }

    /**
     * Duplicate results are ignored on this screen.
     */
    @Override
    public void onDuplicateFound(List<MagicSearch> dependents) {

    }

    @Override
    public void onProfileImageSizeExceed() {
        // Returns early once the fragment is detached, so getString and the binding are not used
        // without a host.
        if (!isAdded())
            return;

        Snackbar.make(binding.getRoot(), getString(R.string.image_size_exceed), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public View getAnchorView() {
        // The camera button serves as the anchor view for this fragment.
        return binding.profileLayout.camera;
    }


    public BroadcastReceiver uriResponse = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "uri" extra must be a UriModel. Its uri both replaces the preview and is stored
            // in the view model.
            UriModel uriModel = (UriModel) intent.getSerializableExtra("uri");
            binding.profileLayout.imageView.setImageURI(uriModel.getUri());
            viewModel.setImageUri(uriModel.getUri());

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the keyboard while the view is being torn down.
        Utility.hideKeyboardFrom(binding.getRoot());
    }

    @Override
    public void onDetach() {
        // Any exception from clearing the view model is printed and swallowed, so super.onDetach
        // still runs.
        try {
            if (viewModel != null)
                viewModel.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetach();
    }


    @Override
    public void onDocumentAdded(Uri uri, String extension) {
        // The error hint is hidden first. uploadDocumentType 1 selects the front card and any
        // other value the back card. A "pdf" extension shows a PDF icon, and any other extension
        // is treated as an image and loaded from the uri. Either way the matching upload prompt is
        // hidden.
        binding.incIdCardUploadItem.tvUploadIdCardError.setVisibility(View.GONE);
        if ("pdf".equals(extension)) {
            if (uploadDocumentType == 1) {
                viewModel.setSelectedFrontIdentityCardUri(uri,"pdf");
                Glide.with(context).load(R.drawable.ic_pdf)
                        .into(binding.incIdCardUploadItem.ivIdCardFront);
                binding.incIdCardUploadItem.llDocumentUploadFront.setVisibility(View.GONE);
            } else {
                viewModel.setSelectedBackIdentityCardUri(uri,"pdf");
                Glide.with(context).load(R.drawable.ic_pdf)
                        .into(binding.incIdCardUploadItem.ivIdCardBack);
                binding.incIdCardUploadItem.llDocumentUploadBack.setVisibility(View.GONE);
            }
        } else {
            if (uploadDocumentType == 1) {
                viewModel.setSelectedFrontIdentityCardUri(uri,"image");
                Glide.with(context).load(uri).into(binding.incIdCardUploadItem.ivIdCardFront);
                binding.incIdCardUploadItem.llDocumentUploadFront.setVisibility(View.GONE);
            } else {
                viewModel.setSelectedBackIdentityCardUri(uri,"image");
                Glide.with(context).load(uri).into(binding.incIdCardUploadItem.ivIdCardBack);
                binding.incIdCardUploadItem.llDocumentUploadBack.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void showTransparentView(boolean show) {
        // Shows the overlay when show is true and removes it from layout otherwise.
        if (show) {
            binding.transparentView.setVisibility(View.VISIBLE);
        } else {
            binding.transparentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void loading(boolean show) {
        // The loading state is only forwarded when the binding has a view model.
        if (binding.getViewModel() != null)
            binding.getViewModel().setLoading(show);
    }

    @Override
    public void onError(int code, Errors errors) {
        // Only the first error message is shown; a null or empty error list shows nothing.
        if(errors.getErrors()!=null && errors.getErrors().size() > 0){
            String message = errors.getErrors().get(0).getMessage();
            Utility.showSnackbar(binding.getRoot(), message);
        }
    }

    @Override
    public void onProfileUpdate(List<Account> account, String message) {
        // Both OK and cancel lead to goBack, so the screen closes however the alert is dismissed.
        Utility.showAlertWithCallBack(binding.getRoot().getContext(),true,"","Profile updated Successfully",
                "Ok", new CommonAlertDialogCallBack() {
                    @Override
                    public void onOk() {
                        Log.e("EditProfile", ""+account);
                        goBack();
                    }

                    @Override
                    public void onCancel() {
                        goBack();
                    }
                });

    }

    private void goBack() {
        // Only acts when the host is HomeActivity. It sets the from-edit preference, broadcasts
        // "refresh_profile", refreshes the family menu list, then goes back. Under any other host
        // the fragment stays open.
        if (getActivity() != null && getActivity() instanceof HomeActivity) {
            prefs.setIsFromEdit(true);
            Intent intent = new Intent("refresh_profile");
            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
            ((HomeActivity) getActivity()).refreshMenuFamilyList();
            ((HomeActivity) getActivity()).onBackPressed();
        }
    }
}
