/*
 * Keeps an audio item, a long, a float and a description so SectionComponents.Badge can be called
 * again with a supplied composer. All four are forwarded as captured; the changed flags get bit 1
 * set and pass through ComposeFlags.adjustFlags.
 */
package app.compose3;

import app.functions.Function2;
import app.media.Unit;
import app.recompose.ComposeFlags;
import app.runtime.Composer;
import app.compose.screens.ContentItem;

/** Restart lambda that recomposes SectionComponents.Badge with the captured arguments. */
public final class TimedContent implements Function2 {

    public TimedContent(ContentItem.Audio state, long value, float channel, String description, int changedFlags) {
        this.state = state;
        this.value = value;
        this.channel = channel;
        this.description = description;
        this.changedFlags = changedFlags;
    }

    public final ContentItem.Audio state;
    public final long value;
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Computed on each invoke from the final field, which never changes between replays.
        int flags = ComposeFlags.adjustFlags(changedFlags | 1);
        SectionComponents.Badge(state, value, channel, description, composer, flags);
        return Unit.INSTANCE;
    }

    public final float channel;
    public final String description;
}
