package app.dynamicpage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.common.GlobalActions
import be.zaltator.vrtnu.data.models.DynamicPageComponent

/**
 * The items of a tile list component of a page: the list's section as [pageContent] builds it for
 * the width [horizontalPadding] that the page passes (DynamicScreen hands in its maximum width). A
 * nested list (inside a container) starts without the leading inset.
 */
@Composable
internal fun tileListContent(
    component: DynamicPageComponent.TileList,
    horizontalPadding: Dp,
    isNested: Boolean,
    globalActions: GlobalActions,
): LazyListScope.() -> Unit = component.pageContent(
    spacing = horizontalPadding.value,
    bottomSafeArea = false,
    actionHandler = globalActions,
    leadingInset = !isNested,
)
