/*
 * Turns a density-aware size lambda into a Compose modifier element: create builds a
 * DynamicSizeModifier once, and update later hands that same node the new lambda.
 */
package be.zaltator.vrtnu.ds.compose.util

import app.brush.DynamicSizeModifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.node.ModifierNodeElement

internal class OffsetElement(
    val offset: Density.(Dp, Dp) -> DpSize,
) : ModifierNodeElement<DynamicSizeModifier>() {
    override fun create(): DynamicSizeModifier = DynamicSizeModifier(offset)

    override fun update(node: DynamicSizeModifier) {
        node.measureBlock = offset
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val otherModifierElement = other as? OffsetElement ?: return false
        // Equality rests only on the lambda, so passing a different lambda instance makes the
        // elements unequal, and Compose then calls update on the existing node.
        return offset == otherModifierElement.offset
    }

    override fun hashCode(): Int {
        return offset.hashCode()
    }

    override fun toString(): String {
        return "OffsetElement(offset=$offset)"
    }
}
