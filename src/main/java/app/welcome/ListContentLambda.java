/*
 * Captures a gradient box call with a list and a two-argument content function, replaying it on
 * each invoke with the given composer and the stored changed bits with bit 0 set.
 */
package app.welcome;

import androidx.compose.runtime.Composer;

import app.compose.ComposeFlags;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final int changed;
    public final List rules;
    public final Function2 value;

    public ListContentLambda(List list, Function2 function2, int changed) {
        this.rules = list;
        this.value = function2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composer2 = (Composer) composer;
        ((Integer) changedFlags).intValue();
        LoginScreenKt.GradientBox(this.rules, this.value, composer2, ComposeFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
