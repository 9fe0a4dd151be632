/*
 * Per-view list of release listeners, kept in a view tag.
 */
package app.ui.pooling

import androidx.customview.poolingcontainer.PoolingContainerListener as ReleaseListener

class ListenerHolder {
    @JvmField
    val listeners: ArrayList<ReleaseListener> = ArrayList()
}
