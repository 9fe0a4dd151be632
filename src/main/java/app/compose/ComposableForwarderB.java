/*
 * Calls StoryPagerKt.StoryScreenOverlay with a pager state, stories state, page state and event
 * callback captured at construction. invoke receives a Composer and a boxed int. It unboxes that
 * int without using it and builds the call's flags from the stored value instead.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import b2.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import t0.n0_2;

public final class ComposableForwarderB implements Function2 {

    /**
     * Fixed for the life of the object, so every invoke builds its flags from the same value.
     */
    public final int changed;

    public final n0_2 pagerState;

    public final StoriesState storiesState;

    public final PageState pageState;

    public final Function1 onEvent;

    public ComposableForwarderB(n0_2 pagerState, StoriesState storiesState, PageState pageState, Function1 onEvent, int changed) {
        this.pagerState = pagerState;
        this.storiesState = storiesState;
        this.pageState = pageState;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Bit 0 is forced on before b_2.q, so a stored 4 becomes 5 and a stored 5 stays 5.
        int updateChangedFlags = b_2.q(1 | this.changed);
        StoryPagerKt.StoryScreenOverlay(this.pagerState, this.storiesState, this.pageState, this.onEvent, composer, updateChangedFlags);
        return unit;
    }
}
