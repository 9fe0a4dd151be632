/*
 * Replays one SectionComponents.Header call using a captured ActionItemAdapter, title, second
 * string and ChannelColor. The two strings are passed in constructor order, title then value. On
 * replay only the changed flags differ, with bit 1 set before ComposeFlags.adjustFlags.
 */
package app.compose3;

import app.brush.ChannelColor;
import app.functions.Function2;
import app.layout.ActionItemAdapter;
import app.media.Unit;
import app.recompose.ComposeFlags;
import app.runtime.Composer;

/** Restart lambda that recomposes SectionComponents.Header with the captured arguments. */
public final class TitleContent implements Function2 {
    /**
     * The OR leaves an odd value as it is; an even one such as 4 becomes 5.
     */
    public final int changedFlags;

    public TitleContent(ActionItemAdapter channel, String title, String value, ChannelColor config, int changedFlags) {
        this.channel = channel;
        this.title = title;
        this.value = value;
        this.config = config;
        this.changedFlags = changedFlags;
    }

    public final ActionItemAdapter channel;
    public final String title;
    public final ChannelColor config;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SectionComponents.Header(channel, title, value, config, composer, ComposeFlags.adjustFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    public final String value;
}
