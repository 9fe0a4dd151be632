/*
 * Keeps one ListenerHolder per view in a view tag, creates it on first lookup, and releases a
 * whole view tree through it.
 */
package app.ui.pooling

import android.view.View
import androidx.core.view.allViews

object PoolingContainerUtils {
    @JvmField
    val listenerHolderTagId: Int = R.id.pooling_container_listener_holder_tag

    @JvmField
    val isPoolingContainerTagId: Int = R.id.is_pooling_container_tag

    @JvmStatic
    fun disposeViewTree(view: View) {
        // allViews includes view itself. Views without a holder get an empty one attached.
        // Listeners stay in their lists after onRelease, so a second call fires them again.
        for (child in view.allViews) {
            val listenerHolder = getListenerHolder(child)
            val list = listenerHolder.listeners
            // Release listeners from last to first
            var n = list.lastIndex
            val first = 0
            if (n >= first) {
                while (true) {
                    val listener = list[n]
                    listener.onRelease()
                    if (n == first) {
                        break
                    }
                    n--
                }
            }
        }
    }

    @JvmStatic
    fun getListenerHolder(view: View): ListenerHolder {
        val listenerHolderTagId = listenerHolderTagId
        // Any other object stored under this tag id makes the cast throw.
        val listenerHolder = view.getTag(listenerHolderTagId) as ListenerHolder?
        if (listenerHolder != null) {
            return listenerHolder
        }
        val listenerHolder2 = ListenerHolder()
        view.setTag(listenerHolderTagId, listenerHolder2)
        return listenerHolder2
    }
}
