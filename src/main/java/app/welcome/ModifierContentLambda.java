/*
 * Captures a kids button wrapper call with its f_2 value and callback, replaying it on each invoke
 * with the supplied composer and the stored changed bits with bit 0 set.
 */
package app.welcome;

import androidx.compose.runtime.Composer;

import app.compose.ComposeFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {
    public final int changed;
    public final androidx.compose.ui.f_2 modifier;
    public final Function0 value;

    public ModifierContentLambda(androidx.compose.ui.f_2 modifier, Function0 function0, int changed) {
        this.modifier = modifier;
        this.value = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedFlags).intValue();
        WelcomeScreenKt2.KidsButtonWrapper(this.modifier, this.value, composer, ComposeFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
