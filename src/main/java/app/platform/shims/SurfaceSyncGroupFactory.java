/*
 * Creates a surface sync group under a fixed name; noOp does nothing.
 */
package app.platform.shims;

import android.window.SurfaceSyncGroup;

public final class SurfaceSyncGroupFactory {
    public static SurfaceSyncGroup newSyncGroup() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void noOp() {
    }
}
