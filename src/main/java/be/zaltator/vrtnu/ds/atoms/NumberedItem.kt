/*
 * NumberedItem inflates a layout around one NumberedItemText and forwards the number string to it.
 * setFontSize sets the size in pixels and tightens letter spacing for text longer than one
 * character. That length is judged from the text at the moment of the call, so number should be
 * set before setFontSize.
 */
package be.zaltator.vrtnu.ds.atoms

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import resources.R

class NumberedItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val numberedItemBinding: NumberedItemText

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_atom_numbered_item, this, false)
        addView(view)
        val textId = R.id.numbered_item_text
        val numberedItemText = ViewBindings.findChildViewById<android.view.View>(view, textId) as NumberedItemText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(textId))
        // The inflated root has to be a FrameLayout.
        view as FrameLayout
        numberedItemBinding = numberedItemText
    }

    var number: String = ""
        set(value) {
            field = value
            numberedItemBinding.text = value
        }

    fun setFontSize(fontSize: Int) {
        numberedItemBinding.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
            // Example: for "10" the spacing becomes -0.2, and for "7" it is 0. Changing number
            // later does not redo this.
            letterSpacing = if (text.length > 1) -0.2f else 0f
        }
    }
}
