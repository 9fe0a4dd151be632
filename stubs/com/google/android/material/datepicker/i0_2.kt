// Stand-in for material's package-private UtcDates.getTodayCalendar (not reachable from outside
// its package in the served artifact).
package com.google.android.material.datepicker

import java.util.Calendar
import java.util.TimeZone

object i0_2 {
    /** Today's date at midnight, in UTC. */
    @JvmStatic
    fun f(): Calendar {
        val now = Calendar.getInstance()
        val today = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        today.clear()
        today.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        return today
    }
}
