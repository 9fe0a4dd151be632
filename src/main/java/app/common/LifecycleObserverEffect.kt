/*
 * Supplies the body of a Compose disposable effect: each run reads the current lifecycle owner
 * from state, wraps the observer state in a LifecycleStateObserver, attaches it to that lifecycle,
 * and returns a LifecycleObserverDisposable that holds the same lifecycle and observer instance.
 */
package app.common

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner

// Registers an observer on the current owner's lifecycle and returns the result that unregisters it on dispose.
class LifecycleObserverEffect(
    lifecycleOwnerState: MutableState<LifecycleOwner>,
    observer: MutableState<*>
) : Function1<DisposableEffectScope, Any> {
    private val lifecycleOwnerState: State<LifecycleOwner> = lifecycleOwnerState
    private val observer: State<*> = observer

    override fun invoke(disposableEffectScope: DisposableEffectScope): Any {
        // The owner is read once per run, so this run keeps using the lifecycle it started with.
        val lifecycle = lifecycleOwnerState.value.lifecycle
        val boundedLifecycleObserver = LifecycleStateObserver(observer)
        lifecycle.addObserver(boundedLifecycleObserver)
        return LifecycleObserverDisposable(lifecycle, boundedLifecycleObserver)
    }
}
