/*
 * Captures the title, count, description and theme mode of one SearchResultsKt.TitleText call and
 * repeats that call when invoked with a composer. On each invoke the changed flags are recomputed
 * by setting bit 1 and applying ComposeFlags.adjustFlags; value goes through unchanged as the
 * final argument.
 */
package app.compose3;

import app.functions.Function2;
import app.media.Unit;
import app.model.item.ThemeMode;
import app.recompose.ComposeFlags;
import app.runtime.Composer;

/** Restart lambda that recomposes SearchResultsKt.TitleText with the captured arguments. */
public final class PlaylistBadgeContent implements Function2 {
    /**
     * Boxed, so it may be null, and it is passed on as is.
     */
    public final Integer counts;
    public final String description;
    public final String title;
    public final ThemeMode contentType;
    public final int changedFlags;
    public final int value;

    public PlaylistBadgeContent(String title, Integer counts, String description, ThemeMode contentType, int changedFlags, int value) {
        this.title = title;
        this.counts = counts;
        this.description = description;
        this.contentType = contentType;
        this.changedFlags = changedFlags;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = ComposeFlags.adjustFlags(this.changedFlags | 1);
        SearchResultsKt.TitleText(this.title, this.counts, this.description, this.contentType, composer, flags, this.value);
        return Unit.INSTANCE;
    }
}
