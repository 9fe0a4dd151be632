/*
 * Builds a horizontal navigation item with a single Text label, inflated from its own layout
 * during property initialization. The label comes from the navLabel XML attribute at construction
 * or from txtLabel afterwards, and init then installs the navigation background drawable.
 */
package be.zaltator.vrtnu.ds.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.utils.ViewUtils
import be.zaltator.vrtnu.ds.atoms.Text
import androidx.core.content.res.ResourcesCompat
import resources.Drawable2
import resources.R
import androidx.core.content.res.getTextOrThrow
import ui.binding.ViewFinder

class SubTabNavigationItem(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Property initializers run before init in declaration order, so the layout is inflated and its
     * label bound before init reads it.
     */
    private val views: Text = run {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.view_sub_tabnav_item, this, false)

        addView(root)
        root as LinearLayout

        val label = ViewFinder.findChildViewById(root, R.id.txtLabel) as Text?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.txtLabel)
            )

        label
    }

    var txtLabel: String? = null
        set(value) {
            field = value
            // Only this setter writes the field; a label taken from XML goes straight to the view
            // and leaves txtLabel null.
            views.text = value
        }
    var navigationItemId: String? = null

    init {
        orientation = HORIZONTAL
        ViewUtils.requestFocusCompat(this)

        if (attrs != null) {
            val a = context?.obtainStyledAttributes(attrs, R.styleable.SubTabNavigationItem, 0, 0)
            if (a != null) {
                val label = try {
                    // getTextOrThrow throws IllegalArgumentException when navLabel is absent from
                    // the XML attributes.
                    a.getTextOrThrow(R.styleable.SubTabNavigationItem_navLabel)
                } catch (e: IllegalArgumentException) {
                    // falls back to the label that is already shown
                    views.text
                }
                if (label != null)
                    views.text = label
                // Recycled only after the label has been read; the typed array must not be used
                // past this point.
                a.recycle()
            }
        }

        this.background =
            ResourcesCompat.getDrawable(
                resources,
                Drawable2.molecule_navigation_background,
                context?.theme
            )
    }

}
