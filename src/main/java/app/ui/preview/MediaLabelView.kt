/*
 * Inflates the media label layout as a child of itself and binds its four required children: the
 * label, the cutout and the cutout's left and right images. The constructor throws if any of these
 * children is missing. Afterwards, label reads and writes the text through the bound Label.
 */
package app.ui.preview

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import be.zaltator.vrtnu.ds.atoms.Label
import resources.R
import ui.holders.QuadPair
import views.ViewLookup

class MediaLabelView(
    context: Context
) : ConstraintLayout(context, null) {

    val binding: QuadPair

    init {
        // Inflated without attaching so that addView attaches it exactly once, nested under this
        // layout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_molecule_media_label, this, false)
        addView(view)
        // Id of the child looked up last; reported when that child is missing
        var id = R.id.label
        // Children are looked up in a fixed order, and the first missing one ends the chain with
        // its id left in id.
        binding = run {
            val label = ViewLookup.findChildViewById(view, id) as Label?
            if (label != null) {
                id = R.id.molecule_media_label_cutout
                val cutout = ViewLookup.findChildViewById(view, id) as LinearLayout?
                if (cutout != null) {
                    id = R.id.molecule_media_top_cutout_left
                    val cutoutLeft = ViewLookup.findChildViewById(view, id) as ImageView?
                    if (cutoutLeft != null) {
                        id = R.id.molecule_media_top_cutout_right
                        val cutoutRight = ViewLookup.findChildViewById(view, id) as ImageView?
                        if (cutoutRight != null) {
                            // The inflated root must be a ConstraintLayout
                            view as ConstraintLayout
                            return@run QuadPair(label, cutout, cutoutLeft, cutoutRight)
                        }
                    }
                }
            }
            // getResourceName turns the failing id into its resource name for the message.
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }
    }

    /**
     * Depends on the binding's first slot holding the Label stored at construction.
     */
    var label: String
        get() = (binding.first as Label).text
        set(value) {
            (binding.first as Label).text = value
        }

}
