/*
 * Holds the arguments of one MiniPlayerContent call and replays it on each invoke with the
 * Composer passed in, returning Unit; the Integer second argument is unboxed and discarded. It
 * takes the same parameter types in the same order as ConsentButtonLambda and makes the same call.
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
public final class ConsentContentLambda implements SuspendFunction2 {
    public final f_2 modifier;
    public final DraggableSheetState config;
    /**
     * Despite its name this field holds the MiniPlayerData, passed in third position.
     */
    public final app.consent.screen.MiniPlayerData theme;
    public final float width;
    public final app.consent.screen.PlayerModalController state;
    public final Function0 onClick;
    /**
     * Holds the ColorValue, passed in seventh position.
     */
    public final ColorValue data;
    public final SuspendFunction2 content;
    public final int changed;
    public final int index;

    /**
     * Arguments are stored one-to-one in the given order.
     */
    public ConsentContentLambda(
            f_2 modifier,
            DraggableSheetState config,
            app.consent.screen.MiniPlayerData theme,
            float width,
            app.consent.screen.PlayerModalController state,
            Function0 onClick,
            ColorValue data,
            SuspendFunction2 content,
            int changed,
            int index) {
        this.modifier = modifier;
        this.config = config;
        this.theme = theme;
        this.width = width;
        this.state = state;
        this.onClick = onClick;
        this.data = data;
        this.content = content;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Bit 0 is set before the update, so 32 becomes 33; index is forwarded unchanged.
        final int j = ComposeFlags.updateChangedFlags(this.changed | 1);
        OnePlayerMiniPlayerKt.MiniPlayerContent(modifier, config, theme, width, state, onClick, data, content, composer, j, index);
        return Unit.INSTANCE;
    }
}
