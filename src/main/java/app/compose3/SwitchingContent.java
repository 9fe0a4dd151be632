/*
 * Replays one of two composable calls with a supplied composer: tag 0 casts the value to a video
 * item and sends it to TileRenderer.renderFooter, and any other tag sends it to
 * ProfileScreenKt.SettingsItem. The value is kept untyped, so the tag chosen at construction must
 * match its real type or the cast in invoke fails.
 */
package app.compose3;

import app.functions.Function2;
import app.media.Unit;
import app.recompose.ComposeFlags;
import app.runtime.Composer;
import be.zaltator.vrtnu.profile.ProfileScreenKt;
import app.compose.screens.UiItem;

/** Restart lambda shared by two composables; the tag selects which one is recomposed. */
public final class SwitchingContent implements Function2 {

    public final int tag;
    public final Object value;
    /**
     * Bit 1 is set on replay, so 2 becomes 3 before ComposeFlags.adjustFlags.
     */
    public final int changedFlags;

    public SwitchingContent(int changedFlags, int tag, Object value) {
        this.tag = tag;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int tag = this.tag;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (tag) {
            case 0: {
                TileRenderer.renderFooter((UiItem.Video) value, composer, ComposeFlags.adjustFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                ProfileScreenKt.SettingsItem((androidx.navigation.e_2) value, composer, ComposeFlags.adjustFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
