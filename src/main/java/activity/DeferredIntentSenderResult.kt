/*
 * Wraps a deferred result delivery in a Runnable: run picks a branch by opType and hands
 * requestCode and arg2 to the object held in arg1.
 */
package activity

import android.content.Intent
import android.content.IntentSender
import java.io.Serializable
import result.ResultRegistry

class DeferredIntentSenderResult(
    @JvmField val arg1: Any,
    @JvmField val requestCode: Int,
    arg2: Serializable,
    @JvmField val opType: Int
) : Runnable {
    @JvmField
    val arg2: Any = arg2

    override fun run() {
        when (opType) {
            0 -> {
                val callbacks = arg1 as androidx.profileinstaller.b_2
                callbacks.b.b(requestCode, arg2)
            }
            else -> {
                // Any opType other than 0 treats arg2 as a send failure and reports it to the
                // ResultRegistry as a canceled result (code 0), with the exception as an intent
                // extra.
                val component = arg1 as ResultRegistry
                val exception = arg2 as IntentSender.SendIntentException
                val deferredIntent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        exception
                    )
                component.dispatchResult(requestCode, 0, deferredIntent)
            }
        }
    }
}
