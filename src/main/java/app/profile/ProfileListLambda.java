/*
 * Calls ProfileSelectionActivityKt.KidsIconsContent with the captured modifier, raw List and
 * enabled flag, passing the i_2 first argument.
 */
package app.profile;

import androidx.compose.ui.Modifier;
import app.media.d0_2;
import b2.b_2;
import be.zaltator.vrtnu.profile.ProfileSelectionActivityKt;
import f1.i_2;
import nv.p_2;

import java.util.List;

public final class ProfileListLambda implements p_2 {
    public final Modifier modifier;
    public final List items;
    public final boolean enabled;
    public final int flags;
    public final int extraFlags;

    public ProfileListLambda(Modifier modifier, List items, boolean enabled, int flags, int extraFlags) {
        this.modifier = modifier;
        this.items = items;
        this.enabled = enabled;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        i_2 composer = (i_2) object;
        ((Integer) object2).intValue();
        // flags is sent through b_2.q with its lowest bit forced on, so 0 becomes 1, while
        // extraFlags follows unchanged. The second argument is unboxed and ignored.
        ProfileSelectionActivityKt.KidsIconsContent(this.modifier, this.items, this.enabled,
                composer, b_2.q(this.flags | 1), this.extraFlags);
        return d0_2.a;
    }
}
