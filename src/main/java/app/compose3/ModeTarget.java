/*
 * Holds one untyped object and a mode, and on invoke casts the object to the type that mode
 * expects, so callers must pair them correctly or the cast throws ClassCastException. Mode 0 fires
 * a video item's click callback with the item itself. Mode 1 builds player credentials from the
 * application's stored key pair. Mode 2 returns the result of PvDataResp.a. Any other mode runs a
 * banner button's action.
 */
package app.compose3;

import ads.banner.BannerTileButton;
import app.functions.Function0;
import app.functions.Function1;
import app.media.Pair;
import app.media.Unit;
import app.util.MediaHelpers;
import be.zaltator.mobile.lib.model.PlayerAuthentication;
import be.zaltator.vrtnu.app.ui.main.MainApplication;
import com.lorrefen.cmplibrary.data.network.model.optimized.PvDataResp;
import app.compose.screens.ContentItem;

/** Zero-argument lambda shared by several call sites; the mode selects the behaviour. */
public final class ModeTarget implements Function0 {

    public final int mode;

    public ModeTarget(Object callback, int mode) {
        this.mode = mode;
        this.holder = callback;
    }

    public final Object holder;

    @Override
    public final Object invoke() {
        // Mode 0 and the default branch return Unit, while modes 1 and 2 return a value the caller
        // can use.
        switch (mode) {
            case 0: {
                ContentItem.Video holder = (ContentItem.Video) this.holder;
                Function1<ContentItem, Unit> callback = holder.actions.onClick;
                // If no click callback is set, nothing is fired.
                if (callback != null) {
                    callback.invoke(holder);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Player credentials are only built when both stored values are present.
                PlayerAuthentication auth;
                MainApplication mainApp = (MainApplication) holder;
                if (MediaHelpers.isNotNullOrEmpty(mainApp.playerAuthKeys.kid)
                        && MediaHelpers.isNotNullOrEmpty((String) mainApp.playerAuthKeys.secret)) {
                    Pair keys = mainApp.playerAuthKeys;
                    auth = new PlayerAuthentication("Example Player Client",
                            (String) keys.kid, (String) keys.secret);
                } else {
                    auth = null;
                }
                return auth;
            }
            case 2: {
                return PvDataResp.a((PvDataResp) holder);
            }
            default: {
                ((BannerTileButton) holder).action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
