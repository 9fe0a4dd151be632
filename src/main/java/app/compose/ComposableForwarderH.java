/*
 * Calls StoryItemKt.storyDetails for one Story, together with a stored k_2 value and two
 * one-argument callbacks, all fixed at construction. invoke supplies the Composer and builds the
 * flags from the stored value. The int argument is unboxed and discarded.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import b2.b_2;
import be.zaltator.vrtnu.data.models.Story;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import r0.k_2;

public final class ComposableForwarderH implements Function2 {

    public final int changed;

    public final k_2 scope;

    public final Story story;

    public final Function1 firstCallback;

    public final Function1 secondCallback;

    public ComposableForwarderH(k_2 scope, Story story, Function1 firstCallback, Function1 secondCallback, int changed) {
        this.scope = scope;
        this.story = story;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int updateChangedFlags = b_2.q(1 | this.changed);
        // firstCallback comes before secondCallback in both the constructor and this call, so
        // swapping the constructor arguments swaps their roles.
        StoryItemKt.storyDetails(this.scope, this.story, this.firstCallback, this.secondCallback, composer, updateChangedFlags);
        return unit;
    }
}
