/*
 * Calls one of two composables that each take a scope and one argument, chosen by the stored
 * variant. Variant 0 calls StoryItemKt.emojiAnimation with a k_2 scope and a String. Any other
 * variant calls WelcomeTextSection with an s_2 scope and a Function0.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import b2.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import r0.k_2;
import r0.s_2;
import app.welcome.WelcomeScreenKt2;

public final class SwitchingComposableLambdaRef implements Function2 {

    // Selects which composable this lambda restarts.
    public final int variant;

    /**
     * Cast to k_2 for variant 0 and to s_2 otherwise, so it must be built with the type that
     * matches the variant.
     */
    public final Object scope;

    public final Object argument;

    public final int changed;

    public SwitchingComposableLambdaRef(Object scope, int changed, int variant, Object argument) {
        this.variant = variant;
        this.scope = scope;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (variant) {
            case 0:
                // Example: stored flags 8 become 9 before b_2.q, and the int passed to invoke is
                // ignored.
                int updateChangedFlags = b_2.q(1 | this.changed);
                StoryItemKt.emojiAnimation((k_2) this.scope, (String) this.argument, composer, updateChangedFlags);
                return unit;
            default:
                int updateChangedFlags2 = b_2.q(1 | this.changed);
                WelcomeScreenKt2.WelcomeTextSection((s_2) this.scope, (Function0) this.argument, composer, updateChangedFlags2);
                return unit;
        }
    }
}
