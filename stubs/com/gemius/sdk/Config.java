// Stand-in for the Gemius audience SDK (com.gemius.sdk), which the registry does not serve. Only
// the members the app calls: the global switches, kept in memory.
package com.gemius.sdk;

import android.content.Context;

public final class Config {
    private static boolean userTrackingEnabled = true;
    private static boolean loggingEnabled;
    private static String appName;
    private static String appVersion;
    private static int cookieClears;

    private Config() {
    }

    public static void setUserTrackingEnabled(boolean enabled) {
        userTrackingEnabled = enabled;
    }

    public static boolean isUserTrackingEnabled() {
        return userTrackingEnabled;
    }

    public static void clearTrackingCookies(Context context) {
        cookieClears++;
    }

    public static void setAppInfo(String name, String version) {
        appName = name;
        appVersion = version;
    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }
}
