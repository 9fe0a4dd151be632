/*
 * Replays one of three composable calls with a supplied composer: TileRenderer.renderTile for mode
 * 0, TileContent.tileContent for mode 1 and PillView.pillView for any other mode. The first
 * constructor takes a video item and an explicit mode; the second takes a BroadcastTileConfig and
 * always sets mode 2. Every branch handles the flags the same way: bit 1 is set in changedFlags
 * before ComposeFlags.adjustFlags, and defaultFlags is passed as is.
 */
package app.compose3;

import androidx.compose.ui.Modifier;
import app.button.BroadcastTileConfig;
import app.button.PillView;
import app.functions.Function2;
import app.media.Unit;
import app.recompose.ComposeFlags;
import app.runtime.Composer;
import app.compose.screens.UiItem;

/** Restart lambda shared by three composables; the mode selects which one is recomposed. */
public final class MultiModeContent implements Function2 {

    public final int mode;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Only modes 0 and 1 treat the value as a video item; any other mode takes the pill branch,
     * which casts it to BroadcastTileConfig.
     */
    public MultiModeContent(UiItem.Video video, Modifier modifier, int changedFlags, int defaultFlags, int mode) {
        this.mode = mode;
        this.value = video;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public MultiModeContent(Modifier modifier, BroadcastTileConfig value, int changedFlags, int defaultFlags) {
        this.mode = 2;
        this.modifier = modifier;
        this.value = value;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Modifier modifier;

    /**
     * Typed as Object so one field serves both constructors; each branch casts it back.
     */
    public final Object value;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0: {
                TileRenderer.renderTile((UiItem.Video) value, modifier, composer, ComposeFlags.adjustFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                TileContent.tileContent((UiItem.Video) value, modifier, composer, ComposeFlags.adjustFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                PillView.pillView(modifier, (BroadcastTileConfig) value, composer, ComposeFlags.adjustFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
