/*
 * Holds the twelve constructor arguments of a MediaContainer call and replays it on the composer
 * passed to invoke, returning Unit; the Integer argument is unboxed and ignored.
 */
package app.consent.screen;

import androidx.compose.ui.f_2;

import app.draggable.DraggableSheetState;

import app.flags.ComposeFlags;

import app.functions.SuspendFunction2;

import app.media.Unit;

import app.model.item.ContentType;
import app.model.item.StreamType2;

import app.runtime.Composer;

public final class ConsentHeaderLambda implements SuspendFunction2 {
    public final PlayerModalController state;
    public final DraggableSheetState config;
    /**
     * width, height and spacing are three floats forwarded in that order, so swapping them at
     * construction is not caught by the compiler.
     */
    public final float width;
    public final float height;
    public final float spacing;
    public final f_2 modifier;
    public final ContentType data;
    /**
     * Holds a StreamType2, not a function, and is forwarded in eighth position.
     */
    public final StreamType2 onClick;
    public final SuspendFunction2 content;
    public final SuspendFunction2 footer;
    public final int changed;
    public final int index;

    public ConsentHeaderLambda(PlayerModalController state, DraggableSheetState config, float width, float height, float spacing, f_2 modifier, ContentType data, StreamType2 onClick, SuspendFunction2 content, SuspendFunction2 footer, int changed, int index) {
        this.state = state;
        this.config = config;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
        this.modifier = modifier;
        this.data = data;
        this.onClick = onClick;
        this.content = content;
        this.footer = footer;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Bit 0 is set first, so a stored 0 becomes 1; index passes through untouched as the last
        // argument.
        final int j = ComposeFlags.updateChangedFlags(this.changed | 1);
        OnePlayerMediaContainer.MediaContainer(state, config, width, height, spacing, modifier, data, onClick, content, footer, composer, j, index);
        return Unit.INSTANCE;
    }
}
