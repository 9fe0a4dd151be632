/*
 * Returns sticky header content: the title row drawn on the theme's header background colour in a
 * rectangle, with the theme's vertical header padding above and below.
 */
package app.dynamicpage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import designsystem.AppTheme

/** Sticky header that keeps the list title visible on a solid background. */
fun StickyHeaderContent(title: String): @Composable LazyItemScope.() -> Unit = {
    AppRow(
        Modifier
            .background(AppTheme.colors.headerBackground, RectangleShape)
            .padding(vertical = AppTheme.dimensions.headerPadding),
    ) {
        // The second argument is always false here, whatever audio flag the list has.
        TitleRow(title, false)()
    }
}
