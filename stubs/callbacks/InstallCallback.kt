// Stand-in for facebook-core's install-referrer callback (what is done with the referrer once
// read), as the merged holder app.cast.DispatchTask (kind 1) builds it; the served artifact keeps
// it private. Called members only.
package callbacks

import android.content.Context
import install.InstallState

class InstallCallback(val kind: Int, val state: InstallState, val context: Context) {
    /** Stores the referrer that was read, and marks the install as seen. */
    fun onReferrer(referrer: String?) {
        state.referrer = referrer
        context.getSharedPreferences("install_referrer", Context.MODE_PRIVATE)
            .edit().putString("installed_before", referrer ?: "").apply()
    }
}
