/*
 * One lambda serves two uses, picked by variant, so the casts of target and argument must match
 * the variant or a ClassCastException is thrown.
 */
package app.dynamicpage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize
import be.zaltator.vrtnu.data.models.DynamicPageComponent

// Variant 0 adds a list item for a component; any other variant stores a measured height.
internal class ComponentRenderer(
    private val target: Any?,
    private val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(
        p1: Any?,
    ) {
        when (variant) {
            0 -> {
                val innerContent = p1 as LazyListScope
                val component = target as DynamicPageComponent
                innerContent.item {
                    DynamicComponentContent(component).invoke(this)
                }
            }

            else -> {
                // Only the height is kept; for example, a measured size of 360 by 120 sets the
                // state to 120.
                val size = p1 as IntSize
                (target as MutableIntState).intValue = size.height
            }
        }
    }
}
