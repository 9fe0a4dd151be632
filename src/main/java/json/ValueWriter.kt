/*
 * Routes typed values to a TextWriter, widening byte, short and int to long, while a separate flag
 * records whether writing is switched on; no write method reads that flag.
 */
package json

import output.TextWriter

/** Forwards values to an underlying [TextWriter] and tracks whether writing is enabled. */
open class ValueWriter() {
    /**
     * This is null after the no-argument constructor until it is assigned, and each write casts it
     * to TextWriter.
     */
    @JvmField
    var writer: Any? = null

    @JvmField
    var enabled = false

    constructor(writer: TextWriter) : this() {
        this.writer = writer
        enabled = true
    }

    open fun enable() {
        enabled = true
    }

    open fun disable() {
        enabled = false
    }

    open fun pause() {
        enabled = false
    }

    open fun writeByte(b: Byte) {
        (writer as TextWriter).writeLong(b.toLong())
    }

    open fun writeChar(c: Char) {
        (writer as TextWriter).writeChar(c)
    }

    open fun writeInt(i: Int) {
        (writer as TextWriter).writeLong(i.toLong())
    }

    open fun writeLong(l: Long) {
        (writer as TextWriter).writeLong(l)
    }

    open fun writeString(v: String) {
        (writer as TextWriter).writeString(v)
    }

    open fun writeShort(s: Short) {
        (writer as TextWriter).writeLong(s.toLong())
    }

    open fun writeName(value: String) {
        (writer as TextWriter).writeName(value)
    }

    /**
     * These hooks write nothing at this level.
     */
    open fun beginObject() {}

    open fun endObject() {}
}
