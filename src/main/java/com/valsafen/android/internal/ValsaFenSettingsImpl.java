/*
 * Stores whether full-screen mode and screen orientation are coupled and, on each change, notifies
 * the orientation handler and the shared full-screen context.
 */
package com.valsafen.android.internal;

import com.valsafen.android.api.ValsaFenSettings;
import com.valsafen.android.internal.fullscreen.FullScreenSharedContext;
import com.valsafen.android.internal.orientation.OrientationHandler;

public class ValsaFenSettingsImpl implements ValsaFenSettings {
    private final OrientationHandler orientationHandler;
    /**
     * Package-private, so code in this package can change it directly without triggering the
     * notifications in the setter.
     */
    boolean fullScreenOrientationCoupled;

    public ValsaFenSettingsImpl(OrientationHandler orientationHandler) {
        this.orientationHandler = orientationHandler;
    }

    @Override
    public boolean isFullScreenOrientationCoupled() {
        return fullScreenOrientationCoupled;
    }

    @Override
    public void setFullScreenOrientationCoupled(boolean fullScreenOrientationCoupled) {
        this.fullScreenOrientationCoupled = fullScreenOrientationCoupled;
        // The order mirrors itself: coupling enables the handler before telling the shared
        // context, while decoupling tells the shared context, passing the handler, before
        // disabling it. Setting the same value again repeats the notifications.
        if (this.fullScreenOrientationCoupled) {
            orientationHandler.onEnableFullScreenCoupling();
            FullScreenSharedContext.fullScreenSharedContext().onCoupleOrientation();
        } else {
            FullScreenSharedContext.fullScreenSharedContext().onDecoupleOrientation(orientationHandler);
            orientationHandler.onDisableFullScreenCoupling();
        }
    }
}
