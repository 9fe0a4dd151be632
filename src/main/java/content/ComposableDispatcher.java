/*
 * Holds one argument and a selector. When invoked with a composer, it forwards the argument to one
 * of three places: the setting control indicator, the deep-link navigation handler or static page
 * tracking. The stored value's runtime type must match the branch that classId chooses.
 */
package content;

import be.zaltator.vrtnu.data.models.analytics.StaticPageIds;
import app.common.GlobalActions;
import analytics.AnalyticsComponentKt;
import app.navigation.NavigationRouterKt;
import callbacks.Callback2;
import recompose.ComposeFlags;
import runtime.UiComposer;
import support.UnitValue;

// Re-invokes one of three single-argument composables; classId picks which.
public final class ComposableDispatcher implements Callback2 {
    public final int classId;
    public final Object value;
    public final int $$changed$outer;

    /**
     * The constructor takes the flags first and the selector second, unlike the field order, so
     * callers must pass (changed, classId, value).
     */
    public ComposableDispatcher(final int changed, final int classId, final Object value) {
        this.classId = classId;
        this.value = value;
        this.$$changed$outer = changed;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final int classId = this.classId;
        final UiComposer $composer = (UiComposer) object;
        // 0 casts value to SwitcherControl and 1 casts it to GlobalActions; any other number,
        // negatives included, casts it to StaticPageIds. A value of the wrong type throws
        // ClassCastException at the cast.
        switch (classId) {
            case 0: {
                // Every branch sets bit 0 of the stored flags before updateChangedFlags, for
                // example 8 becomes 9.
                final int updated = ComposeFlags.updateChangedFlags(this.$$changed$outer | 1);
                SettingControlsKt.ControlIndicator((SwitcherControl) this.value, $composer, updated);
                return UnitValue.INSTANCE;
            }
            case 1: {
                final int updated = ComposeFlags.updateChangedFlags(this.$$changed$outer | 1);
                NavigationRouterKt.navigationDeepLink((GlobalActions) this.value, $composer, updated);
                return UnitValue.INSTANCE;
            }
            default: {
                final int updated = ComposeFlags.updateChangedFlags(this.$$changed$outer | 1);
                AnalyticsComponentKt.TrackStaticPage((StaticPageIds) this.value, $composer, updated);
                return UnitValue.INSTANCE;
            }
        }
    }
}
