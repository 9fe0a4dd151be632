/*
 * Cancels the timer the state holds when dispose runs, so a timer that has since replaced the
 * original is the one cancelled.
 */
package app.button

import android.os.CountDownTimer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

internal class TimerDisposable(private val timerState: State<CountDownTimer>): DisposableEffectResult {
    override fun dispose() {
        timerState.value.cancel()
    }
}
