/*
 * Lets a hand-written serializer describe its class shape to kotlinx.serialization. The owner
 * registers each property name in index order, and the format then reads names, indices,
 * optionality and nested descriptors back by position.
 */
package be.zaltator.player.core

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Class descriptor for a hand-written [GeneratedSerializer] (such as VideoConfiguration.Serializer):
 * the elements are named in index order with [addElement], and each element's descriptor is taken
 * from the serializer's childSerializers at the same index, read when first asked for.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class ElementsSerialDescriptor(
    override val serialName: String,
    private val generatedSerializer: GeneratedSerializer<*>,
    override val elementsCount: Int,
) : SerialDescriptor {

    /**
     * names and optional grow together on each addElement, so index i in both describes the same
     * element. elementsCount only presizes them.
     */
    private val names = ArrayList<String>(elementsCount)
    private val optional = ArrayList<Boolean>(elementsCount)
    private val childDescriptors: Array<SerialDescriptor> by lazy {
        generatedSerializer.childSerializers().map { it.descriptor }.toTypedArray()
    }

    override val kind: SerialKind get() = StructureKind.CLASS

    fun addElement(name: String, isOptional: Boolean = false) {
        names.add(name)
        optional.add(isOptional)
    }

    override fun getElementName(index: Int): String = names[index]

    override fun getElementIndex(name: String): Int {
        val index = names.indexOf(name)
        // A name that was never added maps to UNKNOWN_NAME, the constant decoders check for an
        // unknown key, rather than to indexOf's -1.
        return if (index >= 0) index else CompositeDecoder.UNKNOWN_NAME
    }

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    override fun getElementDescriptor(index: Int): SerialDescriptor = childDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = optional[index]

    /**
     * Equality and hashCode use only serialName and the element names, so the optional flags and
     * the serializer are not compared.
     */
    override fun equals(other: Any?): Boolean =
        other is ElementsSerialDescriptor && other.serialName == serialName && other.names == names

    override fun hashCode(): Int = serialName.hashCode() * 31 + names.hashCode()

    /**
     * For example, serial name Video with elements id and title prints Video(id, title).
     */
    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}
