package app.dynamicpage2

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.divider
import app.carousel.ActionButtons
import app.compose.screens.getNavBarInset
import app.compose.screens.bottomBarHeight
import androidx.compose.foundation.layout.Spacer
import be.zaltator.vrtnu.R

/**
 * Reusable lambdas for lazy list states.
 */
object DynamicPageComposables {

    /**
     * Placeholder for an empty list; it is passed no directives.
     */
    val emptyStateLambda: @Composable LazyItemScope.() -> Unit = {
        ActionButtons(
            drawableRes = R.drawable.ic_error_question,
            titleRes = R.string.error_no_data_title,
            descriptionRes = R.string.error_no_data_description,
            buttons = emptyList()
        )
    }

    val loadingStateLambda: @Composable LazyItemScope.() -> Unit = {
        divider()
    }

    /**
     * Height passed on is the bottom bar height plus the navigation bar inset, recomputed on each composition.
     */
    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        val navBarInset = getNavBarInset()
        Spacer(
            Modifier.height(bottomBarHeight() + navBarInset)
        )
    }
}
