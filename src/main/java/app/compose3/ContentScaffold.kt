/*
 * Lays out screen content in a full-width column padded by the theme's v6 dimension, with children
 * stacked from the top and centered horizontally.
 */
package app.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.LocalDimensions

@Composable
internal fun ContentScaffold(content: @Composable () -> Unit) {
	// LocalDimensions.current is read during composition, so the padding follows the dimensions
	// the surrounding theme provides.
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(LocalDimensions.current.v6()),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		content()
	}
}
