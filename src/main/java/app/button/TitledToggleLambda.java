/*
 * Replays TitleArtCardKt.TitleArtCard with a captured modifier, title, subtitle and three boolean
 * flags. The Compose runtime's updateChangedFlags adjusts the mask on each call.
 */
package app.button;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class TitledToggleLambda implements Function2 {
    public final boolean checked;
    public final int changed;
    public final int changedFlags;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * enabled, selected and checked are all booleans and are passed in that order, so mixing them
     * up would not be caught at compile time.
     */
    public final boolean selected;
    public final String subtitle;
    public final String title;

    public TitledToggleLambda(Modifier modifier, String title, String subtitle, boolean enabled, boolean selected, boolean checked, int changed, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.checked = checked;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // changed | 1 sets bit 0, so 12 becomes 13, while changedFlags is forwarded as stored.
        TitleArtCardKt.TitleArtCard(this.modifier, this.title, this.subtitle, this.enabled, this.selected, this.checked, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
