/*
 * Captures a modifier, a flag, two floats, a string, a changed mask and an index, and replays
 * skipLiveButton with them on each invoke, returning Unit.
 */
package app.consent.screen;

import androidx.compose.ui.f_2;

import app.flags.ComposeFlags;

import app.functions.SuspendFunction2;

import app.media.Unit;

import app.runtime.Composer;

public final class ConsentTextLambda implements SuspendFunction2 {
    public final f_2 modifier;
    public final boolean enabled;
    public final float width;
    public final float height;
    public final String text;
    public final int changed;
    public final int index;

    /**
     * width comes before height here and in the call, so both floats must be passed in that order.
     */
    public ConsentTextLambda(f_2 modifier, boolean enabled, float width, float height, String text, int changed, int index) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.text = text;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Bit 0 is set, so 12 becomes 13; index is passed unchanged.
        final int j = ComposeFlags.updateChangedFlags(this.changed | 1);
        SkipLiveButtonKt.skipLiveButton(modifier, enabled, width, height, text, composer, j, index);
        return Unit.INSTANCE;
    }
}
