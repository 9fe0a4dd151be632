/*
 * Captures every argument of a MiniPlayerContent call except the composer, and on each invoke
 * replays that call on the composer it is handed, returning Unit. The fields are final and set
 * once in the constructor, so every invocation renders with the same captured values; only the
 * composer differs between calls.
 */
package app.consent.screen;

import androidx.compose.ui.f_2;

import app.draggable.DraggableSheetState;

import app.flags.ComposeFlags;

import app.functions.Function0;
import app.functions.SuspendFunction2;

import app.graphics.ColorValue;

import app.media.Unit;

import app.runtime.Composer;

/**
 * Wraps MiniPlayerContent as a composable lambda.
 */
public final class ConsentButtonLambda implements SuspendFunction2 {
    public final f_2 modifier;
    public final DraggableSheetState config;
    public final MiniPlayerData style;
    public final float width;
    public final PlayerModalController state;
    public final Function0 onClick;
    public final ColorValue theme;
    public final SuspendFunction2 content;
    public final int changed;
    public final int index;

    /**
     * Parameters are stored in the order given and forwarded in that same order, with the composer
     * and the updated mask inserted before index.
     */
    public ConsentButtonLambda(
            f_2 modifier,
            DraggableSheetState config,
            MiniPlayerData style,
            float width,
            PlayerModalController state,
            Function0 onClick,
            ColorValue theme,
            SuspendFunction2 content,
            int changed,
            int index) {
        this.modifier = modifier;
        this.config = config;
        this.style = style;
        this.width = width;
        this.state = state;
        this.onClick = onClick;
        this.theme = theme;
        this.content = content;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Only changed is updated, with bit 0 set; index is passed as stored, so a changed of 16
        // goes in as 17.
        final int j = ComposeFlags.updateChangedFlags(this.changed | 1);
        OnePlayerMiniPlayerKt.MiniPlayerContent(modifier, config, style, width, state, onClick, theme, content, composer, j, index);
        return Unit.INSTANCE;
    }
}
