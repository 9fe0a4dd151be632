/*
 * Replays one HeaderText call with a stored title, subtitle, modifier, change flags and default
 * mask when invoked with a composer as the first argument.
 */
package content;

import androidx.compose.ui.f_2;
import callbacks.Callback2;
import recompose.ComposeFlags;
import runtime.UiComposer;
import support.UnitValue;

public final class HeaderTextContent implements Callback2 {
    public final String $title;
    public final String $subtitle;
    public final f_2 modifier$outer;
    public final int $$changed;
    public final int $$default;

    /**
     * Title and subtitle are both Strings, so swapping them compiles and shows each in the other's
     * place.
     */
    public HeaderTextContent(
        final String title,
        final String subtitle,
        final f_2 modifier,
        final int changed,
        final int defaultMask
    ) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.modifier$outer = modifier;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final UiComposer $composer = (UiComposer) object;
        final int changed2;
        // Bit 0 is set first, so 6 becomes 7; the default mask is forwarded untouched.
        changed2 = ComposeFlags.updateChangedFlags(this.$$changed | 1);
        HeaderTextKt.HeaderText(this.$title, this.$subtitle, this.modifier$outer, $composer, changed2, this.$$default);
        return UnitValue.INSTANCE;
    }
}
