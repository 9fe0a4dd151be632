package views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Finds a view by id among the children of a bound layout's root (androidx ViewBindings), or null.
 */
object ViewLookup {
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
