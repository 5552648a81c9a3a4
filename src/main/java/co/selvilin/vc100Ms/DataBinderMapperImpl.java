/*
 * Turns an inflated layout's resource id and root view into the matching binding object, and
 * answers the reverse lookups asked of a mapper. getDataBinder first folds the resource id into a
 * private index from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the one string expected for that layout before constructing the binding. getLayoutId
 * maps those same tag strings back to resource ids through InnerLayoutIdLookup, and
 * convertBrIdToString names variable ids through InnerBrLookup. All three tables are static, are
 * filled once when their classes initialise, and are never changed afterwards.
 */
package co.selvilin.vc100Ms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.selvilin.vc100Ms.databinding.ActivityMeetingHomeBindingImpl;
import co.selvilin.vc100Ms.databinding.FragmentMeetingIncomingCallBindingImpl;
import co.selvilin.vc100Ms.databinding.FragmentVcMeetingAddDoctorBindingImpl;
import co.selvilin.vc100Ms.databinding.FragmentVcMeetingBindingImpl;
import co.selvilin.vc100Ms.databinding.LayoutStatsBindingImpl;
import co.selvilin.vc100Ms.databinding.LayoutVcMeetingSearchDoctorJoinCallItemBindingImpl;
import co.selvilin.vc100Ms.databinding.LayoutVideoListTrackItemBindingImpl;
import co.selvilin.vc100Ms.databinding.VideoCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYMEETINGHOME = 1;
    private static final int LAYOUT_FRAGMENTMEETINGINCOMINGCALL = 2;
    private static final int LAYOUT_FRAGMENTVCMEETING = 3;
    private static final int LAYOUT_FRAGMENTVCMEETINGADDDOCTOR = 4;
    private static final int LAYOUT_LAYOUTSTATS = 5;
    private static final int LAYOUT_LAYOUTVCMEETINGSEARCHDOCTORJOINCALLITEM = 6;
    private static final int LAYOUT_LAYOUTVIDEOLISTTRACKITEM = 7;
    private static final int LAYOUT_VIDEOCARD = 8;
    /**
     * Keyed by layout resource id and valued by the LAYOUT_ constants above; it is sized for its
     * eight entries.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_home, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_incoming_call, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vc_meeting, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vc_meeting_add_doctor, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stats, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vc_meeting_search_doctor_join_call_item, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_list_track_item, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_card, 8);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a key it does not hold, and every stored index is at
        // least 1. The check below therefore sends any layout outside these eight straight to the
        // final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag throws before any case runs, so a view without a tag never reaches the
            // tag comparisons.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                // Each case accepts exactly one tag, the layout path followed by _0. For example,
                // a view from video_card must carry layout/video_card_0. Any other tag, even one
                // naming another known layout, throws IllegalArgumentException rather than
                // returning null.
                case  LAYOUT_ACTIVITYMEETINGHOME: {
                    if ("layout/activity_meeting_home_0".equals(tag)) {
                        return new ActivityMeetingHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_meeting_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEETINGINCOMINGCALL: {
                    if ("layout/fragment_meeting_incoming_call_0".equals(tag)) {
                        return new FragmentMeetingIncomingCallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_meeting_incoming_call is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVCMEETING: {
                    if ("layout/fragment_vc_meeting_0".equals(tag)) {
                        return new FragmentVcMeetingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vc_meeting is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVCMEETINGADDDOCTOR: {
                    if ("layout/fragment_vc_meeting_add_doctor_0".equals(tag)) {
                        return new FragmentVcMeetingAddDoctorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vc_meeting_add_doctor is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSTATS: {
                    if ("layout/layout_stats_0".equals(tag)) {
                        return new LayoutStatsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_stats is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTVCMEETINGSEARCHDOCTORJOINCALLITEM: {
                    if ("layout/layout_vc_meeting_search_doctor_join_call_item_0".equals(tag)) {
                        return new LayoutVcMeetingSearchDoctorJoinCallItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_vc_meeting_search_doctor_join_call_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTVIDEOLISTTRACKITEM: {
                    if ("layout/layout_video_list_track_item_0".equals(tag)) {
                        return new LayoutVideoListTrackItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_video_list_track_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCARD: {
                    if ("layout/video_card_0".equals(tag)) {
                        return new VideoCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for video_card is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the resource id is not in the table, meaning this mapper has no
        // binding for it.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays give null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for null. For every layout in the
            // table this method then returns null, just as it does for an unknown layout.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both yield 0. For example, layout/layout_stats_0 yields
        // R.layout.layout_stats, while any unlisted string yields 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test avoids unboxing a missing entry, which would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, so only ids 0 and 1 produce a name
        // here.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for its single entry, the baseAdapters mapper, which is returned as this mapper's
        // only dependency.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Maps tag strings to the same eight layout resource ids, so each tag that getDataBinder
         * accepts maps back to the layout it was checked against.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            sKeys.put("layout/activity_meeting_home_0", R.layout.activity_meeting_home);
            sKeys.put("layout/fragment_meeting_incoming_call_0", R.layout.fragment_meeting_incoming_call);
            sKeys.put("layout/fragment_vc_meeting_0", R.layout.fragment_vc_meeting);
            sKeys.put("layout/fragment_vc_meeting_add_doctor_0", R.layout.fragment_vc_meeting_add_doctor);
            sKeys.put("layout/layout_stats_0", R.layout.layout_stats);
            sKeys.put("layout/layout_vc_meeting_search_doctor_join_call_item_0", R.layout.layout_vc_meeting_search_doctor_join_call_item);
            sKeys.put("layout/layout_video_list_track_item_0", R.layout.layout_video_list_track_item);
            sKeys.put("layout/video_card_0", R.layout.video_card);
        }
    }
}
