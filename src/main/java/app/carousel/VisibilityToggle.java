/*
 * Reacts to a Boolean argument. When the argument is true, invoke calls setPinDigit with the
 * stored state, the stored mode and an empty string; when it is false, invoke does nothing and
 * returns Unit.INSTANCE.
 */
package app.carousel;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class VisibilityToggle implements Function1 {
    public final int mode;
    public final MutableState visible;

    public VisibilityToggle(int mode, MutableState visible) {
        this.mode = mode;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object focusedArg) {
        if(((Boolean)focusedArg).booleanValue()) {
            PinCodeInputKt.setPinDigit(this.visible, this.mode, "");
        }

        return Unit.INSTANCE;
    }
}
