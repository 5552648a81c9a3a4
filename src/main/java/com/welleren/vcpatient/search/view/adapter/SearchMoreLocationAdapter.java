package com.welleren.vcpatient.search.view.adapter;

import android.app.Activity;
import android.text.Html;

import com.welleren.vcpatient.search.model.SearchResult;
import com.welleren.vcpatient.search.model.SpecialityValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Nearby hospitals: each title is a hospital's HTML header plus "Doctors" or "Specialities" and a
 * "hospitalId" marker, which is cut off before display.
 */
public class SearchMoreLocationAdapter extends SearchExpandableListAdapter {

    private final List<String> titles;

    public SearchMoreLocationAdapter(Activity activity, List<String> titles, LinkedHashMap<String, Object> details,
                                     List<SearchResult> searchResults, ArrayList<SpecialityValue> specialityValues) {
        super(activity, details, titles);
        this.titles = titles;
    }

    @Override
    protected CharSequence groupTitle(int groupPosition) {
        return Html.fromHtml(titles.get(groupPosition).split("hospitalId")[0], Html.FROM_HTML_MODE_LEGACY);
    }
}
