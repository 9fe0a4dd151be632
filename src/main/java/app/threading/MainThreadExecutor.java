/*
 * Adds nothing to Executor. HandlerExecutor implements Executor directly, not this type.
 */
package app.threading;

import java.util.concurrent.Executor;

public interface MainThreadExecutor extends Executor {}
