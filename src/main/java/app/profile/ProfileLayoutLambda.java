/*
 * Replays ProfileScreenKt.ProfileRoute with a navigation controller, seven callbacks and the
 * profile view model, all captured at construction, plus the i_2 given as first argument.
 */
package app.profile;

import androidx.navigation.e_2;
import app.media.d0_2;
import b2.b_2;
import be.zaltator.vrtnu.profile.ProfileComposeViewModel;
import be.zaltator.vrtnu.profile.ProfileScreenKt;
import f1.i_2;
import nv.a_2;
import nv.l_2;
import nv.p_2;

public final class ProfileLayoutLambda implements p_2 {
    public final e_2 navController;
    public final a_2 onAdd;
    public final a_2 onSettings;
    public final l_2 onIntent;
    public final a_2 onHelp;
    public final a_2 onClose;
    public final a_2 onLogout;
    public final a_2 onBack;
    public final ProfileComposeViewModel viewModel;
    public final int flags;

    /**
     * Arguments are stored one to one. The six a_2 callbacks share one type, so mixing up their
     * order still compiles and only shows up as swapped behaviour.
     */
    public ProfileLayoutLambda(e_2 navController, a_2 onAdd, a_2 onSettings, l_2 onIntent, a_2 onHelp, a_2 onClose, a_2 onLogout, a_2 onBack, ProfileComposeViewModel viewModel, int flags) {
        this.navController = navController;
        this.onAdd = onAdd;
        this.onSettings = onSettings;
        this.onIntent = onIntent;
        this.onHelp = onHelp;
        this.onClose = onClose;
        this.onLogout = onLogout;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        i_2 composer = (i_2) object;
        ((Integer) object2).intValue();
        // The stored flags get the lowest bit before b_2.q, so 10 becomes 11. The Integer second
        // argument is only unboxed, and a null there throws.
        ProfileScreenKt.ProfileRoute(this.navController, this.onAdd,
                this.onSettings, this.onIntent, this.onHelp, this.onClose,
                this.onLogout, this.onBack, this.viewModel,
                composer, b_2.q(this.flags | 1));
        return d0_2.a;
    }
}
