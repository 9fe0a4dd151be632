/*
 * Packs two replayed calls into one class, selected by $kind. The constructor taking a
 * UiItem.Program2 sets kind 1 and replays renderNumberedTile. The constructor taking a z value
 * sets kind 0 and replays IndicatorsKt.divider. The source field is shared and is cast back in
 * each branch.
 */
package app.button;

import androidx.compose.ui.Modifier;
import app.compose.screens.UiItem;
import app.compose3.NumberedTileKt;
import app.media.Unit;
import b2.b_2;
import f1.Composer;
import nv.Function2;
import y1.z;

public final class KindSourceLambda implements Function2 {
    /**
     * source must match $kind: a UiItem.Program2 for 1 and a z for 0, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object source;
    public final int changed;
    public final int changedFlags;
    public final Modifier modifier;
    public final int $kind;

    /**
     * The first declared constructor sets kind 1; kind 0 belongs to the second constructor.
     */
    public KindSourceLambda(UiItem.Program2 item, Modifier modifier, int changed, int changedFlags) {
        this.$kind = 1;
        this.source = item;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Any value other than 1 falls to default, which is the divider call.
        switch (this.$kind) {
            case 1:
                ((Integer) $changed).intValue();
                // Both branches set bit 0 of changed, so 6 becomes 7, and forward changedFlags
                // unchanged.
                NumberedTileKt.renderNumberedTile((UiItem.Program2) this.source, this.modifier, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) $changed).intValue();
                IndicatorsKt.divider(this.modifier, (z) this.source, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
        }
    }

    public KindSourceLambda(Modifier modifier, z color, int changed, int changedFlags) {
        this.$kind = 0;
        this.modifier = modifier;
        this.source = color;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
}
