/*
 * Holds a cached response's send and receive times, its handshake flag and its headers. It is
 * built either from a live response or from stored text, and it writes itself back in the order
 * the text constructor reads it.
 */
package net

import actions.ActionButtonsFlowCollector
import ax.u
import com.lorrefen.cmplibrary.p_2
import px.g0_2
import java.io.IOException

class CacheEntry {

    val sentAtMillis: Long

    val receivedAtMillis: Long

    val hasHandshake: Boolean

    /**
     * LazyThreadSafetyMode.NONE computes the value on first access without locking.
     */
    val cacheControlLazy = lazy(LazyThreadSafetyMode.NONE, ActionButtonsFlowCollector(this, 2))

    val responseHeadersLazy = lazy(LazyThreadSafetyMode.NONE, p_2(this, 4))

    val headers: u

    /**
     * Fields come in the same order that write emits them: sent time, received time, handshake
     * flag, header count, then one name-colon-value entry per header.
     */
    constructor(source: px.h0_2) {
        sentAtMillis = source.o0(Long.MAX_VALUE).toLong()
        receivedAtMillis = source.o0(Long.MAX_VALUE).toLong()
        hasHandshake = source.o0(Long.MAX_VALUE).toInt() > 0
        val headerCount = source.o0(Long.MAX_VALUE).toInt()
        val builder = u.a_2()
        for (idx in 0 until headerCount) {
            val line = source.o0(Long.MAX_VALUE)
            val index = line.indexOf(':')
            require(index != -1) { "Unexpected header: $line" }
            // Splits at the first colon and trims only the name, so "Accept: a:b" gives the name
            // "Accept" and the value " a:b".
            builder.d(line.substring(0, index).trim(), line.substring(index + 1))
        }
        headers = builder.e()
    }

    constructor(response: ax.h0_2) {
        sentAtMillis = response.B
        receivedAtMillis = response.C
        hasHandshake = response.g != null
        headers = response.r
    }

    @Throws(IOException::class)
    fun write(sink: g0_2) {
        sink.T1(sentAtMillis)
        sink.a0('\n'.code)
        sink.T1(receivedAtMillis)
        sink.a0('\n'.code)
        sink.T1(if (hasHandshake) 1L else 0L)
        sink.a0('\n'.code)
        sink.T1(headers.size().toLong())
        sink.a0('\n'.code)
        for (idx in 0 until headers.size()) {
            sink.J0(headers.h(idx))
            sink.J0(": ")
            sink.J0(headers.m(idx))
            sink.a0('\n'.code)
        }
    }

}
