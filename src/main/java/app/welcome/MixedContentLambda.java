/*
 * Holds one deferred composable call for either of two screens, chosen by mode: 0 renders the
 * welcome bottom part from a layout scope, list and callback, any other value the profile
 * selection content from a profile state, view model and brand. The three Object fields are cast
 * to different types per mode, so the stored objects must match the mode given at construction.
 */
package app.welcome;

import androidx.compose.runtime.Composer;

import app.compose.ComposeFlags;

import app.layout.LayoutScope;

import app.model.BffBrand;

import app.profile.ProfileState;

import be.zaltator.vrtnu.profile.ProfileComposeViewModel;
import be.zaltator.vrtnu.profile.ProfileSelectionActivityKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MixedContentLambda implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * Parameters go first, second, third, changed, mode, the same order as ContentLambdaWithList:
     * three objects, then changed, then mode.
     */
    public MixedContentLambda(Object obj, Object obj2, Object obj3, int changed, int mode) {
        this.mode = mode;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        switch (this.mode) {
            case 0:
                ((Integer) changedFlags).intValue();
                WelcomeScreenKt2.WelcomeScreenBottomPart((LayoutScope) this.first, (List) this.second, (Function1) this.third, (Composer) composerArg, ComposeFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedFlags).intValue();
                ProfileSelectionActivityKt.ProfileSelectionContent((ProfileState) this.first, (ProfileComposeViewModel) this.second, (BffBrand) this.third, (Composer) composerArg, ComposeFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
