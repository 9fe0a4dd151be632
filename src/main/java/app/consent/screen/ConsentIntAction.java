/*
 * Turns an Integer into a coroutine launch: each invoke starts a ContextMenuExpandEffect in the
 * stored scope with the force flag, sheet state, content and that value, and returns Unit without
 * waiting for it.
 */
package app.consent.screen;

import app.coroutines.CoroutineBuildersKt;
import app.coroutines.CoroutineScope;

import app.draggable.DraggableSheetState;

import app.functions.Function1;
import app.functions.SuspendFunction2;

import app.media.Unit;

public final class ConsentIntAction implements Function1 {
    public final CoroutineScope scope;
    public final boolean force;
    public final DraggableSheetState config;
    public final SuspendFunction2 content;

    public ConsentIntAction(CoroutineScope scope, boolean force, DraggableSheetState config, SuspendFunction2 content) {
        this.scope = scope;
        this.force = force;
        this.config = config;
        this.content = content;
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Integer.
        int i = (Integer) value;
        CoroutineBuildersKt.launch(scope, null, null,
                new ContextMenuExpandEffect(force, config, content, i, null), 3);
        return Unit.INSTANCE;
    }
}
