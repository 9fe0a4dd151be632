/*
 * One class replays one of two calls, chosen by a $kind value that each constructor fixes. Kind 0
 * stores a modifier and a no-argument callback for CloseButton. Kind 1 stores a VnuProfileTileData
 * and a modifier for CardSection.ShowCard. Both cases share the target field, which invoke casts
 * back to the type its branch needs.
 */
package app.button;

import androidx.compose.ui.Modifier;
import app.compose.screens.CardSection;
import app.compose.screens.VnuProfileTileData;
import app.media.Unit;
import b2.b_2;
import f1.Composer;
import nv.Function0;
import nv.Function2;

public final class KindSwitchLambda implements Function2 {
    /**
     * target holds a Function0 for kind 0 and a VnuProfileTileData for kind 1; the cast in invoke
     * relies on this pairing.
     */
    public final Object target;
    public final Modifier modifier;
    public final int changed;
    public final int changedFlags;
    public final int $kind;

    public KindSwitchLambda(Modifier modifier, Function0 onClick, int changed, int changedFlags) {
        this.$kind = 0;
        this.modifier = modifier;
        this.target = onClick;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Only 1 selects ShowCard; every other value, including the 0 set by the first
        // constructor, reaches the CloseButton branch.
        switch (this.$kind) {
            case 1:
                ((Integer) $changed).intValue();
                // Both branches pass changed with bit 0 set, for example 8 becomes 9, and
                // changedFlags as stored.
                CardSection.ShowCard((VnuProfileTileData) this.target, this.modifier, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) $changed).intValue();
                CloseButtonKt.CloseButton(this.modifier, (Function0) this.target, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor sets kind 1, which selects the ShowCard branch.
     */
    public KindSwitchLambda(VnuProfileTileData data, Modifier modifier, int changed, int changedFlags) {
        this.$kind = 1;
        this.target = data;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
}
