/*
 * Calls ProfileSelectionActivityKt.ProfileTitleSection with the modifier, state, selection
 * callback, content zone and enabled flag captured at construction, forwarding the i_2 first
 * argument.
 */
package app.profile;

import androidx.compose.ui.Modifier;
import app.model.BffBrand;
import app.media.d0_2;
import b2.b_2;
import be.zaltator.vrtnu.profile.ProfileSelectionActivityKt;
import f1.i_2;
import nv.l_2;
import nv.p_2;

public final class ProfileBannerLambda implements p_2 {
    public final Modifier modifier;
    public final ProfileState state;
    public final l_2 onSelect;
    public final BffBrand contentZone;
    public final boolean enabled;
    public final int flags;
    public final int extraFlags;

    public ProfileBannerLambda(Modifier modifier, ProfileState state, l_2 onSelect, BffBrand contentZone, boolean enabled, int flags, int extraFlags) {
        this.modifier = modifier;
        this.state = state;
        this.onSelect = onSelect;
        this.contentZone = contentZone;
        this.enabled = enabled;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        i_2 composer = (i_2) object;
        ((Integer) object2).intValue();
        // flags gains its lowest bit before b_2.q, so 4 becomes 5, while extraFlags is passed on
        // untouched as the trailing argument. The Integer second argument is unboxed and ignored.
        ProfileSelectionActivityKt.ProfileTitleSection(this.modifier, this.state, this.onSelect,
                this.contentZone, this.enabled, composer, b_2.q(this.flags | 1), this.extraFlags);
        return d0_2.a;
    }
}
