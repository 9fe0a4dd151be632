/*
 * When run, sets the static AppInitializer.isReady flag to true; nothing here clears it.
 */
package app.welcome;

public final class ReadyFlagSetter implements Runnable {
    @Override
    public final void run() {
        app.startup.AppInitializer.isReady = true;
    }
}
