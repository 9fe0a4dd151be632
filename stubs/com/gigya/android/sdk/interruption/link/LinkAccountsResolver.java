// Stand-in for the Gigya Android SDK (com.gigya.android.sdk), which the registry does not serve.
// Only the members the app calls: the account a login collided with, and the token to link to it.
package com.gigya.android.sdk.interruption.link;

import java.util.List;

public class LinkAccountsResolver implements ILinkAccountsResolver {
    private final ConflictingAccounts conflictingAccounts;
    private final String regToken;

    public LinkAccountsResolver(ConflictingAccounts conflictingAccounts, String regToken) {
        this.conflictingAccounts = conflictingAccounts;
        this.regToken = regToken;
    }

    public ConflictingAccounts getConflictingAccounts() {
        return conflictingAccounts;
    }

    @Override
    public String getRegToken() {
        return regToken;
    }

    public static class ConflictingAccounts {
        private final String loginID;
        private final List<String> loginProviders;

        public ConflictingAccounts(String loginID, List<String> loginProviders) {
            this.loginID = loginID;
            this.loginProviders = loginProviders;
        }

        public String getLoginID() {
            return loginID;
        }

        public List<String> getLoginProviders() {
            return loginProviders;
        }
    }
}
