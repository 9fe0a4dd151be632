/*
 * Replays one renderTitleAndActions call with a stored title, subtitle, actions callback and
 * change flags when invoked with a composer.
 */
package content;

import callbacks.Callback2;
import recompose.ComposeFlags;
import runtime.UiComposer;
import support.UnitValue;

public final class TitleAndActionsContent implements Callback2 {
    public final String $title;
    public final String $subtitle;
    public final Callback2 $actions;
    public final int $$changed;

    public TitleAndActionsContent(
        final String title,
        final String subtitle,
        final Callback2 actions,
        final int changed
    ) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$actions = actions;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final UiComposer $composer = (UiComposer) object;
        final int changed2;
        // Bit 0 is set first, so 0 becomes 1; there is no default mask to forward here.
        changed2 = ComposeFlags.updateChangedFlags(this.$$changed | 1);
        ActionButtonsSection.renderTitleAndActions(this.$title, this.$subtitle, this.$actions, $composer, changed2);
        return UnitValue.INSTANCE;
    }
}
