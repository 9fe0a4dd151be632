package androidx.fragment.app

import android.app.Activity
import app.common.ScreenEvent
import app.prefs.UserPreferences
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * The in-app review request's completion (GlobalEffectsSuspendLambda, ScreenEvent.ShowInAppReview):
 * with a ReviewInfo the review flow is launched over [activity]; when the request fails, the
 * event's resetOnError clears the stored "review asked" flag, so the review can be offered again.
 */
class d_2(
    @JvmField val reviewManager: ReviewManager,
    @JvmField val activity: Activity,
    @JvmField val event: ScreenEvent.ShowInAppReview,
    @JvmField val userPreferences: UserPreferences,
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            reviewManager.launchReviewFlow(activity, task.result)
        } else {
            event.resetOnError()
        }
    }
}
