// Stand-in for the MaterialSearchView library's search view (com.bravevan.worldwide.materialsearch),
// which is not served: a text field with the members the app calls.
package com.bravevan.worldwide.materialsearch.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;

public class MaterialSearchView extends FrameLayout {
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);
        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();
        void onSearchViewClosed();
        void onSearchBackPressed();
    }

    private final EditText mSearchSrcTextView;
    private OnQueryTextListener queryListener;
    private SearchViewListener searchViewListener;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSearchSrcTextView = new EditText(context);
        addView(mSearchSrcTextView);
    }

    public EditText getmSearchSrcTextView() { return mSearchSrcTextView; }
    public void setHint(CharSequence hint) { mSearchSrcTextView.setHint(hint); }
    public void setText(String text) { mSearchSrcTextView.setText(text); }
    public void setVoiceSearch(boolean voiceSearch) {}
    public void showVoice(boolean show) {}
    public void setSuggestions(String[] suggestions) {}
    public void setShowAlways(boolean show) {}
    public void setCloseIcon(Drawable drawable) {}
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {}
    public void setOnQueryTextListener(OnQueryTextListener listener) { queryListener = listener; }
    public void setOnSearchViewListener(SearchViewListener listener) { searchViewListener = listener; }

    public void showSearch() {
        setVisibility(VISIBLE);
        if (searchViewListener != null) searchViewListener.onSearchViewShown();
    }

    public void setQuery(CharSequence query, boolean submit) {
        mSearchSrcTextView.setText(query);
        if (submit && queryListener != null) queryListener.onQueryTextSubmit(String.valueOf(query));
    }
}
