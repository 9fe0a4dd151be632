/*
 * Maps a SubProfileInfo to a ProfileIntent and hands it to the captured l_2 rather than to a view
 * model, tagging it with the captured content zone.
 */
package app.profile;

import app.model.BffBrand;
import app.media.d0_2;
import be.zaltator.login.userservices.model.SubProfileInfo;
import be.zaltator.vrtnu.profile.ProfileIntent;
import nv.l_2;

public final class SubProfileListener implements l_2 {
    public final l_2 onIntent;
    public final BffBrand contentZone;

    public SubProfileListener(l_2 onIntent, BffBrand contentZone) {
        this.onIntent = onIntent;
        this.contentZone = contentZone;
    }

    @Override
    public final Object invoke(Object object) {
        SubProfileInfo info = (SubProfileInfo) object;
        // Null means check whether the profile is secured; any other info means switch to it.
        if (info == null) {
            this.onIntent.invoke(new ProfileIntent.CheckIfProfileIsSecuredIntent(this.contentZone));
        } else {
            this.onIntent.invoke(new ProfileIntent.SwitchProfileIntent(info, this.contentZone));
        }
        return d0_2.a;
    }
}
