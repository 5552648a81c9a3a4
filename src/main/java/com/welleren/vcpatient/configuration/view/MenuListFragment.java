/*
 * Builds the side menu for the home screen. It shows a list of configuration sections with a
 * logout footer, the signed-in user's header and profile image, a list of dependents, the hospital
 * contact number, an app-version notice and a switch-profile entry. onCreateView inflates the
 * binding and starts the version check. onViewCreated fills the list, the family rows and the
 * header from the current session, then opens either the section named in the arguments or home.
 * Menu clicks go to the host activity through MenuListener together with the stored tab, and the
 * fragment rebuilds the menu on each session change it observes between onCreate and onDetach.
 */
package com.welleren.vcpatient.configuration.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.session.SessionObserver;
import com.welleren.vcpatient.account.view.AccountFragment;
import com.welleren.vcpatient.callbacks.MenuSelectionListener;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.model.Configuration;
import com.welleren.vcpatient.configuration.model.Section;
import com.welleren.vcpatient.configuration.model.Version;
import com.welleren.vcpatient.configuration.view.adapter.MenuListAdapter;
import com.welleren.vcpatient.configuration.view.adapter.MenuMyFamilyListAdapter;
import com.welleren.vcpatient.configuration.viewmodel.MenuViewModel;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;
import com.welleren.vcpatient.databinding.FragmentMenuListBinding;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.lab_radiology_health_checkup.HospitalDataViewModel;
import com.welleren.vcpatient.lab_radiology_health_checkup.localdata.PreferencesKt;
import com.welleren.vcpatient.pdfViewer.BlobHandler;
import com.welleren.vcpatient.pdfViewer.BlobResponseCallBack;
import com.welleren.vcpatient.utils.CommonAlertDialogCallBack;
import com.welleren.vcpatient.utils.Network;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * Also serves as the list's click listener, a session observer, the target of menu selection
 * callbacks and the account picker's listener. The host activity is cast both to HomeActivity and
 * to MenuListener, so it has to be both.
 */
public class MenuListFragment extends BaseFragment
        implements AdapterView.OnItemClickListener, SessionObserver, MenuSelectionListener, AccountFragment.OnAccountChangeListener {
    private FragmentMenuListBinding binding;

    private PreferenceManager preferenceManager;
    private ProgressDialog progressDialog;
    private HospitalDataViewModel hospitalSharedViewModel;

    /**
     * Tab position read from the arguments and passed with every menu click to the activity. It
     * stays 0 when the fragment is created without arguments.
     */
    private int tab;

    public static MenuListFragment newInstance() {
        return new MenuListFragment();
    }

    /**
     * Both values are read back in onViewCreated: section_type picks a menu entry by type, and
     * tab_position is forwarded with the resulting click.
     */
    public static MenuListFragment newInstance(String sectionType, int tab) {
        MenuListFragment menuListFragment = new MenuListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("section_type", sectionType);
        bundle.putInt("tab_position", tab);
        menuListFragment.setArguments(bundle);
        return menuListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate lets session changes reach onSessionChange. This registration is
        // paired with unRegisterObserver in onDetach.
        SessionManager.getInstance().registerObserver(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentMenuListBinding.inflate(inflater, container, false);
        binding.listView.setOnItemClickListener(this);
        preferenceManager = new PreferenceManager(requireActivity());
        // The menu view model is built from the application's loaded configuration, which supplies
        // the sections later shown in the list.
        Configuration configuration = SelviLinApplication.getInstance().getConfiguration();
        MenuViewModel menuViewModel = new MenuViewModel(configuration);
        binding.setMenuViewModel(menuViewModel);
        // Only starts the asynchronous version request here; its callbacks later switch between
        // the two version labels.
        checkForUpdates();
        // Tells the activity whether a touch on the family list is a press or drag (true) or
        // anything else, such as a release (false). Returning false leaves the event to the list
        // itself, so it still scrolls.
        binding.rvMyFamilyList.setOnTouchListener((view, motionEvent) -> {
            ((HomeActivity) requireActivity()).isRecyclerTouching(motionEvent.getAction() == MotionEvent.ACTION_MOVE || motionEvent.getAction() == MotionEvent.ACTION_DOWN);
            return false;
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The family adapter and the logout footer are set up before the session data below fills
        // them, and the footer is added before the list adapter is set.
        setUpFamilyListAdapter();
        addLogoutOption();
        // Scoped to the activity, so a hospital chosen on any screen sharing this view model
        // reaches the observer below.
        hospitalSharedViewModel = new ViewModelProvider(requireActivity()).get(HospitalDataViewModel.class);
        Session session = SessionManager.getInstance().getSession();
        if (session != null && session.getAccount() != null) {
            handleFamilyList(session.getAccount());
            binding.getMenuViewModel().setUserViewModel(session.getPrimaryUser());
            if (session.getPrimaryUser().getImageSrc() != null)
                updateProfileImage(session.getPrimaryUser().getImageSrc());
        }
        if (prefs.getHospital() != null) {
            binding.txtCallCustomer.setText(prefs.getHospital().getContactNo());
        }
        // Each new hospital is saved to prefs first and its contact number is then read back from
        // prefs, so the label always matches the saved hospital.
        hospitalSharedViewModel.getMutableSelectedHospitalLiveData().observe(getViewLifecycleOwner(), hospital -> {
            prefs.setHospital(hospital);
            binding.txtCallCustomer.setText(prefs.getHospital().getContactNo());
        });
        binding.tvMyProfile.setOnClickListener(view1 -> {
            ((HomeActivity) requireActivity()).viewProfilePage();
        });
        binding.textContactNumber.setOnClickListener(view1 -> {
            // getContactDetails returns an empty string when no hospital or usable number is
            // stored.
            checkPermissionAndCall(getContactDetails());
        });

        List<Section> sections = binding.getMenuViewModel().getSections();
        binding.listView.setAdapter(new MenuListAdapter(requireActivity(), sections));

        // The tab is stored before setSelected runs, because the simulated click reaches
        // onItemClick, which forwards the tab.
        if (getArguments() != null && getArguments().getString("section_type") != null) {
            String sectionTYpe = getArguments().getString("section_type");
            tab = getArguments().getInt("tab_position");
            // A push type with no section of its own (home, unknown) opens home instead.
            if (!setSelected(sectionTYpe)) ((HomeActivity) requireActivity()).setHomeFragment();
        } else {
            ((HomeActivity) requireActivity()).setHomeFragment();
        }
        binding.tvMyFamilyEditDelete.setOnClickListener(view1 -> {
            ((HomeActivity) requireActivity()).openMyFamilyFragment();
        });
        binding.imgAddFamilyMember.setOnClickListener(view1 -> {
            UserViewModel userViewModel = binding.getMenuViewModel().getUserViewModel();
            // Adding a dependent needs a known primary user, so the button does nothing until a
            // session has set one.
            if (userViewModel != null && userViewModel.getUser() != null) {
                ((HomeActivity) requireActivity()).callAddDependent(userViewModel.getUser(), "My Family");
            }
        });

        // The switch-profile row is shown only when more than one stored account exists.
        loadPatientProfiles();
        binding.switchProfile.setOnClickListener(view1 -> handleSwitchProfile());
    }

    /**
     * Prefers the hospital's primary contact and falls back to its contact number, treating blank
     * or whitespace-only values as absent. For example, a primary contact of "  " and a contact
     * number of "123" return "123", and a missing hospital returns "".
     */
    private String getContactDetails() {
        String contactNumber = "";
        Hospital hospital = prefs.getHospital();
        if (hospital == null) {
            return contactNumber;
        }
        if (hospital.getPrimary_contact() != null && hospital.getPrimary_contact().trim().length() > 0) {
            contactNumber = hospital.getPrimary_contact();
        } else {
            if (hospital.getContactNo() != null && hospital.getContactNo().trim().length() > 0) {
                contactNumber = hospital.getContactNo();
            }
        }
        return contactNumber;
    }

    /**
     * The footer is added as not selectable, so it never reaches onItemClick; its own click
     * listener opens the logout dialog instead. onSessionChange adds it again only when the list
     * has no footer, so a session change does not add a second one.
     */
    private void addLogoutOption() {
        // Add the logout option as a footer
        View logoutView = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.adapter_menu_list_item, binding.listView, false);
        TextView nameTextView = logoutView.findViewById(R.id.name);
        nameTextView.setText(R.string.logout);
        SimpleDraweeView iconImageView = logoutView.findViewById(R.id.icon);
        iconImageView.setImageResource(R.drawable.ic_logout);
        logoutView.setOnClickListener(view -> {
            showLogoutDialog();
        });
        binding.listView.addFooterView(logoutView, null, false);
    }

    private void showLogoutDialog() {
        // On confirm, logout only starts the request, so the session and the stored preferences
        // are cleared straight after, without waiting for the reply. Cancel does nothing.
        Utility.showAlertTwoButtonsWithCallBack(binding.getRoot().getContext(),
                true, null,
                getResources().getString(R.string.logout_alert_message),
                getResources().getString(R.string.logout),
                getResources().getString(R.string.label_dismiss),
                new CommonAlertDialogCallBack() {
                    @Override
                    public void onOk() {
                        logout();
                        SessionManager.getInstance().clear();
                        PreferencesKt.clearSharedPreferences(requireContext());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onItemClick(
            AdapterView<?> adapterView,
            View view,
            int position,
            long l
    ) {
        // The cast relies on every selectable row being a Section; the only other row is the
        // logout footer, which is not selectable.
        Section section = (Section) adapterView.getItemAtPosition(position);
        ((MenuListener) requireActivity()).onMenuItemClick(section, tab);
    }


    private void logout() {
        // Without a connection an alert is shown and no request is made. Both callbacks only
        // dismiss the progress dialog, and they return early once the fragment has left its
        // activity.
        if (!Network.isConnected(requireActivity())) {
            Network.showAlert(requireActivity());
            return;
        }
        binding.getMenuViewModel().logOut(new MenuViewModel.LogoutListener() {
            @Override
            public void onLogout(String message) {
                if (getActivity() == null) {
                    return;
                }
                hideProgressBar();

            }

            @Override
            public void onLogoutFailed(String error) {
                if (getActivity() == null) {
                    return;
                }
                hideProgressBar();
            }
        });
    }

    /**
     * Rebuilds the sections for the new session and replaces the header user, keeping the
     * previously checked menu entry checked if it still exists in the new list.
     */
    @Override
    public void onSessionChange(
            Session session
    ) {
        // When a footer is present, ListView.getAdapter returns a HeaderViewListAdapter wrapper,
        // so the wrapped MenuListAdapter is taken from it.
        ListAdapter listAdapter = binding.listView.getAdapter();
        if (listAdapter instanceof HeaderViewListAdapter) {
            listAdapter = ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        }
        if (listAdapter instanceof MenuListAdapter) {
            MenuListAdapter menuListAdapter = (MenuListAdapter) listAdapter;
            // The checked section is read before setLeftMenu rebuilds the sections, so the same
            // section can be checked again by indexOf afterwards. With none checked it is null.
            int checkedPosition = binding.listView.getCheckedItemPosition();
            Section section = checkedPosition == AdapterView.INVALID_POSITION ? null : menuListAdapter.getItem(checkedPosition);
            binding.getMenuViewModel().setLeftMenu();
            binding.getMenuViewModel().setUserViewModel(new UserViewModel(session.getPrimaryUser()));
            if (binding.listView.getFooterViewsCount() == 0) {
                addLogoutOption();
            }
            // Setting the adapter again makes the list rebuild from the new sections, together
            // with the logout footer.
            binding.listView.setAdapter(menuListAdapter);
            // indexOf returns -1 when no entry was checked before, or when the old section is not
            // in the rebuilt list.
            binding.listView.setItemChecked(binding.getMenuViewModel().getSections().indexOf(section), true);
        } else {
            // With no menu adapter on the list, only the view model is refreshed, since there are
            // no rows to rebuild.
            binding.getMenuViewModel().setLeftMenu();
            binding.getMenuViewModel().setUserViewModel(new UserViewModel(session.getPrimaryUser()));
        }
    }

    @Override
    public void refreshSelectedMenuItem() {
        // Sends the currently checked position again as a click, so onItemClick reopens the same
        // section with the stored tab.
        int checkedItemPosition = binding.listView.getCheckedItemPosition();
        binding.listView.performItemClick(binding.listView.getSelectedView(),
                checkedItemPosition,
                binding.listView.getItemIdAtPosition(checkedItemPosition));
    }

    @Override
    public void refreshMenuFamilyList() {
        // Refreshes only the family rows and the profile image, as onViewCreated does, leaving the
        // header user and the menu sections unchanged.
        Session session = SessionManager.getInstance().getSession();
        if (session != null && session.getAccount() != null) {
            handleFamilyList(session.getAccount());
            if (session.getPrimaryUser().getImageSrc() != null)
                updateProfileImage(session.getPrimaryUser().getImageSrc());
        }
    }

    private void updateProfileImage(
            String profileUrl
    ) {
        // Only URLs starting with https are loaded directly; any other value is treated as a blob
        // URL and resolved through BlobHandler. Disk and memory caching are off on both paths, so
        // each load fetches the current image rather than a cached copy.
        if (profileUrl.startsWith("https")) {
            Glide.with(this.requireContext())
                    .load(profileUrl)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.img_doctor_place_holder))
                    .into(binding.imgProfile);
        } else {
            displayBlobUrlImage(binding, profileUrl);
        }
    }

    private void displayBlobUrlImage(
            FragmentMenuListBinding binding, String profileUrl
    ) {
        Context context = binding.getRoot().getContext();
        BlobHandler blobHandler = new BlobHandler(context, profileUrl, 5);
        // The bytes come back through extractedByteArray, are decoded to a bitmap and shown
        // circle-cropped in the same profile view. The loading and error callbacks are empty, so a
        // failed fetch leaves the view as it was.
        blobHandler.extractPostBlobUrlFormWebView(blobHandler.getBlocPostRequest(),
                new BlobResponseCallBack() {
                    @Override
                    public void extractedByteArray(
                            byte[] bytes, String fileType
                    ) {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        Glide.with(context)
                                .asBitmap()
                                .load(bitmap)
                                .circleCrop()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .placeholder(ContextCompat.getDrawable(context, R.drawable.img_doctor_place_holder))
                                .into(binding.imgProfile);
                    }

                    @Override
                    public void loadingStatus(
                            boolean load
                    ) {

                    }

                    @Override
                    public void errorMessage(
                            String message
                    ) {

                    }
                });
    }

    /**
     * Selects the first section whose type matches, ignoring case, by simulating a click so the
     * normal onItemClick navigation runs. With no match, nothing happens and false is returned.
     */
    private boolean setSelected(String sectionType) {
        List<Section> sections = binding.getMenuViewModel().getSections();
        for (int i = 0; i < sections.size(); i++) {
            Section section = sections.get(i);
            if (sectionType.equalsIgnoreCase(section.getType())) {
                // List positions equal section indexes because no header is added and the logout
                // footer comes after all sections.
                binding.listView.performItemClick(binding.listView.getSelectedView(),
                        i,
                        binding.listView.getItemIdAtPosition(i));
                return true;
            }
        }
        return false;
    }

    @Override
    public void showMyBookings() {
        // Opens the appointments section only if the current menu contains one; otherwise nothing
        // happens.
        setSelected("appointments");
    }

    @Override
    public void showMyPayments() {
        // Opens the payment history section only if the current menu contains one; otherwise
        // nothing happens.
        setSelected("payment_history");
    }

    @Override
    public void onDetach() {
        // The menu view model is cleared, and session changes stop, when the fragment leaves its
        // activity.
        SessionManager.getInstance().unRegisterObserver(this);
        if (binding.getMenuViewModel() != null) {
            binding.getMenuViewModel().clear();
        }
        super.onDetach();
    }

    /**
     * This method is to check whether is there any update available for application
     */
    private void checkForUpdates() {
        // The click handler is attached up front, so the update label already works whenever a
        // response later makes it visible.
        binding.updateAvailableTextView.setOnClickListener(view -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.healthapp"));
            startActivity(browserIntent);
        });
        // The endpoint gets fixed group query parameters appended. Only the response's
        // isShowUpdateText flag decides which of the two labels is shown.
        String endpoint = Secrets.INSTANCE.getVersionEndpoint(3) + "?hospital_group_id=3&group_id=3";
        Call<Version> call = RetrofitClient.getAPIInterface().checkUpdates(endpoint);
        new RetrofitRequest<>(call, new ResponseListener<Version>() {
            @Override
            public void onResponse(
                    Version version, Headers responseHeaders
            ) {
                // The response arrives after the request was queued; the activity check stops the
                // callback from touching views once the fragment is detached.
                if (getActivity() == null) {
                    return;
                }
                if (version.isShowUpdateText()) {
                    binding.latestTextView.setVisibility(View.GONE);
                    binding.updateAvailableTextView.setVisibility(View.VISIBLE);
                } else {
                    binding.latestTextView.setVisibility(View.VISIBLE);
                    binding.updateAvailableTextView.setVisibility(View.GONE);
                }
            }

            // An error status and a network failure both fall back to the latest-version label and
            // hide the update link.
            @Override
            public void onError(
                    int responseCode, Errors errors
            ) {
                if (getActivity() == null) {
                    return;
                }
                binding.latestTextView.setVisibility(View.VISIBLE);
                binding.updateAvailableTextView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                binding.latestTextView.setVisibility(View.VISIBLE);
                binding.updateAvailableTextView.setVisibility(View.GONE);
            }
        }).enqueue();
    }

    /**
     * Created empty in onViewCreated and refilled by handleFamilyList from each account.
     */
    private MenuMyFamilyListAdapter myFamilyListAdapter;

    private void setUpFamilyListAdapter() {
        myFamilyListAdapter = new MenuMyFamilyListAdapter(new ArrayList<>());
        binding.rvMyFamilyList.setAdapter(myFamilyListAdapter);
    }

    /**
     * Keeps only the entries of the account's dependents list whose isDependent flag is set; a
     * null account or null list gives an empty family list. For example, three entries with one
     * flagged give one row. If the adapter does not exist yet, it is created first.
     */
    private void handleFamilyList(Account account) {
        List<User> dependentList = new ArrayList<>();
        if (account != null && account.getDependents() != null) {
            for (int i = 0; i < account.getDependents().size(); i++) {
                if (account.getDependents().get(i).isDependent()) {
                    dependentList.add(account.getDependents().get(i));
                }
            }
        }
        if (myFamilyListAdapter == null) {
            setUpFamilyListAdapter();
        }
        myFamilyListAdapter.setFamilyMembers(dependentList);
    }


    /**
     * Accounts stored on the device, reloaded from preferences by loadPatientProfiles and handed
     * to the account picker.
     */
    private final List<Account> userMultipleProfiles = new ArrayList<>();

    private void loadPatientProfiles() {
        userMultipleProfiles.clear();
        if (preferenceManager.getAccountList() != null) {
            userMultipleProfiles.addAll(preferenceManager.getAccountList());
        }
        if (userMultipleProfiles.size() > 1) {
            binding.rlSwitchProfileLayout.setVisibility(View.VISIBLE);
        } else {
            binding.rlSwitchProfileLayout.setVisibility(View.GONE);
        }
    }

    private void handleSwitchProfile() {
        // The drawer closes before the connectivity check, so without a connection the alert
        // appears with the drawer already shut. The picker reports a choice back through
        // onContinue on this fragment.
        if (userMultipleProfiles.size() > 1) {
            ((HomeActivity) requireActivity()).closeDrawer();
            if (!Network.isConnected(requireActivity())) {
                Network.showAlert(requireActivity());
                return;
            }
            AccountFragment.newInstance(userMultipleProfiles, SessionManager.getInstance().getAuthToken(), getString(R.string.label_select_profile), this).show(requireActivity().getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onContinue(
            Account account, String authToken
    ) {
        // The token from the picker is not passed on; switchUserData uses the session manager's
        // current token.
        switchUserData(account);
    }

    private List<User> removeUserDifferentNumber(List<User> appDependantList) {
        List<User> dependentListSize = new ArrayList<>();
        if (appDependantList != null && appDependantList.size() > 0) {
            dependentListSize.addAll(appDependantList);
            for (int i = 0; i < appDependantList.size(); i++) {
                if (!appDependantList.get(i).getMobileNo().equalsIgnoreCase(Objects.requireNonNull(SessionManager.getInstance().getSession()).getAccount().getMobileNo())) {
                    dependentListSize.remove(appDependantList.get(i));
                }
            }
        }
        return dependentListSize;
    }

    /**
     * Switching the user data.
     */
    public void switchUserData(
            Account account
    ) {
        onAccountVerified(account, SessionManager.getInstance().getAuthToken());
    }

    private void onAccountVerified(
            Account account, String authToken
    ) {
        // The booking preference is reset and the new session is created before the event is
        // logged and the activity is recreated, so the recreated screens read the chosen account.
        preferenceManager.setIsBooking("");
        SessionManager.getInstance().create(new Session(authToken, account));
        Bundle eventBundle = new Bundle();
        eventBundle.putString("First_Name", account.getFirstName());
        eventBundle.putString("Last_Name", account.getLastName());
        eventBundle.putString("Gender", account.getGenderCode());
        eventBundle.putString("Date_of_Birth", account.getDob());
        eventBundle.putString("Mobile_Number", account.getMobileNo());
        eventBundle.putString("Email_id", account.getEmail());
        eventBundle.putString("cu_country", account.getPresentCountry());
        eventBundle.putString("cu_city", account.getPresentCity());
        // Logged under the name User_Registration, with the account's profile fields as
        // parameters.
        SelviLinApplication.getInstance().getFirebaseAnalytics().logEvent("User_Registration", eventBundle);
        ((HomeActivity) requireActivity()).reCreation();
        hideProgressBar();
    }

    /**
     * The null check makes repeated calls harmless, and clearing the field means a later call does
     * nothing.
     */
    private void hideProgressBar() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void setHospitalContactNumber() {
        Hospital selectedHospital = prefs.getHospital();
    }

    /**
     * Implemented by the host activity. onItemClick casts the activity to this interface, so a
     * host that does not implement it fails with a ClassCastException on the first menu click.
     */
    public interface MenuListener {
        void onMenuItemClick(Section section, int tab);
    }
}
