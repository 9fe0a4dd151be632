// Stand-in for the Gigya Android SDK (com.gigya.android.sdk), which the registry does not serve.
// Only the members the app calls: the raw JSON of a reply.
package com.gigya.android.sdk.api;

public class GigyaApiResponse {
    private final String json;

    public GigyaApiResponse(String json) {
        this.json = json;
    }

    public String asJson() {
        return json;
    }
}
