/*
 * Holds a last-activity timestamp and a one-minute timeout, both in epoch-style milliseconds.
 */
package app.progress

import kotlin.time.Duration.Companion.minutes

class InactivityTimer {
  var lastActivityMillis = System.currentTimeMillis()
  val timeoutMillis = 1.minutes.inWholeMilliseconds
}
