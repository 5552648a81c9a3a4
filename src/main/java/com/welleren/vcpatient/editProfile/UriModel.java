package com.welleren.vcpatient.editProfile;

import android.net.Uri;

import java.io.Serializable;

/** The picked profile image, carried as the "uri" extra of a "profile_uri" broadcast. */
public class UriModel implements Serializable {

    private transient Uri uri;
    private String uriString;

    public Uri getUri() {
        if (uri == null && uriString != null) {
            uri = Uri.parse(uriString);
        }
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
        this.uriString = uri == null ? null : uri.toString();
    }
}
