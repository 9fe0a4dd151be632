package app.internal

import f1.i_2
import ij.h_2
import java.io.IOException
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Intrinsics
import org.xml.sax.Attributes

class SwitchCallback(
    @JvmField val kind: Int
) : co.f_2,
    zj.j.a_2,
    e6.m_2.a_2 {
    /**
     * Throws ClassCastException unless input is a k7.n_2.
     */
    override fun apply(input: Any?): Any = (input as k7.n_2).a().javaClass.simpleName

    override fun e(enabled: Boolean) {
        // Only ever sets jj.k_2.o to true. A false argument leaves it unchanged.
        if (enabled) {
            jj.k_2.o = true
        }
    }

    override fun invoke(event: Any?) {
        val listener = event as l6.b_2
        // Both branches do the same thing. The only effect is the cast, which throws for anything
        // other than l6.b_2.
        when (kind) {
            4 -> listener.javaClass
            else -> listener.javaClass
        }
    }

    /**
     * Arguments are ignored and only kind is set: 5 here, 4 below.
     */
    constructor(event: l6.b_2.a_2?, name: String?, first: Long, second: Long) : this(5)

    constructor(event: l6.b_2.a_2?, flag: Boolean) : this(4)

    companion object {
        @JvmStatic
        fun getElementOrdinal(attributes: Attributes, index: Int): Int =
            h_2.g_2.fromString(attributes.getLocalName(index)).ordinal

        @JvmStatic
        @Throws(IOException::class)
        fun readNonNullString(
            reader: uh.f_2?,
            readerName: String?,
            customScalarAdapters: qh.w_2?,
            adaptersName: String?
        ): String {
            // Throws NullPointerException naming the parameter when reader or customScalarAdapters
            // is null.
            Intrinsics.checkNotNullParameter(reader, readerName)
            Intrinsics.checkNotNullParameter(customScalarAdapters, adaptersName)
            // A null result from A() throws instead of returning.
            return reader!!.A()!!
        }

        // Calls L and then C on the composer before returning the exception, so the caller can
        // throw it.
        @JvmStatic
        fun noWhenBranch(composer: i_2, key: Int): NoWhenBranchMatchedException {
            composer.L(key)
            composer.C()
            return NoWhenBranchMatchedException()
        }
    }
}
