/*
 * Replays ProfileScreenKt.ProfileSelectionScreen with the profile state, enabled flag and four
 * callbacks fixed at construction, passing through the i_2 given as first argument. The second
 * argument is only unboxed, so null or a non-Integer throws. The stored flags reach b_2.q with the
 * lowest bit set, so 2 becomes 3.
 */
package app.profile;

import app.media.d0_2;
import b2.b_2;
import be.zaltator.vrtnu.profile.ProfileScreenKt;
import f1.i_2;
import nv.a_2;
import nv.l_2;
import nv.p_2;

public final class ProfileAccountLambda implements p_2 {
    public final ProfileState state;
    public final boolean enabled;
    public final a_2 onAdd;
    public final l_2 onSelect;
    public final a_2 onBack;
    public final a_2 onClose;
    public final int flags;

    public ProfileAccountLambda(ProfileState state, boolean enabled, a_2 onAdd, l_2 onSelect, a_2 onBack, a_2 onClose, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.onAdd = onAdd;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onClose = onClose;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        i_2 composer = (i_2) object;
        ((Integer) object2).intValue();
        ProfileScreenKt.ProfileSelectionScreen(this.state, this.enabled,
                this.onAdd, this.onSelect, this.onBack, this.onClose,
                composer, b_2.q(this.flags | 1));
        return d0_2.a;
    }
}
