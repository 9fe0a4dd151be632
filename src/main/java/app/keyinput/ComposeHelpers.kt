package app.keyinput

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.KeyEvent
import androidx.compose.foundation.lazy.layout.g0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.a_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.datastore.preferences.protobuf.h_2
import app.brush.ScreenBreakpoint
import app.brush.ScreenBreakpointKt
import bytes.ByteReading
import card.CardBackground
import card.CardShadowMetrics
import card.CardViewDelegate
import charset.KnownCharsets
import checks.SourceChecks
import com.google.android.gms.internal.measurement.zzcr
import com.google.android.gms.internal.pal.zzaby
import executor.ExecutorProvider
import geometry.Bounds
import java.nio.charset.CharsetDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import lazylayout.LazyLayoutInfo
import lazylayout.LazyLayoutSlots
import lazylayout.LazyLayoutSpec
import logging.Logger
import measure.Measurable
import platform.LayoutDensity
import plugin.PluginDefinition
import reference.LayoutReference
import semantics.SemanticsState
import semantics.SemanticsTag
import shimmerstate.ShimmerEffect
import shimmerstate.ShimmerHandle
import shimmerstate.ShimmerLocals
import source.ByteSource
import tree.TreeNode
import app.util.MediaHelpers

object ComposeHelpers : Logger, zzcr, ExecutorProvider {

    // Frame count comes from the low two bits of the TOC byte, frame length from its config bits.
    fun opusPacketDuration(header: Byte, config: Byte): Long {
        val toc = header.toInt() and 0xFF
        val config2 = toc and 0x03
        // Code 3 reads the count from the low six bits of the second byte, so a count of 0 yields
        // 0.
        val frameCount: Int = when (config2) {
            0 -> 1
            1, 2 -> 2
            3 -> config.toInt() and 0x3F
            else -> 1
        }
        val config1 = toc shr 3 and 0x03
        // Config 16 to 31 give 2.5, 5, 10 or 20 ms. Config 12 to 15 give 10 or 20 ms. Below 12,
        // values 0 to 3 map to 10, 20, 40 or 60 ms.
        val frameNs: Long = when {
            toc shr 3 >= 16 -> 2500L shl config1
            toc shr 3 >= 12 -> 10000L shl ((toc shr 3) and 0x01)
            config1 == 3 -> 60000L
            else -> 10000L shl config1
        }
        return frameCount * frameNs
    }

    fun buildOpusPackets(head: ByteArray): ArrayList<ByteArray> {
        // Pre-skip is a little-endian sample count at bytes 10 and 11, so head needs at least 12
        // bytes. 312 samples at 48 kHz is 6500000 ns.
        val preSkip = (((head[11].toInt() and 0xFF) shl 8) or (head[10].toInt() and 0xFF)).toLong()
        val preSkipNs = preSkip * 1_000_000_000L / 48000L
        val csd0 = head
        // Both extra buffers are written in native byte order, unlike the little-endian header
        // field above.
        val csd1 = java.nio.ByteBuffer.allocate(8)
            .order(java.nio.ByteOrder.nativeOrder()).putLong(preSkipNs).array()
        // 80000000 ns is 80 ms.
        val csd2 = java.nio.ByteBuffer.allocate(8).order(java.nio.ByteOrder.nativeOrder()).putLong(80000000L).array()
        return arrayListOf(csd0, csd1, csd2)
    }

    fun escapeBytes(h: h_2): String {
        val sb = StringBuilder(h.size())
        for (i in 0 until h.size()) {
            val c = h.a(i).toInt() and 0xFF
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
                    // The byte is at most 255, so the first octal digit needs only two bits.
                    // Example: 0xFF becomes \377.
                    sb.append('\\')
                    sb.append(('0' + (c shr 6 and 0x03)))
                    sb.append(('0' + (c shr 3 and 0x07)))
                    sb.append(('0' + (c and 0x07)))
                }
            }
        }
        return sb.toString()
    }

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
                    // Same three-digit octal form as escapeBytes.
                    sb.append('\\')
                    sb.append(('0' + (c shr 6 and 0x03)))
                    sb.append(('0' + (c shr 3 and 0x07)))
                    sb.append(('0' + (c and 0x07)))
                }
            }
        }
        return sb.toString()
    }

    override fun log(message: String) {
        println("HttpClient: $message")
    }

    fun createLayoutInfo(itemIndex: Int): LazyLayoutInfo {
        val slotsPerLine = LazyLayoutSpec.DEFAULT
        return LazyLayoutInfo(itemIndex, slotsPerLine, 0, LazyLayoutSlots(), 0)
    }

    fun registerMeasurables(state: SemanticsState, measurables: List<Measurable>) {
        for (index in 0 until measurables.size) {
            val measurable = measurables[index]
            // Layout id first, then the tag's id, else a fresh anonymous key.
            val id: Any = a_2.a(measurable)
                ?: (measurable.parentData as? SemanticsTag)?.id
                ?: kotlin.jvm.internal.c0()
            val reference = state.reference(id)
            if (reference is LayoutReference) {
                reference.measurable = measurable
                val widget = reference.widget
                if (widget != null) {
                    widget.measurable = measurable
                }
            }
            val tag = (measurable.parentData as? SemanticsTag)?.tag
            // Only String ids are grouped by tag. A repeated id is appended again, with no
            // de-duplication.
            if (tag != null && id is String) {
                val tagged = state.reference(id)
                if (tagged is LayoutReference) {
                    val tags = state.tags
                    val ids: ArrayList<String>
                    if (!tags.containsKey(tag)) {
                        ids = ArrayList()
                        tags[tag] = ids
                    } else {
                        ids = tags[tag]!!
                    }
                    ids.add(id)
                }
            }
        }
    }

    fun <T> createPlugin(name: String, createConfiguration: () -> T, body: (T) -> Unit): PluginDefinition<T> {
        return PluginDefinition(name, createConfiguration, body)
    }

    fun decodeToString(decoder: CharsetDecoder, input: ByteSource, maxChars: Int): String {
        // charLimit only sets the builder's starting capacity.
        val charLimit = minOf(maxChars.toLong(), input.buffer().size).toInt()
        val result = StringBuilder(charLimit)
        if (decoder.charset() == KnownCharsets.primary) {
            val content = MediaHelpers.readAllAsString(input)
            result.append(content)
        } else {
            SourceChecks.prepare(input)
            val remaining = ByteReading.readBytes(input, -1)
            val content = String(remaining, decoder.charset())
            result.append(content)
        }
        return result.toString()
    }

    /**
     * maxThreads is not consulted. There is one worker, and the queue is unbounded.
     */
    override fun zza(threadFactory: ThreadFactory, maxThreads: Int): ExecutorService {
        val threadPool = ThreadPoolExecutor(
            1, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue(), threadFactory,
        )
        // Lets the lone thread exit after 60 idle seconds.
        threadPool.allowCoreThreadTimeOut(true)
        // The wrapper stops callers from casting back and resizing the pool.
        return Executors.unconfigurableExecutorService(threadPool)
    }

    /**
     * Pre-order, depth first. The set keeps first-visit order and drops repeats, but repeated
     * nodes are still descended into.
     */
    fun collectAll(nodes: List<TreeNode>, accumulator: LinkedHashSet<TreeNode>) {
        for (it in nodes) {
            accumulator.add(it)
            collectAll(it.children, accumulator)
        }
    }

    @Composable
    fun ViewEffect() {
        val view = LocalView.current
        // Keyed on Unit, so it is set once when entering composition and cleared on leaving.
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
            // The window is resolved once. With no Activity in the wrapper chain, nothing is
            // changed.
            val window = findActivity(context)?.window
            window?.addFlags(flags)
            onDispose {
                window?.clearFlags(flags)
            }
        }
    }

    @Composable
    fun rememberShimmer(shimmerBounds: com.valentinilk.shimmer.a_2): ShimmerHandle {
        val state = ShimmerLocals.LocalShimmerTheme.current
        val density = LayoutDensity.LocalDensity.current
        val intensityPx = density.toPx(state.width)
        // A new effect, and a restarted animation, happen only when the theme changes.
        val key = remember(state) {
            ShimmerEffect(
                state.animationSpec,
                state.mode,
                state.angle,
                state.colors,
                state.colorStops,
                intensityPx,
            )
        }
        LaunchedEffect(key) { key.animate() }

        val unboundedArea = when (shimmerBounds) {
            com.valentinilk.shimmer.a_2.a_3 -> Bounds.EMPTY
            com.valentinilk.shimmer.a_2.b_2 -> null
            // Display size is read once and kept across recompositions.
            com.valentinilk.shimmer.a_2.c_2 -> remember {
                val metrics = Resources.getSystem().displayMetrics
                Bounds(0f, 0f, metrics.widthPixels.toFloat(), metrics.heightPixels.toFloat())
            }
        }
        val shimmer = remember(state, key) {
            ShimmerHandle(state, key, unboundedArea)
        }
        // The handle survives bounds changes, so the current bounds are pushed on every
        // recomposition.
        shimmer.boundsState.value = unboundedArea
        return shimmer
    }

    /**
     * v is not clamped. Example: lerp(2, 6, 0.25) = 3.
     */
    fun lerp(a: Float, b: Float, v: Float): Float = a * (1f - v) + b * v

    fun keyCodeToKey(event: KeyEvent): Long {
        return g0_2.a(event.keyCode)
    }

    fun keyEventType(event: KeyEvent): Int {
        // Down maps to 2, up to 1, and any other action to 0.
        return when (event.action) {
            KeyEvent.ACTION_DOWN -> 2
            KeyEvent.ACTION_UP -> 1
            else -> 0
        }
    }

    fun buildPathString(
        segmentCount: Int, segmentTypes: IntArray, fieldNumbers: Array<String?>,
        indexValues: IntArray,
    ): String {
        // Example: types [1, 3], index 0 and name "a" give "$[0].a". Other types add nothing, and
        // a null name leaves a bare dot.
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
                    if (name != null) {
                        path.append(name)
                    }
                }
            }
        }
        return path.toString()
    }

    @Composable
    fun rememberLocalDp(screenBreakpoint: ScreenBreakpoint = ScreenBreakpointKt.currentBreakpoint()): Float {
        return ScreenBreakpointKt.layoutFor(screenBreakpoint).dpValue()
    }

    fun updateCardPadding(delegate: CardViewDelegate, radius: Float) {
        val backgroundDelegate = getCardBackground(delegate)
        val useCompatPadding = delegate.cardView.getUseCompatPadding()
        val preventCornerOverlap = delegate.cardView.getPreventCornerOverlap()
        // The background is updated and invalidated only when radius or either flag changed.
        if (radius != backgroundDelegate.radius || backgroundDelegate.useCompatPadding != useCompatPadding ||
            backgroundDelegate.preventCornerOverlap != preventCornerOverlap) {
            backgroundDelegate.radius = radius
            backgroundDelegate.useCompatPadding = useCompatPadding
            backgroundDelegate.preventCornerOverlap = preventCornerOverlap
            backgroundDelegate.updateBounds(null)
            backgroundDelegate.invalidateSelf()
        }
        // Without compat padding the shadow takes no room, so padding is zeroed.
        if (!delegate.cardView.getUseCompatPadding()) {
            delegate.setShadowPadding(0, 0, 0, 0)
            return
        }
        val radius2 = getCardBackground(delegate).radius
        val elevation = getCardBackground(delegate).elevation
        // Rounded up so fractional shadow padding is never lost.
        val hPadding = kotlin.math.ceil(
            CardShadowMetrics.horizontalPadding(radius2, elevation, delegate.cardView.getPreventCornerOverlap()).toDouble()
        ).toInt()
        val vPadding = kotlin.math.ceil(
            CardShadowMetrics.verticalPadding(radius2, elevation, delegate.cardView.getPreventCornerOverlap()).toDouble()
        ).toInt()
        delegate.setShadowPadding(hPadding, vPadding, hPadding, vPadding)
    }

    fun getCardBackground(delegate: CardViewDelegate): CardBackground {
        // Throws ClassCastException if the delegate holds another background type.
        return delegate.cardBackground as CardBackground
    }

    // Bit-level first guess refined by two Newton steps.
    fun approximateCbrt(n: Float): Float {
        val bits = n.toRawBits()
        // Dividing the raw bits by 3 roughly divides the exponent by 3.
        val approx = Float.fromBits((bits.toLong() and 0x1FFFFFFFF).div(3).toInt() + 709952852)
        val sq = approx * approx
        // Newton step for x³ = n: x − (x − n/x²)/3.
        val next1 = approx - (approx - n / sq) * (1f / 3f)
        val sq2 = next1 * next1
        return next1 - (next1 - n / sq2) * (1f / 3f)
    }

    fun findActivity(context: Context): Activity? {
        // Walks base contexts until an Activity is found, else returns null.
        return when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }
}
