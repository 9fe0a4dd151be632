package app.common;

import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;

/**
 * Reads the state on every event, so replacing its value swaps the handler without registering
 * again. The value must be a Function2, or the cast throws ClassCastException.
 */
public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final State<?> state;

    public LifecycleStateObserver(State<?> state) {
        this.state = state;
    }

    // Forwards each lifecycle event to the handler currently held in the state.
    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        ((Function2<LifecycleOwner, Lifecycle.Event, ?>) state.getValue()).invoke(owner, event);
    }
}
