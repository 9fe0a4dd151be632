package app.ui.pooling

/**
 * One instance per view, kept in a view tag. Callers change listeners directly.
 */
class ListenerHolder {
    @JvmField
    val listeners: ArrayList<ReleaseListener> = ArrayList()
}
