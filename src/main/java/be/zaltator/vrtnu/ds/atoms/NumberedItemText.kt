package be.zaltator.vrtnu.ds.atoms

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import resources.R
import utils.resolveThemeAttribute

class NumberedItemText(context: Context, attributeSet: AttributeSet?) : Text(context, attributeSet) {
    // Draws the filled text first, then its outline in the default text color on top.
    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        super.onDraw(canvas)
        currentTextColor.also {
            paint.style = Paint.Style.STROKE
            // Outline is half a pixel wide.
            paint.strokeWidth = 0.5f
            this.setTextColor(resolveThemeAttribute(R.attr.color_text_default))
            super.onDraw(canvas)
            // Restores the color saved before the outline pass, so the next fill pass uses it
            // again.
            this.setTextColor(it)
        }
    }
}
