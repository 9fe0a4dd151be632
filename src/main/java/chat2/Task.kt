/*
 * Immutable value pairing an id and taskId with a Date timestamp.
 */
package chat2

import java.util.Date

data class Task(val id: String, val taskId: String, val timestamp: Date)
