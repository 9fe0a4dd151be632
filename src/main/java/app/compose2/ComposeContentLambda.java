/*
 * Captures the arguments of a SnackbarHost call so the call can be replayed later as a
 * two-argument function taking a CompositionHandle and an Integer. invoke does not use the
 * integer's value, passes the stored $$changed with its lowest bit set through
 * ComposeFlags.updateChangedFlags, forwards every other argument unchanged, and returns
 * UnitValue.INSTANCE.
 */
package app.compose2;

import androidx.compose.ui.Modifier;

import app.media.UnitValue;

import composition.CompositionHandle;

import app.compose.screens.NoticeSeverity;

import functions.NoArgFunction;
import functions.OneArgFunction;
import functions.TwoArgFunction;

import messaging.MessageHostState;

import recompose.ComposeFlags;

public final class ComposeContentLambda implements TwoArgFunction {
    public final int $$changed;
    public final int $$default;
    public final Modifier modifier;
    public final NoticeSeverity noticeSeverity;
    public final NoArgFunction onConfiguration;
    public final OneArgFunction onNotice;
    public final MessageHostState snackbarHostState;

    /**
     * Parameters i and i2 become $$changed and $$default, the two flag words forwarded to
     * SnackbarHost.
     */
    public ComposeContentLambda(MessageHostState snackbarHostState, Modifier modifier, NoticeSeverity noticeSeverity, NoArgFunction function0, OneArgFunction function1, int i, int i2) {
        this.snackbarHostState = snackbarHostState;
        this.modifier = modifier;
        this.noticeSeverity = noticeSeverity;
        this.onConfiguration = function0;
        this.onNotice = function1;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CompositionHandle composer = (CompositionHandle) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 forces the lowest bit on before the update; $$default is passed exactly as
        // stored.
        int iUpdateChangedFlags = ComposeFlags.updateChangedFlags(this.$$changed | 1);
        SnackbarHost.SnackbarHost(
                this.snackbarHostState,
                this.modifier,
                this.noticeSeverity,
                this.onConfiguration,
                this.onNotice,
                composer,
                iUpdateChangedFlags,
                this.$$default);
        return UnitValue.INSTANCE;
    }
}
