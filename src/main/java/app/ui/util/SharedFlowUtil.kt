package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Collects this flow while the calling composable is in the composition.
 */
@Composable
fun <T> SharedFlow<T>.collectInLaunchedEffect(function: (suspend (value: T) -> Unit)) {
    // Keyed on Unit, so collection starts once on entering composition and is cancelled on leaving
    // it.
    LaunchedEffect(Unit) {
        this@collectInLaunchedEffect.collect(function)
    }
}

/**
 * Collects [flow] while the calling composable is in the composition, handing each value to
 * [function]; a new flow instance restarts the collection.
 */
@Composable
fun <T> collectInLaunchedEffect(flow: Flow<T>, function: suspend (value: T) -> Unit) {
    LaunchedEffect(flow) {
        flow.collect(function)
    }
}
