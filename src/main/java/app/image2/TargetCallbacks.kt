/*
 * Declares empty default handlers for image load start, success and error, each taking a nullable
 * drawable.
 */
package app.image2

import android.graphics.drawable.Drawable

interface TargetCallbacks {
    fun onStart(drawable: Drawable?) {}

    fun onSuccess(drawable: Drawable?) {}

    fun onError(drawable: Drawable?) {}
}
