/*
 * Calls StoryItemKt.statusIcon with a stored k_2 value and boolean, plus the Composer given to
 * invoke and flags built from the captured value.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import b2.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import r0.k_2;

public final class ComposableForwarderG implements Function2 {

    public final int changed;

    public final k_2 scope;

    public final boolean flag;

    public ComposableForwarderG(k_2 scope, boolean flag, int changed) {
        this.scope = scope;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Forcing bit 0 turns a stored 0 into 1; the unboxed incoming int is dropped.
        int updateChangedFlags = b_2.q(1 | this.changed);
        StoryItemKt.statusIcon(this.scope, this.flag, composer, updateChangedFlags);
        return unit;
    }
}
