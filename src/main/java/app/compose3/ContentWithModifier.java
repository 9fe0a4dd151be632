/*
 * Stores the arguments of one EventComposables.EventDetails call and replays the call when invoked
 * with a composer. The modifier, the three strings and the enabled flag are passed as captured.
 * changedFlags gets bit 1 set and goes through ComposeFlags.adjustFlags, while value is passed
 * unchanged as the last argument.
 */
package app.compose3;

import androidx.compose.ui.Modifier;
import app.functions.Function2;
import app.media.Unit;
import app.recompose.ComposeFlags;
import app.runtime.Composer;

/** Restart lambda that recomposes EventComposables.EventDetails with the captured arguments. */
public final class ContentWithModifier implements Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Bit 1 is ORed in before each replay, so 2 becomes 3, and an odd value such as 3 stays 3.
     */
    public final int changedFlags;
    public final int value;

    public ContentWithModifier(Modifier modifier, String title, String subtitle, String description, boolean enabled, int changedFlags, int value) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        EventComposables.EventDetails(this.modifier, this.title, this.subtitle, this.description, this.enabled, composer, ComposeFlags.adjustFlags(this.changedFlags | 1), this.value);
        return Unit.INSTANCE;
    }
}
