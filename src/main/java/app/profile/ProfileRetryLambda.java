/*
 * Calls NotificationSettingsScreen.NotificationSettingsContent with the captured retry callback,
 * enabled flag and toggle l_2. It also passes the i_2 first argument and the stored flags with the
 * lowest bit set before b_2.q; the Integer second argument is unboxed and not used.
 */
package app.profile;

import app.media.d0_2;
import b2.b_2;
import f1.i_2;
import nv.a_2;
import nv.l_2;
import nv.p_2;

public final class ProfileRetryLambda implements p_2 {
    public final a_2 onRetry;
    public final boolean enabled;
    public final l_2 onToggle;
    public final int flags;

    public ProfileRetryLambda(a_2 onRetry, boolean enabled, l_2 onToggle, int flags) {
        this.onRetry = onRetry;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        i_2 composer = (i_2) object;
        ((Integer) object2).intValue();
        NotificationSettingsScreen.NotificationSettingsContent(this.onRetry, this.enabled, this.onToggle, composer, b_2.q(this.flags | 1));
        return d0_2.a;
    }
}
