/*
 * Renders ProfileScreenKt.HelpNeededSection with the i_2 first argument and the stored flags,
 * lowest bit set, passed through b_2.q. The second argument is unboxed and discarded.
 */
package app.profile;

import app.media.d0_2;
import b2.b_2;
import be.zaltator.vrtnu.profile.ProfileScreenKt;
import f1.i_2;
import nv.p_2;

public final class ProfileIndexLambda implements p_2 {
    public final int flags;

    public ProfileIndexLambda(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        i_2 composer = (i_2) object;
        ((Integer) object2).intValue();
        ProfileScreenKt.HelpNeededSection(composer, b_2.q(this.flags | 1));
        return d0_2.a;
    }
}
