package app.cast

import com.google.android.gms.cast.framework.CastContext

/**
 * Takes the started cast context (the success result of CastContext.getSharedInstance) to
 * [castController] on the main thread, where its waiting callbacks run.
 */
class CastContextCallback(private val castController: CastController) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        val castContext = result as CastContext
        castController.mainHandler.post { castController.onCastContext(castContext) }
        return null
    }
}
