package app.image2

import android.view.View

/**
 * A target bound to one View, which also receives the load callbacks.
 */
interface ViewTarget<T : View> : coil.target.ViewTarget<T> {

    /** The view that is displaying the image. */
    override val view: T
}
