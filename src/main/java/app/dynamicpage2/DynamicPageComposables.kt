package app.dynamicpage2

import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.divider
import app.carousel.ActionButtons
import app.compose.screens.getNavBarInset
import app.media.f_2
import aw.l_2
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
     * Height passed on is f_2.N() plus the navigation bar inset, recomputed on each composition.
     */
    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        val navBarInset = getNavBarInset()
        l_2.e(
            g_2.f(Modifier, f_2.N() + navBarInset)
        )
    }
}
