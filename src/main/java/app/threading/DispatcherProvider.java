/*
 * Supplies a dispatcher and a HandlerExecutor, with default methods that send execute calls to the
 * dispatcher and derive a scope from it through m_2.e.
 */
package app.threading;

import androidx.compose.foundation.lazy.layout.m_2;

import scopes.DispatcherScope;

import dispatch.ActionButtonsFlowCollector;

public interface DispatcherProvider {
    ActionButtonsFlowCollector dispatcher();

    HandlerExecutor executor();

    default void execute(Runnable command) {
        dispatcher().execute(command);
    }

    default DispatcherScope scope() {
        return m_2.e(dispatcher());
    }
}
