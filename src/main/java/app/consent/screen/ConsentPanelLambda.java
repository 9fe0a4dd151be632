/*
 * Captures the full argument list of a PlayerSheet call, including six composable slots, a
 * SlotFunction layout and a no-argument action, and replays it on each invoke with the given
 * composer, returning Unit. Unlike the single-mask lambdas here, it carries two changed masks,
 * each updated separately.
 */
package app.consent.screen;

import androidx.compose.ui.f_2;

import app.flags.ComposeFlags;

import app.functions.Function0;
import app.functions.SlotFunction;
import app.functions.SuspendFunction2;

import app.graphics.ColorValue;

import app.media.Unit;

import app.runtime.Composer;

public final class ConsentPanelLambda implements SuspendFunction2 {
    public final PlayerModalController state;
    public final f_2 modifier;
    public final ColorValue theme;
    public final SuspendFunction2 onAccept;
    public final SuspendFunction2 onReject;
    public final SuspendFunction2 onSettings;
    public final SuspendFunction2 onDismiss;
    public final SuspendFunction2 onShow;
    public final SuspendFunction2 onLink;
    public final SlotFunction layout;
    public final MiniPlayerData style;
    public final Function0 onAction;
    public final int changed;
    /**
     * Second changed mask; unlike changed, it is passed through the update without bit 0 being
     * set.
     */
    public final int changed2;
    public final int index;

    /**
     * Each argument lands in the same-named field and is forwarded in this order, the six
     * SuspendFunction2 slots included, so their positions must match PlayerSheet's.
     */
    public ConsentPanelLambda(PlayerModalController state, f_2 modifier, ColorValue theme, SuspendFunction2 onAccept, SuspendFunction2 onReject, SuspendFunction2 onSettings, SuspendFunction2 onDismiss, SuspendFunction2 onShow, SuspendFunction2 onLink, SlotFunction layout, MiniPlayerData style, Function0 onAction, int changed, int changed2, int index) {
        this.state = state;
        this.modifier = modifier;
        this.theme = theme;
        this.onAccept = onAccept;
        this.onReject = onReject;
        this.onSettings = onSettings;
        this.onDismiss = onDismiss;
        this.onShow = onShow;
        this.onLink = onLink;
        this.layout = layout;
        this.style = style;
        this.onAction = onAction;
        this.changed = changed;
        this.changed2 = changed2;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        final int j = ComposeFlags.updateChangedFlags(this.changed | 1);
        // No bit is set here, so a stored changed2 of 4 enters the update as 4, while a changed of
        // 4 enters as 5 on the line above.
        int j2 = ComposeFlags.updateChangedFlags(this.changed2);
        PlayerSheetKt.PlayerSheet(state, modifier, theme, onAccept, onReject, onSettings, onDismiss, onShow, onLink, layout, style, onAction, composer, j, j2, index);
        return Unit.INSTANCE;
    }
}
