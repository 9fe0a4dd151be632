// Stand-in for media3-exoplayer's SphericalGLSurfaceView as its surface-texture task reaches its
// private state (the current texture and surface and the surface listeners); no served artifact
// exposes those members. Called members only.
package j7

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView

abstract class j {
    /** The texture the view renders into. */
    abstract var t: SurfaceTexture?

    /** The surface made from [t]. */
    abstract var x: Surface?

    /** Listeners told about a new surface. */
    abstract val a: Iterable<SphericalGLSurfaceView.VideoSurfaceListener>
}
