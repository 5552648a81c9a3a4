/*
 * Content provider that stores recent search queries for system search suggestions; the
 * constructor registers its authority and query-only mode with the base class.
 */
package com.welleren.vcpatient.search;

import android.content.SearchRecentSuggestionsProvider;

public class SearchSuggestionProvider extends SearchRecentSuggestionsProvider {

    public static final String AUTHORITY = "com.spshospitals.patientapp";

    public static final String SUGGESTION_TABLE = "suggestions";

    public static final int MODE = DATABASE_MODE_QUERIES;

    public SearchSuggestionProvider() {

        setupSuggestions(AUTHORITY, MODE);
    }
}
