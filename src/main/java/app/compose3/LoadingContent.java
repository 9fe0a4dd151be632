/*
 * Keeps a group item and its changed flags so SectionComponents.Container can be called again with
 * a supplied composer; each time, bit 1 is set in the flags and the result goes through
 * ComposeFlags.adjustFlags.
 */
package app.compose3;

import app.functions.Function2;
import app.media.Unit;
import app.recompose.ComposeFlags;
import app.runtime.Composer;
import app.compose.screens.UiItem;

/** Restart lambda that recomposes SectionComponents.Container with the captured arguments. */
public final class LoadingContent implements Function2 {
    public final int changedFlags;

    public LoadingContent(UiItem.Group state, int changedFlags) {
        this.state = state;
        this.changedFlags = changedFlags;
    }

    public final UiItem.Group state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer makes this cast throw ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SectionComponents.Container(state, composer, ComposeFlags.adjustFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
