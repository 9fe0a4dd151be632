/*
 * Holds a progress fragment result, two optional second counts and a completed flag, and compares
 * it by value.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment

class ProgressInfo(
    val progressInSeconds: Int?,
    val durationInSeconds: Int?,
    val completed: Boolean,
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressInfo) return false
        if (progressInSeconds != other.progressInSeconds) return false
        if (durationInSeconds != other.durationInSeconds) return false
        if (completed != other.completed) return false
        return true
    }

    override fun hashCode(): Int {
        // Null counts add 0; for example, progressInSeconds null, durationInSeconds 10 and
        // completed true give 0, then 31*0+10 = 10, then 31*10+1231 = 1541.
        var result = progressInSeconds?.hashCode() ?: 0
        result = 31 * result + (durationInSeconds?.hashCode() ?: 0)
        result = 31 * result + completed.hashCode()
        return result
    }

    override fun toString(): String {
        return "Progress(progressInSeconds=${progressInSeconds}, durationInSeconds=$durationInSeconds, completed=$completed)"
    }
}
