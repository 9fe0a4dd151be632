/*
 * Captures the five arguments and the change flags of one renderActionButtonsSection call so the
 * call can be repeated later through the Callback2 interface. The composer arrives as invoke's
 * first argument.
 */
package content;

import callbacks.Callback2;
import recompose.ComposeFlags;
import runtime.UiComposer;
import support.UnitValue;

public final class ActionButtonsSectionContent implements Callback2 {
    public final Callback2 $actions;
    public final String $primaryLabel;
    public final String $secondaryLabel;
    public final String $subtitle;
    public final int $$changed;
    public final String $title;

    public ActionButtonsSectionContent(
        final String title,
        final String subtitle,
        final String primaryLabel,
        final String secondaryLabel,
        final Callback2 actions,
        final int changed
    ) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$primaryLabel = primaryLabel;
        this.$secondaryLabel = secondaryLabel;
        this.$actions = actions;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        // The first argument must be a UiComposer or the cast throws ClassCastException; the
        // second argument is ignored.
        final UiComposer $composer = (UiComposer) object;
        final int changed2;
        // Bit 0 is forced on before the flags pass through updateChangedFlags; for example, stored
        // flags 4 become 5, and 5 stays 5.
        changed2 = ComposeFlags.updateChangedFlags(this.$$changed | 1);
        ActionButtonsSection.renderActionButtonsSection(
            this.$title,
            this.$subtitle,
            this.$primaryLabel,
            this.$secondaryLabel,
            this.$actions,
            $composer,
            changed2
        );
        return UnitValue.INSTANCE;
    }
}
