// Stand-ins for facebook-core's codeless click binding (the observer of an activity, the scan for
// clickable views and their text, the registry of attached listeners), as the merged holder
// app.cast.DispatchTask (its last kind) calls them; the served artifact keeps them internal.
// Called members only.
package clicks

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.lang.ref.WeakReference

class ClickableViewObserver(activity: Activity) {
    val activityRef: WeakReference<Activity> = WeakReference(activity)
}

object ViewHierarchyScanner {
    /** The clickable views under [root], root first. */
    @JvmStatic
    fun findClickableViews(root: View): List<View> {
        val found = ArrayList<View>()
        fun scan(view: View) {
            if (view.isClickable && view.visibility == View.VISIBLE) found.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) scan(view.getChildAt(i))
        }
        scan(root)
        return found
    }

    /** The text shown in [view] and its children, space separated. */
    @JvmStatic
    fun collectText(view: View): String {
        val parts = ArrayList<String>()
        fun scan(v: View) {
            if (v is TextView && v.text.isNotBlank()) parts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) scan(v.getChildAt(i))
        }
        scan(view)
        return parts.joinToString(" ")
    }
}

class ClickListenerRegistry {
    companion object {
        /** Marks [hostView] (in [rootView] of the screen [screenName]) as carrying a click listener. */
        @JvmStatic
        fun attach(hostView: View, rootView: View, screenName: String) {
            if (hostView.rootView === rootView.rootView && screenName.isNotEmpty()) {
                EventTracker.attachedViews.add(hostView.hashCode())
            }
        }
    }
}
