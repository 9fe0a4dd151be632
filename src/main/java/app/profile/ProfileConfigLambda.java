/*
 * Re-invokes ProfileScreenKt.KidsSection with the captured remote config, enabled flag and close
 * callback, plus the i_2 first argument.
 */
package app.profile;

import app.media.d0_2;
import b2.b_2;
import be.zaltator.vrtnu.data.models.RemoteConfig;
import be.zaltator.vrtnu.profile.ProfileScreenKt;
import f1.i_2;
import nv.a_2;
import nv.p_2;

public final class ProfileConfigLambda implements p_2 {
    public final RemoteConfig remoteConfig;
    public final boolean enabled;
    public final a_2 onClose;
    public final int flags;

    public ProfileConfigLambda(RemoteConfig remoteConfig, boolean enabled, a_2 onClose, int flags) {
        this.remoteConfig = remoteConfig;
        this.enabled = enabled;
        this.onClose = onClose;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        i_2 composer = (i_2) object;
        ((Integer) object2).intValue();
        // The stored flags always reach b_2.q with the lowest bit set, so 0 becomes 1. The second
        // argument must be a non-null Integer, though its value is dropped.
        ProfileScreenKt.KidsSection(this.remoteConfig, this.enabled,
                this.onClose, composer, b_2.q(this.flags | 1));
        return d0_2.a;
    }
}
