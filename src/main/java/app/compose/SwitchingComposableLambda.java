/*
 * Calls one of four composables picked by the stored variant. Each takes a single argument held as
 * Object plus the Composer given to invoke. Variant 0 calls showLoginPrompt, 1 SpeedList, 2
 * NotificationsSettingsItem, and any other value SheetTitle. Every branch builds its flags from
 * the stored value with bit 0 set.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.navigation.e_2;
import b2.b_2;
import be.zaltator.vrtnu.profile.ProfileScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import onePlayer.OnePlayerSpeedMenuKt;
import onePlayer.OnePlayerViewModel;
import app.sheet.BottomSheetComposables;

public final class SwitchingComposableLambda implements Function2 {

    // Selects which composable this lambda restarts.
    public final int variant;

    public final int changed;

    /**
     * Must match the variant: a Function0 for 0, an OnePlayerViewModel for 1, an e_2 for 2, or a
     * String otherwise; a mismatch throws ClassCastException.
     */
    public final Object argument;

    /**
     * Parameter order is flags, variant, argument, which differs from the order the fields are
     * assigned in.
     */
    public SwitchingComposableLambda(int changed, int variant, Object argument) {
        this.variant = variant;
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
                int updateChangedFlags = b_2.q(1 | this.changed);
                LoginScreenKt.showLoginPrompt((Function0) this.argument, composer, updateChangedFlags);
                return unit;
            case 1:
                int updateChangedFlags2 = b_2.q(1 | this.changed);
                OnePlayerSpeedMenuKt.SpeedList((OnePlayerViewModel) this.argument, composer, updateChangedFlags2);
                return unit;
            case 2:
                // The operands of the OR are swapped here, but the result equals the other
                // branches', so 6 still becomes 7.
                int updateChangedFlags3 = b_2.q(this.changed | 1);
                ProfileScreenKt.NotificationsSettingsItem((e_2) this.argument, composer, updateChangedFlags3);
                return unit;
            default:
                int updateChangedFlags4 = b_2.q(1 | this.changed);
                BottomSheetComposables.SheetTitle((String) this.argument, composer, updateChangedFlags4);
                return unit;
        }
    }
}
