// Stand-in for the Gigya Android SDK (com.gigya.android.sdk), which the registry does not serve.
// Only the members the app calls: the signed identity of a logged-in account.
package com.gigya.android.sdk.account.models;

public class GigyaAccount {
    private String uid;
    private String uidSignature;
    private String signatureTimestamp;

    public GigyaAccount() {
    }

    public GigyaAccount(String uid, String uidSignature, String signatureTimestamp) {
        this.uid = uid;
        this.uidSignature = uidSignature;
        this.signatureTimestamp = signatureTimestamp;
    }

    public String getUid() {
        return uid;
    }

    public String getUidSignature() {
        return uidSignature;
    }

    public String getSignatureTimestamp() {
        return signatureTimestamp;
    }
}
