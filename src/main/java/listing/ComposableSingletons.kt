/*
 * Holds a shared lazy-list item lambda that draws a full-width spacer as tall as the screen.
 */
package listing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {
    val spacerLambda: @Composable LazyItemScope.() -> Unit = @Composable {
        // Reads the height from the current configuration in dp, so an 800dp-tall screen gives an
        // 800dp box.
        val height = LocalConfiguration.current.screenHeightDp
        Box(Modifier.fillMaxWidth(1f).height(height.dp))
    }
}
