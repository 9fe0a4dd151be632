/*
 * Renders ProfileScreenKt.ChildProfileContent from the captured profile state, navigation
 * controller, profile-click l_2 and three a_2 click callbacks, passing through the i_2 first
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

public final class ProfileNavLambda implements p_2 {
    public final ProfileState state;
    public final e_2 navController;
    public final l_2 onProfileClick;
    public final a_2 onAddClick;
    public final a_2 onEditClick;
    public final a_2 onDeleteClick;
    public final int flags;

    /**
     * The three a_2 callbacks are passed on in the add, edit, delete order given here. A caller
     * that swaps them still compiles.
     */
    public ProfileNavLambda(ProfileState state, e_2 navController, l_2 onProfileClick, a_2 onAddClick, a_2 onEditClick, a_2 onDeleteClick, int flags) {
        this.state = state;
        this.navController = navController;
        this.onProfileClick = onProfileClick;
        this.onAddClick = onAddClick;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        i_2 composer = (i_2) object;
        ((Integer) object2).intValue();
        // The stored flags reach b_2.q with the lowest bit set, so 14 becomes 15.
        ProfileScreenKt.ChildProfileContent(this.state, this.navController,
                this.onProfileClick, this.onAddClick, this.onEditClick, this.onDeleteClick,
                composer, b_2.q(this.flags | 1));
        return d0_2.a;
    }
}
