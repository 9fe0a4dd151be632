/*
 * Re-renders PinCodeScreenKt.PinCodeScreen with the captured pin-entered callback, PinCodeState
 * and profile view model, taking the i_2 from the first argument.
 */
package app.profile;

import app.media.d0_2;
import b2.b_2;
import be.zaltator.vrtnu.profile.PinCodeScreenKt;
import be.zaltator.vrtnu.profile.ProfileComposeViewModel;
import f1.i_2;
import nv.l_2;
import nv.p_2;
import pincode.PinCodeState;

public final class ProfileScreenLambda implements p_2 {
    public final l_2 onPinEntered;
    public final PinCodeState pinState;
    public final ProfileComposeViewModel viewModel;
    public final int flags;

    public ProfileScreenLambda(l_2 onPinEntered, PinCodeState pinState, ProfileComposeViewModel viewModel, int flags) {
        this.onPinEntered = onPinEntered;
        this.pinState = pinState;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        i_2 composer = (i_2) object;
        ((Integer) object2).intValue();
        // The lowest bit is forced on before b_2.q, so flags 6 gives an input of 7. The second
        // argument is only unboxed, and a null or non-Integer there throws.
        int changedFlags = b_2.q(this.flags | 1);
        PinCodeScreenKt.PinCodeScreen(onPinEntered, pinState, viewModel, composer, changedFlags);
        return d0_2.a;
    }
}
