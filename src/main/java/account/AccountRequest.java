package account;

import android.accounts.Account;

import app.state.DefaultKey;

import scopes.ScopeSet;

/**
 * What a Play services client asks for: the account, the scopes, the real client package and
 * class names, and the sign-in options.
 */
public final class AccountRequest {
    public final Account account;
    public final ScopeSet scopes;
    public final String realClientPackageName;
    public final String realClientClassName;
    public final DefaultKey signInOptions;

    public AccountRequest(Account account, ScopeSet scopes, String realClientPackageName, String realClientClassName, DefaultKey signInOptions) {
        this.account = account;
        this.scopes = scopes;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.signInOptions = signInOptions;
    }
}
