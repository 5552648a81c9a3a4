/*
 * Derives one short hash per signing certificate from the package name and that certificate.
 */
package com.welleren.vcpatient.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Computes the 11-character app hash that SMS Retriever messages must end with.
 */
public class AppSignatureHelper extends ContextWrapper {

    public AppSignatureHelper(Context context) {
        super(context);
    }

    /**
     * Returns one hash per signature, or an empty list when there are none or any step throws; the
     * failure is only logged.
     */
    public ArrayList<String> getAppSignatures() {
        ArrayList<String> hashes = new ArrayList<>();
        try {
            Signature[] signatures = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null) return hashes;
            for (Signature signature : signatures) {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                // The digest input is the package name, one space, then the signature as a hex
                // character string.
                digest.update((getPackageName() + " " + signature.toCharsString()).getBytes(StandardCharsets.UTF_8));
                // 9 bytes are 72 bits; Base64 of 9 bytes is exactly 12 characters, and substring
                // keeps the first 11.
                byte[] hash = Arrays.copyOfRange(digest.digest(), 0, 9);
                hashes.add(Base64.encodeToString(hash, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11));
            }
        } catch (Exception e) {
            Log.e("AppSignatureHelper", "Unable to compute the app hash: " + e);
        }
        return hashes;
    }
}
