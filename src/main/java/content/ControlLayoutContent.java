/*
 * Captures a layout scope, four strings, an icon, change flags and a default mask for one
 * ControlLayout call, and replays it when invoked with a composer. Title, subtitle, hint and
 * caption are all Strings passed by position, so their order must match ControlLayout's
 * parameters.
 */
package content;

import app.brush.IconSource;
import callbacks.Callback2;
import layout.LayoutScope;
import recompose.ComposeFlags;
import runtime.UiComposer;
import support.UnitValue;

public final class ControlLayoutContent implements Callback2 {
    public final String $subtitle;
    public final IconSource $icon;
    public final String $caption$outer;
    public final String $hint$outer;
    public final int $$changed;
    public final LayoutScope $switcher;
    public final String $title;
    public final int $$default;

    /**
     * Parameter order is scope, title, subtitle, icon, hint, caption; swapping two of the strings
     * compiles but puts text in the wrong place.
     */
    public ControlLayoutContent(final LayoutScope switcher, final String title, final String subtitle, final IconSource icon, final String hint, final String caption, final int changed, final int defaultMask) {
        this.$switcher = switcher;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$icon = icon;
        this.$hint$outer = hint;
        this.$caption$outer = caption;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final UiComposer $composer = (UiComposer) object;
        final LayoutScope $switcher;
        final int changed2;
        // Fields are copied into locals first, so the values passed are exactly the stored ones.
        $switcher = this.$switcher;
        final String title = this.$title;
        final String subtitle = this.$subtitle;
        final IconSource icon = this.$icon;
        final String hint = this.$hint$outer;
        final String caption = this.$caption$outer;
        // Bit 0 is set before updateChangedFlags, for example 2 becomes 3; $$default is passed
        // unchanged.
        changed2 = ComposeFlags.updateChangedFlags(this.$$changed | 1);
        SettingControlsKt.ControlLayout($switcher, title, subtitle, icon, hint, caption, $composer, changed2, this.$$default);
        return UnitValue.INSTANCE;
    }
}
