// Stand-in for the Gigya Android SDK (com.gigya.android.sdk), which the registry does not serve.
// Only the members the app calls. Callback of one SDK call: exactly one of the two is called.
package com.gigya.android.sdk;

import com.gigya.android.sdk.network.GigyaError;

public abstract class GigyaCallback<T> {
    public abstract void onSuccess(T obj);

    public abstract void onError(GigyaError error);
}
