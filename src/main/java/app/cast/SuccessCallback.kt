/*
 * Forwards the success result unchanged to callback, whatever type holds.
 */
package app.cast

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallback(val callback: Function1<Any?, Any?>, val type: Int) :
    OnSuccessListener<Any?> {
    override fun onSuccess(obj: Any?) {
        when (type) {
            0 -> callback.invoke(obj)
            else -> callback.invoke(obj)
        }
    }
}
