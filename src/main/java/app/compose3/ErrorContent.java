/*
 * Keeps an audio content item and its changed flags so SectionComponents.Summary can be called
 * again with a supplied composer; on every replay the flags get bit 1 set before
 * ComposeFlags.adjustFlags.
 */
package app.compose3;

import app.functions.Function2;
import app.media.Unit;
import app.recompose.ComposeFlags;
import app.runtime.Composer;
import app.compose.screens.ContentItem;

/** Restart lambda that recomposes SectionComponents.Summary with the captured arguments. */
public final class ErrorContent implements Function2 {
    /**
     * Final, so every replay starts from the same bits.
     */
    public final int changedFlags;

    public ErrorContent(ContentItem.Audio state, int changedFlags) {
        this.state = state;
        this.changedFlags = changedFlags;
    }

    public final ContentItem.Audio state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SectionComponents.Summary(state, composer, ComposeFlags.adjustFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
