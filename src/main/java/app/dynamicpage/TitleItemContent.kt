package app.dynamicpage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** Item that shows the title row of a tile list. */
fun TitleItemContent(title: String, isAudio: Boolean): @Composable LazyItemScope.() -> Unit = {
    AppRow {
        // This row adds no bottom padding of its own.
        TitleRow(title, isAudio)()
    }
}
