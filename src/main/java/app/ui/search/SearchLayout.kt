package app.ui.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.screens.bottomBarHeight
import app.dynamicpage.createComponent
import app.theme.ConfigValues
import app.ui.card.HeaderLayout.rememberNavHeaderHeight
import be.zaltator.vrtnu.data.models.DynamicPageComponent

/** The list items of one search result component, laid out for a screen [screenWidthDp] wide (as DynamicScreen does). */
@Composable
internal fun ComponentRenderer(component: DynamicPageComponent, screenWidthDp: Float): LazyListScope.() -> Unit =
    createComponent(component, screenWidthDp.dp)

/** The search bar starts below the navigation header (status bar included). */
internal val SearchBarTopPadding: Dp
    @Composable get() = rememberNavHeaderHeight().heightInsets

/** The search page keeps its content clear of the bottom tab bar. */
@Composable
internal fun Modifier.screenPadding(): Modifier = padding(bottom = bottomBarHeight())

/** Space above the search field: the screen's vertical padding. */
internal fun ConfigValues.searchFieldTopPadding(): Dp = screenVerticalPadding()

/** Space below the search field: the spacing between items. */
internal fun ConfigValues.searchFieldBottomPadding(): Dp = itemSpacing()
