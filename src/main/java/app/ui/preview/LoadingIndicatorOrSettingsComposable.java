/*
 * Picks between SkeletonScreens.LoadingIndicator and AnalyticsComponentKt.SettingsPage using the
 * variant code stored at construction. Either call gets the first invoke argument as i_2 plus the
 * changed value ORed with 1.
 */
package app.ui.preview;

import analytics.AnalyticsComponentKt;
import app.media.d0_2;
import b2.b_2;
import f1.i_2;
import nv.p_2;

// Shared by two composables; $$default selects which one is drawn.
public final class LoadingIndicatorOrSettingsComposable implements p_2 {
    public final int $$default;
    public final int $$changed;

    public LoadingIndicatorOrSettingsComposable(int changed, int variant) {
        this.$$default = variant;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        switch (this.$$default) {
            // Variant 0 alone selects the loading indicator, and any other code, such as 1 or 7,
            // draws SettingsPage.
            case 0:
                SkeletonScreens.LoadingIndicator((i_2) composer, b_2.q(this.$$changed | 1));
                return d0_2.a;
            default:
                AnalyticsComponentKt.SettingsPage((i_2) composer, b_2.q(this.$$changed | 1));
                return d0_2.a;
        }
    }
}
