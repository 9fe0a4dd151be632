package consent.popup

import android.view.View
import android.widget.ProgressBar
import be.zaltator.consents.internal.ConsentsPopupActivity
import kotlinx.coroutines.delay

/**
 * Suspend run showSpinner logic after delay.
 */
internal suspend fun ConsentsPopupActivity.showSpinnerAfterDelay() {
    delay(2000) // Show spinner after 2 seconds
    // The activity may end during the delay. Its views are then left untouched.
    if (!isFinishing && !isDestroyed) {
        binding.progress.visibility = View.VISIBLE
    }
}
