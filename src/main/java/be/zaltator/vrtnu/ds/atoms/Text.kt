/*
 * Text is an AppCompatTextView whose font, size, line height and letter spacing come from a
 * TypographyStyle. That style is chosen either by the typography XML attribute at construction or
 * later by assigning style. The style property is in effect write-only, because reading it always
 * gives null.
 */
package be.zaltator.vrtnu.ds.atoms

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import resources.R
import app.typography.TypographyStyle

open class Text(context: Context, attributeSet: AttributeSet?) :
    AppCompatTextView(context, attributeSet) {

    var style: String?
        get() = null
        set(value) {
            applyTypography(this, value)
        }

    init {
        applyTypography(this, null, attributeSet)
    }

    companion object {
        // An explicit style wins over the typography attribute; unknown names fall back to the default typography.
        fun applyTypography(text: Text, style: String? = null, attributeSet: AttributeSet? = null) {
            // The attribute string is read and the TypedArray is recycled in finally. When this is
            // called from the style setter, the attribute set is null, so typographyKey is null
            // and only style counts.
            text.context.theme.obtainStyledAttributes(attributeSet, R.styleable.Text, 0, 0)?.let {
                try {
                    it.getString(R.styleable.Text_typography)
                } finally {
                    it.recycle()
                }
            }.also { typographyKey ->
                if (style != null || typographyKey != null) {
                    (style ?: typographyKey)?.let { key ->
                        try {
                            // If both style and the key are null, nothing changes. valueOf throws
                            // for unknown names, so those fall back to typography_100_normal.
                            TypographyStyle.valueOf(key)
                        } catch (e: Exception) {
                            TypographyStyle.typography_100_normal
                        }.also { typography ->
                            text.typeface =
                                ResourcesCompat.getFont(text.context, typography.toFontFamily())
                            text.setTextSize(
                                TypedValue.COMPLEX_UNIT_SP,
                                ResourcesCompat.getFloat(text.resources, typography.toFontSize())
                            )
                            // Line height is set in pixels: the float resource times
                            // scaledDensity, truncated. For example, 20 times 2.0 gives 40.
                            text.setLineHeight(
                                (ResourcesCompat.getFloat(text.resources, typography.toLineHeight()) * text.resources.displayMetrics.scaledDensity).toInt()
                            )
                            text.letterSpacing = typography.toLetterSpacing()
                        }
                    }
                }
            }
        }
    }
}
