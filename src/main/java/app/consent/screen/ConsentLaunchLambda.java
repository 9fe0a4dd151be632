/*
 * On each invoke starts a MiniPlayerCollapseEffect in the stored scope with the force flag, sheet
 * state and modal controller, then returns Unit at once without waiting for the coroutine.
 */
package app.consent.screen;

import app.coroutines.CoroutineBuildersKt;
import app.coroutines.CoroutineScope;

import app.draggable.DraggableSheetState;

import app.functions.Function0;

import app.media.Unit;

public final class ConsentLaunchLambda implements Function0 {
    public final CoroutineScope scope;
    public final boolean force;
    public final DraggableSheetState config;
    public final PlayerModalController state;

    /**
     * playGroup is stored as force, position as config and overlay as state.
     */
    public ConsentLaunchLambda(CoroutineScope scope, boolean playGroup, DraggableSheetState position, PlayerModalController overlay) {
        this.scope = scope;
        this.force = playGroup;
        this.config = position;
        this.state = overlay;
    }

    @Override
    public final Object invoke() {
        CoroutineBuildersKt.launch(
                scope,
                null, null, new MiniPlayerCollapseEffect(force, config, state, null), 3);
        return Unit.INSTANCE;
    }
}
