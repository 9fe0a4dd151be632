/*
 * Runs each command by posting it to MainDispatchers' main-looper Handler, so execute returns at
 * once and the command runs later on the main thread.
 */
package app.threading;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

	public final MainDispatchers mainDispatchers;

	public HandlerExecutor(MainDispatchers mainDispatchers) {
		this.mainDispatchers = mainDispatchers;
	}

	@Override
	public final void execute(Runnable command) {
		mainDispatchers.mainHandler.post(command);
	}
}
