/*
 * Reads and writes recent search queries through one suggestions content-provider authority.
 * storeSearchQuery saves through SearchRecentSuggestions. getRecentSearch reads the "query"
 * column, reverses the rows, and returns at most LIST_SIZE (five) of them.
 */
package com.welleren.vcpatient.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.SearchRecentSuggestions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchUtil {
    private static int LIST_SIZE = 5;

    public static String[] getRecentSearch(Context ctx) {
        String[] columns = new String[]{"query"};
        Uri uri = Uri.parse("content://com.spshospitals.patientapp/suggestions");
        List<String> list = new ArrayList<>();
        Cursor c = ctx.getContentResolver().query(uri, columns, null,null, null);
        while (c.moveToNext()) {
            int columnIndex = c.getColumnIndex("query");
            list.add(c.getString(columnIndex));
        }
        c.close();
        // Reversing puts the last rows in provider order first. For example, rows a..g give g, f,
        // e, d, c after truncation.
        Collections.reverse(list);
        // Takes the smaller of the row count and LIST_SIZE, so an empty provider yields an empty
        // array.
        int size = list.size() > LIST_SIZE ? LIST_SIZE : list.size();
        String[] arr = new String[size];
        for (int i=0;i<size;i++) {
            arr[i] = list.get(i);
        }
        return arr;
    }

    public static void storeSearchQuery(Context ctx, String query) {
        SearchRecentSuggestions suggestions = new SearchRecentSuggestions(ctx, "com.spshospitals.patientapp", 1);
        suggestions.saveRecentQuery(query, null);
    }
}
