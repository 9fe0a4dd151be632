/*
 * Maps each page component, in input order, to a lazy-list builder through createComponent with
 * the given padding and true.
 */
package onePlayer

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.dynamicpage.createComponent
import be.zaltator.vrtnu.data.models.DynamicPageComponent

fun ComponentListContent(
    padding: Dp
): @Composable (List<DynamicPageComponent>) -> List<LazyListScope.() -> Unit> = { components ->
    components.map { createComponent(it, padding, true) }
}
