// Stand-in for the Gigya Android SDK (com.gigya.android.sdk), which the registry does not serve.
// Only the members the app calls. A plain sign-in service kept in memory: register creates a site
// account, login checks its password, a social provider login succeeds unless the provider's user
// has the e-mail address of a site account (then the accounts conflict is reported with a token
// that a login in link mode ties the two with), and each success hands back a signed identity
// (UID, signature, timestamp) that the login BFF is given; the signature
// is base64(sha256(apiKey|UID_timestamp)), which the login BFF stand-in (stubs/loginbff) checks.
package com.gigya.android.sdk;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.interruption.link.LinkAccountsResolver;
import com.gigya.android.sdk.network.GigyaError;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Gigya<T extends GigyaAccount> {
    private static Gigya<? extends GigyaAccount> instance;

    private final Map<String, String> passwords = new HashMap<>();
    /** The e-mail address of the user signed in at each social provider (none given: no address). */
    private final Map<String, String> providerEmails = new HashMap<>();
    /** Social identities (provider and its user's address) linked to an account: identity -> the account's UID. */
    private final Map<String, String> links = new HashMap<>();
    /** The tokens of reported conflicts: token -> the social identity whose login collided. */
    private final Map<String, String> conflicts = new HashMap<>();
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
        String email = providerEmails.get(provider);
        String identity = provider + "/" + email;
        if (links.containsKey(identity)) {
            succeed(links.get(identity), callback);
        } else if (email != null && passwords.containsKey(email) && !"link".equals(params.get("loginMode"))) {
            // The address is registered with a password (a site account): the two are to be linked.
            String regToken = "reg-" + UUID.randomUUID();
            conflicts.put(regToken, identity);
            callback.onConflictingAccounts(
                new GigyaApiResponse("{\"errorCode\":403043,\"errorMessage\":\"Login identifier exists\",\"regToken\":\"" + regToken + "\"}"),
                new LinkAccountsResolver(new LinkAccountsResolver.ConflictingAccounts(email, Collections.singletonList("site")), regToken));
        } else if (link(params, provider + ":" + provider.hashCode(), callback)) {
            succeed(provider + ":" + provider.hashCode(), callback);
        }
    }

    /** The user signed in at [provider] on the device has the e-mail address [email] (null: none). */
    public void setProviderEmail(String provider, String email) {
        providerEmails.put(provider, email);
    }

    /** A login in link mode ties the social identity of its conflict (regToken) to [uid]; false (error told) for an unknown token. */
    private boolean link(Map<String, Object> params, String uid, GigyaLoginCallback<T> callback) {
        if (!"link".equals(params.get("loginMode"))) {
            return true;
        }
        String identity = conflicts.remove(String.valueOf(params.get("regToken")));
        if (identity == null) {
            callback.onError(error(400006, "Invalid parameter value"));
            return false;
        }
        links.put(identity, uid);
        return true;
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
        if (link(params, "site:" + loginId, callback)) {
            succeed("site:" + loginId, callback);
        }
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
