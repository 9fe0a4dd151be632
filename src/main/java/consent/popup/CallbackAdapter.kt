/*
 * Callback object that serves several single-method callback interfaces at once and casts target
 * to whatever type the called method needs; a wrong target type fails with ClassCastException. The
 * file callback reads a binary weights file, renames its entries through a shared mapping and
 * builds a tj.b_2 from them. It then hands that instance to an f0_2 for every item of the target
 * list, either directly or after an h_2 download. The other methods turn download byte counts into
 * a percentage, forward session fields to a controller, apply insets as padding, or use kind to
 * pick which listener method to call.
 */
package consent.popup

import android.os.RemoteException
import android.view.View
import android.widget.FrameLayout
import androidx.media3.session.f0_2
import androidx.media3.session.p_2
import androidx.media3.session.u8_2
import androidx.media3.session.y2_2
import b6.a0_2
import e6.m_2
import app.playback2.t_2
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import k6.l0_2
import org.json.JSONObject
import q4.e1_2
import q4.u
import sj.h_2
import y6.n_2

/**
 * Shared callback that picks its behaviour from [kind] and acts on [target].
 */
class CallbackAdapter(val target: Any?, val kind: Int) :
    u, m_2.a_2<Any?>, y2_2.c_2, h_2.a_2, i6.e_2.a_2 {

    /**
     * Runs in three stages (parse, rename, build), and any stage that yields null means no item of
     * the list is processed.
     */
    override fun a(file: File) {
        val slaves = target as List<tj.d_2.b_2>

        // Header: 4-byte little-endian length, a JSON map of name -> shape, then float data per name.
        val weights: HashMap<String, tj.a_2>? = run parse@{
            if (ek.a_2.b(tj.f_2::class.java)) return@parse null
            try {
                val input = FileInputStream(file)
                // The buffer is sized from available() before reading, so the whole file is
                // expected to be reported as available at once.
                val bytes = DataInputStream(input).use { dataInput ->
                    ByteArray(input.available()).also { dataInput.readFully(it) }
                }
                val available = bytes.size
                if (available < 4) return@parse null
                val headerBuffer = ByteBuffer.wrap(bytes, 0, 4)
                headerBuffer.order(ByteOrder.LITTLE_ENDIAN)
                // The first four bytes give the JSON header length, for example bytes 10 00 00 00
                // give 16, so float data starts at offset 20.
                val headerLength = headerBuffer.int
                var offset = headerLength + 4
                if (available < offset) return@parse null
                val header = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                val names = header.names()
                val count = names.length()
                val keys = arrayOfNulls<String>(count)
                for (i in 0 until count) {
                    keys[i] = names.getString(i)
                }
                // Sorting the names fixes the order in which data blocks are consumed, so the file
                // must store its blocks in ascending name order.
                if (count > 1) {
                    Arrays.sort(keys)
                }
                val result = HashMap<String, tj.a_2>()
                for (key in keys) {
                    if (key == null) continue
                    val shapeArray = header.getJSONArray(key)
                    val dimensions = shapeArray.length()
                    val shape = IntArray(dimensions)
                    // The element count is the product of the dimensions, for example shape [2, 3]
                    // gives 6 floats, which is 24 bytes.
                    var size = 1
                    for (i in 0 until dimensions) {
                        shape[i] = shapeArray.getInt(i)
                        size *= shape[i]
                    }
                    val byteCount = size * 4
                    val end = offset + byteCount
                    // A block that would run past the end of the file discards the whole result,
                    // not just that entry.
                    if (end > available) return@parse null
                    val dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount)
                    dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    val tensor = tj.a_2(shape)
                    dataBuffer.asFloatBuffer().get(tensor.c, 0, size)
                    result[key] = tensor
                    // Advancing the offset makes the next sorted name read the block that directly
                    // follows this one.
                    offset = end
                }
                return@parse result
            } catch (e: Exception) {
            } catch (e: Throwable) {
                ek.a_2.a(e, tj.f_2::class.java)
            }
            null
        }

        // Names found in the mapping are replaced by their mapped value, for example "w1" mapped
        // to "layer.weight" is stored under "layer.weight", and unmapped names are kept as they
        // are.
        val mappedWeights: HashMap<String, tj.a_2>? = run map@{
            if (weights == null) return@map null
            val renamed = HashMap<String, tj.a_2>()
            val mapping: Map<*, *>? = if (!ek.a_2.b(tj.b_2::class.java)) {
                try {
                    tj.b_2.m
                } catch (e: Throwable) {
                    ek.a_2.a(e, tj.b_2::class.java)
                    null
                }
            } else {
                null
            }
            if (mapping == null) return@map null
            for ((name, tensor) in weights) {
                var key = name
                if (mapping.containsKey(name)) {
                    key = mapping[name] as String? ?: return@map null
                }
                renamed[key] = tensor
            }
            renamed
        }

        // Any exception from the constructor becomes null, so no rule files are requested.
        val model: tj.b_2? = if (mappedWeights != null) {
            try {
                tj.b_2(mappedWeights)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        if (model != null) {
            for (slave in slaves) {
                // For example, a = "x" and d = 2 give the file name "x_2_rule" in the directory
                // returned by tj.f_2.a().
                val fileName = "${slave.a}_${slave.d}_rule"
                val callback = f0_2(slave, model)
                val ruleFile = File(tj.f_2.a(), fileName)
                val uri = slave.c
                // A download starts only when a URI exists and the file is missing; otherwise the
                // callback receives the file directly, even if it does not exist.
                if (uri != null && !ruleFile.exists()) {
                    h_2(uri, ruleFile, callback).execute()
                    continue
                }
                callback.a(ruleFile)
            }
        }
    }

    override fun b(contentLength: Long, bytesDownloaded: Long, newBytes: Long) {
        val progressListener = (target as n_2).e
        if (progressListener != null) {
            // For example, 500 of 2000 bytes gives 25.0, and an unknown (-1) or zero length gives
            // -1.0.
            val percent = if (contentLength != -1L && contentLength != 0L) {
                bytesDownloaded * 100.0f / contentLength
            } else {
                -1.0f
            }
            progressListener.b(contentLength, bytesDownloaded, percent)
        }
    }

    @Throws(RemoteException::class)
    override fun c(controller: p_2, seq: Int) {
        val session = (target as y2_2.e_2).`this$0`
        controller.r0(session.c, seq, session.v)
    }

    override fun d(view: View, windowInsets: e1_2): e1_2 {
        val insets = windowInsets.a.f(7)
        (target as FrameLayout).setPadding(insets.a, insets.b, insets.c, insets.d)
        return e1_2.b
    }

    override fun invoke(listener: Any?) {
        // Any kind other than 1 or 4 takes the else branch, so target must then be an l0_2.
        when (kind) {
            1 -> {
                val playerInfo = target as u8_2
                (listener as a0_2.c_2).T(playerInfo.r, playerInfo.s)
            }
            4 -> {
                val analyticsListener = listener as l6.b_2
                val eventTime = target as l6.b_2.a_2
                // Listeners that are not t_2.a_2 are skipped without any call.
                if (analyticsListener is t_2.a_2) {
                    analyticsListener.s(eventTime)
                }
            }
            else -> {
                val holder = target as l0_2
                val flag = holder.l
                (listener as a0_2.c_2).I(holder.m, flag)
            }
        }
    }
}
