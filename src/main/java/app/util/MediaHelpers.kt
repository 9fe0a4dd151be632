package app.util

import android.content.ComponentCallbacks
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import be.zaltator.mobile.lib.data.MediaInfo
import com.google.android.gms.internal.pal.zzhv
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.Arrays
import kotlin.math.roundToLong

object MediaHelpers :
    ji.j<Any>,
    zzhv {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var instance: MediaHelpers? = null

    @JvmField
    var isInitialized: Boolean = false

    override fun a(options: ji.g_2): ji.c_2 = ji.c_2.SOURCE

    override fun c(
        data: Any,
        file: File,
        options: ji.g_2,
    ): Boolean {
        val drawable = (data as mi.u).get() as xi.c_2
        return try {
            gj.a_2.b(
                drawable.a.a.a.data
                    .asReadOnlyBuffer(),
                file,
            )

            true
        } catch (e: IOException) {
            // Encoding failures are reported through the false return. The warning is logged only
            // when the tag allows it.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    fun decodeWithDiscriminator(
        json: xw.c_2,
        discriminator: String,
        element: xw.x_2,
        deserializer: sw.b_2<Any>,
    ): Any {
        val decoded = yw.c0(json, element, discriminator, deserializer.descriptor).C(deserializer)
        return decoded
    }

    fun readStringFromSource(
        source: pw.a_2,
        byteCount: Long,
    ): String {
        if (byteCount == 0L) {
            return ""
        }

        // A nonzero count with no head segment is treated as impossible and throws.
        val head = source.a ?: error("Unreacheable")

        // Fast path: when the head segment already holds every requested byte, decode in place and
        // then skip them.
        if (head.b() >= byteCount) {
            val data = head.a
            val pos = head.b
            val lastPos = minOf(head.c, byteCount.toInt() + pos)
            val result = iw.t_2.c(pos, data, lastPos)
            source.skip(byteCount)
            return result
        }

        // Otherwise the bytes are copied out across segments first.
        val bytes = av.f_2.R(source, byteCount.toInt())
        return iw.t_2.c(0, bytes, bytes.size)
    }

    // Raw duration values keep the amount shifted left by one; the low bit marks milliseconds.
    fun encodeSaturatedDuration(l: Long): Long = (l shl 1) + 1

    /**
     * The range is the nanosecond limit divided by 1_000_000. Inside it the value is stored as
     * nanoseconds. Outside it the millis are clamped and tagged with the low bit.
     */
    fun durationOfMillis(l: Long): Long =
        if (-4611686018426L <= l && l < 4611686018427L) {
            rawDurationFromNanos(l * 1000000)
        } else {
            encodeSaturatedDuration(l.coerceIn(-4611686018427387903L, 4611686018427387903L))
        }

    /**
     * A low bit of 0 marks nanoseconds.
     */
    fun rawDurationFromNanos(l: Long): Long = l shl 1

    fun intsEqual(
        first: Int,
        second: Int,
    ): Boolean = first == second

    fun createIntState(i: Int): ParcelableSnapshotMutableIntState = ParcelableSnapshotMutableIntState(i)

    /**
     * Parses an ISO-8601 duration string such as `PT1H30M` into the raw duration encoding.
     */
    fun parseIsoDuration(s: String): Long {
        val length = s.length
        if (length == 0) {
            throw IllegalArgumentException("The string is empty")
        }
        val startSign = s[0]
        var index = if (startSign == '+' || startSign == '-') 1 else 0
        // Only a leading '-' negates. A leading '+' is skipped and has no other effect.
        val isNegative = index > 0 && s.startsWith('-')
        if (length <= index) {
            throw IllegalArgumentException("No components")
        }
        if (s[index] != 'P') {
            throw IllegalArgumentException()
        }
        index++
        if (index == length) {
            throw IllegalArgumentException()
        }
        var prevUnit: xv.c_2? = null
        var result = 0L
        var isTimeComponent = false
        while (index < length) {
            if (s[index] == 'T') {
                // A second 'T', or a 'T' at the end, is rejected.
                if (isTimeComponent || ++index == length) {
                    throw IllegalArgumentException()
                }
                isTimeComponent = true
                continue
            }
            var end = index
            while (end < s.length) {
                val ch = s[end]
                // A value run may hold digits, signs and dots. Its unit is the first character
                // after the run.
                val inRange = ('0' <= ch && ch < ':') || "+-.".contains(ch)
                if (!inRange) {
                    break
                }
                ++end
            }
            val substring = s.substring(index, end)
            if (substring.isEmpty()) throw IllegalArgumentException()
            val unitIndex = substring.length + index
            if (unitIndex < 0 || unitIndex >= s.length) {
                throw IllegalArgumentException("Missing unit for value $substring")
            }
            val unitChar = s[unitIndex]
            index = unitIndex + 1
            val unit =
                if (!isTimeComponent) {
                    if (unitChar != 'D') {
                        throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
                    }
                    xv.c_2.DAYS
                } else {
                    when (unitChar) {
                        'H' -> xv.c_2.HOURS
                        'M' -> xv.c_2.MINUTES
                        'S' -> xv.c_2.SECONDS
                        else -> {
                            throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
                        }
                    }
                }
            // Units must strictly decrease (days, hours, minutes, seconds), so a repeated unit or
            // one out of order is rejected.
            if (prevUnit != null && prevUnit <= unit) {
                throw IllegalArgumentException("Unexpected order of duration components")
            }
            val dotIndex = substring.indexOf('.')
            // Only seconds take a fraction, and only with a digit before the dot. Otherwise the
            // dot reaches parseLongSaturated and the number parse throws.
            if (unit == xv.c_2.SECONDS && dotIndex > 0) {
                val whole = substring.substring(0, dotIndex)
                val component = xv.a_2.j(result, longToDuration(parseLongSaturated(whole), unit))
                // The fraction keeps its dot, so "1.5" adds 1 second and then 0.5 seconds.
                val fraction = substring.substring(dotIndex)
                result = xv.a_2.j(component, doubleToDuration(fraction.toDouble(), unit))
            } else {
                result = xv.a_2.j(result, longToDuration(parseLongSaturated(substring), unit))
            }
            prevUnit = unit
        }
        if (isNegative) {
            // Negates the amount while keeping the unit bit.
            result = (-(result shr 1) shl 1) + (result.toInt() and 1)
        }
        return result
    }

    fun drawChildren(
        layout: z2.i_2,
        canvas: y1.v_2,
        brush: y1.t_2,
        alpha: Float,
        shadow: y1.y0_2,
        decoration: k3.h_2,
        drawStyle: a2.g_2,
        blendMode: Int,
    ) {
        val children = layout.h
        var index = 0
        while (index < children.size) {
            val child = children[index] as z2.l_2
            child.a.a(canvas, brush, alpha, shadow, decoration, drawStyle, blendMode)
            // Each child shifts the canvas down by its height, so children stack vertically and
            // the translation accumulates after the loop.
            canvas.s(0.0f, child.a.height)
            index++
        }
    }

    fun setBackPressedDispatcherOwner(
        view: View,
        onBackPressedDispatcherOwner: d.x_2,
    ) {
        view.setTag(d.y_2.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
    }

    fun requirePositiveSizeAndStep(
        size: Int,
        step: Int,
    ) {
        require(
            size > 0 &&
                step > 0,
        ) {
            // When size equals step, both are the same failing value, so only one is named.
            if (size != step) {
                "Both size $size and step $step must be greater than zero."
            } else {
                "size $size must be greater than zero."
            }
        }
    }

    fun readAllAsString(source: pw.i_2): String {
        source.n(Long.MAX_VALUE)
        return readStringFromSource(source.a(), source.a().c)
    }

    /**
     * Parses a number, saturating digit strings too long for a [Long] to its bounds.
     */
    fun parseLongSaturated(s: String): Long {
        val length = s.length
        val startIndex = if (length > 0 && "+-".contains(s[0])) 1 else 0
        // Any all-digit string longer than 16 characters after the sign maps straight to
        // Long.MIN_VALUE or Long.MAX_VALUE, without parsing. An empty string reaches toLong and
        // throws.
        if (length - startIndex > 16) {
            val onlyDigits =
                (startIndex..s.lastIndex).all {
                    '0' <= s[it] && s[it] < ':'
                }
            if (onlyDigits) {
                return if (s[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
            }
        }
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

    fun navArgument(
        name: String,
        builder: (androidx.navigation.c_2) -> Unit,
    ): t8.d_2 {
        val argumentBuilder = androidx.navigation.c_2()
        builder(argumentBuilder)
        val argument = argumentBuilder.a
        var type = argument.a
        if (type == null) {
            val defaultValue = argument.b
            @Suppress("UNCHECKED_CAST")
            type =
                when {
                    defaultValue is Int -> t8.x_2.a
                    defaultValue is IntArray -> t8.x_2.b
                    defaultValue is Long -> t8.x_2.c
                    defaultValue is LongArray -> t8.x_2.d
                    defaultValue is Float -> t8.x_2.e
                    defaultValue is FloatArray -> t8.x_2.f
                    defaultValue is Boolean -> t8.x_2.g
                    defaultValue is BooleanArray -> t8.x_2.h
                    // A null default with no explicit type is typed as a string argument.
                    defaultValue is String || defaultValue == null -> t8.x_2.i
                    defaultValue is Array<*> && defaultValue.isArrayOf<String>() -> t8.x_2.j
                    // Array checks must run before the Parcelable and Serializable checks below,
                    // because an array is itself Serializable.
                    defaultValue.javaClass.isArray &&
                        Parcelable::class.java.isAssignableFrom(defaultValue.javaClass.componentType!!) ->
                        t8.x_2.l_2(defaultValue.javaClass.componentType as Class<Parcelable>)
                    defaultValue.javaClass.isArray &&
                        Serializable::class.java.isAssignableFrom(defaultValue.javaClass.componentType!!) ->
                        t8.x_2.n_2(defaultValue.javaClass.componentType as Class<Serializable>)
                    defaultValue is Parcelable -> t8.x_2.m_2(defaultValue.javaClass)
                    // Enum must come before Serializable, since every enum is Serializable.
                    defaultValue is Enum<*> -> t8.x_2.k_2(defaultValue.javaClass)
                    defaultValue is Serializable -> t8.x_2.o_2(defaultValue.javaClass)
                    else -> throw IllegalArgumentException(
                        "Object of type " + defaultValue.javaClass.name +
                            " is not supported for navigation arguments.",
                    )
                }
        }
        val navArgument = androidx.navigation.b_2(type, argument.b, argument.c)
        return t8.d_2(name, navArgument)
    }

    @Suppress("UNCHECKED_CAST")
    fun rememberSaveableValue(
        inputs: Array<out Any?>,
        saver: o1.o_2,
        key: String?,
        init: () -> Any?,
        composer: f1.i_2,
        changed: Int,
        defaults: Int,
    ): Any? {
        // Bit 2 of defaults selects the default saver, and bit 4 drops the given key.
        val actualSaver = if ((defaults and 2) != 0) o1.n_2.a_5 else saver
        val givenKey = if ((defaults and 4) != 0) null else key
        val compositeKeyHash = composer.E()
        val str: String =
            if (givenKey.isNullOrEmpty()) {
                // Without a key, the composite key hash in base 36 identifies the saved entry.
                compositeKeyHash.toString(36)
            } else {
                givenKey
            }
        val saveableStateRegistry = composer.A(o1.l_2.a_5) as o1.j?
        var holderValue = composer.f()
        val empty = f1.i_2.a_2.a
        if (holderValue === empty) {
            val restored =
                if (saveableStateRegistry != null) {
                    // A restored value goes through the saver's restore function. Without a
                    // registry or a saved entry, init() supplies the value.
                    val obj = saveableStateRegistry.c(str)
                    if (obj != null) {
                        (actualSaver.b as (Any?) -> Any?).invoke(obj)
                    } else {
                        null
                    }
                } else {
                    null
                }
            holderValue = o1.e_2(actualSaver, saveableStateRegistry, str, restored ?: init(), inputs)
            composer.D(holderValue)
        }
        val holder = holderValue as o1.e_2
        // The held value is reused only while inputs are element-wise equal, otherwise init() runs
        // again.
        val element = (if (Arrays.equals(inputs, holder.g)) holder.d else null) ?: init()
        val holderChanged = composer.k(holder)
        val invalid =
            ((((changed and 0x70) xor 0x30) > 32 && composer.k(actualSaver)) || (changed and 0x30) == 32) or
                holderChanged or
                composer.k(saveableStateRegistry) or
                composer.K(str) or
                composer.k(element) or
                composer.k(inputs)
        var effect = composer.f()
        // The effect is rebuilt whenever the saver, holder, registry, key, value or inputs change,
        // and on first composition.
        if (invalid || effect === empty) {
            effect = o1.d_2(holder, actualSaver, saveableStateRegistry, str, element, inputs)
            composer.D(effect)
        }
        composer.H(effect as () -> Unit)
        return element
    }

    inline fun isLiveStream(info: MediaInfo): Boolean = info.skinType == "live"

    /**
     * A missing duration counts as 0. The value is divided by 1000, so it is taken to be
     * milliseconds.
     */
    inline fun getDurationSeconds(info: MediaInfo): Double = (info.duration?.toDouble() ?: 0.0) / 1000

    fun doubleToDuration(
        value: Double,
        unit: xv.c_2,
    ): Long {
        val valueInNs = bp.a_2.h(value, unit, xv.c_2.NANOSECONDS)
        require(!valueInNs.isNaN()) { "Duration value cannot be NaN." }
        val nanos = valueInNs.roundToLong()
        // Out-of-range nanoseconds are converted again from the original value as milliseconds,
        // not from the rounded nanos.
        return if (-4611686018426999999L <= nanos && nanos < 4611686018427000000L) {
            rawDurationFromNanos(nanos)
        } else {
            durationOfMillis(bp.a_2.h(value, unit, xv.c_2.MILLISECONDS).roundToLong())
        }
    }

    fun intToDuration(
        value: Int,
        unit: xv.c_2,
    ): Long =
        if (unit <= xv.c_2.SECONDS) {
            rawDurationFromNanos(bp.a_2.i(value.toLong(), unit, xv.c_2.NANOSECONDS))
        } else {
            longToDuration(value.toLong(), unit)
        }

    fun longToDuration(
        value: Long,
        unit: xv.c_2,
    ): Long {
        val nanoseconds = xv.c_2.NANOSECONDS
        // This is the largest magnitude in this unit that still converts to in-range nanoseconds,
        // e.g. 4_611_686_018 for seconds.
        val maxNsInUnit = bp.a_2.i(4611686018426999999L, nanoseconds, unit)
        if (-maxNsInUnit <= value && value <= maxNsInUnit) {
            return rawDurationFromNanos(bp.a_2.i(value, unit, nanoseconds))
        }
        val millis = xv.c_2.MILLISECONDS
        // Larger values fall back to milliseconds, clamped so the shift cannot overflow.
        return encodeSaturatedDuration(
            millis.`getTimeUnit$kotlin_stdlib`()
                .convert(value, unit.`getTimeUnit$kotlin_stdlib`())
                .coerceIn(-4611686018427387903L, 4611686018427387903L),
        )
    }

    fun mapToActionModel(
        obj: Map<*, *>,
        context: xh.d_2,
    ): xh.c_2? {
        // Any failed cast or missing key yields null, the same as an unsupported type.
        try {
            val id: String
            val type: String
            val queryName =
                context
                    .a
                    .b
                    .h0()
                    .b

            when (queryName) {
                "ActionItem" -> {
                    val action = obj["action"] as? Map<*, *>
                    // ListDeleteAction items produce no model.
                    if (action == null || action["__typename"] != "ListDeleteAction") {
                        id = obj["objectId"] as String
                        type = queryName // "ActionItem"
                    } else {
                        return null
                    }
                }

                "Action" -> {
                    // The id joins id and typename, so objects sharing an id but differing in type
                    // stay distinct.
                    id = "${obj["id"] as String}-${obj["__typename"] as String}"
                    type = queryName // "Action"
                }

                else -> {
                    return null
                }
            }

            return xh.c_2(
                type,
                arrayOf(id).toList(),
            )
        } catch (e: Exception) {
        }

        return null
    }

    fun getKoinScope(callbacks: ComponentCallbacks): dy.a_2 =
        if (callbacks is ey.a_2) {
            callbacks.k()
        } else {
            // Callbacks that are not ey.a_2 use the global scope, which exists only after Koin has
            // started.
            fy.a_2.b
                ?: throw IllegalStateException("KoinApplication has not been started")
        }

    fun isNotNullOrEmpty(s: String?) = !s.isNullOrEmpty()
}
