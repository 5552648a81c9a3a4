/*
 * Callback for session changes; SessionManager may pass a null session.
 */
package com.welleren.vcpatient.account.session;

public interface SessionObserver {
    void onSessionChange(Session session);
}
