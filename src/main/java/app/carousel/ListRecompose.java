/*
 * Replays an ActionButtonRow.ActionButtons call with captured arguments. invoke casts its first
 * argument to a Composer, passes the three stored ints, the list and the modifier in their stored
 * order, and returns Unit.INSTANCE.
 */
package app.carousel;

import androidx.compose.ui.Modifier;

import app.media.Unit;

import recompose.ComposeFlags;

import runtime.Composer;

import java.util.List;

import functions.SuspendFunction2;

public final class ListRecompose implements SuspendFunction2 {
    public final int first;
    public final int second;
    public final int third;
    public final List items;
    public final Modifier modifier;
    public final int flags;
    public final int changed;

    public ListRecompose(int first, int second, int third, List items, Modifier modifier, int flags, int changed) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.items = items;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Setting the lowest bit before ComposeFlags.changedFlags means flags 0 goes in as 1;
        // changed goes through untouched.
        int updatedFlags = ComposeFlags.changedFlags(this.flags | 1);
        ActionButtonRow.ActionButtons(this.first, this.second, this.third, this.items, this.modifier, composer, updatedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
