/*
 * Runs one of seven actions on a single stored target, chosen by variant, and returns either that
 * action's result or Unit. Variants 0, 1, 2 and the default return a value computed from the
 * target. Variants 3 to 5 invoke callbacks and return Unit.
 */
package app.compose;

import be.zaltator.vrtnu.profile.ProfileIntent;
import app.button.PillConfig;
import com.lorrefen.cmplibrary.data.network.converter.JsonConverterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.consent.screen.ModalLayoutConfig;
import s0.b0_2;
import t0.n0_2;

public final class ZeroArgInvoker implements Function0 {

    // Selects which action this lambda performs.
    public final int variant;

    /**
     * Its type must suit the variant: n0_2, ModalLayoutConfig, String, Function0, PillConfig,
     * Function1, or b0_2 for any other value.
     */
    public final Object target;

    public ZeroArgInvoker(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                return ((n0_2) this.target).j();
            case 1:
                ModalLayoutConfig modalLayoutConfig = (ModalLayoutConfig) this.target;
                return modalLayoutConfig.localDensity.S0(100);
            case 2:
                return JsonConverterImpl.g((String) this.target);
            case 3:
                ((Function0) this.target).invoke();
                return unit;
            case 4:
                Function0<Unit> function0 = ((PillConfig) this.target).onClick;
                // onClick may be null; in that case nothing runs and Unit is still returned.
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 5:
                // A new intent, built with a null argument, is created on each run and passed to
                // the Function1 target.
                ProfileIntent.SwitchToKidsZoneIntent switchToKidsZoneIntent = new ProfileIntent.SwitchToKidsZoneIntent(null);
                ((Function1) this.target).invoke(switchToKidsZoneIntent);
                return unit;
            default:
                return ((b0_2) this.target).h();
        }
    }
}
