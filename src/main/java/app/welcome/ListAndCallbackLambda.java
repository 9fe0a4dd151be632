/*
 * Captures a welcome screen call with its item list, zero-argument callback and one-argument
 * callback so it can be replayed given only a composer; each invoke passes the stored changed bits
 * with bit 0 set.
 */
package app.welcome;

import androidx.compose.runtime.Composer;

import app.compose.ComposeFlags;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListAndCallbackLambda implements Function2 {
    public final int changed;
    public final List items;
    public final Function0 value;
    public final Function1 callback;

    public ListAndCallbackLambda(List list, Function0 function0, Function1 function1, int changed) {
        this.items = list;
        this.value = function0;
        this.callback = function1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedFlags).intValue();
        // The welcome screen takes the flags first and the composer second, ahead of the list and
        // callbacks.
        WelcomeScreenKt2.WelcomeScreen(ComposeFlags.updateChangedFlags(this.changed | 1), composer, this.items, this.value, this.callback);
        return Unit.INSTANCE;
    }
}
