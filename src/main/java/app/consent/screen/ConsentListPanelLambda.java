/*
 * Captures the arguments of an OnePlayerContextMenu call, minus the composer, and replays it on
 * each invoke, returning Unit.
 */
package app.consent.screen;

import androidx.compose.ui.f_2;

import app.draggable.DraggableSheetState;

import app.flags.ComposeFlags;

import app.functions.SuspendFunction2;

import app.media.Unit;

import app.runtime.Composer;

import java.util.List;

public final class ConsentListPanelLambda implements SuspendFunction2 {
    public final f_2 modifier;
    public final OnePlayerContextMenuState state;
    public final DraggableSheetState config;
    public final List items;
    public final SuspendFunction2 content;
    public final float weight;
    public final boolean enabled;
    public final int changed;
    public final int index;

    /**
     * Each argument goes to the same-named field and is forwarded in this order, with the composer
     * and updated mask inserted before index.
     */
    public ConsentListPanelLambda(f_2 modifier, OnePlayerContextMenuState state, DraggableSheetState config, List items, SuspendFunction2 content, float weight, boolean enabled, int changed, int index) {
        this.modifier = modifier;
        this.state = state;
        this.config = config;
        this.items = items;
        this.content = content;
        this.weight = weight;
        this.enabled = enabled;
        this.changed = changed;
        this.index = index;
    }

    /**
     * The parameter named index2 is the incoming Integer; it is unboxed and dropped, and the
     * stored index field is what reaches OnePlayerContextMenu.
     */
    @Override
    public final Object invoke(Object composer, Object index2) {
        Composer composerLocal = (Composer) composer;
        ((Integer) index2).intValue();
        // Bit 0 is set, so 10 becomes 11.
        final int j = ComposeFlags.updateChangedFlags(this.changed | 1);
        OnePlayerContextMenuKt.OnePlayerContextMenu(modifier, state, config, items, content, weight, enabled, composerLocal, j, index);
        return Unit.INSTANCE;
    }
}
