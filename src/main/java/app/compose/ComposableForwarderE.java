/*
 * Passes a stored ScreenState and text to StoryScreenKt.StoryScreen, together with the Composer
 * given to invoke and flags derived from the value captured at construction.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import b2.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import screen.ScreenState;

public final class ComposableForwarderE implements Function2 {

    public final int changed;

    public final ScreenState screenState;

    public final String text;

    public ComposableForwarderE(ScreenState screenState, String text, int changed) {
        this.screenState = screenState;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Stored flags of 0 become 1 before b_2.q; the incoming int is not consulted.
        int updateChangedFlags = b_2.q(1 | this.changed);
        StoryScreenKt.StoryScreen(this.screenState, this.text, composer, updateChangedFlags);
        return unit;
    }
}
