/*
 * Lists home-care categories fetched through a LocationViewModel and, when one is picked, fetches
 * its tests and passes them to HomeActivity. onCreateView binds a new view model; onViewCreated
 * then sets up an empty adapter, prepares the fallback text with tappable email and phone links,
 * and starts the category download. Both callbacks of that download hide the progress bar, and an
 * empty or failed load shows the fallback text instead of the list. The adapter reports row taps
 * through HomeCareCategoryListener, which starts the per-category test request.
 */
package com.welleren.vcpatient.book_test.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.book_test.model.HomeCareCategory;
import com.welleren.vcpatient.book_test.model.HomeCareCategoryResponse;
import com.welleren.vcpatient.book_test.view.adapter.HomeCareCategoryAdapter;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.configuration.viewmodel.LocationViewModel;
import com.welleren.vcpatient.databinding.FragmentHomeCareCategoryBinding;
import com.welleren.vcpatient.preventive.model.CategoryPackageListResponse;
import com.welleren.vcpatient.utils.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the adapter as its listener so row taps reach onHomeCareCategorySelected.
 */
public class HomeCareCategoryFragment extends BaseFragment implements HomeCareCategoryAdapter.HomeCareCategoryListener {

    private FragmentHomeCareCategoryBinding binding;
    private HomeCareCategoryAdapter adapter;

    public HomeCareCategoryFragment() {
        // Required empty public constructor
    }

    public static HomeCareCategoryFragment newInstance(String uri, String tool_bar_title) {
        HomeCareCategoryFragment fragment = new HomeCareCategoryFragment();
        Bundle args = new Bundle();
        args.putString("uri", uri);
        args.putString("tool_bar_title", tool_bar_title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_care_category, container, false);
        // A new LocationViewModel is made for each view and held only by the binding; later calls
        // reach it through binding.getViewModel().
        binding.setViewModel(new LocationViewModel());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before the download starts, since the response fills it through
        // populateCategoryList, and the fallback text is set first so it is ready if the error
        // view appears.
        initAdapter();
        setNoDataText();
        downloadHomeCareCategory();
    }

    private void initAdapter() {
        binding.homeCareCategoryRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new HomeCareCategoryAdapter(new ArrayList<>(), this);
        binding.homeCareCategoryRv.setAdapter(adapter);
    }

    private void downloadHomeCareCategory() {
        binding.getViewModel().callHomeCareCategory(new LocationViewModel.HomeCareCategoryResponseListener() {
            @Override
            public void onHomeCareCategoryResponse(HomeCareCategoryResponse homeCareCategoryResponse) {
                binding.progress.setVisibility(View.GONE);
                // A null or empty category list counts as no data and shows the error text.
                if (homeCareCategoryResponse.getHomeCareCategoryList() != null && homeCareCategoryResponse.getHomeCareCategoryList().size() > 0) {
                    binding.homeCareCategoryRv.setVisibility(View.VISIBLE);
                    binding.errorTv.setVisibility(View.GONE);
                    populateCategoryList(homeCareCategoryResponse.getHomeCareCategoryList());
                } else {
                    binding.homeCareCategoryRv.setVisibility(View.GONE);
                    binding.errorTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onHomeCareCategoryError(int code, String message) {
                binding.progress.setVisibility(View.GONE);
                binding.homeCareCategoryRv.setVisibility(View.GONE);
                binding.errorTv.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Hands the whole list to the adapter, which displays it.
     */
    private void populateCategoryList(List<HomeCareCategory> homeCareCategoryList) {
        adapter.setHomeCareCategoryList(homeCareCategoryList);
    }

    @Override
    public void onHomeCareCategorySelected(int position, HomeCareCategory homeCareCategory) {
        // get tests for selected category
        callTestListByCategory(homeCareCategory);
    }

    public void callTestListByCategory(final HomeCareCategory homeCareCategory) {
        binding.progress.setVisibility(View.VISIBLE);
        // Requests the category's tests with the fixed values "3" and "all"; the progress bar
        // stays up until a callback answers.
        binding.getViewModel().callTestListByCategoryAPI("3", homeCareCategory.getId(),
                "all", new LocationViewModel.HomeCareCategoryTestsResponseListener() {
                    @Override
                    public void onHomeCareCategoryTestResponse(CategoryPackageListResponse categoryPackageListResponse) {
                        // Drops the response once the fragment has left its activity, since
                        // requireActivity would throw.
                        if (!isAdded()) return;
                        binding.progress.setVisibility(View.GONE);
                        // A null test list shows a snackbar; an empty but non-null list is still
                        // passed on, and the host must be HomeActivity.
                        if (categoryPackageListResponse.getTestItemList() != null) {
                            ((HomeActivity) requireActivity()).handleHomeCareCategorySelected(homeCareCategory, categoryPackageListResponse.getTestItemList());
                        } else {
                            Utility.showSnackbar(binding.getRoot(),"No Packages available");
                        }
                    }

                    @Override
                    public void onHomeCareCategoryTestError(int code, String message) {
                        binding.progress.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Formats the fallback message with the enquiry email and phone, then turns those two
     * substrings into links through Utility.makeLinks, pairing each link with the span at the same
     * array position.
     */
    private void setNoDataText() {
        try {
            final String email = getString(R.string.homecare_enquiry_email);
            final String number = getString(R.string.homecare_enquiry_phone);
            binding.errorTv.setText(getString(R.string.no_homecare_listing_info_message, email, number));
            final String[] links = {email, number};
            ClickableSpan clickableSpanEmail = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        // A SENDTO intent with a mailto URI limits the chooser to email apps;
                        // subject and body are left empty.
                        Intent email_intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                                "mailto", email, null));
                        email_intent.putExtra(Intent.EXTRA_SUBJECT, "");
                        email_intent.putExtra(Intent.EXTRA_TEXT, "");
                        startActivity(Intent.createChooser(email_intent, "Send email..."));
                    } catch (Exception f) {
                        f.printStackTrace();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Overriding updateDrawState without calling super sets the link colour and
                    // drops the default underline.
                    ds.setColor(ContextCompat.getColor(requireContext(), R.color.red_color_1));
                }
            };
            ClickableSpan clickableSpanPhone = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Spaces are stripped so the dialler receives an unbroken number.
                    callActionDial(number.replace(" ", ""));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(requireContext(), R.color.red_color_1));
                }
            };

            ClickableSpan[] clickableSpans = {clickableSpanEmail, clickableSpanPhone};

            Utility.makeLinks(binding.errorTv, links, clickableSpans);
        } catch (Exception f) {
            f.printStackTrace();
        }
    }
}
