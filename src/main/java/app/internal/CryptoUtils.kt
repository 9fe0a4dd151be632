/*
 * Holds unrelated static helpers, plus an instance step e that reads characters from a cr.d_2
 * context and writes packed codewords back into it. e turns every four 6-bit values into three
 * characters through decodeChunk and handles the leftover at end of data. poly1305Mac computes a
 * Poly1305 tag over 26-bit limbs and does all its byte conversion through readLittleEndianInt and
 * writeLittleEndianInt. getAnonymousDeviceId loads or creates a persisted id under a lock. Most
 * other helpers forward to one or two outside calls.
 */
package app.internal

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.drawable.Drawable
import java.util.AbstractList
import java.util.UUID
import kotlin.jvm.internal.Ref

class CryptoUtils : cr.c_2 {
    companion object {
        @JvmStatic
        fun createLinearGradient(
            from: Long,
            to: Long,
            colors: List<Long>,
            colorStops: List<Float>?,
            tileMode: Int
        ): LinearGradient {
            // y1.m_2.d receives colors and colorStops before anything is converted. The count from
            // y1.m_2.a then feeds both array builders, so colors and positions are built from the
            // same count.
            y1.m_2.d(colors, colorStops)
            val count = y1.m_2.a(colors)
            // LinearGradient takes x0, y0, x1, y1, then colors, positions and tile mode. x1.c_2.d
            // and x1.c_2.e are each applied to from and to, which fills the four coordinates.
            return LinearGradient(
                x1.c_2.d(from),
                x1.c_2.e(from),
                x1.c_2.d(to),
                x1.c_2.e(to),
                y1.m_2.b(count, colors),
                y1.m_2.c(colorStops, colors, count),
                y1.n_2.a(tileMode)
            )
        }

        @JvmStatic
        suspend fun awaitStableState(scope: k2.c_2): Any {
            // Keeps pulling events from scope.w1 until one has a bit of the 0x42 mask set in c and
            // every change in it passes the check below, then returns the first change. There is
            // no other exit, so the call stays suspended until such an event arrives or the
            // coroutine is cancelled.
            while (true) {
                val event = scope.w1(k2.n_2.Main) as k2.l_2
                if ((event.c and 0x42) != 0) {
                    val changes = event.a
                    var isStable = true
                    for (i in 0 until changes.size) {
                        val change = changes[i]
                        // One change with b() true, h true or d false rejects the whole event, and
                        // the loop waits for the next one.
                        if (change.b() || change.h || !change.d) {
                            isStable = false
                            break
                        }
                    }
                    if (isStable) {
                        return changes[0]
                    }
                }
            }
        }

        @JvmStatic
        suspend fun animateFloatValue(
            state: m0.x1_2,
            value: Float,
            spec: l0.e2_2
        ): Float {
            // FloatRef starts at 0f. The block built by o0.r0_2 gets result, and whatever it holds
            // once state.b returns is the value handed back.
            val result = Ref.FloatRef()
            state.b(
                m0.f1_2.Default,
                o0.r0_2(value, spec, result, null)
            )
            return result.element
        }

        /**
         * Key bytes 0-15 give r and bytes 16-31 give s. The tag is the block sum times r, reduced
         * mod 2^130-5, plus s, mod 2^128. With empty data the loop is skipped, so the tag is just
         * s.
         */
        @JvmStatic
        fun poly1305Mac(key: ByteArray, data: ByteArray): ByteArray {
            if (key.size != 32) {
                throw IllegalArgumentException(
                    "The key length in bytes must be 32."
                )
            }
            // Clamped r as 26-bit limbs
            val r0 = readLittleEndianInt(0, key) and 0x3ffffffL
            // Offsets 3, 6, 9 and 12 with shifts 2, 4, 6 and 8 start the limbs at bits 26, 52, 78
            // and 104. The masks also clear the clamped bits of r.
            val r1 = (readLittleEndianInt(3, key) shr 2) and 0x3ffff03L
            val r2 = (readLittleEndianInt(6, key) shr 4) and 0x3ffc0ffL
            val r3 = (readLittleEndianInt(9, key) shr 6) and 0x3f03fffL
            val r4 = (readLittleEndianInt(12, key) shr 8) and 0xfffffL
            // 2^130 is 5 mod 2^130-5, so a product landing at limb 5 or above folds back as the
            // matching r limb times 5. s1 to s4 hold these premultiplied limbs.
            val s1 = r1 * 5L
            val s2 = r2 * 5L
            val s3 = r3 * 5L
            val s4 = r4 * 5L
            // The array has 17 bytes so that a full block can carry its extra 1 at index 16, which
            // enters t4 as bit 128.
            val block = ByteArray(17)
            var h0 = 0L
            var h1 = 0L
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L
            var i = 0
            while (i < data.size) {
                var length = Math.min(16, data.size - i)
                System.arraycopy(data, i, block, 0, length)
                // The 1 byte goes right after the data. For a short block, the bytes after it,
                // including index 16, are zeroed. Example with 20 bytes: block one holds 16 bytes
                // and block[16] = 1. Block two holds 4 bytes, block[4] = 1 and bytes 5-16 are 0.
                block[length] = 1
                if (length != 16) {
                    length++
                    block.fill(0, length, 17)
                }
                // Adds the block to h limb by limb, using the same offsets and shifts as r but
                // without clamping.
                val t0 = h0 + (readLittleEndianInt(0, block) and 0x3ffffffL)
                val t1 = h1 + ((readLittleEndianInt(3, block) shr 2) and 0x3ffffffL)
                val t2 = h2 + ((readLittleEndianInt(6, block) shr 4) and 0x3ffffffL)
                val t3 = h3 + ((readLittleEndianInt(9, block) shr 6) and 0x3ffffffL)
                val t4 = h4 + (((readLittleEndianInt(12, block) shr 8) and 0x3ffffffL) or
                    (block[16].toInt() shl 24).toLong())
                // Each d is one column of h times r mod p, plus the previous column's carry. The t
                // limbs stay under about 2^27 and the premultiplied limbs under 2^29, so five
                // products fit easily in a Long.
                val d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)))
                val d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 shr 26)
                val d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 shr 26)
                val d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 shr 26)
                val d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 shr 26)
                h4 = d4 and 0x3ffffffL
                // d4's carry sits at weight 2^130, so it re-enters limb 0 times 5. Only h1 takes a
                // further carry here, which leaves h loosely reduced for the next block.
                val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
                h1 = (d1 and 0x3ffffffL) + (carry shr 26)
                i += 16
                h2 = d2 and 0x3ffffffL
                h3 = d3 and 0x3ffffffL
                h0 = carry and 0x3ffffffL
            }
            // Full carry, reduction modulo 2^130 - 5 and addition of s
            val f2 = h2 + (h1 shr 26)
            // h1 carries into h2, h3 and h4. Whatever overflows h4 wraps into h0 times 5 and then
            // on into h1.
            val g2 = f2 and 0x3ffffffL
            val f3 = h3 + (f2 shr 26)
            val g3 = f3 and 0x3ffffffL
            val f4 = h4 + (f3 shr 26)
            val g4 = f4 and 0x3ffffffL
            val f0 = (f4 shr 26) * 5L + h0
            val g0 = f0 and 0x3ffffffL
            val g1 = (h1 and 0x3ffffffL) + (f0 shr 26)
            // c is g + 5 - 2^130, that is g - p. The 5 goes into the low limb, and 2^26 comes off
            // the top limb after the carries.
            val c0 = g0 + 5L
            val c1 = g1 + (c0 shr 26)
            val c2 = g2 + (c1 shr 26)
            val c3 = g3 + (c2 shr 26)
            val c4 = g4 + (c3 shr 26) - 67108864L
            // select is all ones when c4 went negative, meaning g < p, and then g is kept.
            // Otherwise the reduced c is kept. The masks make the choice without a branch.
            val select = c4 shr 63
            val notSelect = select.inv()
            val o1 = (g1 and select) or ((c1 and 0x3ffffffL) and notSelect)
            val o2 = (g2 and select) or ((c2 and 0x3ffffffL) and notSelect)
            val o3 = (g3 and select) or ((c3 and 0x3ffffffL) and notSelect)
            // Repacks the five 26-bit limbs into four 32-bit words and adds the s words from key
            // bytes 16-31. Each word's overflow (shr 32) carries into the next, and masking w3
            // drops the last carry, which gives the result mod 2^128.
            val w0 = readLittleEndianInt(16, key) +
                (((g0 and select) or ((c0 and 0x3ffffffL) and notSelect) or (o1 shl 26)) and 0xffffffffL)
            val w1 = readLittleEndianInt(20, key) +
                (((o1 shr 6) or (o2 shl 20)) and 0xffffffffL) + (w0 shr 32)
            val w2 = readLittleEndianInt(24, key) +
                (((o2 shr 12) or (o3 shl 14)) and 0xffffffffL) + (w1 shr 32)
            val w3 = (readLittleEndianInt(28, key) +
                (((((c4 and notSelect) or (g4 and select)) shl 8) or (o3 shr 18)) and 0xffffffffL) +
                (w2 shr 32)) and 0xffffffffL
            val mac = ByteArray(16)
            writeLittleEndianInt(mac, w0 and 0xffffffffL, 0)
            writeLittleEndianInt(mac, w1 and 0xffffffffL, 4)
            writeLittleEndianInt(mac, w2 and 0xffffffffL, 8)
            writeLittleEndianInt(mac, w3, 12)
            return mac
        }

        @JvmStatic
        fun createPair(first: ArrayList<Any>, second: AbstractList<Any>?): ListPair {
            return ListPair(first, second)
        }

        /**
         * Packs up to four 6-bit values, one per char code, into 24 bits, then splits them into
         * 8-bit chars. Codes 1, 2, 3, 4 give 270532, which comes out as chars 4, 32 and 196.
         * Missing positions count as 0. One input gives one char, two give two, three or four give
         * three, and anything past index 3 is ignored.
         */
        @JvmStatic
        fun decodeChunk(sb: StringBuilder): String {
            val length = sb.length
            if (length == 0) {
                throw IllegalStateException("StringBuilder must not be empty")
            }
            // Four 6-bit values packed into three bytes
            val value = (sb[0].code shl 18) +
                ((if (length >= 2) sb[1].code else 0) shl 12) +
                ((if (length >= 3) sb[2].code else 0) shl 6) +
                (if (length >= 4) sb[3].code else 0)
            val charAt = ((value shr 16) and 0xff).toChar()
            val charAt2 = ((value shr 8) and 0xff).toChar()
            val charAt3 = (value and 0xff).toChar()
            val sb2 = StringBuilder(3)
            sb2.append(charAt)
            if (length >= 2) {
                sb2.append(charAt2)
            }
            if (length >= 3) {
                sb2.append(charAt3)
            }
            return sb2.toString()
        }

        /**
         * Double-checked: the outer test skips the lock once kj.m_2.a() is non-null, and the inner
         * test keeps a second thread from redoing the work. Inside, the id stored in private
         * preferences is tried first. Only if that leaves it null is a random UUID with a fixed
         * suffix assigned and written back with apply, which saves in the background.
         */
        @JvmStatic
        fun getAnonymousDeviceId(context: Context): String {
            if (kj.m_2.a() == null) {
                synchronized(kj.m_2.c()) {
                    if (kj.m_2.a() == null) {
                        val stored = context.getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences",
                            0
                        )
                            .getString("anonymousAppDeviceGUID", null)
                        // Each write to kj.m_2.f is skipped when ek.a_2.b returns true for kj.m_2.
                        // Any Throwable it raises goes to ek.a_2.a instead of propagating.
                        if (!ek.a_2.b(kj.m_2::class.java)) {
                            try {
                                kj.m_2.f = stored
                            } catch (th: Throwable) {
                                ek.a_2.a(
                                    th,
                                    kj.m_2::class.java
                                )
                            }
                        }
                        if (kj.m_2.a() == null) {
                            val uuid = UUID.randomUUID()
                            val generated = uuid.toString() + "XZ"
                            if (!ek.a_2.b(kj.m_2::class.java)) {
                                try {
                                    kj.m_2.f = generated
                                } catch (th: Throwable) {
                                    ek.a_2.a(
                                        th,
                                        kj.m_2::class.java
                                    )
                                }
                            }
                            context.getSharedPreferences(
                                "com.facebook.sdk.appEventPreferences",
                                0
                            )
                                .edit()
                                .putString("anonymousAppDeviceGUID", kj.m_2.a())
                                .apply()
                        }
                    }
                }
            }
            // Reads again outside the lock. If the value is still null, for example because both
            // writes were skipped, an IllegalStateException is thrown.
            val a = kj.m_2.a()
            if (a != null) {
                return a
            }
            throw IllegalStateException(
                "Required value was null."
            )
        }

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? {
            return androidx.appcompat.widget.q0_2.c()
                .e(context, resId)
        }

        /**
         * Reads four bytes at offset as an unsigned little-endian 32-bit value. The Long mask
         * keeps it positive, so bytes 01 00 00 80 give 2147483649. offset + 3 must lie inside
         * bytes.
         */
        @JvmStatic
        fun readLittleEndianInt(offset: Int, bytes: ByteArray): Long {
            val low = (bytes[offset].toInt() and 0xff) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16)
            return (((bytes[offset + 3].toInt() and 0xff) shl 24) or low).toLong() and 0xffffffffL
        }

        /**
         * The match is exact and case-sensitive, so get in lower case also returns true.
         */
        @JvmStatic
        fun isUnsafeMethod(method: String): Boolean {
            return method != "GET" && method != "HEAD"
        }

        /**
         * An empty list returns false. Each element is cast to qh.n_2, and each pass looks up the
         * null key in map. While that entry is Boolean true the loop moves on, and running out of
         * elements returns false. The first pass whose entry is false, missing or not a Boolean
         * returns true.
         */
        @JvmStatic
        fun isAllCompleted(
            list: List<*>,
            map: Map<Any?, *>
        ): Boolean {
            val iterator = (list as Iterable<*>).iterator()
            var completed: Boolean
            do {
                val hasNext = iterator.hasNext()
                completed = false
                if (!hasNext) {
                    return false
                }
                (iterator.next() as qh.n_2).javaClass
                var value: Boolean? = null
                val entry = map[null]
                if (entry is Boolean) {
                    value = entry
                }
                if (value != null) {
                    completed = value
                }
            } while (completed)
            return true
        }

        /**
         * Writes the low four bytes of value at offset, least significant first, and drops the
         * higher bits. For example, 0x100000102 writes 02 01 00 00.
         */
        @JvmStatic
        fun writeLittleEndianInt(bytes: ByteArray, value: Long, offset: Int) {
            var remaining = value
            var i = 0
            while (i < 4) {
                bytes[offset + i] = (0xffL and remaining).toByte()
                i++
                remaining = remaining shr 8
            }
        }
    }

    /**
     * Reads characters while context.b() is true, turning each into a 6-bit value and counting it
     * in context.f. Every fourth value flushes the group into context.e as three chars. After each
     * flush, androidx.lifecycle.t_2.o(context.f, 4, message) must return 4, or the loop ends with
     * context.g set to 0.
     */
    override fun e(context: cr.d_2) {
        val sb = StringBuilder()
        var message: String = context.a
        var codewords: StringBuilder = context.e
        var restInAscii = 1
        while (true) {
            val hasMore = context.b()
            message = context.a
            codewords = context.e
            restInAscii = 1
            if (!hasMore) {
                break
            }
            var c = context.a()
            // Codes 32-63 are kept as they are and codes 64-94 lose 64, so every value in sb is
            // 0-63. Any other code ends in an exception.
            if (c in 32..63) {
                sb.append(c.toChar())
            } else {
                if (c < 64 || c > 94) {
                    androidx.lifecycle.t_2.h(c.toChar())
                    throw NullPointerException()
                }
                c -= 64
                sb.append(c.toChar())
            }
            context.f++
            if (sb.length < 4) {
                continue
            }
            // sb is emptied each time it reaches four, so after the loop it holds at most three
            // values.
            codewords.append(decodeChunk(sb))
            sb.delete(0, 4)
            if (androidx.lifecycle.t_2.o(context.f, 4, message) != 4) {
                context.g = 0
                break
            }
        }
        // 31 marks the end of data and is packed with the leftover values, so from here sb is
        // never empty and holds at most four entries.
        sb.append(31.toChar())
        // End of data: write what is left and switch back to the default mode
        try {
            val length = sb.length
            if (length == 0) {
                return
            }
            // Only the marker is left. context.c is called with the current codeword count, and
            // the room is context.h.b minus that count. If the unread characters fit in that room
            // and it is at most 2, nothing is written.
            if (length == 1) {
                context.c(codewords.length)
                var available = context.h.b - codewords.length
                val remaining = message.length - context.i - context.f
                if (remaining > available) {
                    context.c(codewords.length + 1)
                    available = context.h.b - codewords.length
                }
                if (remaining <= available && available <= 2) {
                    return
                }
            }
            if (length > 4) {
                throw IllegalStateException("Count must not exceed 4")
            }
            // restChars counts only the real values, not the 31. For example, two values plus 31
            // give length 3, and decodeChunk then returns three chars.
            val restChars = length - 1
            val encoded = decodeChunk(sb)
            // The leftover is written as packed chars if input remains, if there are three values,
            // or if the room after context.c is at least 3. Otherwise the values are given back:
            // context.h is cleared and context.f moves back by restChars, so those characters are
            // read again.
            if (context.b() || restChars > 2) {
                restInAscii = 0
            }
            if (restChars <= 2) {
                context.c(codewords.length + restChars)
                if (context.h.b - codewords.length >= 3) {
                    context.c(codewords.length + encoded.length)
                    restInAscii = 0
                }
            }
            if (restInAscii != 0) {
                context.h = null
                context.f -= restChars
            } else {
                codewords.append(encoded)
            }
        } finally {
            // Runs on every exit from the tail, including the early returns and the throw.
            context.g = 0
        }
    }
}
