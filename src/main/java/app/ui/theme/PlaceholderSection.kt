package app.ui.theme

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.placeholder.PlaceholderBlock

/** A placeholder section of a loading page: its wide block, then [content]. */
@Composable
fun PlaceholderSection(content: @Composable ColumnScope.() -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        PlaceholderBlock()
        content()
    }
}
