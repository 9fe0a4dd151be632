/*
 * Builds package info flags with no bits set, and registers a back callback at priority 1000000
 * with the back dispatcher.
 */
package app.platform.shims;

import android.content.pm.PackageManager;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.p_2;

public final class PackageFlagsHelper {
    public static PackageManager.PackageInfoFlags createPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, p_2 callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
