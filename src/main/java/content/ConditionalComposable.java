/*
 * Keeps four untyped arguments, change flags, a default mask and a selector. On invoke it replays
 * either the setting control call or the profile effects call with them. The four objects are cast
 * per branch, so their runtime types must match what classId selects. Constructor argument order
 * maps straight onto call position.
 */
package content;

import androidx.navigation.e_2;
import be.zaltator.vrtnu.profile.ProfileComposeViewModel;
import app.brush.IconSource;
import callbacks.Callback2;
import app.profile.components.ProfileEffectsKt;
import launch.ResultLauncher;
import app.main.MainActivity2;
import recompose.ComposeFlags;
import runtime.UiComposer;
import support.UnitValue;

// Re-invokes one of two composables with the stored arguments; classId picks which.
public final class ConditionalComposable implements Callback2 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int $$changed$outer;
    public final int $$default;

    /**
     * The selector is the last constructor parameter; first through fourth land in the same
     * positions in the forwarded call.
     */
    public ConditionalComposable(
        final Object first,
        final Object second,
        final Object third,
        final Object fourth,
        final int changed,
        final int defaultMask,
        final int classId
    ) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.$$changed$outer = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        // 0 expects String, String, IconSource and SwitcherControl. Any other value, negatives
        // included, expects MainActivity2, ProfileComposeViewModel, an e_2 instance and a
        // ResultLauncher. A wrong type throws ClassCastException.
        switch (this.classId) {
            case 0: {
                final UiComposer $composer = (UiComposer) object;
                // Flags get bit 0 set first, for example 10 becomes 11, while $$default passes
                // through unchanged.
                final int updated = ComposeFlags.updateChangedFlags(this.$$changed$outer | 1);
                SettingControlsKt.SettingControl((String) this.first, (String) this.second, (IconSource) this.third, (SwitcherControl) this.fourth, $composer, updated, this.$$default);
                return UnitValue.INSTANCE;
            }
            default: {
                final UiComposer $composer = (UiComposer) object;
                final int updated = ComposeFlags.updateChangedFlags(this.$$changed$outer | 1);
                ProfileEffectsKt.ProfileEffects((MainActivity2) this.first, (ProfileComposeViewModel) this.second, (e_2) this.third, (ResultLauncher) this.fourth, $composer, updated, this.$$default);
                return UnitValue.INSTANCE;
            }
        }
    }
}
