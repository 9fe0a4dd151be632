/*
 * Measures the space available to a full-size box and exposes it, through LocalScreenDimensions,
 * to everything composed inside.
 */
package app.brush

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

/**
 * There is no default value: reading it outside ProvideScreenDimensions throws.
 */
val LocalScreenDimensions = compositionLocalOf<ScreenDimensions> {
    error("ScreenDimensions not provided")
}

@Composable
fun ProvideScreenDimensions(content: @Composable () -> Unit) {
    // maxWidth and maxHeight are the incoming constraint maximums in Dp; under unbounded
    // constraints they are infinite.
    BoxWithConstraints(Modifier.fillMaxSize()) {
        CompositionLocalProvider(
            LocalScreenDimensions provides ScreenDimensions(
                width = maxWidth,
                height = maxHeight
            )
        ) {
            content()
        }
    }
}
