/*
 * Holds one day's length in milliseconds, converted through TimeUnit.
 */
package app.work

import java.util.concurrent.TimeUnit

object TimeConstants {
    val ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1L)
}
