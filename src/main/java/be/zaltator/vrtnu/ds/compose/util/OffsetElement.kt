package be.zaltator.vrtnu.ds.compose.util

import app.brush.DynamicSizeModifier
import ui.unit.b_2
import ui.unit.e_2
import ui.unit.f_2
import q2.s0_2

internal class OffsetElement(
    val offset: b_2.(e_2, e_2) -> f_2,
) : s0_2<DynamicSizeModifier>() {
    override fun a(): DynamicSizeModifier = DynamicSizeModifier(offset)

    /**
     * Updates the existing node in place by swapping its measure block instead of creating a new
     * node.
     */
    override fun b(node: DynamicSizeModifier) {
        node.measureBlock = offset
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Equal only when both hold the same offset function instance; hashCode must keep using
        // the same field.
        val otherModifierElement = other as? OffsetElement ?: return false
        return offset == otherModifierElement.offset
    }

    override fun hashCode(): Int {
        return offset.hashCode()
    }

    override fun toString(): String {
        return "OffsetElement(offset=$offset)"
    }
}
