// Stand-in for the file-picker library's picked file (com.jaiselrahman.filepicker), which is not
// served.
package com.jaiselrahman.filepicker.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class MediaFile implements Parcelable {
    /**
     * Only the URI; the library's file also carries name, size and type.
     */
    private final Uri uri;

    public MediaFile(Uri uri) { this.uri = uri; }

    public Uri getUri() { return uri; }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel out, int flags) { out.writeParcelable(uri, flags); }

    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override public MediaFile createFromParcel(Parcel in) { return new MediaFile(in.readParcelable(Uri.class.getClassLoader())); }
        @Override public MediaFile[] newArray(int size) { return new MediaFile[size]; }
    };
}
