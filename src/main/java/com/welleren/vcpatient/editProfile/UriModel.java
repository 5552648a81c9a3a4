package com.welleren.vcpatient.editProfile;

import android.net.Uri;

import java.io.Serializable;

/** The picked profile image, carried as the "uri" extra of a "profile_uri" broadcast. */
public class UriModel implements Serializable {

    private transient Uri uri;

    public Uri getUri() {
        return uri;
    }
}
