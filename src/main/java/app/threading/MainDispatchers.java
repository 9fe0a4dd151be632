/*
 * Builds one dispatcher over the given ExecutorService and derives its scope once, while a
 * main-looper Handler backs the HandlerExecutor. The getters return these same objects every time.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.foundation.lazy.layout.m_2;

import scopes.DispatcherScope;

import dispatch.ActionButtonsFlowCollector;

import java.util.concurrent.ExecutorService;

public final class MainDispatchers implements DispatcherProvider {

    public final ActionButtonsFlowCollector dispatcher;
    public final DispatcherScope scope;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Passing this before the constructor body runs works here because HandlerExecutor only stores
     * the reference and reads mainHandler later, inside execute. mainHandler is already set, since
     * field initializers run in textual order.
     */
    public final HandlerExecutor executor = new HandlerExecutor(this);

    public MainDispatchers(ExecutorService executorService) {
        this.dispatcher = new ActionButtonsFlowCollector(executorService);
        // Computed once, so scope() returns the same instance on every call, whereas the interface
        // default calls m_2.e again each time.
        this.scope = m_2.e(dispatcher);
    }

    @Override
    public final DispatcherScope scope() {
        return scope;
    }

    @Override
    public final HandlerExecutor executor() {
        return executor;
    }

    @Override
    public final ActionButtonsFlowCollector dispatcher() {
        return dispatcher;
    }

}
