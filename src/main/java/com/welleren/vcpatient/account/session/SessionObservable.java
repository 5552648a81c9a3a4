/*
 * Contract for registering, removing and notifying session observers, implemented by
 * SessionManager.
 */
package com.welleren.vcpatient.account.session;

public interface SessionObservable {

    void registerObserver(SessionObserver sessionObserver);
    void unRegisterObserver(SessionObserver sessionObserver);
    void notifyObserver(Session session);

}
