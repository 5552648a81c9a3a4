/*
 * Checks the three endpoint getters of Secrets against a fixed backend.url.
 */
package com.welleren.vcpatient;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Secrets builds each address from the native library's base and its own suffix, as is. */
@RunWith(RobolectricTestRunner.class)
public class SecretsTest {

    @Test
    public void suffixesAreAppendedToTheNativeBasesAsTheyStand() {
        // The property is set first so that each expected address starts with it, and it is
        // cleared in finally so later tests in the same JVM do not see it.
        System.setProperty("backend.url", "http://127.0.0.1:5555");
        try {
            assertEquals("http://127.0.0.1:5555/getBaseEndpoint/uploadDocuments",
                    Secrets.INSTANCE.getUploadDocumentEndpoint());
            assertEquals("http://127.0.0.1:5555/getBaseEndpoint/viewPrescription",
                    Secrets.INSTANCE.getViewPrescriptionEndpoint());
            // The double slash is expected: the suffix is appended as it stands, without trimming
            // its leading slash.
            assertEquals("http://127.0.0.1:5555/getEmrBaseEndpoint//getSurgicalHx",
                    Secrets.INSTANCE.getSurgicalHistoryEndpoint());
        } finally {
            System.clearProperty("backend.url");
        }
    }
}
