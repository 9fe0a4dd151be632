// Stand-in for the Gigya Android SDK (com.gigya.android.sdk), which the registry does not serve.
// Only the members the app calls.
package com.gigya.android.sdk.interruption.link;

public interface ILinkAccountsResolver {
    String getRegToken();
}
