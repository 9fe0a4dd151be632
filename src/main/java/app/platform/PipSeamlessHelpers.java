/*
 * Switches on seamless resizing in a caller-owned picture-in-picture parameters builder.
 */
package app.platform;

import android.app.PictureInPictureParams;

public final class PipSeamlessHelpers {
    public static void enableSeamlessResize(PictureInPictureParams.Builder builder) {
        builder.setSeamlessResizeEnabled(true);
    }
}
