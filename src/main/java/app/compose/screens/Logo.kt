package app.compose.screens

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * A brand's logo from its [logo] url (the date picker's and channel header's logo row), 48 dp high.
 * [logoTitle] is its spoken label.
 */
@Composable
fun Logo(logo: String, logoTitle: String?, modifier: Modifier = Modifier) {
    AsyncImage(
        model = logo,
        contentDescription = logoTitle,
        contentScale = ContentScale.Fit,
        modifier = modifier.height(48.dp),
    )
}
