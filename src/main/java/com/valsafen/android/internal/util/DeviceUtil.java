/*
 * Gathers device and app facts from Android system services and Java networking: device form
 * factor, a non-local IP address, connection type, package name, app version and a three-part OS
 * version. Each method is independent, and failures fall back to "", null or the unchanged value
 * rather than throwing.
 */
package com.valsafen.android.internal.util;

import android.Manifest;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class DeviceUtil {
    private static final String TAG = "DeviceUtil";

    public static String getDeviceType(Context context) {
        // The television check comes first, so a TV with a large screen still reports "tv".
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return "tv";
        } else if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return "tablet";
        } else {
            return "phone";
        }
    }

    public static String getIPaddress() {
        try {
            // Returns the first address on any interface that is neither loopback nor link-local,
            // in enumeration order, so it may be IPv4 or IPv6.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                List<InetAddress> inetAddresses = Collections.list(networkInterface.getInetAddresses());
                for (InetAddress inetAddress : inetAddresses) {
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Could not obtain Device IP address: " + e.toString());
        }
        // Empty string when no such address exists or enumeration threw.
        return "";
    }

    public static String getConnectionType(Context context) {
        // Without ACCESS_NETWORK_STATE the ConnectivityManager is not queried at all.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null) {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    return "wlan";
                } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return "mobile";
                }
            }
        } else {
            Log.e(TAG, "Requesting connection type with missing ACCESS_NETWORK_STATE permission in AndroidManifest.xml");
        }

        // Null covers a missing permission, no active network, and active types other than Wi-Fi
        // and mobile, such as ethernet.
        return null;
    }

    public static String getApplicationName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Returns the package name, not a user-visible label.
            return packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getApplicationVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getOSMajorMinorPatch() {
        // The dot is escaped because split takes a regex; "11" becomes "11.0.0", "8.1" becomes
        // "8.1.0", and "4.4.4" or longer forms are returned as is.
        String[] osVersionNumbers = Build.VERSION.RELEASE.split("\\.");
        if (osVersionNumbers.length == 1) {
            return Build.VERSION.RELEASE + ".0.0";
        } else if (osVersionNumbers.length == 2) {
            return Build.VERSION.RELEASE + ".0";
        }
        return Build.VERSION.RELEASE;
    }
}
