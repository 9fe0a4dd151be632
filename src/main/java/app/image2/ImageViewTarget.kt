/*
 * Shows loaded images in an ImageView for the image loader and runs animated drawables only while
 * the observed lifecycle is started. Every loader callback goes through showDrawable, and the
 * lifecycle callbacks flip started. Both paths end in updateAnimation, so a drawable set while
 * stopped stays paused until onStart.
 */
package app.image2

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import coil.transition.TransitionTarget as d_2

class ImageViewTarget(
    private val imageView: ImageView
) : ViewTarget<ImageView>, d_2, DefaultLifecycleObserver {

    /**
     * False until the observed lifecycle reaches onStart, and false again after onStop.
     */
    private var started = false

    override val view: ImageView get() = imageView

    override fun onError(drawable: Drawable?) = showDrawable(drawable)

    override fun onSuccess(drawable: Drawable) = showDrawable(drawable)

    override fun onStart(drawable: Drawable?) = showDrawable(drawable)

    override val drawable: Drawable? get() = imageView.drawable

    override fun onStart(owner: LifecycleOwner) {
        started = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        updateAnimation()
    }

    /**
     * Two targets are equal when their ImageViews are equal, in line with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is ImageViewTarget && imageView == other.imageView
    }

    override fun hashCode(): Int = imageView.hashCode()

    /**
     * Stops any animation of the old drawable before swapping in the new one. A null drawable
     * clears the view.
     */
    private fun showDrawable(drawable: Drawable?) {
        (imageView.drawable as? Animatable)?.stop()
        imageView.setImageDrawable(drawable)
        updateAnimation()
    }

    private fun updateAnimation() {
        val drawable = imageView.drawable
        if (drawable is Animatable) {
            if (started) drawable.start() else drawable.stop()
        }
    }
}
