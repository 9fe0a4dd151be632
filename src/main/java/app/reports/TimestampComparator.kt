/*
 * Compares two reports of the same kind by their nullable timestamps, reading b_2.g for kind 0 and
 * a_2.c for any other kind.
 */
package app.reports

import app.instrument.b_2
import fk.a_2

/**
 * Orders reports by timestamp, newest first; a report without a timestamp sorts first.
 */
class TimestampComparator(@JvmField val kind: Int) : Comparator<Any> {
    override fun compare(o: Any?, o1: Any?): Int = when (kind) {
        0 -> {
            val a = o as b_2
            val b = o1 as b_2
            val timestamp = a.g
            if (timestamp == null) {
                if (b.g == null) 0 else -1
            } else {
                val otherTimestamp = b.g
                // The operands are swapped, so if a's timestamp is earlier than b's, the result is
                // positive and b sorts ahead of a.
                if (otherTimestamp == null) 1 else otherTimestamp.compareTo(timestamp)
            }
        }
        else -> {
            val a = o as a_2
            val b = o1 as a_2
            val timestamp = a.c
            if (timestamp == null) {
                if (b.c == null) 0 else -1
            } else {
                val otherTimestamp = b.c
                if (otherTimestamp == null) 1 else otherTimestamp.compareTo(timestamp)
            }
        }
    }
}
