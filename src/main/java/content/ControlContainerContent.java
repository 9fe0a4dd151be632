/*
 * Replays SettingControlsKt.ControlContainer each time it is invoked with a composer. The call
 * gets a stored switcher control slot, a three-argument content callback and the change flags.
 */
package content;

import callbacks.Callback2;
import callbacks.Callback3;
import recompose.ComposeFlags;
import runtime.UiComposer;
import support.UnitValue;

public final class ControlContainerContent implements Callback2 {
    public final SwitcherControl $slot;
    public final Callback3 $content;
    public final int $$changed;

    public ControlContainerContent(final SwitcherControl slot, final Callback3 content, final int changed) {
        this.$slot = slot;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final UiComposer $composer = (UiComposer) object;
        final int changed;
        // OR with 1 sets bit 0 before updateChangedFlags, for example 0 becomes 1.
        changed = ComposeFlags.updateChangedFlags(this.$$changed | 1);
        SettingControlsKt.ControlContainer(this.$slot, this.$content, $composer, changed);
        return UnitValue.INSTANCE;
    }
}
