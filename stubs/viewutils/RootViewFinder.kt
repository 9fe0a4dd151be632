// Stand-in for facebook-core's view-hierarchy helper (the root view of an activity), as the merged
// holder app.cast.DispatchTask (its last kind) calls it; the served artifact keeps it internal.
// Called members only.
package viewutils

import android.app.Activity
import android.view.View

object RootViewFinder {
    @JvmStatic
    fun getRootView(activity: Activity?): View? = activity?.window?.decorView?.rootView
}
