/*
 * Forwards lifecycle events of the composition's current lifecycle owner to a callback. It adds an
 * observer on entering composition and removes it through LifecycleObserverDisposable when the
 * effect leaves or its key changes.
 */
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun LifecycleEventHandler(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) {
    // Held as state so the observer, made once per owner, calls whichever callback the latest
    // recomposition passed.
    val currentOnEvent = rememberUpdatedState(onEvent)
    val currentLifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    val lifecycleOwner = currentLifecycleOwner.value
    // Re-registers the observer whenever the lifecycle owner changes; the latest callback is always used.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = currentLifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { owner, event ->
            currentOnEvent.value(owner, event)
        }
        lifecycle.addObserver(observer)
        // Returned as the effect result so disposal removes this exact observer.
        LifecycleObserverDisposable(lifecycle, observer)
    }
}
