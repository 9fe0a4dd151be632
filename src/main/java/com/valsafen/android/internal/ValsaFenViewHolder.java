/*
 * Wraps a player view and hands out its player, cast, settings, full-screen manager and Android
 * context until onDestroy clears it. Most accessors copy the field to a local and throw
 * InternalValsaFenDestroyedException once the view is gone, while isShown and getGlobalVisibleRect
 * return false instead. Each holder also gets a sequential id and carries an orientation handler
 * that is set separately.
 */
package com.valsafen.android.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;

import com.valsafen.android.api.ValsaFenSettings;
import com.valsafen.android.api.ValsaFenView;
import com.valsafen.android.api.cast.Cast;
import com.valsafen.android.api.fullscreen.FullScreenManager;
import com.valsafen.android.api.player.Player;
import com.valsafen.android.internal.orientation.OrientationHandler;

public class ValsaFenViewHolder {

    /**
     * Shared by every holder and incremented once per construction, so ids run 0, 1, 2 in creation
     * order.
     */
    private static int viewCount = 0;
    private int id = viewCount++;
    private ValsaFenView tpv;
    private OrientationHandler orientationHandler;

    public ValsaFenViewHolder(ValsaFenView tpv) {
        this.tpv = tpv;
    }

    /**
     * A second call returns early at the null check; the orientation handler must be set before
     * the first call, since it is dereferenced without a check.
     */
    public void onDestroy() {
        if (tpv == null) {
            return;
        }
        tpv = null;
        orientationHandler.onDestroy();
    }

    public FullScreenManager getFullScreenManager() throws InternalValsaFenDestroyedException {
        // Reading the field once into a local keeps the null check and the call on the same
        // reference even if onDestroy clears the field in between.
        ValsaFenView tpv = this.tpv;
        if (tpv == null) {
            throw new InternalValsaFenDestroyedException();
        }
        return tpv.getFullScreenManager();
    }
    public Player getPlayer()throws InternalValsaFenDestroyedException {
        ValsaFenView tpv = this.tpv;
        if (tpv == null) {
            throw new InternalValsaFenDestroyedException();
        }
        return tpv.getPlayer();
    }

    public Cast getCast() throws InternalValsaFenDestroyedException {
        ValsaFenView tpv = this.tpv;
        if (tpv == null) {
            throw new InternalValsaFenDestroyedException();
        }
        return tpv.getCast();
    }

    public ValsaFenSettings getSettings() throws InternalValsaFenDestroyedException {
        ValsaFenView tpv = this.tpv;
        if (tpv == null) {
            throw new InternalValsaFenDestroyedException();
        }
        return tpv.getSettings();
    }

    /**
     * Declares the exception but never throws it; a destroyed view reports false.
     */
    public boolean isShown() throws InternalValsaFenDestroyedException {
        ValsaFenView tpv = this.tpv;
        if (tpv == null) {
            return false;
        }
        return tpv.isShown();
    }

    /**
     * After destroy this gives false, the same answer Android gives for a view with no visible
     * area, and the rect is left untouched.
     */
    public boolean getGlobalVisibleRect(Rect rect){
        ValsaFenView tpv = this.tpv;
        if (tpv == null) {
            return false;
        }
        return tpv.getGlobalVisibleRect(rect);
    }

    public Context getContext() throws InternalValsaFenDestroyedException {
        ValsaFenView tpv = this.tpv;
        if (tpv == null) {
            throw new InternalValsaFenDestroyedException();
        }
        return tpv.getContext();
    }

    public Resources getResources()throws InternalValsaFenDestroyedException  {
        ValsaFenView tpv = this.tpv;
        if (tpv == null) {
            throw new InternalValsaFenDestroyedException();
        }
        return tpv.getResources();
    }

    public ValsaFenView getInternalView() throws InternalValsaFenDestroyedException {
        ValsaFenView tpv = this.tpv;
        if (tpv == null) {
            throw new InternalValsaFenDestroyedException();
        }
        return tpv;
    }

    /**
     * The id assigned at construction; it stays the same after destroy.
     */
    public int getTHEOid(){
        return id;
    }

    public OrientationHandler getOrientationHandler() {
        return orientationHandler;
    }

    public void setOrientationHandler(OrientationHandler orientationHandler) {
        this.orientationHandler = orientationHandler;
    }
}
