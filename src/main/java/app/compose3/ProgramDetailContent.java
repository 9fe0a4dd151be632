/*
 * Stores the fifteen non-composer arguments of one SearchResultsKt.ResultsSection call and replays
 * the call with a supplied composer. Two changed-flag words are kept and passed: on replay only
 * the first gets bit 1 set, both go through ComposeFlags.adjustFlags, and value is forwarded
 * unchanged. Fields are forwarded in constructor order, so the three lists, the texts, the
 * resource ids and the boxed header and footer switches reach ResultsSection in the positions they
 * were given.
 */
package app.compose3;

import androidx.compose.ui.Modifier;
import app.functions.Function2;
import app.media.Unit;
import app.model.item.ThemeMode;
import app.recompose.ComposeFlags;
import app.runtime.Composer;
import java.util.List;

/** Restart lambda that recomposes SearchResultsKt.ResultsSection with the captured arguments. */
public final class ProgramDetailContent implements Function2 {

    public final List secondaryItems;
    public final List tertiaryItems;
    public final Integer titleResId;
    public final Integer subtitleResId;
    /**
     * Boxed switches, so a null is forwarded to ResultsSection as is.
     */
    public final Boolean showHeader;
    public final Boolean showFooter;
    public final String footer;
    public final Modifier modifier;
    public final List items;
    public final String title;
    public final String subtitle;
    public final ThemeMode contentType;
    public final int changedFlags;
    /**
     * Second flag word; unlike the first it gets no bit 1 set, so 0 stays 0 going into
     * adjustFlags.
     */
    public final int changedFlags1;
    public final int value;

    public ProgramDetailContent(Modifier modifier, List items, List secondaryItems, List tertiaryItems, String title, Integer titleResId, String subtitle, Integer subtitleResId, Boolean showHeader, Boolean showFooter, String footer, ThemeMode contentType, int changedFlags, int changedFlags1, int value) {
        this.modifier = modifier;
        this.items = items;
        this.secondaryItems = secondaryItems;
        this.tertiaryItems = tertiaryItems;
        this.title = title;
        this.titleResId = titleResId;
        this.subtitle = subtitle;
        this.subtitleResId = subtitleResId;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.footer = footer;
        this.contentType = contentType;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = ComposeFlags.adjustFlags(this.changedFlags | 1);
        int flags1 = ComposeFlags.adjustFlags(this.changedFlags1);
        SearchResultsKt.ResultsSection(this.modifier, this.items, this.secondaryItems, this.tertiaryItems, this.title, this.titleResId, this.subtitle, this.subtitleResId, this.showHeader, this.showFooter, this.footer, this.contentType, composer, flags, flags1, this.value);
        return Unit.INSTANCE;
    }
}
