/*
 * Replays one PlayerSwitcher call whenever invoked with a composer as the first argument. The call
 * gets a stored modifier, broadcast tile config, representation callback, change flags and default
 * mask.
 */
package content;

import androidx.compose.ui.f_2;
import app.button.BroadcastTileConfig;
import callbacks.Callback2;
import recompose.ComposeFlags;
import runtime.UiComposer;
import support.UnitValue;

public final class PlayerSwitcherContent implements Callback2 {
    public final f_2 modifier$outer;
    public final BroadcastTileConfig $splitModel;
    /**
     * A two-argument callback handed on unchanged to PlayerSwitcher; this class never invokes it
     * itself.
     */
    public final Callback2 $representation;
    public final int $$changed;
    public final int $$default;

    public PlayerSwitcherContent(
        final f_2 modifier,
        final BroadcastTileConfig splitModel,
        final Callback2 representation,
        final int changed,
        final int defaultMask
    ) {
        this.modifier$outer = modifier;
        this.$splitModel = splitModel;
        this.$representation = representation;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final UiComposer $composer = (UiComposer) object;
        final int changed2;
        // Bit 0 is set first, for example 2 becomes 3; the default mask goes through untouched.
        changed2 = ComposeFlags.updateChangedFlags(this.$$changed | 1);
        PlayerSwitcherKt.PlayerSwitcher(this.modifier$outer, this.$splitModel, this.$representation, $composer, changed2, this.$$default);
        return UnitValue.INSTANCE;
    }
}
