/*
 * Groups stateless helpers: Opus packet duration and header-to-buffer conversion, C-style byte
 * escaping, a single-thread executor factory, key-event translation, $-rooted path building and
 * small float math. Two Compose effects keep the screen on or set window flags while they stay in
 * composition. Each effect undoes its change in onDispose, so they must be called from inside a
 * composition. Apart from those effects, the helpers only turn their arguments into a result.
 */
package app.keyinput

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.KeyEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.datastore.preferences.protobuf.ByteString as h_2
import app.brush.ScreenBreakpoint
import app.brush.currentBreakpoint
import com.google.android.gms.internal.measurement.zzda
import com.google.android.gms.internal.pal.zzaby
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.unit.Dp
import app.brush.layoutFor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ComposeHelpers : zzda {

    // Frame count comes from the low two bits of the TOC byte, frame length from its config bits.
    fun opusPacketDuration(header: Byte, config: Byte): Long {
        // Mask to 0..255 so a negative Byte does not sign-extend before the shifts.
        val toc = header.toInt() and 0xFF
        val config2 = toc and 0x03
        // The low two bits code the frame count. 0 means one frame and 1 or 2 mean two frames. 3
        // takes the count from the low six bits of the next byte, so a 0 there yields a duration
        // of 0.
        val frameCount: Int = when (config2) {
            0 -> 1
            1, 2 -> 2
            3 -> config.toInt() and 0x3F
            else -> 1
        }
        val config1 = toc shr 3 and 0x03
        // The upper five bits select the Opus configuration, and the values are in microseconds
        // (2500 is 2.5 ms). From 16 up, frames are 2.5 to 20 ms; 12 to 15 give 10 or 20 ms; below
        // 12 give 10, 20, 40 or 60 ms.
        val frameNs: Long = when {
            toc shr 3 >= 16 -> 2500L shl config1
            toc shr 3 >= 12 -> 10000L shl ((toc shr 3) and 0x01)
            config1 == 3 -> 60000L
            else -> 10000L shl config1
        }
        // Example: header 0x78 gives toc 120 and toc shr 3 = 15, so the frame is 10000 shl 1 =
        // 20000. The low bits are 0, so one frame gives 20000.
        return frameCount * frameNs
    }

    fun buildOpusPackets(head: ByteArray): ArrayList<ByteArray> {
        // Pre-skip is the little-endian 16-bit value at bytes 10 and 11, so head must hold at
        // least 12 bytes.
        val preSkip = (((head[11].toInt() and 0xFF) shl 8) or (head[10].toInt() and 0xFF)).toLong()
        // Converted at 48 kHz: 312 samples give 312 * 1e9 / 48000 = 6,500,000 ns. Multiplying
        // before dividing keeps precision, and since preSkip is below 65536 the Long cannot
        // overflow.
        val preSkipNs = preSkip * 1_000_000_000L / 48000L
        // The header array itself is the first entry, not a copy.
        val csd0 = head
        val csd1 = java.nio.ByteBuffer.allocate(8)
            .order(java.nio.ByteOrder.nativeOrder()).putLong(preSkipNs).array()
        // Both long entries use native byte order; the list order is header, pre-skip, then this
        // fixed 80000000.
        val csd2 = java.nio.ByteBuffer.allocate(8).order(java.nio.ByteOrder.nativeOrder()).putLong(80000000L).array()
        return arrayListOf(csd0, csd1, csd2)
    }

    /**
     * Uses named escapes for backslash, quotes and common control characters and keeps printable
     * ASCII as is. Any other byte becomes a backslash plus three octal digits.
     */
    fun escapeBytes(h: h_2): String {
        val sb = StringBuilder(h.size())
        for (i in 0 until h.size()) {
            // The mask makes the byte unsigned, so 0x80 to 0xFF reach the octal branch as 128 to
            // 255.
            val c = h.byteAt(i).toInt() and 0xFF
            when (c) {
                '\\'.code -> sb.append("\\\\")
                '\''.code -> sb.append("\\'")
                '"'.code -> sb.append("\\\"")
                '\n'.code -> sb.append("\\n")
                '\r'.code -> sb.append("\\r")
                '\t'.code -> sb.append("\\t")
                '\u0007'.code -> sb.append("\\a")
                '\b'.code -> sb.append("\\b")
                // 11 and 12 are vertical tab and form feed, which have no Kotlin char literal
                // escape.
                11 -> sb.append("\\v")
                12 -> sb.append("\\f")
                else -> if (c in 0x20..0x7E) {
                    sb.append(c.toChar())
                } else {
                    sb.append('\\')
                    // Octal digits go from high to low: 0xFF gives \377 and 0x01 gives \001.
                    sb.append(('0' + (c shr 6 and 0x03)))
                    sb.append(('0' + (c shr 3 and 0x07)))
                    sb.append(('0' + (c and 0x07)))
                }
            }
        }
        return sb.toString()
    }

    /**
     * Applies the same per-byte escaping as escapeBytes to a zzaby source.
     */
    fun escapeProtoBytes(bytes: zzaby): String {
        val sb = StringBuilder(bytes.zzd())
        for (b in 0 until bytes.zzd()) {
            val c = bytes.zza(b).toInt() and 0xFF
            when (c) {
                '\\'.code -> sb.append("\\\\")
                '\''.code -> sb.append("\\'")
                '"'.code -> sb.append("\\\"")
                '\n'.code -> sb.append("\\n")
                '\r'.code -> sb.append("\\r")
                '\t'.code -> sb.append("\\t")
                '\u0007'.code -> sb.append("\\a")
                '\b'.code -> sb.append("\\b")
                11 -> sb.append("\\v")
                12 -> sb.append("\\f")
                else -> if (c in 0x20..0x7E) {
                    sb.append(c.toChar())
                } else {
                    sb.append('\\')
                    sb.append(('0' + (c shr 6 and 0x03)))
                    sb.append(('0' + (c shr 3 and 0x07)))
                    sb.append(('0' + (c and 0x07)))
                }
            }
        }
        return sb.toString()
    }

    /**
     * The pool is capped at one thread with an unbounded FIFO queue, so tasks run one at a time in
     * order. The idle thread exits after 60 seconds and is recreated on demand. The wrapper stops
     * callers from casting back and resizing the pool.
     */
    override fun zza(threadFactory: ThreadFactory, maxThreads: Int): ExecutorService {
        val threadPool = ThreadPoolExecutor(
            1, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue(), threadFactory,
        )
        threadPool.allowCoreThreadTimeOut(true)
        return Executors.unconfigurableExecutorService(threadPool)
    }

    @Composable
    fun ViewEffect() {
        val view = LocalView.current
        // Keyed on Unit, the effect does not restart if LocalView changes, and onDispose clears
        // the view captured at start.
        DisposableEffect(Unit) {
            view.keepScreenOn = true
            onDispose {
                view.keepScreenOn = false
            }
        }
    }

    @Composable
    fun ContextEffect(flags: Int) {
        val context = LocalContext.current
        DisposableEffect(Unit) {
            // With no Activity in the context chain, window is null and both adding and clearing
            // are skipped.
            val window = findActivity(context)?.window
            window?.addFlags(flags)
            onDispose {
                window?.clearFlags(flags)
            }
        }
    }

    /**
     * v = 0 gives a and v = 1 gives b; lerp(2, 10, 0.25) = 1.5 + 2.5 = 4. v is not clamped, so
     * values outside 0..1 extrapolate.
     */
    fun lerp(a: Float, b: Float, v: Float): Float = a * (1f - v) + b * v

    fun keyCodeToKey(event: KeyEvent): Long {
        return Key(event.keyCode).keyCode
    }

    fun keyEventType(event: KeyEvent): Int {
        return when (event.action) {
            // ACTION_DOWN maps to 2 and ACTION_UP to 1; any other action, such as ACTION_MULTIPLE,
            // maps to 0.
            KeyEvent.ACTION_DOWN -> 2
            KeyEvent.ACTION_UP -> 1
            else -> 0
        }
    }

    /**
     * Types 1 and 2 add [index], 3 to 5 add .name, and other types add nothing. Example: types [3,
     * 1], names ["items", null] and indices [0, 2] give "$.items[2]". Each array needs at least
     * segmentCount entries.
     */
    fun buildPathString(
        segmentCount: Int, segmentTypes: IntArray, fieldNumbers: Array<String?>,
        indexValues: IntArray,
    ): String {
        val path = StringBuilder("\$")
        for (index in 0 until segmentCount) {
            when (segmentTypes[index]) {
                // Indexed segments
                1, 2 -> {
                    path.append('[')
                    path.append(indexValues[index])
                    path.append(']')
                }
                // Named segments
                3, 4, 5 -> {
                    path.append('.')
                    val name = fieldNumbers[index]
                    // A null name still leaves the dot, so one such segment gives "$.".
                    if (name != null) {
                        path.append(name)
                    }
                }
            }
        }
        return path.toString()
    }

    @Composable
    fun rememberLocalDp(screenBreakpoint: ScreenBreakpoint = currentBreakpoint()): Dp {
        // The default breakpoint is read at the call site during composition; nothing is cached
        // here.
        return layoutFor(screenBreakpoint).screenHorizontalPadding
    }

    // Bit-level first guess refined by two Newton steps.
    fun approximateCbrt(n: Float): Float {
        val bits = n.toRawBits()
        val approx = Float.fromBits((bits.toLong() and 0x1FFFFFFFF).div(3).toInt() + 709952852)
        val sq = approx * approx
        // Newton step for x³ = n: x − (x − n/x²)/3 equals (2x + n/x²)/3.
        val next1 = approx - (approx - n / sq) * (1f / 3f)
        val sq2 = next1 * next1
        return next1 - (next1 - n / sq2) * (1f / 3f)
    }

    fun findActivity(context: Context): Activity? {
        // Activity is tested first because an Activity is itself a ContextWrapper. The recursion
        // follows baseContext until it finds an Activity, or returns null at a non-wrapper
        // context.
        return when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }
}
