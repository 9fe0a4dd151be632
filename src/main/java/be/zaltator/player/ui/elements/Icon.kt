/*
 * ImageView that shows an IconType drawable, tinted with a color resource unless tintable is
 * false. Each of the three properties re-runs applyTint, which reloads the drawable from
 * resources, so the last assignment wins; init reads the icon name and android:color, defaulting
 * to color_text_default, and assigns them so the tint is applied once the icon is known.
 */
package be.zaltator.player.ui.elements

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.drawable.Colors
import app.drawable.Styleable
import ui.player.controls.IconType

/**
 * This class is responsible for displaying our icons
 */
@SuppressLint("AppCompatCustomView")
class Icon(context: Context, attributes: AttributeSet?) :
    AppCompatImageView(context, attributes) {

    var icon: IconType? = null
        set(value) {
            field = value
            // Assigning null leaves the current image on screen.
            value?.let { applyTint() }
        }

    @ColorRes
    var color: Int = 0
        set(value) {
            field = value
            applyTint()
        }

    var tintable: Boolean = true
        set(value) {
            field = value
            applyTint()
        }

    init {
        val a =
            context.theme.obtainStyledAttributes(attributes, Styleable.Icon, 0, 0)
        scaleType = ImageView.ScaleType.FIT_CENTER

        val icon =
            IconType.fromName(a.getString(Styleable.Icon_name) ?: "")
        val color = a.getResourceId(
            Styleable.Icon_android_color,
            Colors.color_text_default
        )
        a.recycle()

        applyTint()

        this.color = color
        this.icon = icon
        this.tintable = true
    }

    fun applyTint() {
        // Nothing happens while no icon is set, so changing color or tintable before an icon is
        // set has no visible effect until one arrives.
        icon?.let { safeIconType ->
            val appliedImage = ResourcesCompat.getDrawable(
                resources,
                safeIconType.getResourceId(),
                null
            )
            if (!tintable) {
                setImageDrawable(appliedImage)
                return
            }
            // Here we know we can apply the color changes
            appliedImage?.let { unboxedImage ->
                val tintedIcon = unboxedImage.mutate()
                DrawableCompat.setTintList(tintedIcon, ResourcesCompat.getColorStateList(resources, color, null))
                setImageDrawable(tintedIcon)
            }
        }
    }
}
