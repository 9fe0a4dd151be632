/*
 * Provides a static method whose body is empty, so calling it does nothing.
 */
package app.compat;

public final class NoOpHelperTwo {
    public static void noOp() {
    }
}
