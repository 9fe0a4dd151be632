// Stand-in for a library-internal reference-counted resource, as the merged holder
// app.cast.ControlTask (kind 1) releases it; no served artifact exposes it. Called members only.
package resources

class RefCountedResource(val releaseHandler: ReleaseHandler) {
    /** How many holders use the resource; at zero it is released. */
    var referenceCount: Int = 0

    fun interface ReleaseHandler {
        fun release()
    }
}
