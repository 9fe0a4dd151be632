/*
 * Re-renders ProfileScreenKt.ProfileTileList from a fixed set of captured arguments: modifier,
 * profile and create-profile state, intent callback, five visibility booleans and two click
 * callbacks. It adds the i_2 given as the first argument.
 */
package app.profile;

import androidx.compose.ui.Modifier;
import app.media.d0_2;
import b2.b_2;
import be.zaltator.vrtnu.profile.ProfileScreenKt;
import f1.i_2;
import nv.a_2;
import nv.l_2;
import nv.p_2;

public final class ProfileFullLambda implements p_2 {
    public final Modifier modifier;
    public final ProfileState state;
    public final CreateProfileState createState;
    public final l_2 onIntent;
    public final boolean showHeader;
    public final boolean showBanner;
    public final boolean showFooter;
    public final boolean showKids;
    public final boolean showAdult;
    public final a_2 onAdd;
    public final a_2 onSettings;
    /**
     * Only this value has its lowest bit forced on before b_2.q.
     */
    public final int changedFlags;
    /**
     * Passed to b_2.q without setting the lowest bit.
     */
    public final int extraChangedFlags;
    /**
     * Forwarded as the last argument without going through b_2.q.
     */
    public final int flags;

    public ProfileFullLambda(Modifier modifier, ProfileState state, CreateProfileState createState,
                             l_2 onIntent, boolean showHeader, boolean showBanner,
                             boolean showFooter, boolean showKids, boolean showAdult,
                             a_2 onAdd, a_2 onSettings,
                             int changedFlags, int extraChangedFlags, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.createState = createState;
        this.onIntent = onIntent;
        this.showHeader = showHeader;
        this.showBanner = showBanner;
        this.showFooter = showFooter;
        this.showKids = showKids;
        this.showAdult = showAdult;
        this.onAdd = onAdd;
        this.onSettings = onSettings;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument must be a non-null Integer; its value is not used.
        i_2 composer = (i_2) object;
        ((Integer) object2).intValue();
        // For changedFlags 6 the value handed to b_2.q is 7, and for 7 it stays 7.
        int changed = b_2.q(this.changedFlags | 1);
        int extraChanged = b_2.q(this.extraChangedFlags);
        ProfileScreenKt.ProfileTileList(this.modifier, this.state, this.createState,
                this.onIntent, this.showHeader, this.showBanner, this.showFooter,
                this.showKids, this.showAdult, this.onAdd, this.onSettings,
                composer, changed, extraChanged, this.flags);
        return d0_2.a;
    }
}
