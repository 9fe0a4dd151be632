/*
 * Replays one ConsentTileScreen.TileContent call for a header item and modifier. On each invoke
 * the changed flags get bit 1 set and pass through ComposeFlags.adjustFlags, while defaultFlags is
 * forwarded as captured.
 */
package app.compose3;

import androidx.compose.ui.Modifier;
import app.functions.Function2;
import app.media.Unit;
import app.recompose.ComposeFlags;
import app.runtime.Composer;
import app.compose.screens.UiItem;

/** Restart lambda that recomposes ConsentTileScreen.TileContent with the captured arguments. */
public final class HeaderContent implements Function2 {

    public final Modifier modifier;
    public final int changedFlags;
    /**
     * Passed as the last argument with no adjustment, unlike changedFlags.
     */
    public final int defaultFlags;

    public HeaderContent(UiItem.Header video, Modifier modifier, int changedFlags, int defaultFlags) {
        this.video = video;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final UiItem.Header video;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ConsentTileScreen.TileContent(video, modifier, composer, ComposeFlags.adjustFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
