/*
 * Re-invokes ProfileScreenKt.ProfileMenuItem with the title, subtitle, leading and trailing
 * IconType and click callback fixed at construction.
 */
package app.profile;

import app.icons.IconType;
import app.media.d0_2;
import b2.b_2;
import be.zaltator.vrtnu.profile.ProfileScreenKt;
import f1.i_2;
import nv.a_2;
import nv.p_2;

public final class ProfileTitleLambda implements p_2 {
    public final String title;
    public final String subtitle;
    public final IconType leadingIcon;
    public final IconType trailingIcon;
    public final a_2 onClick;
    public final int flags;
    public final int extraFlags;

    public ProfileTitleLambda(String title, String subtitle, IconType leadingIcon, IconType trailingIcon, a_2 onClick, int flags, int extraFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        i_2 composer = (i_2) object;
        ((Integer) object2).intValue();
        // The i_2 comes from the first argument. flags has its lowest bit forced on before b_2.q,
        // so 20 becomes 21, and extraFlags is passed as the final argument untouched. The Integer
        // second argument is unboxed and discarded.
        ProfileScreenKt.ProfileMenuItem(this.title, this.subtitle, this.leadingIcon,
                this.trailingIcon, this.onClick, composer,
                b_2.q(this.flags | 1), this.extraFlags);
        return d0_2.a;
    }
}
