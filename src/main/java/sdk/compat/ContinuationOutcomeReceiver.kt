/*
 * Turns OutcomeReceiver callbacks into a coroutine continuation resume, on success or on failure.
 * The inherited AtomicBoolean is set once through compareAndSet, so only the first result or error
 * resumes the continuation and later calls are ignored.
 */
package sdk.compat

import android.os.OutcomeReceiver
import androidx.annotation.RequiresApi
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

@RequiresApi(31)
internal class ContinuationOutcomeReceiver<R, E : Throwable>(
        val continuation: Continuation<R>
) : AtomicBoolean(false), OutcomeReceiver<R, E> {

    override fun onResult(result: R) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(Result.success(result))
        }
    }

    override fun onError(error: E) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(Result.failure(error))
        }
    }

    override fun toString() = "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}
