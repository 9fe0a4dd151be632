/*
 * Re-invokes ProfileScreenKt.ProfileScreen with the profile state, navigation controller, intent
 * callback and four click callbacks stored at construction, using the i_2 passed as the first
 * argument.
 */
package app.profile;

import androidx.navigation.e_2;
import app.media.d0_2;
import b2.b_2;
import be.zaltator.vrtnu.profile.ProfileScreenKt;
import f1.i_2;
import nv.a_2;
import nv.l_2;
import nv.p_2;

public final class ProfileMainLambda implements p_2 {
    public final ProfileState state;
    public final e_2 navController;
    public final l_2 onIntent;
    public final a_2 onAdd;
    public final a_2 onSettings;
    public final a_2 onHelp;
    public final a_2 onClose;
    public final int flags;

    public ProfileMainLambda(ProfileState state, e_2 navController, l_2 onIntent, a_2 onAdd, a_2 onSettings, a_2 onHelp, a_2 onClose, int flags) {
        this.state = state;
        this.navController = navController;
        this.onIntent = onIntent;
        this.onAdd = onAdd;
        this.onSettings = onSettings;
        this.onHelp = onHelp;
        this.onClose = onClose;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        i_2 composer = (i_2) object;
        ((Integer) object2).intValue();
        // Only the lowest bit of flags changes before b_2.q, so 12 becomes 13 and 13 stays 13. The
        // second argument must be an Integer, but its value is dropped.
        ProfileScreenKt.ProfileScreen(this.state, this.navController, this.onIntent,
                this.onAdd, this.onSettings, this.onHelp, this.onClose,
                composer, b_2.q(this.flags | 1));
        return d0_2.a;
    }
}
