/*
 * Runs one of two captured actions when invoked with no arguments, chosen by kind, and returns
 * d0_2.a.
 */
package app.profile;

import ads.banner.VnuBannerTileData;
import app.media.d0_2;
import be.zaltator.vrtnu.profile.ProfileComposeViewModel;
import be.zaltator.vrtnu.profile.ProfileIntent;
import nv.a_2;
import nv.l_2;
import pincode.PinCodeState;

public final class ProfileActionLambda implements a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ProfileActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kind 0 clears the PinCodeState before sending ResetPincodeErrorIntent to the view model.
        // Any other kind passes second, which must be a VnuBannerTileData or null, to the l_2 held
        // in first.
        switch (this.kind) {
            case 0:
                ((PinCodeState) this.first).reset();
                ((ProfileComposeViewModel) this.second).sendIntent(ProfileIntent.ResetPincodeErrorIntent.instance);
                return d0_2.a;
            default:
                ((l_2) this.first).invoke((VnuBannerTileData) this.second);
                return d0_2.a;
        }
    }
}
