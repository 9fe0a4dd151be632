/*
 * Holds one untyped value and, by kind, renders ProfileScreenKt.ProfileSkipScreenToggle with it as
 * a Boolean or ProfileSelectionActivityKt.SkipFooter with it as a Modifier.
 */
package app.profile;

import androidx.compose.ui.Modifier;
import app.media.d0_2;
import b2.b_2;
import be.zaltator.vrtnu.profile.ProfileScreenKt;
import be.zaltator.vrtnu.profile.ProfileSelectionActivityKt;
import f1.i_2;
import nv.p_2;

public final class ProfileToggleLambda implements p_2 {
    public final int kind;
    public final Object value;
    public final int flags;
    public final int extraFlags;

    /**
     * kind comes last here. 0 picks the toggle, and every other value, such as 1, picks the
     * footer.
     */
    public ProfileToggleLambda(Object value, int flags, int extraFlags, int kind) {
        this.kind = kind;
        this.value = value;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both branches force the lowest bit of flags before b_2.q and pass extraFlags unchanged.
        // A value that does not match the chosen branch's cast throws there.
        switch (this.kind) {
            case 0:
                i_2 composer = (i_2) object;
                ((Integer) object2).intValue();
                ProfileScreenKt.ProfileSkipScreenToggle((Boolean) this.value, composer, b_2.q(this.flags | 1), this.extraFlags);
                return d0_2.a;
            default:
                i_2 composer2 = (i_2) object;
                ((Integer) object2).intValue();
                ProfileSelectionActivityKt.SkipFooter((Modifier) this.value, composer2, b_2.q(this.flags | 1), this.extraFlags);
                return d0_2.a;
        }
    }
}
