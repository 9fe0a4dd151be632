/*
 * Replays one Logo call whenever invoked with a composer. The call gets a stored modifier, logo
 * URL, alternative text, click callback, change flags and default mask.
 */
package content;

import androidx.compose.ui.f_2;
import callbacks.Callback0;
import callbacks.Callback2;
import recompose.ComposeFlags;
import runtime.UiComposer;
import support.UnitValue;

public final class LogoContent implements Callback2 {
    public final f_2 modifier$outer;
    public final String $logoUrl;
    public final String $altText;
    public final Callback0 $onClick;
    public final int $$changed;
    public final int $$default;

    /**
     * logoUrl comes before altText; both are Strings, so reversing them still compiles.
     */
    public LogoContent(
        final f_2 modifier,
        final String logoUrl,
        final String altText,
        final Callback0 onClick,
        final int changed,
        final int defaultMask
    ) {
        this.modifier$outer = modifier;
        this.$logoUrl = logoUrl;
        this.$altText = altText;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final UiComposer $composer = (UiComposer) object;
        final int changed2;
        // Bit 0 is set before updateChangedFlags, for example 0 becomes 1; $$default is forwarded
        // as stored.
        changed2 = ComposeFlags.updateChangedFlags(this.$$changed | 1);
        LogoKt.Logo(this.modifier$outer, this.$logoUrl, this.$altText, this.$onClick, $composer, changed2, this.$$default);
        return UnitValue.INSTANCE;
    }
}
