// Stand-in for a library-internal resource release listener, as the merged holder
// app.cast.StateSyncTask (kind 1) calls it (no served artifact exposes it). Called members only.
package resources

interface ResourceListener {
    /** Told that the resource it listens to was released. */
    fun onReleased()
}
