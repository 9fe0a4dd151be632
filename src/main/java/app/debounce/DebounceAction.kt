package app.debounce

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

// The first value goes straight to the action; later values run only after the delay,
// and each new value cancels the run still pending.
internal class DebounceAction(
  private val firstCall: Ref.BooleanRef,
  private val action: (Any?) -> Unit,
  private val jobRef: Ref.ObjectRef<Job>,
  private val scope: CoroutineScope,
) : (Any?) -> Unit {

  /**
   * Each later value waits 1500 ms, and a newer value cancels the one still waiting, so only the
   * last of a burst runs.
   */
  private val debounceMillis: Long = 1500L

  override fun invoke(value: Any?) {
    if (firstCall.element) {
      action(value)
      firstCall.element = false
    } else {
      jobRef.element?.cancel()
      jobRef.element = scope.launch {
        delay(debounceMillis)
        action(value)
      }
    }
  }
}
