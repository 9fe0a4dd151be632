/*
 * Inflates a single PIN entry box and keeps three views from it: a LinearLayout with ID border as
 * the header, the root as the body, and a LinearLayout with ID dot as the footer. Each setter
 * changes one visual aspect: border visibility, the alpha of the whole field, the body background,
 * or the footer alpha.
 */
package be.zaltator.vrtnu.ds.organisms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import resources.Drawable2
import resources.R
import ui.holders.ContainerViews

class PinCodeInputField(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: ContainerViews

    init {
        val inflater = LayoutInflater.from(context)
        val root = inflater.inflate(R.layout.view_organism_pincode_input_field, this, false)
        this.addView(root)

        val header = root.findViewById<LinearLayout>(R.id.border)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.border))
            )
        val body = root as ConstraintLayout
        val footer = root.findViewById<LinearLayout>(R.id.dot)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dot))
            )
        this.binding = ContainerViews(header, body, footer)
        // Clipping to the outline makes the body's background shape bound its drawing, so swapping
        // the background in setError also changes the clip shape.
        body.clipToOutline = true
    }

    fun setActive(active: Boolean) {
        binding.header.visibility = if (active) View.VISIBLE else View.GONE
    }

    fun setDisabled(disabled: Boolean) {
        // The alpha is set on this whole view, so the box and all its children fade together.
        this.alpha = if (disabled) 0.4f else 1.0f
    }

    fun setError(error: Boolean) {
        binding.body.background = ResourcesCompat.getDrawable(resources, if (error) {
            Drawable2.rounded_corners_pincode_error
        } else {
            Drawable2.rounded_corners_pincode
        }, null)
    }

    /**
     * The initial false does not run the setter, so the footer keeps its layout alpha until the
     * first assignment.
     */
    var hasValue: Boolean = false
        set(value) {
            field = value
            binding.footer.alpha = if (value) 1.0f else 0.2f
        }

}
