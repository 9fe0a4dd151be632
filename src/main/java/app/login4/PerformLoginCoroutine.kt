package app.login4

import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import be.zaltator.login.core.model.Result
import be.zaltator.login.ui.VrtLoginActivity

/**
 * Shows the progress frame with a transition, runs [block] and hands its result to
 * [VrtLoginActivity.handleResult]. When that returns false, the progress frame is hidden again.
 */
internal suspend fun VrtLoginActivity.performLogin(block: suspend () -> Result) {
    // The transition starts before the visibility change so that the change is animated.
    TransitionManager.beginDelayedTransition(binding.contentFrame, AutoTransition())
    binding.progressFrame.visibility = View.VISIBLE
    val result = block()
    // A true result leaves the progress frame showing.
    if (!handleResult(result)) {
        TransitionManager.beginDelayedTransition(binding.contentFrame, AutoTransition())
        binding.progressFrame.visibility = View.GONE
    }
}
