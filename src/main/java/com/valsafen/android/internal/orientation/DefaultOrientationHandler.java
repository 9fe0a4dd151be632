/*
 * Ties screen orientation changes to full-screen state. While coupling is on, a switch to
 * landscape requests full screen and a switch to portrait exits it. While coupling is off, both
 * orientation events do nothing. Both orientation getters report user landscape: the coupled value
 * is fixed, and the non-coupled value is a field set only in the constructor.
 */
package com.valsafen.android.internal.orientation;

import android.content.pm.ActivityInfo;

import com.valsafen.android.api.fullscreen.FullScreenManager;

public class DefaultOrientationHandler implements OrientationHandler {
    private boolean coupled;
    private int nonCoupledFullScreenOrientation;
    private FullScreenManager fullScreenManager;

    public DefaultOrientationHandler(FullScreenManager fullScreenManager) {
        this.fullScreenManager = fullScreenManager;
        this.nonCoupledFullScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
    }

    @Override
    public int getCoupledFullScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
    }

    @Override
    public int getNonCoupledScreenFullScreenOrientation() {
        return nonCoupledFullScreenOrientation;
    }

    @Override
    public void onEnableFullScreenCoupling() {
        coupled = true;
    }

    @Override
    public void onDisableFullScreenCoupling() {
        coupled = false;
    }

    @Override
    public void onSwitchToLandscape() {
        if (coupled) {
            fullScreenManager.requestFullScreen();
        }
    }

    @Override
    public void onSwitchToPortrait() {
        if (coupled) {
            fullScreenManager.exitFullScreen();
        }
    }

    @Override
    public boolean isFullScreenOrientationCoupled() {
        return coupled;
    }

    @Override
    public void onDestroy() {
        coupled = false;
        // Coupling is cleared on the line above, so orientation callbacks that arrive after
        // destruction skip the now-null manager.
        fullScreenManager = null;
    }
}
