/*
 * Starts gallery, PDF and camera intents through caller-supplied ActivityResultLaunchers and
 * prepares local files for upload. For the camera it creates an empty JPEG in the app's external
 * pictures directory and gives the camera a FileProvider URI for it. It returns a handle to that
 * file, which holds the photo only after the launched activity finishes. Picked content is checked
 * against a size limit and copied into the cache directory under its display name, giving later
 * code a plain file path.
 */
package com.welleren.vcpatient.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.welleren.vcpatient.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import org.apache.commons.io.IOUtils;

public class FileUploadUtils {

    public static void chooseFromGallery(ActivityResultLauncher<Intent> launcher, Boolean allowMultiple) {
        Intent intent = new Intent();
        // Limits the pick to images; the chooser lets the user pick the app, and allowMultiple
        // asks that app to permit several selections.
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        launcher.launch(Intent.createChooser(intent, "Select Picture"));
    }

    public static void chooseFromFiles(ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        launcher.launch(intent);
    }

    public static Uri takePicture(ActivityResultLauncher<Intent> launcher, Activity activity) throws IOException {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = createImageFile(activity);
            // The camera writes through a content URI from the FileProvider authority named in
            // R.string.content_provider. The caller gets a file: URI for the same file, to read
            // once the result arrives.
            Uri photoUri = FileProvider.getUriForFile(activity, Utility.getStringValue(R.string.content_provider), photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            launcher.launch(takePictureIntent);
            return Uri.fromFile(photoFile);
        }
        // When no activity can take a photo, an IOException with no message tells the caller so.
        throw new IOException();
    }

    public static String takePicture1(ActivityResultLauncher<Intent> launcher, Activity activity) throws IOException {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = createImageFile(activity);
            Uri photoUri = FileProvider.getUriForFile(activity, Utility.getStringValue(R.string.content_provider), photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            launcher.launch(takePictureIntent);
            // Same flow as takePicture but returns the file's absolute path instead of a URI.
            return photoFile.getAbsolutePath();
        }
        throw new IOException();
    }

    private static File createImageFile(Activity activity) throws IOException {
        // Create an image file name
        @SuppressLint("SimpleDateFormat")
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile appends a generated number to the prefix, so two captures in the same
        // second still get distinct names.
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        return image;
    }

    public static boolean isFileSizeExceeded(Activity activity, Uri uri) {
        try {
            long bytes = Utility.from(activity, uri).length();
            String[] dictionary = new String[]{"B", "KB", "MB", "GB", "TB"};
            double size = (double) bytes;
            // unit index: how many times the size can be divided by 1024
            int index = bytes > 0 ? (int) (Math.log10(size) / Math.log10(1024)) : 0;
            DecimalFormat df = new DecimalFormat("#,##0.#");
            double sizeInNumberFormat = size / Math.pow(1024, index);
            String sizeWithText = df.format(sizeInNumberFormat) + " " + dictionary[index];
            // The size is formatted and then parsed back, so the MB limit is judged on the rounded
            // one-decimal value. For example 6,291,456 bytes gives index 2 and "6 MB", which
            // exceeds, and 4.96 MB rounds to "5 MB" and exceeds too. Any size shown in GB or TB
            // exceeds, and a read failure returns false.
            return sizeWithText.endsWith("GB") ||
                    sizeWithText.endsWith("TB") ||
                    (sizeWithText.endsWith("MB") && (df.parse(sizeWithText.split(" ")[0]).doubleValue() >= 5));
        } catch (IOException | ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getFilePath(Activity activity, Uri uri) {
        String filePath = null;
        // Opens the descriptor read-only and closes it with the try block; a null descriptor or
        // any IOException leads to a null return.
        try (ParcelFileDescriptor pfd = activity.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (pfd != null) {
                FileInputStream inputStream = new FileInputStream(pfd.getFileDescriptor());
                File cacheDir = activity.getCacheDir();
                String displayName = getFileName(activity, uri);
                if (displayName == null) {
                    throw new IOException("No file name");
                }
                // Only the last segment of the display name is kept, and the canonical path check
                // rejects any name that would still resolve outside the cache directory.
                String fileName = new File(displayName).getName();
                File file = new File(cacheDir, fileName);
                if (!file.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                    throw new IOException("Invalid file name: " + fileName);
                }
                // An existing cache file with the same name is overwritten.
                try (FileOutputStream outputStream = new FileOutputStream(file)) {
                    IOUtils.copy(inputStream, outputStream);
                }
                return file.getAbsolutePath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return filePath;
    }

    /**
     * Get a file name from a Uri. For content Uris this is the display name,
     * otherwise the last path segment with the extension of its mime type.
     *
     * @param uri The Uri to query.
     */
    public static String getFileName(Activity activity, Uri uri) {
        if (Objects.equals(uri.getScheme(), "content")) {
            try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
                // A content URI with no matching row returns null, which getFilePath treats as a
                // failure.
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            }
            return null;
        }
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // For other schemes the extension comes from the resolver's MIME type; when none is known
        // the last path segment is returned as is.
        String extension = mime.getExtensionFromMimeType(activity.getContentResolver().getType(uri));
        String result = uri.getPath();
        int cut = result.lastIndexOf('/');
        if (cut != -1) {
            result = result.substring(cut + 1);
        }
        return extension == null ? result : result + "." + extension;
    }

}
