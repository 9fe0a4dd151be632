/*
 * Wraps a visibility threshold and callback as a Compose modifier element; create builds a
 * VisibilityModifier once, and update copies both values onto that node whenever the new element
 * is unequal to the old one.
 */
package be.zaltator.vrtnu.ds.compose.util

import app.brush.VisibilityModifier
import androidx.compose.ui.node.ModifierNodeElement

internal class VisibilityElement(
    val fractionalThreshold: Float,
    val onVisible: () -> Unit,
) : ModifierNodeElement<VisibilityModifier>() {
    override fun create(): VisibilityModifier = VisibilityModifier(fractionalThreshold, onVisible)

    override fun update(node: VisibilityModifier) {
        node.threshold = fractionalThreshold
        node.onVisible = onVisible
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val otherModifierElement = other as? VisibilityElement ?: return false
        // Float compareTo counts NaN as equal to itself and tells 0.0 from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (fractionalThreshold.compareTo(otherModifierElement.fractionalThreshold) != 0) return false
        return onVisible == otherModifierElement.onVisible
    }

    override fun hashCode(): Int {
        var result = fractionalThreshold.hashCode()
        result = 31 * result + onVisible.hashCode()
        return result
    }

    override fun toString(): String {
        return "VisibilityElement(fractionalThreshold=$fractionalThreshold, onVisible=$onVisible)"
    }
}
