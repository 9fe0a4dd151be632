/*
 * Deletes files named by a path or a file URL and empties directory trees, swallowing errors so
 * callers only see a boolean or nothing.
 */
package com.valsafen.android.internal.util;

import android.net.Uri;
import android.util.Log;

import java.io.File;

public class FileUtil {
    private static final String TAG = "FileUtil";

    public static boolean deleteFile(String fileUrl) {
        File file = parseFileUrl(fileUrl);
        return deleteFile(file);
    }

    public static File parseFileUrl(String fileUrl) {
        try {
            Uri uri = Uri.parse(fileUrl);
            // A URL whose path is null makes the File constructor throw, which lands in the catch,
            // so an unusable URL yields null.
            return new File(uri.getPath());
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean deleteFile(File file) {
        return deleteFile(file, true);
    }

    private static void onDeleteException() {
        Log.d(TAG, "Failed to remove persisted segment.");
    }

    public static boolean deleteFile(File file, boolean silent) {
        if (file == null) {
            return false;
        }
        try {
            if (!file.exists()) {
                // A file that is already gone counts as deleted and returns true.
                return true;
            }
            return file.delete();
        } catch (Exception e) {
            onDeleteException();
        }
        return false;
    }

    public static void silentlyDeleteDirRec(File target) {
        try {
            if (!target.exists()) {
                return;
            }
            // Recursion removes every file inside the tree but calls nothing that removes a
            // directory, so the directories themselves stay in place.
            if (target.isDirectory()) {
                for (File child : target.listFiles()) {
                    silentlyDeleteDirRec(child);
                }
            } else {
                deleteFile(target, false);
            }
        } catch (Exception ignored) {
        }
    }
}
