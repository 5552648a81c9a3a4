package com.welleren.vcpatient.database;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * Local record of the notifications the user has viewed, by uri.
 */
public class DbUtility {
    /** Number of stored views of the notification with this uri (0 when never viewed). */
    public static long isNotificationViewed(String uri, Context context) {
        SQLiteDatabase db = context.openOrCreateDatabase("notifications.db", Context.MODE_PRIVATE, null);
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS viewed (uri TEXT PRIMARY KEY)");
            return DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM viewed WHERE uri = ?", new String[]{uri});
        } finally {
            db.close();
        }
    }
}
