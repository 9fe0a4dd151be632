/*
 * ImageView that loads a URL through Coil as soon as imageUrl is assigned. Rounded corners and a
 * blurred outline are added as transformations when each load starts. On API 31 and above the blur
 * is a view RenderEffect instead. Flags therefore need to be set before the URL to affect a load.
 */
package be.zaltator.vrtnu.ds.atoms

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.widget.ImageView
import app.effects.BlurEffects
import app.image2.BlurTransformation
import app.ui.utils.ImageProfile
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import app.image2.ImageViewTarget
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation
import resources.StyleableIds

@SuppressLint("AppCompatCustomView")
public class Image(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    public var profile: ImageProfile? = null
    /**
     * Read only when a load starts, so set it before assigning imageUrl.
     */
    public var roundedCorners: Boolean = false
    /**
     * On API 31 and above, turning this on applies a RenderEffect immediately, and turning it off
     * leaves any effect already set. On older versions it only affects loads started after it is
     * set.
     */
    public var blurredOutline: Boolean = false
        set(value) {
            if (value && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setRenderEffect(BlurEffects.create(Shader.TileMode.MIRROR))
            }
            field = value
        }
    /**
     * Each non-null assignment starts a new load. Assigning null keeps the current image.
     */
    public var imageUrl: String? = null
        set(value) {
            field = value
            if (value != null) {
                loadImage(value)
            }
        }

    init {
        val attrArray: TypedArray = context.theme.obtainStyledAttributes(attrs, StyleableIds.Image, 0, 0)

        // Runs while roundedCorners and blurredOutline still hold false, so a URL declared in XML
        // loads without rounding or blur.
        imageUrl = attrArray.getString(StyleableIds.Image_image_url)
        attrArray.recycle()

        if (blurredOutline && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            this.setRenderEffect(BlurEffects.create(Shader.TileMode.MIRROR))
        }
    }

    fun loadImage(url: String) {
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context).apply {
            data(url)
            target(ImageViewTarget(this@Image))

            val transformations = mutableListOf<Transformation>()
            if (roundedCorners) {
                // Each corner radius is 18 pixels of the output bitmap.
                transformations.add(RoundedCornersTransformation(18f, 18f, 18f, 18f))
            }
            // Older platforms have no RenderEffect, so the blur is applied as a transformation
            if (blurredOutline && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                transformations.add(BlurTransformation(0))
            }

            this.transformations(transformations)
            // Scale.FIT scales the image to fit inside the target size while keeping its aspect
            // ratio.
            scale(Scale.FIT)
        }.build()

        // enqueue returns immediately, and the result reaches the view later through the target.
        imageLoader.enqueue(request)
    }

}
