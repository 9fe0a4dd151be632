/*
 * Captures the arguments of a TabContent call and replays it with the given composer on each
 * invoke, returning Unit.
 */
package app.consent.screen;

import app.flags.ComposeFlags;

import app.functions.Function0;
import app.functions.SuspendFunction2;

import app.media.Unit;

import app.runtime.Composer;

import java.util.List;

public final class ConsentListLambda implements SuspendFunction2 {
    public final List group;
    public final boolean groupExpanded;
    public final boolean enabled;
    public final Function0 selected;
    /**
     * A nullable Integer, forwarded as is, so null reaches TabContent unchanged.
     */
    public final Integer items;
    public final boolean expanded;
    public final int changed;

    /**
     * Parameter names differ from the fields: groupExpandedState feeds groupExpanded, effect feeds
     * enabled, groupExpandedPositions feeds items and delta feeds expanded.
     */
    public ConsentListLambda(List group, boolean groupExpandedState, boolean effect, Function0 selected, Integer groupExpandedPositions, boolean delta, int changed) {
        this.group = group;
        this.groupExpanded = groupExpandedState;
        this.enabled = effect;
        this.selected = selected;
        this.items = groupExpandedPositions;
        this.expanded = delta;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Sets bit 0, so a stored 6 becomes 7 before the update.
        final int j = ComposeFlags.updateChangedFlags(this.changed | 1);
        OnePlayerContextMenuKt.TabContent(this.group, this.groupExpanded, this.enabled, this.selected, this.items, this.expanded, composer, j);
        return Unit.INSTANCE;
    }
}
