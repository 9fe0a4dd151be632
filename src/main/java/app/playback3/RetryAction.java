/*
 * One NoArgFunction covering three behaviours, chosen by $r8$classId, over the captured f$0. Id 0
 * starts login on a MediaServiceErrorActivity with true, id 1 runs a UI audio item's retry action
 * when one is set, and any other id runs a BannerTileButton's action; each branch returns
 * UnitValue.INSTANCE.
 */
package app.playback3;

import be.zaltator.vrtnu.player.MediaServiceErrorActivity;

import app.media.UnitValue;

import ads.banner.BannerTileButton;

import app.compose.screens.UiItem;

import functions.NoArgFunction;

public final class RetryAction implements NoArgFunction {
    public final int $r8$classId;
    public final Object f$0;

    public RetryAction(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                int i = MediaServiceErrorActivity.DEFAULT_INDEX;
                ((MediaServiceErrorActivity) obj).launchLogin(true);
                return UnitValue.INSTANCE;
            case 1:
                // Reaches through data.actions to the retry function, which may be null; a null
                // retry simply returns.
                NoArgFunction<UnitValue> function0 = ((UiItem.Audio) obj).data.actions.retry;
                if (function0 != null) {
                    function0.invoke();
                }
                return UnitValue.INSTANCE;
            default:
                ((BannerTileButton) obj).action.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
