/*
 * Calls ProfileSelectionActivityKt.SkipDescription with the captured modifier and the i_2 first
 * argument. flags is passed through b_2.q with its lowest bit set, so 8 becomes 9, and extraFlags
 * goes on unchanged. The Integer second argument is ignored.
 */
package app.profile;

import androidx.compose.ui.Modifier;
import app.media.d0_2;
import b2.b_2;
import be.zaltator.vrtnu.profile.ProfileSelectionActivityKt;
import f1.i_2;
import nv.p_2;

public final class ProfileFooterLambda implements p_2 {
    public final Modifier modifier;
    public final int flags;
    public final int extraFlags;

    public ProfileFooterLambda(Modifier modifier, int flags, int extraFlags) {
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        i_2 composer = (i_2) object;
        ((Integer) object2).intValue();
        ProfileSelectionActivityKt.SkipDescription(this.modifier, composer, b_2.q(this.flags | 1), this.extraFlags);
        return d0_2.a;
    }
}
