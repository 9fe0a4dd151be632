/*
 * Turns a selected sub-profile into a profile intent sent to the view model, tagged with the
 * content zone captured at construction.
 */
package app.profile;

import app.model.BffBrand;
import app.media.d0_2;
import be.zaltator.login.userservices.model.SubProfileInfo;
import be.zaltator.vrtnu.profile.ProfileComposeViewModel;
import be.zaltator.vrtnu.profile.ProfileIntent;
import nv.l_2;

public final class SubProfileCallback implements l_2 {
    public final ProfileComposeViewModel viewModel;
    public final BffBrand contentZone;

    public SubProfileCallback(ProfileComposeViewModel viewModel, BffBrand contentZone) {
        this.viewModel = viewModel;
        this.contentZone = contentZone;
    }

    @Override
    public final Object invoke(Object object) {
        SubProfileInfo info = (SubProfileInfo) object;
        // A null selection asks the view model to check whether the profile is secured; a non-null
        // one requests a switch to that profile. A non-SubProfileInfo argument throws
        // ClassCastException.
        if (info == null) {
            this.viewModel.sendIntent(new ProfileIntent.CheckIfProfileIsSecuredIntent(this.contentZone));
        } else {
            this.viewModel.sendIntent(new ProfileIntent.SwitchProfileIntent(info, this.contentZone));
        }
        return d0_2.a;
    }
}
