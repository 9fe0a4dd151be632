// Stand-in for guava's package-private transform-future internals (the input future, the
// transformed output and its function), as the merged holders app.cast.MediaLoadTask (kind 1) and
// CastCallbackTask (kind 1) drive them; no served artifact exposes them. Called members only.
package futures

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

/** The input of a transform: a future that has completed. */
class SourceFuture(val future: Future<*>) {
    fun cancel(mayInterruptIfRunning: Boolean): Boolean = future.cancel(mayInterruptIfRunning)
}

/** The function a transform applies to the input's value. */
fun interface ValueTransform {
    fun apply(value: Any?): Any?
}

/** The state of a transformed future. */
sealed class ValueFuture {
    object Pending : ValueFuture()
    data class Done(val result: Any?) : ValueFuture()
    data class Failed(val cause: Throwable) : ValueFuture()
    data class Cancelled(val mayInterruptIfRunning: Boolean) : ValueFuture()
}

/** The output of a transform: set once, with a result, a failure or a cancellation. */
class TransformedFuture {
    @Volatile
    var value: ValueFuture = ValueFuture.Pending
        private set

    private fun set(newValue: ValueFuture): Boolean = synchronized(this) {
        if (value != ValueFuture.Pending) return false
        value = newValue
        true
    }

    fun setResult(result: Any?): Boolean = set(ValueFuture.Done(result))

    fun setFailure(cause: Throwable): Boolean = set(ValueFuture.Failed(cause))

    fun cancel(mayInterruptIfRunning: Boolean): Boolean = set(ValueFuture.Cancelled(mayInterruptIfRunning))
}

object FutureValues {
    /** The value of a completed input: throws CancellationException / ExecutionException as Future.get does. */
    @JvmStatic
    @Throws(ExecutionException::class)
    fun getDoneValue(input: SourceFuture): Any? {
        check(input.future.isDone) { "Future was expected to be done: ${input.future}" }
        if (input.future.isCancelled) throw CancellationException("Task was cancelled.")
        return input.future.get()
    }
}
