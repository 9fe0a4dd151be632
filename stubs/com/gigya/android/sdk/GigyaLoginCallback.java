// Stand-in for the Gigya Android SDK (com.gigya.android.sdk), which the registry does not serve.
// Only the members the app calls. A login callback also hears of account conflicts and cancels.
package com.gigya.android.sdk;

import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.interruption.link.ILinkAccountsResolver;

public abstract class GigyaLoginCallback<T> extends GigyaCallback<T> {
    public void onConflictingAccounts(GigyaApiResponse response, ILinkAccountsResolver resolver) {
    }

    public void onOperationCanceled() {
    }
}
