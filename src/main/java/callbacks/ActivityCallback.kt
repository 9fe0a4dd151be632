package callbacks

import be.zaltator.vrtnu.app.ui.main.MainActivity
import com.google.android.gms.cast.framework.CastContext

/**
 * Callback of an activity whose behaviour is selected by [kind]; it runs with the app's
 * CastContext once the Cast SDK has started (CastController's context callbacks).
 */
class ActivityCallback(
    @JvmField val activity: Any?,
    @JvmField val kind: Int,
) : (CastContext) -> Unit {

    override fun invoke(context: CastContext) {
        when (kind) {
            // The main activity's cast route controller follows the cast state from the start:
            // it is created here (the activity injects it lazily) and registered as the
            // CastContext's cast state listener, as the route controller's own holder does.
            2 -> context.addCastStateListener((activity as MainActivity).sessionManager.value)
            else -> throw IllegalArgumentException("No activity callback of kind $kind")
        }
    }
}
