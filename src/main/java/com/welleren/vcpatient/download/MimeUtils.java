/*
 * Maps a small fixed set of MIME types to file extensions, for naming downloaded files.
 */
package com.welleren.vcpatient.download;

import java.util.HashMap;
import java.util.Map;

public class MimeUtils {
    /**
     * Keys are MIME types and values are extensions including the leading dot; the map is filled
     * once in the static block.
     */
    private static final Map<String, String> extensionToMimeTypeMap = new HashMap<>();

    static {
        add("application/pdf", ".pdf");
        add("image/gif", ".gif");
        add("image/jpg", ".jpg");
        add("image/jpeg", ".jpeg");
        add("image/pcx", ".pcx");
        add("image/png", ".png");
    }

    private static void add(String mimeType, String extension) {
        extensionToMimeTypeMap.put(mimeType, extension);
    }

    private MimeUtils() {

    }

    public static String guessExtensionFromMimeType( String mimeType) {
        // Null or empty input returns null, and so does any type not in the map. Matching is
        // exact, so "image/png; charset=x" or "IMAGE/PNG" finds nothing.
        return mimeType == null || mimeType.isEmpty() ? null : extensionToMimeTypeMap.get(mimeType);
    }
}
