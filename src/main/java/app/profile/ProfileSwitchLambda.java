/*
 * Renders PreferencesScreenKt.PreferencesScreen from the captured back callback and
 * PreferencesState, the i_2 first argument, the stored flags with the lowest bit set through
 * b_2.q, and extraFlags unchanged. The second argument must be an Integer, though its value is
 * unused.
 */
package app.profile;

import app.media.d0_2;
import b2.b_2;
import f1.i_2;
import nv.a_2;
import nv.p_2;
import preferences.PreferencesState;

public final class ProfileSwitchLambda implements p_2 {
    public final a_2 onBack;
    public final PreferencesState preferences;
    public final int flags;
    public final int extraFlags;

    public ProfileSwitchLambda(a_2 onBack, PreferencesState preferences, int flags, int extraFlags) {
        this.onBack = onBack;
        this.preferences = preferences;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        i_2 composer = (i_2) object;
        ((Integer) object2).intValue();
        PreferencesScreenKt.PreferencesScreen(this.onBack, this.preferences, composer,
                b_2.q(this.flags | 1), this.extraFlags);
        return d0_2.a;
    }
}
