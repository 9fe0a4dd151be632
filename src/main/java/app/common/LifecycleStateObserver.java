package app.common;

import androidx.lifecycle.l_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.s_2;

import f1.o3_2;

import nv.p_2;

/**
 * Reads the state on every event, so replacing its value swaps the handler without registering
 * again. The value must be a p_2, or the cast throws ClassCastException.
 */
public final class LifecycleStateObserver implements q_2 {
    public final o3_2 state;

    public LifecycleStateObserver(o3_2 state) {
        this.state = state;
    }

    // Forwards each lifecycle event to the handler currently held in the state.
    @Override
    public final void g(s_2 owner, l_2.a_2 event) {
        ((p_2) state.getValue()).invoke(owner, event);
    }
}
