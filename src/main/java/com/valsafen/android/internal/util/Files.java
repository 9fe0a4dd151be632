/*
 * Resolves the on-disk locations for cached and online segments below the app's internal files
 * directory. maybeCleanupOnlineDir empties the online segment tree at most once per process,
 * guarded by a static flag, while the cache tree is left alone.
 */
package com.valsafen.android.internal.util;

import android.content.Context;

import java.io.File;

public final class Files {
    private static final String THEO_DIRECTORY_PATH = "theostorage/";
    static final String CACHED_SEGMENTS_DIRECTORY_PATH = "theostorage/segments/cache/";
    static final String ONLINE_SEGMENTS_DIRECTORY_PATH = "theostorage/segments/online/";

   private static final String SEGMENTS_DIRECTORY_PATH = "theostorage/segments/";
    private static final String CACHED_SEGMENTS_DIRECTORY_NAME = "cache";
    private static final String ONLINE_SEGMENTS_DIRECTORY_NAME = "online";
    /**
     * Static, so it resets only when the app process restarts.
     */
    private static boolean cleanAllWasCalled;

    public static File getCacheDir(Context applicationContext) {
        // Yields <filesDir>/theostorage/segments/cache/.
        return new File(getApplicationFilesDir(applicationContext), CACHED_SEGMENTS_DIRECTORY_PATH);
    }

    public static File getOnlineDir(Context applicationContext) {
        return new File(getApplicationFilesDir(applicationContext), ONLINE_SEGMENTS_DIRECTORY_PATH);
    }

    private static File getApplicationFilesDir(Context applicationContext) {
        return applicationContext.getFilesDir();
    }

    public static void maybeCleanupOnlineDir(Context applicationContext) {
        // Clear the 'Online' directory only once per Android app execution.
        if (!cleanAllWasCalled) {
            // The flag is set before deleting, so a deletion that fails partway is not retried
            // during this process.
            cleanAllWasCalled = true;
            FileUtil.silentlyDeleteDirRec(Files.getOnlineDir(applicationContext));
        }
    }
}
