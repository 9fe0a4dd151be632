/*
 * Captures the title, count, description and theme mode of one SearchResultsKt.SubtitleText call
 * and repeats it with a supplied composer. The four values are forwarded in constructor order, the
 * changed flags get bit 1 set before ComposeFlags.adjustFlags, and value is passed last without
 * change.
 */
package app.compose3;

import app.functions.Function2;
import app.media.Unit;
import app.model.item.ThemeMode;
import app.recompose.ComposeFlags;
import app.runtime.Composer;

/** Restart lambda that recomposes SearchResultsKt.SubtitleText with the captured arguments. */
public final class PlaylistItemContent implements Function2 {
    public final Integer counts;
    public final String description;
    public final String title;
    public final ThemeMode contentType;
    public final int changedFlags;
    /**
     * Forwarded untouched; only changedFlags is adjusted, so a value of 0 stays 0, while a
     * changedFlags of 0 becomes 1 before adjustment.
     */
    public final int value;

    public PlaylistItemContent(String title, Integer counts, String description, ThemeMode contentType, int changedFlags, int value) {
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
        SearchResultsKt.SubtitleText(this.title, this.counts, this.description, this.contentType, composer, ComposeFlags.adjustFlags(this.changedFlags | 1), this.value);
        return Unit.INSTANCE;
    }
}
