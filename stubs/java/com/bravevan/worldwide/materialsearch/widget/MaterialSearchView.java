// Stand-in for the MaterialSearchView library's search view (com.bravevan.worldwide.materialsearch),
// which is not served: a text field with the members the app calls. Each change of its text goes to
// the query listener's onQueryTextChange, and the keyboard's search action to onQueryTextSubmit.
package com.bravevan.worldwide.materialsearch.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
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
    /** The text last handed to onQueryTextChange: setting the same text again (as a listener may) hands nothing on. */
    private String lastQuery = "";

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSearchSrcTextView = new EditText(context);
        mSearchSrcTextView.setSingleLine(true);
        mSearchSrcTextView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchSrcTextView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (queryListener != null && !text.equals(lastQuery)) {
                    lastQuery = text;
                    queryListener.onQueryTextChange(text);
                }
            }
        });
        mSearchSrcTextView.setOnEditorActionListener((v, actionId, event) -> {
            CharSequence query = mSearchSrcTextView.getText();
            if (queryListener != null && TextUtils.getTrimmedLength(query) > 0) queryListener.onQueryTextSubmit(query.toString());
            return true;
        });
        addView(mSearchSrcTextView);
    }

    public EditText getmSearchSrcTextView() { return mSearchSrcTextView; }
    public void setHint(CharSequence hint) { mSearchSrcTextView.setHint(hint); }
    public void setText(String text) { mSearchSrcTextView.setText(text); }
    /**
     * Voice search, suggestions, always-show, the close icon and item clicks do nothing in this
     * stub, while the library's view uses each of them.
     */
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

    /**
     * Submits even empty or blank text here, unlike the keyboard action above, which skips blank
     * text.
     */
    public void setQuery(CharSequence query, boolean submit) {
        mSearchSrcTextView.setText(query);
        if (submit && queryListener != null) queryListener.onQueryTextSubmit(String.valueOf(query));
    }
}
