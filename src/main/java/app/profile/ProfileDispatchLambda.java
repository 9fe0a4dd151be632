/*
 * Holds one untyped value and, by kind, renders either ProfileScreenKt.ProfileDescription with it
 * as a String or the navigation header collapse animation with it as a PageState.
 */
package app.profile;

import app.navigation.NavigationHeaderKt;
import app.navigation.PageState;
import app.media.d0_2;
import b2.b_2;
import be.zaltator.vrtnu.profile.ProfileScreenKt;
import f1.i_2;
import nv.p_2;

public final class ProfileDispatchLambda implements p_2 {
    public final int kind;
    public final int flags;
    public final Object value;

    /**
     * Takes flags before kind, unlike the field order. Swapping the two int arguments still
     * compiles but selects the wrong branch.
     */
    public ProfileDispatchLambda(int flags, int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        i_2 composer = (i_2) object;
        ((Integer) object2).intValue();
        switch (kind) {
            case 0:
                ProfileScreenKt.ProfileDescription((String) this.value, composer, b_2.q(this.flags | 1));
                return d0_2.a;
            default:
                NavigationHeaderKt.NavigationHeaderBackgroundCollapseAnimation((PageState) this.value, composer, b_2.q(this.flags | 1));
                return d0_2.a;
        }
    }
}
