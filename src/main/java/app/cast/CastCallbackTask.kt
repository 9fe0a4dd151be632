/*
 * Runs one of three actions chosen by type, casting arg1 and arg2 to what that action needs, so
 * mismatched arguments throw ClassCastException. Type 0 requests the shared cast context and sends
 * its success to a callback wrapping the controller and its failure to a listener built from the
 * controller. Type 1 passes cancellation from an output future back to its input. Any other type
 * hands a typeface to a font callback.
 */
package app.cast

import android.content.Context
import android.graphics.Typeface
import androidx.media3.session.a2_2
import com.google.android.gms.cast.framework.CastContext
import androidx.core.content.res.ResourcesCompat
import futures.SourceFuture
import futures.TransformedFuture
import futures.ValueFuture
import java.util.concurrent.Executors

class CastCallbackTask(
    val type: Int,
    val arg1: Any,
    val arg2: Any
) : Runnable {
    /**
     * Held in the companion, so every instance shares this one executor and its single thread.
     */
    private companion object {
        private val listenerExecutor = Executors.newSingleThreadExecutor()
    }

    override fun run() {
        when (type) {
            0 -> {
                val context = arg1 as Context
                val castController = arg2 as CastController
                // Passes the application context rather than the given one. The listeners run on a
                // shared single-thread executor.
                CastContext.getSharedInstance(context.applicationContext, listenerExecutor)
                    .addOnSuccessListener(
                        SuccessCallback(CastContextCallback(castController), 0)
                    )
                    .addOnFailureListener(
                        a2_2(castController, 1)
                    )

                return
            }

            // Only a cancelled output touches the input; an output holding a result or failure
            // leaves the input running.
            1 -> {
                val output = arg1 as TransformedFuture
                val input = arg2 as SourceFuture
                // A cancelled output also cancels its input.
                if (output.value is ValueFuture.Cancelled) {
                    input.cancel(false)
                }
                return
            }

            else -> {
                (arg1 as ResourcesCompat.FontCallback).onFontRetrieved(arg2 as Typeface)
                return
            }
        }
    }
}
