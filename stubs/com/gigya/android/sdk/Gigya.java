// Stand-in for the Gigya Android SDK (com.gigya.android.sdk), which the registry does not serve.
// Only the members the app calls. A plain sign-in service kept in memory: register creates a site
// account, login checks its password, a social provider login always succeeds, and each success
// hands back a signed identity (UID, signature, timestamp) that the login BFF is given; the signature
// is base64(sha256(apiKey|UID_timestamp)), which the login BFF stand-in (stubs/loginbff) checks.
package com.gigya.android.sdk;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class Gigya<T extends GigyaAccount> {
    private static Gigya<? extends GigyaAccount> instance;

    private final Map<String, String> passwords = new HashMap<>();
    private String apiKey;
    private String apiDomain;
    private GigyaAccount session;

    @SuppressWarnings("unchecked")
    public static synchronized <V extends GigyaAccount> Gigya<V> getInstance(Class<V> accountClass) {
        if (instance == null) {
            instance = new Gigya<V>();
        }
        return (Gigya<V>) instance;
    }

    public void init(String apiKey, String apiDomain) {
        this.apiKey = apiKey;
        this.apiDomain = apiDomain;
    }

    public void login(String loginId, String password, GigyaLoginCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginID", loginId);
        params.put("password", password);
        login(params, callback);
    }

    /** Social login with a provider name such as "facebook"; params may hold loginMode "link". */
    public void login(String provider, Map<String, Object> params, GigyaLoginCallback<T> callback) {
        if (apiKey == null) {
            callback.onError(error(400002, "Gigya is not initialized"));
            return;
        }
        succeed(provider + ":" + provider.hashCode(), callback);
    }

    public void login(Map<String, Object> params, GigyaLoginCallback<T> callback) {
        if (apiKey == null) {
            callback.onError(error(400002, "Gigya is not initialized"));
            return;
        }
        String loginId = String.valueOf(params.get("loginID"));
        String password = String.valueOf(params.get("password"));
        if (!password.equals(passwords.get(loginId))) {
            callback.onError(error(403042, "Invalid LoginID"));
            return;
        }
        succeed("site:" + loginId, callback);
    }

    public void register(String email, String password, GigyaLoginCallback<T> callback) {
        if (apiKey == null) {
            callback.onError(error(400002, "Gigya is not initialized"));
            return;
        }
        if (passwords.containsKey(email)) {
            callback.onError(new GigyaError(400009, "Validation error",
                "{\"errorCode\":400009,\"errorMessage\":\"Validation error\","
                    + "\"validationErrors\":[{\"errorCode\":400003,\"message\":\"Login identifier exists\",\"fieldName\":\"email\"}]}"));
            return;
        }
        passwords.put(email, password);
        succeed("site:" + email, callback);
    }

    public void forgotPassword(String email, GigyaCallback<GigyaApiResponse> callback) {
        if (!passwords.containsKey(email)) {
            callback.onError(error(403047, "Login identifier does not exist"));
            return;
        }
        callback.onSuccess(new GigyaApiResponse("{\"errorCode\":0}"));
    }

    public void isAvailableLoginId(String loginId, GigyaCallback<Boolean> callback) {
        callback.onSuccess(!passwords.containsKey(loginId));
    }

    public void logout(GigyaCallback<GigyaApiResponse> callback) {
        session = null;
        callback.onSuccess(new GigyaApiResponse("{\"errorCode\":0}"));
    }

    @SuppressWarnings("unchecked")
    private void succeed(String uid, GigyaLoginCallback<T> callback) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        session = new GigyaAccount(uid, sign(uid + "_" + timestamp), timestamp);
        callback.onSuccess((T) session);
    }

    private String sign(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest((apiKey + "|" + text).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static GigyaError error(int code, String message) {
        return new GigyaError(code, message,
            "{\"errorCode\":" + code + ",\"errorMessage\":\"" + message + "\"}");
    }
}
