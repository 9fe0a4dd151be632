/*
 * Writes a CountDownTimer's remaining time into a Compose MutableState so readers recompose on
 * each tick. The caller must start it.
 */
package app.button

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class RemainingTimeCounter(private val remainingTime: MutableState<Duration>, millisInFuture: Long, countDownInterval: Long):
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        // onFinish sets zero explicitly, because the last onTick may report a value above zero.
        remainingTime.value = 0L.toDuration(DurationUnit.MILLISECONDS)
    }

    override fun onTick(millisUntilFinished: Long) {
        remainingTime.value = millisUntilFinished.toDuration(DurationUnit.MILLISECONDS)
    }
}
