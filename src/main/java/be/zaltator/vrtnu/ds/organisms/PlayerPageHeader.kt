/*
 * Inflates a header layout into this LinearLayout and keeps its description, label and title texts
 * in a TextTriple as first, second and third. Each text property stores its value and pushes it
 * into the matching view, while headerDataId is only stored. The properties are declared before
 * init, but their null initializers do not run the setters, so the views keep their layout text
 * until a property is first assigned.
 */
package be.zaltator.vrtnu.ds.organisms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import be.zaltator.vrtnu.ds.atoms.Text
import resources.R
import ui.holders.TextTriple

class PlayerPageHeader(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding: TextTriple

    /**
     * This ID is held for callers only and is never shown in any view.
     */
    var headerDataId: String? = null

    var description: String? = null
        set(value) {
            // A null description makes the view INVISIBLE, so it keeps its space in the layout. An
            // empty string still shows the view.
            binding.first.visibility = if (value != null) View.VISIBLE else View.INVISIBLE
            binding.first.text = value
            field = value
        }

    var label: String? = null
        set(value) {
            // The label is displayed in upper case using a locale-independent conversion, but the
            // original string is stored, so the getter returns "nieuw" while the view shows
            // "NIEUW".
            binding.second.text = value?.uppercase()
            field = value
        }

    var title: String? = null
        set(value) {
            binding.third.text = value
            field = value
        }

    init {
        val inflater = LayoutInflater.from(context)
        val root = inflater.inflate(R.layout.view_organism_page_header, this, false)
        addView(root)

        val description = root.findViewById<Text>(R.id.organism_page_header_description)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.organism_page_header_description))
            )
        val label = root.findViewById<Text>(R.id.organism_page_header_label)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.organism_page_header_label))
            )
        val title = root.findViewById<Text>(R.id.organism_page_header_title)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.organism_page_header_title))
            )
        // This cast throws ClassCastException if the inflated root is not a ConstraintLayout, and
        // its result is otherwise unused.
        root as ConstraintLayout
        this.binding = TextTriple(description, label, title)
    }
}
