/*
 * Renders SettingsScreenKt.SettingsScreen from the captured SettingsViewModel and back callback.
 * It passes the i_2 first argument and the stored flags, with the lowest bit forced on, through
 * b_2.q; the second argument is unboxed and unused.
 */
package app.profile;

import app.settings.SettingsViewModel;
import app.media.d0_2;
import b2.b_2;
import f1.i_2;
import nv.a_2;
import nv.p_2;

public final class ProfileDeleteLambda implements p_2 {
    public final SettingsViewModel viewModel;
    public final a_2 onBack;
    public final int flags;

    public ProfileDeleteLambda(SettingsViewModel viewModel, a_2 onBack, int flags) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        i_2 composer = (i_2) object;
        ((Integer) object2).intValue();
        SettingsScreenKt.SettingsScreen(this.viewModel, this.onBack, composer, b_2.q(this.flags | 1));
        return d0_2.a;
    }
}
