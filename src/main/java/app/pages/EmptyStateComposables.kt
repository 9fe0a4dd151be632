/*
 * Holds two item lambdas for lazy lists. The first shows a status message with a question icon,
 * the no-data title and description, and an empty list. The second reserves blank space at the end
 * of the list.
 */
package app.pages

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import be.zaltator.vrtnu.R
import app.carousel.ActionButtons as StatusMessage
import app.compose.screens.bottomBarHeight
import app.compose.screens.getNavBarInset as navigationBarsHeight

object EmptyStateComposables {
    val emptyStateContent: @Composable LazyItemScope.() -> Unit = {
        StatusMessage(R.drawable.ic_error_question, R.string.error_no_data_title, R.string.error_no_data_description, emptyList())
    }

    /**
     * The spacer height is the bottom bar height plus the navigation bar inset: 56.dp plus 24.dp
     * gives an 80.dp gap.
     */
    val spacerContent: @Composable LazyItemScope.() -> Unit = {
        val height = bottomBarHeight() + navigationBarsHeight()
        Spacer(Modifier.height(height))
    }
}
