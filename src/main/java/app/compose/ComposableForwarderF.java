/*
 * Calls StoryItemKt.storyItem with a stories state, two ints, a page state and an event callback
 * fixed at construction. The constructor takes the stories state first and the two ints next, the
 * same order the call in invoke uses.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import b2.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableForwarderF implements Function2 {

    public final int changed;

    /**
     * Passed unchanged as the second argument of storyItem, and second as the third.
     */
    public final int first;

    public final int second;

    public final StoriesState storiesState;

    public final PageState pageState;

    public final Function1 onEvent;

    public ComposableForwarderF(StoriesState storiesState, int first, int second, PageState pageState, Function1 onEvent, int changed) {
        this.storiesState = storiesState;
        this.first = first;
        this.second = second;
        this.pageState = pageState;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int updateChangedFlags = b_2.q(1 | this.changed);
        // Arguments keep constructor order, then the Composer, then the flags: stored 0 becomes 1
        // before b_2.q.
        StoryItemKt.storyItem(this.storiesState, this.first, this.second, this.pageState, this.onEvent, composer, updateChangedFlags);
        return unit;
    }
}
