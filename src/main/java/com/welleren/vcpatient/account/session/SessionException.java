/*
 * Unchecked, message-only exception that SessionManager throws when used before initialize().
 */
package com.welleren.vcpatient.account.session;

public class SessionException extends RuntimeException {
    public SessionException(String message) {
        super(message);
    }
}
