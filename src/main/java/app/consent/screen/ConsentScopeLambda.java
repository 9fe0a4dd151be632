/*
 * Produces one of two defaults by kind: 0 builds a new coroutine scope from a default context
 * combined with the main dispatcher, and any other kind returns DefaultAccessibilityState.
 */
package app.consent.screen;

import app.brush.TalkBackStateKt;

import app.context.CoroutineContext;

import app.coroutines.CoroutineScopeFactory;

import app.functions.Function0;

import app.media.DataMatrixWriter;

import app.uiplatform.MainDispatchers;

public final class ConsentScopeLambda implements Function0 {
    public final int kind;

    public ConsentScopeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Scope on the main UI dispatcher combined with a fresh job.
                return CoroutineScopeFactory.create(
                        CoroutineContext.Helpers.Defaults.plus(
                                DataMatrixWriter.createDefaultState(),
                                (CoroutineContext) MainDispatchers.MAIN.getValue()));
            // Returns whatever DefaultAccessibilityState holds rather than building anything,
            // unlike case 0, which creates a new scope on each call.
            default:
                return TalkBackStateKt.DefaultAccessibilityState;
        }
    }
}
