/*
 * Calls one of three composables, using three Object slots and the variant. Variant 0 calls
 * StoryPagerKt.StoryScreen, variant 1 calls MiniPlayerTitles with two strings and a Function0, and
 * any other calls LoginContent. The second constructor fixes variant 2 and takes its arguments in
 * the order LoginContent expects.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import b2.b_2;
import fw.e1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.consent.screen.OnePlayerMiniPlayerKt;
import welcome.LoginScreen;

public final class SwitchingComposableLambdaWithRefs implements Function2 {

    // Selects which composable this lambda restarts.
    public final int variant;

    public final int changed;

    /**
     * Cast by variant: StoriesState for 0, String for 1, Function0 for 2 and above.
     */
    public final Object first;

    public final Object second;

    /**
     * Variant 0 casts it to e1_2; variant 1 and every other variant cast it to Function0.
     */
    public final Object third;

    public SwitchingComposableLambdaWithRefs(Object first, Object second, Object third, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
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
                int updateChangedFlags = b_2.q(this.changed | 1);
                StoryPagerKt.StoryScreen((StoriesState) this.first, (Function1) this.second, (e1_2) this.third, composer, updateChangedFlags);
                return unit;
            case 1:
                int updateChangedFlags2 = b_2.q(this.changed | 1);
                OnePlayerMiniPlayerKt.MiniPlayerTitles((String) this.first, (String) this.second, (Function0) this.third, composer, updateChangedFlags2);
                return unit;
            default:
                int updateChangedFlags3 = b_2.q(this.changed | 1);
                // Slots are reordered for this call, with third passed before second, matching the
                // LoginContent parameter list.
                LoginScreen.LoginContent((Function0) this.first, (Function0) this.third, (Function1) this.second, composer, updateChangedFlags3);
                return unit;
        }
    }

    /**
     * Hard-codes variant 2, and its parameter order first, third, second lines up directly with
     * the LoginContent arguments.
     */
    public SwitchingComposableLambdaWithRefs(Function0 first, Function0 third, Function1 second, int changed) {
        this.variant = 2;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }
}
