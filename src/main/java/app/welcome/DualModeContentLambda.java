/*
 * Stores one composable call for later replay with a composer: mode 0 renders the login text list
 * from a stored list, any other mode the profile title from a stored profile state. The value
 * field must hold the type its mode casts to.
 */
package app.welcome;

import androidx.compose.runtime.Composer;

import app.compose.ComposeFlags;

import app.profile.ProfileState;

import be.zaltator.vrtnu.profile.ProfileScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualModeContentLambda implements Function2 {
    public final int mode;
    public final Object value;
    public final int changed;

    /**
     * Parameter order is changed, mode, value, unlike the other wrappers here that take changed
     * near the end.
     */
    public DualModeContentLambda(int changed, int mode, Object obj) {
        this.mode = mode;
        this.value = obj;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.mode) {
            case 0:
                ((Integer) changedFlags).intValue();
                LoginScreen.TextList((List) this.value, (Composer) composer, ComposeFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedFlags).intValue();
                ProfileScreenKt.ProfileTitle((ProfileState) this.value, (Composer) composer, ComposeFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
