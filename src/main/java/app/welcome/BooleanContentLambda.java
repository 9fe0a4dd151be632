/*
 * Packs the arguments of a video background composable call so it can be invoked again with only a
 * composer; each invoke replays the stored enabled flag, callback and changed bits with bit 0 set.
 */
package app.welcome;

import androidx.compose.runtime.Composer;

import app.compose.ComposeFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanContentLambda implements Function2 {
    public final int changed;
    public final boolean enabled;
    public final Function0 value;

    public BooleanContentLambda(boolean enabled, Function0 function0, int changed) {
        this.enabled = enabled;
        this.value = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedFlags).intValue();
        WelcomeScreenKt2.VideoBackground(this.enabled, this.value, composer, ComposeFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
