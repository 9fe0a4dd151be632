/*
 * Calls ProfileSelectionActivityKt.ProfileSelectionBackground with the captured state, BffBrand
 * content zone and selection callback, plus the i_2 first argument. The stored flags get their
 * lowest bit set before b_2.q, so 16 becomes 17; the Integer second argument is ignored.
 */
package app.profile;

import app.model.BffBrand;
import app.media.d0_2;
import b2.b_2;
import be.zaltator.vrtnu.profile.ProfileSelectionActivityKt;
import f1.i_2;
import nv.l_2;
import nv.p_2;

public final class ProfileSelectLambda implements p_2 {
    public final ProfileState state;
    public final BffBrand contentZone;
    public final l_2 onSelect;
    public final int flags;

    public ProfileSelectLambda(ProfileState state, BffBrand contentZone, l_2 onSelect, int flags) {
        this.state = state;
        this.contentZone = contentZone;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        i_2 composer = (i_2) object;
        ((Integer) object2).intValue();
        ProfileSelectionActivityKt.ProfileSelectionBackground(this.state, this.contentZone, this.onSelect, composer, b_2.q(this.flags | 1));
        return d0_2.a;
    }
}
