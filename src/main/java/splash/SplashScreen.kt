/*
 * Drives an activity's splash phase. applyTheme reads the splash attributes from the activity
 * theme and then switches the activity to its post-splash theme. setKeepOnScreenCondition holds
 * back drawing of the content view until the stored condition reports false.
 */
package splash

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import androidx.media3.session.w7_2

open class SplashScreen(@JvmField val activity: Activity) {
    /**
     * The pre-draw listener reads this field on every frame, not a captured copy, so a later
     * assignment also changes when the splash is released.
     */
    @JvmField
    var keepOnScreenCondition: KeepOnScreenCondition = w7_2()

    /**
     * One TypedValue is reused for every lookup, so each resolveAttribute call overwrites what the
     * previous one stored.
     */
    open fun applyTheme() {
        val typedValue = TypedValue()
        val theme = activity.theme

        // Get splash screen background
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)

        // Get the animated icon
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId)
        }

        // Get the icon size
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)

        // Apply post-splash theme
        applyPostSplashTheme(theme, typedValue)
    }

    open fun setKeepOnScreenCondition(condition: KeepOnScreenCondition) {
        keepOnScreenCondition = condition
        val content: View = activity.findViewById(android.R.id.content)
        // Returning false cancels the current draw, so the content stays hidden while the
        // condition holds. Once it reports false, the listener removes itself, so later frames
        // draw without checking.
        content.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                return if (keepOnScreenCondition.shouldKeepOnScreen()) {
                    false
                } else {
                    content.viewTreeObserver.removeOnPreDrawListener(this)
                    true
                }
            }
        })
    }

    fun applyPostSplashTheme(theme: Resources.Theme, typedValue: TypedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            val postSplashTheme = typedValue.resourceId
            // A resource id of 0 means the attribute named no theme, so setTheme is skipped and
            // the current theme stays.
            if (postSplashTheme != 0) {
                activity.setTheme(postSplashTheme)
            }
        }
    }
}
