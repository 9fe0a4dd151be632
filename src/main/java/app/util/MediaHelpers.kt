/*
 * Groups small stateless helpers: encoding raw duration values, checking size and step arguments,
 * parsing numbers with saturation, building an error message for saving state, reading fields of
 * MediaInfo, choosing Apollo normalized-cache keys for action objects, and finding a Koin scope.
 * The only method that calls another is durationOfMillis, which hands its result to
 * rawDurationFromNanos or to encodeSaturatedDuration.
 */
package app.util

import android.content.ComponentCallbacks
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import be.zaltator.mobile.lib.data.MediaInfo
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.Arrays
import kotlin.math.roundToLong

object MediaHelpers {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var instance: MediaHelpers? = null

    @JvmField
    var isInitialized: Boolean = false

    // Raw duration values keep the amount shifted left by one; the low bit marks milliseconds.
    fun encodeSaturatedDuration(l: Long): Long = (l shl 1) + 1

    /**
     * Millisecond values inside the bounds fit as nanoseconds, so they are stored in nanoseconds
     * with the low bit 0. For example, 5 ms becomes 5,000,000 ns and then the raw value
     * 10,000,000. Values outside the bounds are clamped to ±4611686018427387903 and kept in
     * milliseconds with the low bit 1. For example, 5e12 ms becomes the raw value 1e13 + 1.
     */
    fun durationOfMillis(l: Long): Long =
        if (-4611686018426L <= l && l < 4611686018427L) {
            rawDurationFromNanos(l * 1000000)
        } else {
            encodeSaturatedDuration(l.coerceIn(-4611686018427387903L, 4611686018427387903L))
        }

    fun rawDurationFromNanos(l: Long): Long = l shl 1

    fun intsEqual(
        first: Int,
        second: Int,
    ): Boolean = first == second

    fun createIntState(i: Int): MutableIntState = mutableIntStateOf(i)

    fun setBackPressedDispatcherOwner(
        view: View,
        onBackPressedDispatcherOwner: androidx.activity.OnBackPressedDispatcherOwner,
    ) {
        view.setViewTreeOnBackPressedDispatcherOwner(onBackPressedDispatcherOwner)
    }

    fun requirePositiveSizeAndStep(
        size: Int,
        step: Int,
    ) {
        // The message names only size when both values are equal. For example, (0, 0) gives "size
        // 0 must be greater than zero.", while (3, 0) names both values.
        require(
            size > 0 &&
                step > 0,
        ) {
            if (size != step) {
                "Both size $size and step $step must be greater than zero."
            } else {
                "size $size must be greater than zero."
            }
        }
    }

    /**
     * Parses a number, saturating digit strings too long for a [Long] to its bounds.
     */
    fun parseLongSaturated(s: String): Long {
        val length = s.length
        val startIndex = if (length > 0 && "+-".contains(s[0])) 1 else 0
        // A string with more than 16 characters after an optional sign, all of them ASCII digits
        // (':' comes right after '9'), returns a bound chosen only by its sign. The value of the
        // digits is not checked.
        if (length - startIndex > 16) {
            val onlyDigits =
                (startIndex..s.lastIndex).all {
                    '0' <= s[it] && s[it] < ':'
                }
            if (onlyDigits) {
                return if (s[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
            }
        }
        // Shorter strings and strings with non-digits go to toLong, which throws
        // NumberFormatException on bad input, including an empty string.
        return (if (s.startsWith("+")) s.drop(1) else s).toLong()
    }

    fun unsavableValueMessage(value: Any?): String {
        return (
            value.toString() +
                " cannot be saved using the current SaveableStateRegistry. The " +
                "default implementation only supports types which can be stored inside the " +
                "Bundle. Please consider implementing a custom Saver for this class and pass it " +
                "to rememberSaveable()."
        )
    }

    inline fun isLiveStream(info: MediaInfo): Boolean = info.skinType == "live"

    /**
     * The duration is taken in milliseconds and a missing duration counts as zero. For example,
     * 90500 gives 90.5.
     */
    inline fun getDurationSeconds(info: MediaInfo): Double = (info.duration?.toDouble() ?: 0.0) / 1000

    fun mapToActionModel(
        obj: Map<*, *>,
        context: com.apollographql.apollo.cache.normalized.api.CacheKeyGeneratorContext,
    ): com.apollographql.apollo.cache.normalized.api.CacheKey? {
        try {
            val id: String
            val type: String
            val queryName =
                context
                    .field
                    .type
                    .rawType()
                    .name

            // The object's type comes from the field's schema type, not from its own __typename.
            when (queryName) {
                "ActionItem" -> {
                    val action = obj["action"] as? Map<*, *>
                    // An ActionItem whose action is a ListDeleteAction gets no key. Every other
                    // ActionItem is keyed by its objectId.
                    if (action == null || action["__typename"] != "ListDeleteAction") {
                        id = obj["objectId"] as String
                        type = queryName // "ActionItem"
                    } else {
                        return null
                    }
                }

                "Action" -> {
                    // With id 42 and typename X, the key id is "42-X".
                    id = "${obj["id"] as String}-${obj["__typename"] as String}"
                    type = queryName // "Action"
                }

                else -> {
                    return null
                }
            }

            return com.apollographql.apollo.cache.normalized.api.CacheKey(
                type,
                arrayOf(id).toList(),
            )
        } catch (e: Exception) {
        }

        return null
    }

    /**
     * A component that is an AndroidScopeComponent uses its own scope.
     */
    fun getKoinScope(callbacks: ComponentCallbacks): org.koin.core.scope.Scope =
        if (callbacks is org.koin.android.scope.AndroidScopeComponent) {
            callbacks.scope
        } else {
            // Callbacks that are not an AndroidScopeComponent use the global scope, which exists
            // only after Koin has started.
            org.koin.core.context.GlobalContext.getOrNull()?.scopeRegistry?.rootScope
                ?: throw IllegalStateException("KoinApplication has not been started")
        }

    fun isNotNullOrEmpty(s: String?) = !s.isNullOrEmpty()
}
