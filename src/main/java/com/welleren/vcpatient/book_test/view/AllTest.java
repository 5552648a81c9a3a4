/*
 * Shows a paged list of test items for one hospital and an optional home-care category, backed by
 * a BookTestViewModel shared with the host activity. onCreate reads the arguments, onCreateView
 * builds the list and registers LiveData observers, and onViewCreated requests the first page. The
 * observers switch between the list and a no-data message, show a compare button when two or more
 * items have package type 1, and keep the pagination totals. Scrolling to the end asks the view
 * model for the next page, and items the view model then sends through getItem are appended to the
 * current adapter.
 */
package com.welleren.vcpatient.book_test.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.book_test.model.HomeCareCategory;
import com.welleren.vcpatient.book_test.view.adapter.AdapterHomeCare;
import com.welleren.vcpatient.book_test.view_model.BookTestViewModel;
import com.welleren.vcpatient.configuration.model.Pagination;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.FragmentHomecarePackageAvailabilityBinding;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.preventive.model.TestItem;
import com.welleren.vcpatient.search.view.SearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BookTestViewModel.GetList so the view model can push further pages back through
 * getItem.
 */
public class AllTest extends BaseFragment implements BookTestViewModel.GetList {

    /**
     * Replaced by initRecycleView each time the list observer delivers data; getItem and the
     * compare button act on whichever instance is current.
     */
    private AdapterHomeCare documentsPrescriptionAdapter = null;
    private FragmentHomecarePackageAvailabilityBinding binding;
    /**
     * Page number last requested: page 1 is loaded in onViewCreated, and the counter is
     * incremented before each load-more, so the first scroll request asks for page 2.
     */
    int PageCount = 1;
    /**
     * Pagination gate: cleared when a load-more is triggered and set again only when the list
     * observer gets a non-empty list, so one end-of-list scroll fires at most one request until
     * data arrives.
     */
    private boolean loading = true;
    private Hospital hospital;
    /**
     * Filled by the getPaginationAll observer; the scroll listener reads its total page count to
     * stop requesting past the last page.
     */
    private Pagination pagination;
    private HomeCareCategory homeCareCategory;

    BookTestViewModel documentViewModel;
    /**
     * Empty list handed to the first adapter so the RecyclerView has an adapter before any data
     * arrives; onDestroy clears it.
     */
    List<TestItem> itemList = new ArrayList<>();

    public AllTest() {

    }

    /**
     * Packs the hospital, category and search-bar flag into the arguments under the keys onCreate
     * reads back, so they survive fragment recreation.
     */
    public static Fragment newInstance(Hospital hospital, boolean isSearchBarPresent, HomeCareCategory category) {
        Fragment fragment = new AllTest();
        Bundle args = new Bundle();
        args.putParcelable("hospital", hospital);
        args.putParcelable("home_care_category", category);
        args.putBoolean("is_search_bar_present", isSearchBarPresent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, hospital and category stay null and requests are sent with a null
        // category id.
        if (getArguments() != null) {
            homeCareCategory = getArguments().getParcelable("home_care_category");
            hospital = getArguments().getParcelable("hospital");
            getArguments().getBoolean("is_search_bar_present");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_homecare_package_availability, container, false);

        // Scoped to the activity, so fragments of the same activity share one BookTestViewModel
        // instance and its LiveData.
        documentViewModel = ViewModelProviders.of(getActivity()).get(BookTestViewModel.class);

        // Sets an adapter and mLayoutManager right away, which the scroll listener in actionView
        // reads.
        initRecycleView(itemList);

        // The view model receives the hospital and this fragment as its GetList callback before
        // any observer is registered or data is requested.
        documentViewModel.init(hospital, this);
        actionView();

        return binding.getRoot();
    }

    private void actionView() {
        itemList.clear();
        documentViewModel.getListDetailAll().observe(getViewLifecycleOwner(), myDocumentsModels -> {
            // A non-empty list re-arms pagination and rebuilds the adapter with it; a null or
            // empty list hides the compare button and shows the no-report message.
            if (myDocumentsModels != null && myDocumentsModels.size() > 0) {
                loading = true;
                binding.nodataFound.setVisibility(View.GONE);
                binding.swipeRefresh.setVisibility(View.VISIBLE);
                binding.nodataFound.setText("");
                binding.recyclerView.setVisibility(View.VISIBLE);
                if (canComparePackages(myDocumentsModels)) {
                    binding.compare.setVisibility(View.VISIBLE);
                } else {
                    binding.compare.setVisibility(View.GONE);
                }
                initRecycleView(myDocumentsModels);
            } else {
                binding.compare.setVisibility(View.GONE);
                binding.swipeRefresh.setVisibility(View.GONE);
                binding.nodataFound.setVisibility(View.VISIBLE);
                binding.nodataFound.setText(getActivity().getResources().getString(R.string.No_report_available_yet));
                binding.recyclerView.setVisibility(View.GONE);
            }
        });

        documentViewModel.isProgressValue().observe(getViewLifecycleOwner(), isProgressShown -> {
            if (isProgressShown)
                getShowProgress();
            else
                getHideProgress();

        });

        // Separate no-data signal: true hides the refresh container and compare button and shows a
        // fixed message, false only restores the refresh container and leaves the RecyclerView
        // visibility to the list observer.
        documentViewModel.getIsNodataFound().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                binding.compare.setVisibility(View.GONE);
                binding.swipeRefresh.setVisibility(View.GONE);
                binding.nodataFound.setVisibility(View.VISIBLE);
                binding.nodataFound.setText("No list available yet.");
            } else {
                binding.nodataFound.setVisibility(View.GONE);
                binding.swipeRefresh.setVisibility(View.VISIBLE);
                binding.nodataFound.setText("");
            }
        });

        documentViewModel.getPaginationAll().observe(getViewLifecycleOwner(), pagination -> AllTest.this.pagination = pagination);

        // Pull-to-refresh only stops the spinner; no reload is requested.
        binding.swipeRefresh.setOnRefreshListener(() -> binding.swipeRefresh.setRefreshing(false));

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end of the list, so other movements are
                // ignored.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                    if (loading) {
                        // The end counts as reached when the first visible position plus the
                        // visible count covers the item count; for example first visible 15, 5 on
                        // screen and 20 items gives 20 >= 20.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;
                            Log.d("...", "LastItemWow !");
                            //Do pagination.. i.e. fetch new data
                            PageCount++;
                            // Requests stop once PageCount passes the total; with 3 total pages,
                            // scrolls ask for pages 2 and 3, and the next attempt raises the
                            // counter to 4 and sends nothing.
                            if (PageCount <= pagination.getTotal_pages()) {
                                Log.e("pagecount", "page" + PageCount);
                                // Named categories send getId, unnamed ones send getCategoryId and
                                // no category sends null, the same choice onViewCreated makes for
                                // page 1.
                                documentViewModel.getDownLoaddataMore("all", homeCareCategory == null ? null : (homeCareCategory.getName() != null ? homeCareCategory.getId() : homeCareCategory.getCategoryId()), PageCount);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * True only when two or more items have package type 1; lists of zero or one item return false
     * at once. For three items typed 1, 2, 1 the count reaches 2 and comparing is allowed.
     */
    private boolean canComparePackages(List<TestItem> testItemList) {
        boolean canCompare = false;
        if (testItemList.size() > 1) {
            int count = 0;
            for (TestItem testItem : testItemList) {
                if (testItem.getPackageType() == 1) {
                    count++;
                }
            }
            if (count > 1) canCompare = true;
        }
        return canCompare;
    }

    private void getHideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    private void getShowProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Scratch values recomputed on each downward scroll; mLayoutManager follows the most recent
     * initRecycleView call, so the listener measures the current layout manager.
     */
    int visibleItemCount;
    int totalItemCount;
    int pastVisiblesItems;
    LinearLayoutManager mLayoutManager;

    /**
     * Builds a new adapter and layout manager for the given list instead of updating the old ones;
     * nothing happens while the fragment has no activity.
     */
    private void initRecycleView(List<TestItem> myDocumentsModels) {
        if (getActivity() != null) {
            documentsPrescriptionAdapter = new AdapterHomeCare(getActivity(), this, myDocumentsModels, hospital);
            mLayoutManager = new LinearLayoutManager(getActivity());
            binding.recyclerView.setLayoutManager(mLayoutManager);
            binding.recyclerView.setAdapter(documentsPrescriptionAdapter);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First-page request: getId for a named category, otherwise getCategoryId, or null when
        // there is no category.
        if (homeCareCategory != null && homeCareCategory.getName() != null) {
            documentViewModel.getDownLoaddata("all", homeCareCategory != null ? homeCareCategory.getId() : null, PageCount);
        } else {
            documentViewModel.getDownLoaddata("all", homeCareCategory != null ? homeCareCategory.getCategoryId() : null, PageCount);
        }

        binding.compare.setOnClickListener(v -> {
            // Comparing needs a current adapter with at least two selected items; only the first
            // two ids are passed on, and any shorter selection shows the same prompt.
            if (documentsPrescriptionAdapter != null && documentsPrescriptionAdapter.getSelectedList() != null && documentsPrescriptionAdapter.getSelectedList().size() > 0) {
                List<TestItem> selectedList = documentsPrescriptionAdapter.getSelectedList();
                if (selectedList.size() >= 2) {
                    openCompair(selectedList.get(0).getId(), selectedList.get(1).getId());
                } else {
                    Toast.makeText(getActivity(), "Please select 2 packages to compare", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "Please select 2 packages to compare", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Routes the two item ids to the host activity's compare screen; any host other than
     * HomeActivity is cast to SearchActivity.
     */
    public void openCompair(String urione, String uriTwo) {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).showCompareFragments(urione, uriTwo, false, hospital);
        } else {
            ((SearchActivity) getActivity()).showCompairFragments(urione, uriTwo, false, hospital);
        }
    }

    /**
     * Further pages from the view model are appended to the current adapter rather than replacing
     * it, then the whole list is redrawn.
     */
    @Override
    public void getItem(List<TestItem> testItems) {
        documentsPrescriptionAdapter.addData(testItems);
        documentsPrescriptionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (itemList != null && itemList.size() > 0) {
            itemList.clear();
        }
    }
}
