/*
 * Waits ten seconds, then asks Qualtrics to evaluate its project with an object built from the
 * activity.
 */
package app.main2

import androidx.media3.session.q1_2
import be.zaltator.vrtnu.app.ui.main.MainActivity
import com.qualtrics.digital.Qualtrics
import kotlinx.coroutines.delay

internal class QualtricsTriggerTask(private val activity: MainActivity) {
    suspend fun run() {
        // delay is cancellable, so cancelling the coroutine during the wait skips the evaluation.
        delay(10000L)
        Qualtrics.instance()
            .evaluateProject(q1_2(activity, 4))
    }
}
