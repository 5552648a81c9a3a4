package com.welleren.vcpatient.account.session;

import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.User;

/**
 * The logged-in state: the access token and the account it belongs to. SessionManager stores
 * both parts and rebuilds a Session from them.
 */
public class Session {
    private final String token;
    private final Account account;

    public Session(String token, Account account) {
        this.token = token;
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public Account getAccount() {
        return account;
    }

    /**
     * The account holder's own family entry; null when there is no account.
     */
    public User getPrimaryUser() {
        return account != null ? account.getPrimaryUser() : null;
    }
}
