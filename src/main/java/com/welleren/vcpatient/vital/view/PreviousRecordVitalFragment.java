/*
 * Shows a patient's past vital records in an expandable list grouped by day, with the newest day
 * first. Vital pages reach the fragment through one observer. For home-care bookings, pages of
 * patient notes and test documents reach it through a second observer. Both sources are merged
 * into one shared day-keyed map, which setData turns into sorted day groups for the adapter.
 * Scrolling to the end requests the next vital page, and in home-care mode, once vital pages run
 * out, the next document page. The view model's page counters and loading flag drive this paging,
 * so the order of increments and checks matters.
 */
package com.welleren.vcpatient.vital.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.accuchek.TestVitals;
import com.welleren.vcpatient.appointment.view.HomeCareBookingActivity;
import com.welleren.vcpatient.configuration.model.Pagination;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.FragmentVitalPreviousRecordBinding;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.vital.model.ExpandableRecordDetail;
import com.welleren.vcpatient.vital.model.PreviousRecordDetail;
import com.welleren.vcpatient.vital.model.VisitVitalsModel;
import com.welleren.vcpatient.vital.view.adapter.ExpandablePreviousRecordVitalAdapter;
import com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class PreviousRecordVitalFragment extends BaseFragment {

    private static final String TAG = PreviousRecordVitalFragment.class.getSimpleName();
    private Context context;

    /**
     * Maps a day label in "d MMM yyyy" form to the entries of that day from both sources. Entries
     * pile up across pages and are reset only when the view is created.
     */
    private ConcurrentHashMap<String, List<VisitVitalsModel>> vitalDataWithDateMap = new ConcurrentHashMap<>();
    /** The day groups the list's adapter shows, refilled on every page. */
    private final List<ExpandableRecordDetail> recordDetailList = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    private AddVitalViewModel vitalViewModel;
    private FragmentVitalPreviousRecordBinding binding;
    private String bookingId, patientId;
    /**
     * This is read from the arguments Bundle set by newInstance, so each instance keeps its own
     * value.
     */
    private Boolean is_Homecare;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Packs the arguments that onCreateView reads back, so the key names here must match those
     * reads.
     */
    public static Fragment newInstance(String bookingId, String patientId, int doctorInfo, Boolean is_Homecare) {
        Fragment vitalPrefenceFragment = new PreviousRecordVitalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("booking_id", bookingId);
        bundle.putString("id", patientId);
        bundle.putInt("extra_info", doctorInfo);
        bundle.putSerializable("is_homecare", is_Homecare);
        vitalPrefenceFragment.setArguments(bundle);
        return vitalPrefenceFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vital_previous_record, container, false);
        // A new view model is made for each created view, so its page counters and loading flag
        // start from a new instance's values every time.
        vitalViewModel = new AddVitalViewModel();
        binding.setViewModel(vitalViewModel);
        bookingId = requireArguments().getString("booking_id");
        patientId = requireArguments().getString("id");
        is_Homecare = (Boolean) requireArguments().getSerializable("is_homecare");
        // The first vital page is requested before the observers below are attached. LiveData
        // hands its latest value to an observer once it becomes active, so an early response is
        // still delivered.
        vitalViewModel.getPreviousRecordsVitals(patientId, is_Homecare, vitalViewModel.pageCountVital);
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // Cleared on each view creation so that a recreated view does not append its pages onto
        // day groups left from the previous view.
        vitalDataWithDateMap = new ConcurrentHashMap<>();

        // The observers are tied to the fragment view's lifecycle.
        vitalViewModel.getPreviousOPDMRVitalMLD().observe(getViewLifecycleOwner(), previousRecordDetail -> setPreviousVitalDetails(previousRecordDetail));

        vitalViewModel.getPatientDocumentMLD().observe(getViewLifecycleOwner(), testVitalList -> {
            setPreviousPatientVitalDetails(testVitalList);
        });

        // Both callbacks lead into performPagination. onScrollStateChanged fires for dragging and
        // settling, the non-zero states, and onScrolled fires only for downward movement. One
        // gesture can therefore call it several times, and the loading flag keeps that to one
        // request.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState > 0) {
                    performPagination();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    performPagination();
                }
            }
        });

        binding.ivGraph.setOnClickListener(view -> {
            openVitalTrendGraph();
        });

        return binding.getRoot();
    }

    /**
     * Fires only when the last item is on screen. For example, 5 visible rows starting at position
     * 15 with 20 items gives 5 + 15 >= 20. The flag is cleared before any request so that repeated
     * scroll callbacks stop here, and nothing in this class sets it back to true. If a pagination
     * value is still null, requireNonNull throws and the catch only prints it.
     */
    private void performPagination() {
        try {
            int visibleItemCount = mLayoutManager.getChildCount();
            int totalItemCount = mLayoutManager.getItemCount();
            int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

            if (vitalViewModel.isPreviousRecordLoading && ((visibleItemCount + pastVisibleItems) >= totalItemCount)) {
                vitalViewModel.isPreviousRecordLoading = false;
                // Incremented before the bound check, so the counter ends one past the last vital
                // page. Each later trigger then falls through to the document branch.
                vitalViewModel.pageCountVital++;
                if (vitalViewModel.pageCountVital <= Objects.requireNonNull(vitalViewModel.getPreviousOPDMRVitalPagination().getValue()).getTotal_pages()) {
                    vitalViewModel.getPreviousRecordsVitals(patientId, is_Homecare, vitalViewModel.pageCountVital);
                } else if (is_Homecare) {
                    vitalViewModel.pageCount++;
                    if (vitalViewModel.pageCount <= Objects.requireNonNull(vitalViewModel.getPatientDocumentPagination().getValue()).getTotal_pages()) {
                        vitalViewModel.downloadPreviousPatientRecord(bookingId, patientId, vitalViewModel.pageCount);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Observer for each vital page. The visit map is read by the keys "0", "1" and so on up to
     * size minus one, and a missing key makes requireNonNull throw. Each entry's UTC display date
     * is cut to its day label, and the entry is appended to that day's list. Without home care the
     * list is redrawn at once. With home care the redraw waits for the document observer, unless
     * every document page has already been loaded.
     */
    public void setPreviousVitalDetails(PreviousRecordDetail previousRecordDetail) {

        ConcurrentHashMap<String, VisitVitalsModel> visitVitalsModel = previousRecordDetail.getVisitVitals();
        if (visitVitalsModel.size() > 0) {
            for (int i = 0; i < visitVitalsModel.size(); i++) {
                String date = DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "d MMM yyyy", Objects.requireNonNull(visitVitalsModel.get(String.valueOf(i))).getDisplay_date());
                if (vitalDataWithDateMap.get(date) == null) {
                    List<VisitVitalsModel> list = new ArrayList<>();
                    list.add(visitVitalsModel.get(String.valueOf(i)));
                    vitalDataWithDateMap.put(date, list);
                } else {
                    List<VisitVitalsModel> list = vitalDataWithDateMap.get(date);
                    if (list != null) {
                        list.add(visitVitalsModel.get(String.valueOf(i)));
                        if (list.size() > 0) {
                            vitalDataWithDateMap.put(date, list);
                        }
                    }
                }
            }
        }

        if (!is_Homecare) {
            setData();
        } else {
            // Advances the document page before fetching. When no document pagination has arrived
            // yet, the first fetch also uses this incremented counter.
            vitalViewModel.pageCount++;
            if (vitalViewModel.getPatientDocumentPagination().getValue() != null) {
                if (vitalViewModel.pageCount <= vitalViewModel.getPatientDocumentPagination().getValue().getTotal_pages()) {
                    vitalViewModel.downloadPreviousPatientRecord(bookingId, patientId, vitalViewModel.pageCount);
                } else {
                    setData();
                }
            } else {
                vitalViewModel.downloadPreviousPatientRecord(bookingId, patientId, vitalViewModel.pageCount);
            }
        }
    }

    /**
     * Observer for document pages. It keeps only entries that have non-blank notes or at least one
     * test document. Each kept entry is wrapped in a new VisitVitalsModel that carries its
     * local-time date, so it groups and sorts together with the vital entries. setData runs even
     * for a null or empty page, so the vitals already merged are still shown.
     */
    private void setPreviousPatientVitalDetails(List<TestVitals.Vitals> testVitalList) {
        if (testVitalList != null && testVitalList.size() > 0) {
            for (int i = 0; i < testVitalList.size(); i++) {
                if ((testVitalList.get(i).getPatient_notes() != null && !testVitalList.get(i).getPatient_notes().trim().isEmpty()) || (testVitalList.get(i).getTestdocument() != null && testVitalList.get(i).getTestdocument().size() > 0)) {
                    String date = DateUtils.changeDateFormatWithoutUTC("yyyy-MM-dd HH:mm:ss", "d MMM yyyy", testVitalList.get(i).getDate());
                    if (vitalDataWithDateMap.get(date) == null) {
                        List<VisitVitalsModel> list = new ArrayList<>();
                        VisitVitalsModel visitVitalsModel = new VisitVitalsModel();
                        visitVitalsModel.notes_for_doctor = testVitalList.get(i).getPatient_notes();
                        visitVitalsModel.testdocument = testVitalList.get(i).getTestdocument();
                        visitVitalsModel.setDate(testVitalList.get(i).getDate());
                        list.add(visitVitalsModel);
                        vitalDataWithDateMap.put(date, list);
                    } else {
                        List<VisitVitalsModel> list = vitalDataWithDateMap.get(date);
                        VisitVitalsModel visitVitalsModel = new VisitVitalsModel();
                        visitVitalsModel.notes_for_doctor = testVitalList.get(i).getPatient_notes();
                        visitVitalsModel.testdocument = testVitalList.get(i).getTestdocument();
                        visitVitalsModel.setDate(testVitalList.get(i).getDate());
                        if (list != null) {
                            list.add(visitVitalsModel);
                            if (list.size() > 0) {
                                vitalDataWithDateMap.put(date, list);
                            }
                        }
                    }
                }
            }
        }
        setData();
    }

    // Newest date first
    Comparator<ExpandableRecordDetail> comparator = (o1, o2) -> {
        long date1, date2;
        // Parses the day labels back with the same pattern they were built with, so days are
        // compared by calendar date rather than as text.
        date1 = DateUtils.getDateInMillis(o1.getPreviousRecordDate(), "d MMM yyyy");
        date2 = DateUtils.getDateInMillis(o2.getPreviousRecordDate(), "d MMM yyyy");
        return Long.compare(date2, date1);
    };
    // Newest entry first; dates come either as UTC ISO strings or local "yyyy-MM-dd HH:mm:ss"
    Comparator<VisitVitalsModel> comparator1 = (o1, o2) -> {
        String pattern1 = "yyyy-MM-dd HH:mm:ss";
        // Entries built from document pages carry the local form, the same one their day key was
        // parsed from, so each side picks the pattern that matches its own string.
        if (o1.getDate().endsWith("Z")) {
            pattern1 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        }
        String pattern2 = "yyyy-MM-dd HH:mm:ss";
        if (o2.getDate().endsWith("Z")) {
            pattern2 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        }
        long date1, date2;
        date1 = DateUtils.getDateInMillis(o1.getDate(), pattern1);
        date2 = DateUtils.getDateInMillis(o2.getDate(), pattern2);
        return Long.compare(date2, date1);
    };

    /**
     * Refills the list of the one adapter from the whole map on every page, so the list keeps its
     * scroll position. Exceptions are printed and the old list stays.
     */
    private void setData() {
        List<ExpandableRecordDetail> expandableRecordDetailList = convertMapToListForRecyclerView(vitalDataWithDateMap);
        try {
            for (int i = 0; i < expandableRecordDetailList.size(); i++) {
                // Sorts each day's list in place. These are the same list objects held in the map,
                // so the map keeps the sorted order between refreshes.
                Collections.sort(expandableRecordDetailList.get(i).getVisitVitals(), comparator1);
            }
            if (expandableRecordDetailList.size() > 0) {
                binding.dataNotFoundText.setVisibility(View.GONE);
            } else {
                binding.dataNotFoundText.setVisibility(View.VISIBLE);
            }
            Collections.sort(expandableRecordDetailList, comparator);
            recordDetailList.clear();
            recordDetailList.addAll(expandableRecordDetailList);
            // Only the first refresh after a view is created finds no adapter here. The adapter
            // holds recordDetailList itself, which is why that list is cleared and refilled rather
            // than replaced.
            if (binding.recyclerView.getAdapter() == null) {
                binding.recyclerView.setAdapter(new ExpandablePreviousRecordVitalAdapter(recordDetailList, is_Homecare));
            }
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each day group shares the map's list rather than a copy of it. The order follows the map's
     * iteration, which is why setData sorts the result afterwards.
     */
    private List<ExpandableRecordDetail> convertMapToListForRecyclerView(ConcurrentHashMap<String, List<VisitVitalsModel>> vitalDataWithDateMap) {
        List<ExpandableRecordDetail> list = new ArrayList<>();
        for (Map.Entry<String, List<VisitVitalsModel>> entry : vitalDataWithDateMap.entrySet()) {
            String key = entry.getKey();
            List<VisitVitalsModel> value = entry.getValue();
            ExpandableRecordDetail expandableRecordDetail = new ExpandableRecordDetail();
            expandableRecordDetail.setPreviousRecordDate(key);
            expandableRecordDetail.setVisitVitals(value);
            list.add(expandableRecordDetail);
        }
        return list;
    }

    private void openVitalTrendGraph() {
        // Chooses the host type from the attached activity. context is that same object, stored in
        // onAttach, and it is cast to call the graph method.
        if (getActivity() instanceof HomeCareBookingActivity) {
            ((HomeCareBookingActivity) context).getVitalsGraphOpdEmr();
        } else {
            ((HomeActivity) context).getVitalsGraphOpdEmr();
        }
    }
}
