/*
 * Wraps a JsonWriter and passes every call on to the delegate with the same argument. Each method
 * returns the wrapper itself rather than the delegate's result, so chained calls keep going
 * through the wrapper. close is forwarded as well.
 */
package app.json

import uh.JsonWriter
import uh.e_2

class ForwardingJsonWriter(val delegate: JsonWriter) : JsonWriter {

    val values = LinkedHashMap<String, Any>()

    /**
     * Each override below calls the same method on delegate and drops its return value.
     */
    override fun M1(value: String): JsonWriter {
        delegate.M1(value)
        return this
    }

    override fun s(): JsonWriter {
        delegate.s()
        return this
    }

    override fun v(): JsonWriter {
        delegate.v()
        return this
    }

    override fun G1(): JsonWriter {
        delegate.G1()
        return this
    }

    override fun m(): JsonWriter {
        delegate.m()
        return this
    }

    override fun W(value: String): JsonWriter {
        delegate.W(value)
        return this
    }

    override fun B0(value: Boolean): JsonWriter {
        delegate.B0(value)
        return this
    }

    override fun R(value: Double): JsonWriter {
        delegate.R(value)
        return this
    }

    override fun I(value: Int): JsonWriter {
        delegate.I(value)
        return this
    }

    override fun G(value: Long): JsonWriter {
        delegate.G(value)
        return this
    }

    override fun l0(value: e_2): JsonWriter {
        delegate.l0(value)
        return this
    }

    override fun q(): JsonWriter {
        delegate.q()
        return this
    }

    override fun close() {
        delegate.close()
    }
}
