/*
 * Logo is a centred LinearLayout wrapping one Image with fit-centre scaling. Its picture comes
 * from the optional logo_static styleable attribute at inflation, and can later be replaced
 * through logo or logoUrl. transparent only changes the image alpha.
 */
package be.zaltator.vrtnu.ds.atoms

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import resources.R

class Logo(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    private val logoImage: Image
    var transparent = false
        set(value) {
            field = value
            // True dims the image to 70% opacity, and false restores it to fully opaque.
            logoImage.alpha = if (field) .7f else 1f
        }

    var logoUrl: String? = null
        set(value) {
            field = value
            logoImage.imageUrl = value
        }

    private var logoDrawable: Drawable? = null

    var logo: Drawable?
        get() = logoDrawable
        set(value) {
            logoDrawable = value
            setLogoDrawable(value)
        }

    init {
        val attributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.Logo, 0, 0)
        logoImage = Image(context, null).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        // The attribute is read only when present, so without it logoDrawable stays null and the
        // image starts empty.
        logoDrawable =
            if (attributes.hasValue(R.styleable.Logo_logo_static)) attributes.getDrawable(R.styleable.Logo_logo_static) else null
        attributes.recycle()
        gravity = Gravity.CENTER
        logoDrawable?.let(logoImage::setImageDrawable)
        addView(logoImage)
    }

    private fun setLogoDrawable(value: Drawable?) {
        logoImage.setImageDrawable(value)
    }
}
