/*
 * Two navigation targets, each tagged with a fixed integer id (0 or 1) in a package-visible field.
 */
package com.welleren.vcpatient.configuration.model;

import java.io.Serializable;

public enum NavigateTo implements Serializable {

    UPLOAD_PRESCRIPTION(0),
    BOOK_DIAGNOSTIC(1);

    final int navigationID;

    NavigateTo(int navigationID) {
        this.navigationID = navigationID;
    }
}
