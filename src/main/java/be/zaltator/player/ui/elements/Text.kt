/*
 * TextView that applies a named typography style, taken from the typography XML attribute at
 * construction or from the style property later, whose getter always returns null.
 */
package be.zaltator.player.ui.elements

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView as a0_2
import app.drawable.Styleable
import ui.player.controls.setTextAppearanceByName

open class Text(context: Context, attributes: AttributeSet?) :
    a0_2(context, attributes) {

    init {
        applyTypography(this, attrs = attributes)
    }

    var style: String?
        get() = null
        set(value) {
            applyTypography(this, style = value)
        }

    companion object {
        fun applyTypography(view: Text, style: String? = null, attrs: AttributeSet? = null) {
            val a = view.context.theme.obtainStyledAttributes(attrs, Styleable.Text, 0, 0)
            val styleFromAttrs = a.getString(Styleable.Text_typography)
            // An explicit style wins over the XML attribute; with neither, the text appearance is
            // left alone, while font padding is disabled in every case.
            if (style != null || styleFromAttrs != null) {
                val typographyStyle = style ?: styleFromAttrs!!
                setTextAppearanceByName(view, typographyStyle)
            }
            view.includeFontPadding = false
            a.recycle()
        }
    }
}
