/*
 * One class serves two replayed calls, chosen by $kind, which each constructor fixes. Kind 0
 * stores a modifier and a no-argument callback and replays secondaryButton. Kind 1 stores a
 * UiItem.Video and a modifier and replays VerticalVideoTile. The shared target field is cast back
 * to the matching type inside invoke.
 */
package app.button;

import androidx.compose.ui.Modifier;
import app.compose.screens.UiItem;
import app.compose3.VerticalVideoTileKt;
import app.media.Unit;
import b2.b_2;
import f1.Composer;
import nv.Function0;
import nv.Function2;

public final class KindActionLambda implements Function2 {
    /**
     * target holds a Function0 when $kind is 0 and a UiItem.Video when $kind is 1; a mismatch
     * would throw ClassCastException in invoke.
     */
    public final Object target;
    public final Modifier modifier;
    public final int changed;
    public final int changedFlags;
    public final int $kind;

    public KindActionLambda(Modifier modifier, Function0 onClick, int changed, int changedFlags) {
        this.$kind = 0;
        this.modifier = modifier;
        this.target = onClick;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Only 0 and 1 are ever assigned, and any value other than 1 takes the default branch, so
        // default is the secondaryButton case.
        switch (this.$kind) {
            case 1:
                ((Integer) $changed).intValue();
                // Both branches set bit 0 of changed, so 4 becomes 5, and pass changedFlags
                // unchanged.
                VerticalVideoTileKt.VerticalVideoTile((UiItem.Video) this.target, this.modifier, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) $changed).intValue();
                OnboardingButtonKt.secondaryButton(this.modifier, (Function0) this.target, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor sets kind 1, which selects the VerticalVideoTile branch.
     */
    public KindActionLambda(UiItem.Video video, Modifier modifier, int changed, int changedFlags) {
        this.$kind = 1;
        this.target = video;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
}
