/*
 * Replays one TagList.Render call with a stored title, tag list, modifier, change flags and
 * default mask when invoked with a composer as the first argument.
 */
package content;

import java.util.List;
import androidx.compose.ui.f_2;
import callbacks.Callback2;
import recompose.ComposeFlags;
import runtime.UiComposer;
import support.UnitValue;

public final class TagListContent implements Callback2 {
    public final List $tags;
    public final f_2 modifier$outer;
    public final int $$changed$outer;
    public final int $$default;
    public final String $title;

    public TagListContent(
        final String title,
        final List tags,
        final f_2 modifier,
        final int changed,
        final int defaultMask
    ) {
        this.$title = title;
        this.$tags = tags;
        this.modifier$outer = modifier;
        this.$$changed$outer = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        // The second argument is ignored, and a first argument that is not a UiComposer throws
        // ClassCastException.
        final UiComposer $composer = (UiComposer) object;
        final int changed2;
        // OR with 1 sets bit 0, so 6 becomes 7; $$default passes unchanged.
        changed2 = ComposeFlags.updateChangedFlags(this.$$changed$outer | 1);
        TagList.Render(this.$title, this.$tags, this.modifier$outer, $composer, changed2, this.$$default);
        return UnitValue.INSTANCE;
    }
}
