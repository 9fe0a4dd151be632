/*
 * Replays one EventComposables.TitleSubtitle call using a captured RatioModifier, title and
 * description. The constructor takes the title before the description, the same order in which
 * they are passed to TitleSubtitle. Only the flags change on replay: bit 1 is set, then
 * ComposeFlags.adjustFlags is applied.
 */
package app.compose3;

import app.functions.Function2;
import app.layout.RatioModifier;
import app.media.Unit;
import app.recompose.ComposeFlags;
import app.runtime.Composer;

/** Restart lambda that recomposes EventComposables.TitleSubtitle with the captured arguments. */
public final class MessageContent implements Function2 {
    public final RatioModifier config;
    public final String description;
    public final String title;
    /**
     * For example, 0 is turned into 1 before adjustment.
     */
    public final int changedFlags;

    public MessageContent(RatioModifier config, String title, String description, int changedFlags) {
        this.config = config;
        this.title = title;
        this.description = description;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        EventComposables.TitleSubtitle(config, title, description, composer, ComposeFlags.adjustFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
