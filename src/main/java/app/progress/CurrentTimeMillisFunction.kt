/*
 * Supplies the current wall-clock time in epoch milliseconds as a callable function value.
 */
package app.progress

object CurrentTimeMillisFunction : () -> Long {
  override fun invoke(): Long = System.currentTimeMillis()
}
