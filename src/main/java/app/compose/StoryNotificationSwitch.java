/*
 * Calls one of two composables, chosen by the variant fixed at construction. Variant 0 calls
 * StoryItemKt.voteEmojis with content cast to Story. Any other value calls
 * StartupNotificationContent with content cast to StartupNotification. Both branches pass the
 * stored callback, the Composer from invoke and flags derived from the stored value.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import b2.b_2;
import be.zaltator.vrtnu.data.models.StartupNotification;
import be.zaltator.vrtnu.data.models.Story;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import resources.StartupNotificationKt;

public final class StoryNotificationSwitch implements Function2 {

    // Selects which composable this lambda restarts.
    public final int variant;

    /**
     * Typed only as Object, so its runtime class must suit the variant or the cast in invoke
     * throws ClassCastException.
     */
    public final Object content;

    public final Function1 callback;

    public final int changed;

    public StoryNotificationSwitch(Object content, Function1 callback, int changed, int variant) {
        this.variant = variant;
        this.content = content;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Example: variant 3 falls to default, so content must be a StartupNotification there.
        switch (variant) {
            case 0:
                int updateChangedFlags = b_2.q(1 | this.changed);
                StoryItemKt.voteEmojis((Story) this.content, this.callback, composer, updateChangedFlags);
                return unit;
            default:
                int updateChangedFlags2 = b_2.q(1 | this.changed);
                StartupNotificationKt.StartupNotificationContent((StartupNotification) this.content, this.callback, composer, updateChangedFlags2);
                return unit;
        }
    }
}
