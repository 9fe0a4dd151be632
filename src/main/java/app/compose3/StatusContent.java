/*
 * Replays one EventComposables.Section call with a captured description and enabled flag. The
 * constructor takes changedFlags first, and on replay it is the only value altered: bit 1 is set,
 * and the result goes through ComposeFlags.adjustFlags before being passed after the composer.
 */
package app.compose3;

import app.functions.Function2;
import app.media.Unit;
import app.recompose.ComposeFlags;
import app.runtime.Composer;

/** Restart lambda that recomposes EventComposables.Section with the captured arguments. */
public final class StatusContent implements Function2 {
    public final String description;
    public final boolean enabled;
    public final int changedFlags;

    public StatusContent(int changedFlags, String description, boolean enabled) {
        this.changedFlags = changedFlags;
        this.description = description;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = ComposeFlags.adjustFlags(this.changedFlags | 1);
        EventComposables.Section(this.description, this.enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
